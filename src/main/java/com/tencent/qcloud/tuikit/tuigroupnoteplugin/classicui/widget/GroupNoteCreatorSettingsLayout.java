/*
 * Edits a group note's settings: a multiple switch, a notify switch, and a bar that opens a date
 * picker for the deadline. Switch changes are forwarded to the presenter once one is bound.
 * setPresenter copies the presenter's current values into the controls, builds the picker in the
 * theme's primary color and registers a callback. A picked date is written only to the presenter.
 * The bar text changes only when the presenter reports a deadline through that callback.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.builder.TimePickerBuilder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.listener.DateSelectListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.view.TimePickerView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.Calendar;
import java.util.Date;

public class GroupNoteCreatorSettingsLayout extends LinearLayout implements View.OnClickListener {
    private LineControllerView multipleSwitch;
    private LineControllerView deadlineBar;
    private LineControllerView notifySwitch;

    private GroupNotePresenter presenter;

    /**
     * Null until setPresenter runs. onClick uses this field and the presenter without null checks,
     * so the bar must not be clicked before a presenter is bound.
     */
    private TimePickerView deadlinePicker;

    public GroupNoteCreatorSettingsLayout(Context context) {
        super(context);
        initView();
    }

    public GroupNoteCreatorSettingsLayout(Context context, @Nullable AttributeSet atts) {
        super(context, atts);
        initView();
    }

    public GroupNoteCreatorSettingsLayout(Context context, @Nullable AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
        initView();
    }

    /**
     * A null presenter is ignored. The switch states and the bar text are taken from the presenter
     * before the picker is created.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }
        this.presenter = presenter;

        multipleSwitch.setChecked(presenter.isMultipleEnabled());
        notifySwitch.setChecked(presenter.isNotifyEnabled());
        updateDeadline(presenter.getDeadline());

        // The earliest selectable moment is when setPresenter runs, and the latest is the same
        // month and day ten years on. The time of day comes from getInstance.
        Calendar selectedDateCalendar = Calendar.getInstance();
        Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.set(selectedDateCalendar.get(Calendar.YEAR) + 10, selectedDateCalendar.get(Calendar.MONTH),
            selectedDateCalendar.get(Calendar.DATE));
        // The sixth type flag is off, matching the minute-precision text on the bar. The center
        // and outer text colors both use the theme's primary color, resolved from the current
        // context.
        deadlinePicker = new TimePickerBuilder(getContext(), new DateSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (presenter != null) {
                    presenter.setDeadline(date.getTime());
                }
            }
        }).setType(new boolean[] { true, true, true, true, true, false }).setRangeDate(selectedDateCalendar, endDateCalendar)
            .setTextColorCenter(getResources().getColor(
                TUIThemeManager.getAttrResId(getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color)))
            .setTextColorOut(getResources().getColor(
                TUIThemeManager.getAttrResId(getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color))).build();
        bindListeners();
    }

    private void bindListeners() {
        // Only deadline changes reach the views here. Editable and notify events are ignored, so
        // the notify switch is not refreshed by this callback.
        presenter.registerCallback(new GroupNoteCallback() {
            @Override
            public void onEditableChanged(boolean isEditable) {}

            @Override
            public void onNotifyChanged(boolean isNotifyEnable) {}

            @Override
            public void onDeadlineChanged(long deadline) {
                // Any reported deadline is drawn as given. A value of 0 or less shows the not-set
                // text.
                applyDeadline(GroupNoteCreatorSettingsLayout.this, deadline);
            }
        });
    }

    private void initView() {
        inflate(getContext(), R.layout.group_note_creator_settings_layout, this);
        multipleSwitch = findViewById(R.id.group_note_multiple_settings_switch);
        multipleSwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Toggles made before setPresenter are not forwarded; the switch only changes its
                // own state.
                if (GroupNoteCreatorSettingsLayout.this.presenter != null) {
                    GroupNoteCreatorSettingsLayout.this.presenter.setMultipleEnabled(b);
                }
            }
        });

        deadlineBar = findViewById(R.id.group_note_deadline_settings_bar);
        deadlineBar.setOnClickListener(this);
        // The bar shows the not-set text until setPresenter supplies a deadline.
        deadlineBar.setContent(getContext().getString(R.string.group_note_deadline_not_set));

        notifySwitch = findViewById(R.id.group_note_notify_settings_switch);
        notifySwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (GroupNoteCreatorSettingsLayout.this.presenter != null) {
                    GroupNoteCreatorSettingsLayout.this.presenter.setNotifyEnabled(b);
                }
            }
        });
    }

    /**
     * A positive value is in milliseconds and is shown to the minute. A value of 0 or below counts
     * as not set.
     */
    private void updateDeadline(long deadline) {
        if (deadline > 0) {
            String date = DateTimeUtil.getTimeStringFromDate(new Date(deadline), "yyyy-MM-dd HH:mm");
            deadlineBar.setContent(date);
        } else {
            deadlineBar.setContent(getContext().getString(R.string.group_note_deadline_not_set));
        }
    }

    /**
     * Static entry point used by the anonymous callback; it redraws the bar of the given layout.
     */
    public static void applyDeadline(GroupNoteCreatorSettingsLayout layout, long deadline) {
        layout.updateDeadline(deadline);
    }

    @Override
    public void onClick(View view) {
        // The picker opens at the current deadline, or at the present time when no positive
        // deadline is set.
        if (view.getId() == R.id.group_note_deadline_settings_bar) {
            Calendar selectedDate = Calendar.getInstance();
            if (presenter.getDeadline() > 0) {
                selectedDate.setTime(new Date(presenter.getDeadline()));
            } else {
                selectedDate.setTime(new Date());
            }
            deadlinePicker.setDate(selectedDate);
            deadlinePicker.show();
        }
    }
}
