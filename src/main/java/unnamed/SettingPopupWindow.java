/*
 * Builds a full-width menu of two rows in code. Tapping delete closes the menu and opens a
 * confirmation popup, whose left button posts the delete request. On success the user sees a
 * toast, a DeleteWorkEvent with the id is posted, and the activity finishes. On error the server's
 * message is shown as a toast.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.app.config.BaseUrl;
import com.fenrolor.android.bean.evnet.DeleteWorkEvent;
import com.fenrolor.android.popup.CommentPopup;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The owner's menu for a post (type 1) or a trend (type 2) at the bottom of the screen: delete it
 * (after confirming; the screen then closes and DeleteWorkEvent tells the lists) or cancel.
 */
public class SettingPopupWindow extends PopupWindow {
    public static final int TYPE_CARD = 1;
    public static final int TYPE_TRENDS = 2;

    public SettingPopupWindow(Activity activity, int type, String id) {
        // The menu spans the full screen width and is as tall as its two rows.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        TextView delete = item(activity, "删除", 0xFFFF4D4F);
        delete.setOnClickListener(v -> {
            // The menu is dismissed first, so only the confirmation stays on screen.
            dismiss();
            CommentPopup.getInstance().createDeleteWorksWindow(activity, new PopupClickListener() {
                @Override
                public void onLeftClick(View view) {
                    // Only the left button is overridden; the confirmation's other buttons do
                    // nothing here and leave the work untouched.
                    delete(activity, type, id);
                }
            }).showPopupWindow();
        });
        menu.addView(delete);
        TextView cancel = item(activity, "取消", Color.BLACK);
        cancel.setOnClickListener(v -> dismiss());
        menu.addView(cancel);
        setContentView(menu);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static void delete(Activity activity, int type, String id) {
        // Any type other than TYPE_CARD, not only TYPE_TRENDS, uses the trends endpoint.
        String url = type == TYPE_CARD ? BaseUrl.URL_DEL_CARD : BaseUrl.URL_DEL_TRENDS;
        // The id is the request's only parameter, passed as a name and value after the callback.
        HttpClient.post(url, new HttpCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                ToastUtils.showShort("删除成功");
                // The event is posted before finish, so the lists can drop the item with this id.
                EventBus.getDefault().post(new DeleteWorkEvent(id));
                activity.finish();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                ToastUtils.showShort(message);
            }
        }, "id", id);
    }

    private static TextView item(Activity activity, String text, int color) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextColor(color);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Each row is 52 dp converted to pixels, which is 156 px at density 3.0.
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, activity.getResources().getDisplayMetrics())));
        return item;
    }
}
