package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.fenrolor.android.widget.MsgView;

/**
 * Shows a tab's unread badge: a number, or for 0 a bare dot without text.
 */
public class MsgViewHelper {

    public static void showTip(MsgView view, int num) {
        view.setVisibility(View.VISIBLE);
        if (num > 0) {
            view.setText(String.valueOf(num));
            return;
        }
        // A dot of 8dp with no text
        view.setText("");
        int size = (int) (8 * view.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = size;
        lp.height = size;
        view.setLayoutParams(lp);
    }
}
