package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.fenrolor.android.bean.evnet.UpMessageEvent;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Unread counts for the message badges: the chat total from IM, and the interaction count that
 * MainActivity broadcasts as HUDONG_UNREAD_MSG; and asking for them to be queried again.
 */
public class MessageHelper {
    /** Interaction messages (likes, comments, follows). */
    public static final int TYPE_INTERACT = 1;
    public static final String ACTION_INTERACT_UNREAD = "HUDONG_UNREAD_MSG";

    /** The chat unread total now, and again whenever it changes. */
    public static void addUnreadCallback(IUIKitCallback<Long> callback) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                callback.onSuccess(count);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("MessageHelper", code, desc);
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                callback.onSuccess(totalUnreadCount);
            }
        });
    }

    /** The unread count of the given type (TYPE_INTERACT) each time it is broadcast. */
    public static void addUnreadCallback(IUIKitCallback<Long> callback, int type) {
        if (type != TYPE_INTERACT) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                callback.onSuccess(intent.getLongExtra("unreadNum", 0L));
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_INTERACT_UNREAD);
        Context context = Utils.getApp();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /** Has the main screen query the notification and interaction counts again. */
    public static void refreshMessage(Activity activity) {
        EventBus.getDefault().postSticky(new UpMessageEvent());
    }
}
