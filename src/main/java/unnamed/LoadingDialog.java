package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的对话框：转圈和一行提示文字。getInstance() shows one dialog at a time for screens that
 * don't keep their own.
 */
public class LoadingDialog extends Dialog {
    private static final Shared SHARED = new Shared();

    public LoadingDialog(Context context, String message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        setContentView(layout);
    }

    public static Shared getInstance() {
        return SHARED;
    }

    /**
     * The one dialog shown through getInstance().
     */
    public static class Shared {
        private LoadingDialog dialog;

        /**
         * Replaces the shared dialog with a new one for context and message; show() it to display.
         */
        public LoadingDialog build(Context context, String message) {
            dismiss();
            dialog = new LoadingDialog(context, message);
            return dialog;
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
