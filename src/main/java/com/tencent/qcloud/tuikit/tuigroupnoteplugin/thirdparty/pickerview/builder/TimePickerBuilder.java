package com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.listener.DateSelectListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a TimePickerView.
 */
public class TimePickerBuilder {
    final Context context;
    final DateSelectListener listener;
    /**
     * By default only year, month and day can be chosen. The flags follow the order given at
     * setType.
     */
    boolean[] type = {true, true, true, false, false, false};
    Calendar startDate;
    Calendar endDate;
    int textColorCenter = Color.BLACK;
    int textColorOut = Color.GRAY;

    public TimePickerBuilder(Context context, DateSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Which of year, month, day, hour, minute, second can be chosen.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /**
     * The earliest and latest date that can be chosen.
     */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        // Both dates go to TimePickerView as given, including null.
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * Color of the confirm button.
     */
    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    /**
     * Color of the cancel button.
     */
    public TimePickerBuilder setTextColorOut(int color) {
        this.textColorOut = color;
        return this;
    }

    public TimePickerView build() {
        // Each call builds a new view from the current values, so the builder can be changed and
        // built again.
        return new TimePickerView(context, listener, type, startDate, endDate, textColorCenter, textColorOut);
    }
}
