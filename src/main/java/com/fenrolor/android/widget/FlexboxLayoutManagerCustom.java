/*
 * Limits a FlexboxLayoutManager to a fixed number of lines by cutting the internal line list it
 * returns. A maxLineCount of zero or less turns the limit off. getMaxLine only passes through to
 * the parent class.
 */
package com.fenrolor.android.widget;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class FlexboxLayoutManagerCustom extends FlexboxLayoutManager {

    public int maxLineCount;


    public FlexboxLayoutManagerCustom(Context context, int maxLineCount) {
        super(context);
        this.maxLineCount = maxLineCount;
    }

    @Override
    public List<com.google.android.flexbox.FlexLine> getFlexLinesInternal() {
        List<com.google.android.flexbox.FlexLine> flexLinesInternal = super.getFlexLinesInternal();

        // Drop the lines beyond the configured maximum
        int totalLineCount = flexLinesInternal.size();
        if (maxLineCount > 0 && totalLineCount > maxLineCount) {
            flexLinesInternal.subList(maxLineCount, totalLineCount).clear();
        }

        return flexLinesInternal;
    }

    @Override
    public int getMaxLine() {
        return super.getMaxLine();
    }
}
