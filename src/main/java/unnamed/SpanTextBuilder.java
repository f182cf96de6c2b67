package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Styled text built in steps: find() or append() picks a part of the text, then textColor(),
 * textSize() and click() style that part. The builder is itself the text.
 */
public class SpanTextBuilder extends SpannableStringBuilder {
    /**
     * The picked range runs from start up to, but not including, end. When end is not above start,
     * nothing is picked and styling calls do nothing.
     */
    private int start;
    private int end;

    public interface OnClickListener {
        void onClick(CharSequence text, int start, int end);
    }

    private SpanTextBuilder(CharSequence text) {
        // A null text starts the builder empty instead of failing.
        super(text == null ? "" : text);
    }

    public static SpanTextBuilder of(CharSequence text) {
        return new SpanTextBuilder(text);
    }

    /** Picks the first occurrence of part (nothing if it does not occur). */
    public SpanTextBuilder find(String part) {
        // If part is null or does not occur, start and end are both 0, so the styling calls that
        // follow add nothing. For example, find("bc") on "abc" picks 1 to 3.
        int index = part == null ? -1 : toString().indexOf(part);
        start = Math.max(index, 0);
        end = index < 0 ? 0 : index + part.length();
        return this;
    }

    /** Adds text at the end and picks it. */
    @Override
    public SpanTextBuilder append(CharSequence text) {
        // start is read before the text is added, so the new text is exactly what gets picked.
        start = length();
        super.append(text);
        end = length();
        return this;
    }

    /** Colours the picked part with a colour resource. */
    public SpanTextBuilder textColor(int colorRes) {
        return span(new ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), colorRes)));
    }

    /** Sets the picked part's size in sp. */
    public SpanTextBuilder textSize(int sp) {
        return span(new AbsoluteSizeSpan(sp, true));
    }

    /** Makes the picked part clickable in textView. */
    public SpanTextBuilder click(TextView textView, OnClickListener listener) {
        // The range is copied now because a later find() or append() moves start and end before
        // any tap arrives.
        int clickStart = start;
        int clickEnd = end;
        span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(subSequence(clickStart, clickEnd), clickStart, clickEnd);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Drops the underline that a clickable span draws by default.
                paint.setUnderlineText(false);
            }
        });
        // The TextView only passes taps to a ClickableSpan when it has LinkMovementMethod as its
        // movement method.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped part from being drawn in the selection colour.
        textView.setHighlightColor(Color.TRANSPARENT);
        return this;
    }

    public CharSequence build() {
        return this;
    }

    private SpanTextBuilder span(Object span) {
        // An empty or missing pick leaves the text unstyled, so no zero-length span is set.
        if (end > start) {
            // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the range does not
            // take on the style.
            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
