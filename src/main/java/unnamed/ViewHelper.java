package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Focus and layout-listener steps on a view.
 */
public class ViewHelper {

    /** Makes the view focusable, in touch mode too, and gives it the focus. */
    public static void requestFocus(View view) {
        view.setFocusable(true);
        // Without this, requestFocus() fails while the device is in touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static void addOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The listener stays registered until it is removed, and it runs on every layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
