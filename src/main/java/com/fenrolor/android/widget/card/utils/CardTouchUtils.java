/*
 * Supplies three ItemTouchUIUtil implementations that ItemTouchHelper can use to render an item
 * while it is dragged or swiped. CardChildDrawer paints the item into the RecyclerView's canvas at
 * the offset. CardDefaultUi instead moves the real view with translation, and CardElevationUi
 * extends it to also lift the item above its siblings. ItemTouchHelper calls onSelected when an
 * interaction begins, onDraw and onDrawOver on each frame, and clearView at the end, so each class
 * undoes in clearView what it changed earlier.
 */
package com.fenrolor.android.widget.card.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;

public class CardTouchUtils {

    /**
     * Leaves the real view hidden in place and paints the item itself through the RecyclerView at
     * the offset. onSelected hides the view (INVISIBLE) and clearView shows it again (VISIBLE).
     */
    public static class CardChildDrawer implements ItemTouchUIUtil {
        public final void drawChildWithOffset(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY) {
            // Saving first and restoring after drawing keeps the translation from shifting
            // whatever the RecyclerView draws next.
            canvas.save();
            canvas.translate(dX, dY);
            recyclerView.drawChild(canvas, view, 0L);
            canvas.restore();
        }

        @Override
        public void clearView(View view) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // The drag state is drawn in onDrawOver instead, so each state is drawn exactly once:
            // above the siblings while dragging, beneath them otherwise.
            if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
                drawChildWithOffset(canvas, recyclerView, view, dX, dY);
            }
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                drawChildWithOffset(canvas, recyclerView, view, dX, dY);
            }
        }

        @Override
        public void onSelected(View view) {
            // INVISIBLE rather than GONE keeps the view's layout slot, so siblings do not close
            // the gap while its image is painted at the offset.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static class CardDefaultUi implements ItemTouchUIUtil {

        @Override
        public void clearView(View view) {
            // Resetting both translations puts the view back at its laid-out position, so a
            // recycled view is not left offset.
            ViewCompat.setTranslationX(view, 0.0f);
            ViewCompat.setTranslationY(view, 0.0f);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // dX and dY are the total offset from the original position, not a per-frame step, so
            // they are set rather than added.
            ViewCompat.setTranslationX(view, dX);
            ViewCompat.setTranslationY(view, dY);
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        @Override
        public void onSelected(View view) {
        }
    }

    public static class CardElevationUi extends CardDefaultUi {
        /**
         * Returns the highest elevation among the attached children other than view, or 0 when
         * there are none; with siblings at 2 and 4 it returns 4.
         */
        public final float findMaxElevation(RecyclerView recyclerView, View view) {
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != view) {
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            return maxElevation;
        }

        @Override
        public void clearView(View view) {
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (tag != null && (tag instanceof Float)) {
                ViewCompat.setElevation(view, ((Float) tag).floatValue());
            }
            // Clearing the tag lets the next interaction record the item's elevation afresh in
            // onDraw.
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Lift the active item above all siblings, remembering its original elevation
            if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                // The tag doubles as a flag, so this runs once per interaction: an item at 2 whose
                // siblings reach at most 4 is raised to 5, and 2 is stored.
                float elevation = ViewCompat.getElevation(view);
                ViewCompat.setElevation(view, findMaxElevation(recyclerView, view) + 1.0f);
                view.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(elevation));
            }
            // Translation is applied on every call, including after the item stops being active
            // and settles back.
            super.onDraw(canvas, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
