/*
 * Builds a date-and-time dialog in code each time show is called: a DatePicker limited to the
 * optional start and end bounds, a 24-hour TimePicker, and cancel and confirm text buttons. The
 * type flags decide which pickers appear, indexes 0 to 2 for the date and 3 and 4 for hour and
 * minute, so the array needs at least five entries. Confirm builds a Calendar from the pickers,
 * keeps it as the value the next show opens on, closes the dialog and passes the result to the
 * listener.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.listener.DateSelectListener;

import java.util.Calendar;

/**
 * A dialog for choosing a date (year, month, day) and a time (hour, minute) within a range; the
 * confirm button hands the choice to the DateSelectListener.
 */
public class TimePickerView {
    private final Context context;
    private final DateSelectListener listener;
    /**
     * Read by position: if any of 0 to 2 is true the date picker is shown; 3 and 4 show the time
     * picker and also decide whether the hour and the minute are kept on confirm.
     */
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final int confirmColor;
    private final int cancelColor;
    /**
     * Starts at the current time and is replaced by setDate and by each confirmed choice.
     */
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, DateSelectListener listener, boolean[] type, Calendar startDate, Calendar endDate,
                          int confirmColor, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.confirmColor = confirmColor;
        this.cancelColor = cancelColor;
    }

    /**
     * The date the picker opens on.
     */
    public void setDate(Calendar date) {
        // Cloned so that later changes the caller makes to its Calendar do not move the picker's
        // starting value.
        this.date = (Calendar) date.clone();
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        // Calendar months count from 0, as do DatePicker months, so the month passes through
        // unchanged.
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
        // When no date flag is set the date picker is left out of the layout but is still read on
        // confirm, so the result keeps the day the picker was opened on.
        if (type[0] || type[1] || type[2]) {
            root.addView(datePicker);
        }
        if (type[3] || type[4]) {
            root.addView(timePicker);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(cancelColor);
        cancel.setPadding(32, 24, 32, 24);
        final TextView confirm = new TextView(context);
        confirm.setText(android.R.string.ok);
        confirm.setTextColor(confirmColor);
        confirm.setPadding(32, 24, 32, 24);
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear resets every field, milliseconds included, which set does not touch;
                // without it the result would carry the milliseconds of the moment of the click.
                // With type {true, true, true, true, false} and the time picker at 14:35, the
                // result is 14:00:00.000 of the picked day, because the minute flag is off.
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    type[3] ? timePicker.getHour() : 0, type[4] ? timePicker.getMinute() : 0, 0);
                date = chosen;
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), confirm);
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }
}
