// Stand-in for jaychang's SimpleText: a SpannableString whose chosen words get a colour and a click action.
package com.jaychang.st;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableString {
    /** Ranges chosen by the last all(). */
    private final List<Range> mRanges = new ArrayList<>();
    private int mTextColorRes;

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    /** Chooses every occurrence of target for the calls that follow. */
    public SimpleText all(String target) {
        mRanges.clear();
        mTextColorRes = 0;
        String text = toString();
        int index = text.indexOf(target);
        while (index >= 0 && !target.isEmpty()) {
            mRanges.add(new Range(index, index + target.length()));
            index = text.indexOf(target, index + target.length());
        }
        return this;
    }

    /** Colour resource for the chosen ranges; applied when they are bound to a TextView. */
    public SimpleText textColor(int colorRes) {
        mTextColorRes = colorRes;
        return this;
    }

    public SimpleText onClick(TextView textView, final OnTextClickListener listener) {
        for (final Range range : mRanges) {
            if (mTextColorRes != 0) {
                setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), mTextColorRes)), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            final CharSequence clicked = subSequence(range.from, range.to);
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClicked(clicked, range, null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
