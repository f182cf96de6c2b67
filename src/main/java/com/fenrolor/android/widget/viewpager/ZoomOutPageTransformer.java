/*
 * Shrinks ViewPager2 pages and shifts them vertically while they are within one page of the
 * centre, which gives a zoom-out effect during swipes. Pages further away are not touched, so they
 * keep whatever scale and translation they last had.
 */
package com.fenrolor.android.widget.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    public static final float MIN_SCALE = 0.85f;
    public static final float HALF_RATIO = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Pages outside [-1,1] are off-screen and left untouched.
        if (position >= -1 && position <= 1) { // [-1,1]
            // Scale falls linearly with distance from the centre and is clamped at MIN_SCALE.
            // Position 0.1 gives 0.9, and position 0.5 gives 0.85 instead of 0.5.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Take a 1000x1000 page at scale 0.9: both margins are 50. A left page (negative
            // position) moves 50 - 25 = 25, and a right page moves -25.
            if (position < 0) {
                view.setTranslationY(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationY(- horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}
