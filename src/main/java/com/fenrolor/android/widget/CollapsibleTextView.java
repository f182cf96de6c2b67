/*
 * A text view that switches on each tap between three lines ending in an ellipsis and unlimited
 * lines. The expanded flag is its only state, and applyState turns that flag into a max-lines
 * setting.
 */
package com.fenrolor.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 说明：可展开收起的文字。The text shows folded to a few lines; a tap unfolds or folds it.
 */
public class CollapsibleTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
    }

    /**
     * Shows the whole text folded.
     */
    public void setFullString(String text) {
        // Clearing the flag here makes each new text start folded, whatever state the previous
        // text was left in.
        expanded = false;
        setText(text);
        applyState();
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
