// Stand-in for TUIKit's TUIConversationService: the conversation component's initializer; passes the
// IM's conversation changes to its listeners.
package com.tencent.qcloud.tuikit.tuiconversation;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@TUIInitializerID("TUIConversation")
public class TUIConversationService implements TUIInitializer {
    private static TUIConversationService instance;
    private static final List<ConversationEventListener> listeners = new CopyOnWriteArrayList<>();
    private static boolean listening;

    public static synchronized TUIConversationService getInstance() {
        if (instance == null) {
            instance = new TUIConversationService();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        if (listening) {
            return;
        }
        listening = true;
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                List<ConversationInfo> infos = ConversationUtils.convertV2TIMConversationList(conversationList);
                for (ConversationEventListener l : listeners) {
                    l.onNewConversation(infos);
                }
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                List<ConversationInfo> infos = ConversationUtils.convertV2TIMConversationList(conversationList);
                for (ConversationEventListener l : listeners) {
                    l.onConversationChanged(infos);
                }
            }
        });
    }

    public void addConversationEventListener(ConversationEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationEventListener(ConversationEventListener listener) {
        listeners.remove(listener);
    }
}
