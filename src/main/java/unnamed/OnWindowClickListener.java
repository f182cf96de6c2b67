package unnamed;

import android.view.View;

/**
 * Clicks on a popup window's buttons: left/right (cancel/confirm) and top/bottom.
 */
public interface OnWindowClickListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTopClick(View view);

    void onBottomClick(View view);
}
