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

import java.util.HashMap;
import java.util.Map;

/**
 * Unread counts for the message badges: the chat total from IM, and the interaction count that
 * MainActivity broadcasts as HUDONG_UNREAD_MSG; and asking for them to be queried again.
 */
public class MessageHelper {
    /** Interaction messages (likes, comments, follows). */
    public static final int TYPE_INTERACT = 1;
    public static final String ACTION_INTERACT_UNREAD = "HUDONG_UNREAD_MSG";
    /**
     * The registration that each call site (the callback's class) holds now. A screen made again
     * registers from the same place, and its predecessor's registration is dropped.
     */
    private static final Map<Class<?>, V2TIMConversationListener> LISTENERS = new HashMap<>();
    private static final Map<Class<?>, BroadcastReceiver> RECEIVERS = new HashMap<>();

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
        V2TIMConversationListener listener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                callback.onSuccess(totalUnreadCount);
            }
        };
        V2TIMConversationListener previous = LISTENERS.put(callback.getClass(), listener);
        if (previous != null) {
            V2TIMManager.getConversationManager().removeConversationListener(previous);
        }
        V2TIMManager.getConversationManager().addConversationListener(listener);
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
        BroadcastReceiver previous = RECEIVERS.put(callback.getClass(), receiver);
        if (previous != null) {
            context.unregisterReceiver(previous);
        }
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
