/*
 * Animates a TextView's layout height over 300 ms, from its current height to a target. The
 * collapse and expand entry points share one animation path and differ only in name.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 文字区域收起、展开：高度以动画变到目标值（px）。
 */
public class TextViewUtils {
    private static final long DURATION = 300;

    public static void setCollapsedHeight(TextView textView, int height) {
        animateHeight(textView, height);
    }

    public static void setExpandedHeight(TextView textView, int height) {
        animateHeight(textView, height);
    }

    private static void animateHeight(final TextView textView, int height) {
        ValueAnimator animator = ValueAnimator.ofInt(textView.getHeight(), height);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                // Each frame writes the interpolated height back through setLayoutParams, which
                // requests a new layout; from 120 to 60 px, the height steps down frame by frame.
                params.height = (int) animation.getAnimatedValue();
                textView.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
