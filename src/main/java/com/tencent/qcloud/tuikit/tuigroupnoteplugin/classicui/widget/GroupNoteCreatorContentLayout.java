/*
 * Lets the user edit a group note's title, description, format and deadline, or shows an existing
 * note read-only. Text watchers installed in initView push every edit straight into the presenter,
 * so a presenter must be bound before the user types. setPresenter draws the deadline, passes the
 * presenter to the nested list, and locks the text fields when a note exists and isCreator() is
 * true. It also builds the date picker and registers a callback. A picked date is written only to
 * the presenter. The button is redrawn when the callback reports the new deadline, after the value
 * is checked against the server clock.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.builder.TimePickerBuilder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.listener.DateSelectListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.view.TimePickerView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

import java.util.Calendar;
import java.util.Date;

public class GroupNoteCreatorContentLayout extends LinearLayout implements View.OnClickListener {
    private static final String LOG_TAG = "GroupNoteCreatorContentLayout";

    private GroupNoteListLayout listLayout;
    private TextView               indicator;
    private EditText               titleEdit;
    private EditText               descriptionEdit;
    private RelativeLayout         formatLayout;
    private EditText               formatEdit;
    private Button                 deadlineButton;
    private RelativeLayout         contentLayout;

    /**
     * The picker is built in setPresenter, and onClick uses it and the presenter without null
     * checks. The deadline button must therefore not be clicked before a presenter is bound.
     */
    private TimePickerView deadlinePicker;

    private GroupNotePresenter presenter;

    public GroupNoteCreatorContentLayout(Context context) {
        super(context);
        initView();
    }

    public GroupNoteCreatorContentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupNoteCreatorContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onClick(View view) {
        // The soft keyboard is hidden first so it does not cover the picker. The picker opens at
        // the current deadline, or at the present time when no positive deadline is set.
        if (view.getId() == R.id.btn_group_note_deadline) {
            hideKeyboard();

            Calendar selectedDate = Calendar.getInstance();
            if (presenter.getDeadline() > 0) {
                selectedDate.setTime(new Date(presenter.getDeadline()));
            } else {
                selectedDate.setTime(new Date());
            }
            deadlinePicker.setDate(selectedDate);
            deadlinePicker.show();
        } else if (view.getId() == R.id.btn_group_note_item_plus_one) {
            onPlusOneClick();
        }
    }

    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter == null) {
            return;
        }
        // Assigned before updateDeadline runs, because that method reads
        // presenter.getGroupNoteBean() through this field.
        this.presenter = presenter;

        updateDeadline(presenter.getDeadline());

        if (listLayout != null) {
            listLayout.setPresenter(presenter);
        }

        // Read-only mode replaces the editor background and padding, shows the indicator, clears
        // the hints and disables all three fields. The setText calls still fire the text watchers,
        // which write the same values back to the presenter.
        if (presenter.getGroupNoteBean() != null && presenter.isCreator()) {
            contentLayout.setBackgroundResource(R.drawable.group_note_content_editor_transparent_background);
            contentLayout.setPaddingRelative(0, 0, 0, 0);

            indicator.setVisibility(View.VISIBLE);
            titleEdit.setHint("");
            titleEdit.setTypeface(null, Typeface.BOLD);
            titleEdit.setText(presenter.getTitle());
            titleEdit.setEnabled(false);
            descriptionEdit.setHint("");
            descriptionEdit.setText(presenter.getDescription());
            descriptionEdit.setEnabled(false);
            // An empty format hides its row. The format field is disabled only when the row is
            // shown.
            if (TextUtils.isEmpty(presenter.getFormat())) {
                formatLayout.setVisibility(View.GONE);
            } else {
                formatLayout.setVisibility(View.VISIBLE);
                formatEdit.setEnabled(false);
                formatEdit.setText(presenter.getFormat());
            }
        }

        // The selectable range runs from now to the same month and day ten years later.
        // Calendar.set with year, month and date keeps the time of day that getInstance supplied.
        Calendar selectedDateCalendar = Calendar.getInstance();
        Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.set(selectedDateCalendar.get(Calendar.YEAR) + 10, selectedDateCalendar.get(Calendar.MONTH),
                selectedDateCalendar.get(Calendar.DATE));
        // The picker is rebuilt on every setPresenter call, so its range always starts at the
        // moment of binding. The sixth of the six type flags is off, which matches the
        // minute-precision format used to show the deadline.
        deadlinePicker = new TimePickerBuilder(getContext(), new DateSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (presenter != null) {
                    presenter.setDeadline(date.getTime());
                }
            }
        }).setType(new boolean[] {true, true, true, true, true, false}).setRangeDate(selectedDateCalendar, endDateCalendar).build();

        bindDeadlineCallback();
    }

    private void bindDeadlineCallback() {
        // Each call registers one more callback with the presenter.
        presenter.registerCallback(new GroupNoteCallback() {
            @Override
            public void onEditableChanged(boolean isEditable) {
                // The list rows follow the presenter's edit state.
                listLayout.setEditable(isEditable);
            }

            @Override
            public void onNotifyChanged(boolean isNotifyEnable) {}

            @Override
            public void onDeadlineChanged(long deadline) {
                // A deadline equal to the current server time is accepted. An earlier one leaves
                // the button unchanged and shows a toast instead.
                long currentTime = V2TIMManager.getInstance().getServerTime() * 1000;
                if (currentTime <= deadline) {
                    applyDeadline(GroupNoteCreatorContentLayout.this, deadline);
                } else {
                    ToastUtil.toastShortMessage(GroupNoteCreatorContentLayout.this.getResources().getString(R.string.group_note_deadline_must_be_later));
                }
            }
        });
    }

    private void initView() {
        inflate(getContext(), R.layout.group_note_creator_content_layout, this);
        listLayout = findViewById(R.id.group_note_item_list);
        contentLayout = findViewById(R.id.rl_group_note_content);
        formatLayout = findViewById(R.id.rl_group_note_format);
        indicator = findViewById(R.id.tv_group_note_title_indicator);
        titleEdit = findViewById(R.id.et_group_note_title);
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change is copied to the presenter as typed, with no trimming or length
                // check in this layout.
                presenter.setTitle(editable.toString());
            }
        });
        descriptionEdit = findViewById(R.id.et_group_note_description);
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.setDescription(editable.toString());
            }
        });
        formatEdit = findViewById(R.id.et_group_note_format);
        formatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.setFormat(editable.toString());
            }
        });
        deadlineButton = findViewById(R.id.btn_group_note_deadline);
        // The deadline button and the plus-one button share onClick, which tells them apart by
        // view ID.
        deadlineButton.setOnClickListener(this);
        findViewById(R.id.btn_group_note_item_plus_one).setOnClickListener(this);
    }

    /**
     * There are four outcomes. A time of 0 with no note yet shows the deadline label with an empty
     * suffix, so a date can be picked. A time of 0 on an existing note hides the button. A past
     * time disables the button and shows the stopped text. A future time enables it and shows the
     * formatted date.
     */
    private void updateDeadline(final long time) {
        if (time == 0) {
            if (presenter.getGroupNoteBean() == null) {
                deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ""));
            } else {
                deadlineButton.setVisibility(View.GONE);
            }
        } else {
            // Converts server seconds to milliseconds to compare with the deadline. A time equal
            // to now does not count as passed.
            final long currentTime = V2TIMManager.getInstance().getServerTime() * 1000;
            if (currentTime > time) {
                deadlineButton.setEnabled(false);
                deadlineButton.setText(R.string.group_note_has_stopped);
            } else {
                String date = DateTimeUtil.getTimeStringFromDate(new Date(time), "yyyy-MM-dd HH:mm");
                deadlineButton.setEnabled(true);
                deadlineButton.setText(getResources().getString(R.string.group_note_deadline, ": \u202A" + date));
            }
        }
    }

    /**
     * Static entry point used by the anonymous callback; it redraws the given layout's button
     * through updateDeadline.
     */
    public static void applyDeadline(GroupNoteCreatorContentLayout layout, long time) {
        layout.updateDeadline(time);
    }

    public void hideKeyboard() {
        // Closes the soft keyboard using this view's window token.
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * A click before setPresenter does nothing. After that, canPlusOne gates the call, which
     * always passes an empty string.
     */
    private void onPlusOneClick() {
        if (presenter == null) {
            return;
        }

        if (presenter.canPlusOne()) {
            presenter.plusOne("");
        }
    }
}
