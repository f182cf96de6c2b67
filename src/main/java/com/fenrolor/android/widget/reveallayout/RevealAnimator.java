/*
 * Plays an 800 ms circular reveal on a view, growing from its center to a radius equal to its full
 * diagonal, which reaches every corner; a 300 by 400 view ends at radius 500. The view is made
 * visible only when the animation starts, so it can wait hidden until then.
 */
package com.fenrolor.android.widget.reveallayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

public class RevealAnimator {
    public static void startRevealAnimation(final View view) {
        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, 0.0f, (float) Math.hypot(view.getWidth(), view.getHeight()));
        revealAnimator.setDuration(800L);
        revealAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                view.setVisibility(View.VISIBLE);
                super.onAnimationStart(animator);
            }
        });
        revealAnimator.start();
    }
}
