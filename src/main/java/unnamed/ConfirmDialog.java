/*
 * Builds a rounded white dialog entirely in code: a centred title, an optional grey content line,
 * and a row of two equal buttons. The four text views are public, so the caller sets their texts,
 * shows contentView and attaches its own confirm listener; nothing here reacts to confirm. The
 * constructor does all the layout, so the views exist as soon as the dialog is created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centred confirm dialog: title, content (hidden until shown by the caller), cancel and confirm.
 * Cancel dismisses it unless the caller sets its own listener.
 */
public class ConfirmDialog extends Dialog {
    public final TextView titleView;
    public final TextView contentView;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public ConfirmDialog(Context context) {
        super(context);
        // Must run before setContentView below; the window drops its title area so only the custom
        // layout shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(dp(280));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        // The rounded white shape is drawn by the root itself; the window background is blanked
        // further down so it does not paint a square frame around these corners.
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setPadding(dp(20), dp(20), dp(20), dp(8));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(0xFF666666);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setPadding(dp(20), 0, dp(20), dp(12));
        contentView.setVisibility(View.GONE);
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        cancelButton = button(context, 0xFF999999);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton = button(context, 0xFFFF4D6A);
        confirmButton.setText("确定");
        // Width 0 with weight 1 splits the row evenly between the two 48dp-high buttons.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, dp(48), 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, dp(48), 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // Guarded because getWindow may return null; when a window exists, the empty
        // GradientDrawable replaces its default background.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
    }

    private TextView button(Context context, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    /**
     * Uses the dialog's context, which super(context) sets, so this works while the constructor is
     * still running.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
