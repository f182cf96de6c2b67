package unnamed;

import android.app.Activity;
import android.view.View;

import com.fenrolor.android.popup.CommentPopup;

/**
 * Asks before playing video over mobile data; confirming runs the listener.
 */
public class NetworkTipDialog {

    public static void show(Activity activity, View.OnClickListener onConfirm) {
        CommentPopup.getInstance().createConfirmTipsWindow(activity, "流量提醒", "当前为非Wi-Fi网络，继续播放将消耗手机流量",
                new PopupClickListener() {
                    @Override
                    public void onRightClick(View view) {
                        onConfirm.onClick(view);
                    }
                }).showPopupWindow();
    }
}
