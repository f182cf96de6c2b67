/*
 * Builds a white row of four share buttons in code, each with an icon above its platform name.
 * Tapping one closes the popup and shares the given link, title and text to that platform through
 * ShareUtils.shareTo, which fills any empty field with a default.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.home.model.LogModel;

/**
 * The share row of a post (type "1") or a video trend (type "2"): WeChat, Moments, QQ, Qzone.
 */
public class SharePopupWindow extends PopupWindow {
    /**
     * The icons are in the same order as ShareUtils.PLATFORMS and PLATFORM_NAMES. The loop indexes
     * all three with i, so their lengths and order must match.
     */
    private static final int[] ICONS = {R.mipmap.ic_share_wx, R.mipmap.ic_share_pyq, R.mipmap.ic_share_qq, R.mipmap.ic_share_zone};

    /** Shares log's own link, title and text. */
    public SharePopupWindow(Activity activity, LogModel log, String type) {
        // The shared text is log's content passed through DensityUtils.decode.
        this(activity, log, type, log.getShareURL(), log.getTitle(), DensityUtils.decode(log.getContext()));
    }

    public SharePopupWindow(Activity activity, LogModel log, String type, String shareUrl, String title, String content) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(activity);
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < ShareUtils.PLATFORMS.length; i++) {
            TextView item = new TextView(activity);
            item.setText(ShareUtils.PLATFORM_NAMES[i]);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, ICONS[i], 0, 0);
            item.setCompoundDrawablePadding(padding / 2);
            // A final copy of i is needed because the click lambda can't capture the loop
            // variable.
            int index = i;
            item.setOnClickListener(v -> {
                dismiss();
                ShareUtils.shareTo(activity, ShareUtils.PLATFORMS[index], shareUrl, title, content);
            });
            // Width 0 with weight 1 splits the row evenly, so each of the four items gets a
            // quarter of it.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        setContentView(row);
        // Because the popup is focusable and outside-touchable, a tap outside the row dismisses
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
