/*
 * Wraps the IM conversation manager calls the mark plugin needs: one-off and subscribed unread
 * counts for a mark type, and setting or clearing marks. Each callback may be null, and errors
 * reach it as the code plus ErrorMessageConverter text.
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.presenter;

import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

import java.util.List;

/**
 * The IM calls of the mark plugin: marking conversations and the unread counts of marked ones.
 */
public class MarkConversationPresenter {
    /**
     * Counts unread messages across conversations with the given mark type, using a filter that
     * sets only the mark type.
     */
    public void getUnreadCountByMark(long markType, final IUIKitCallback<Long> callback) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setMarkType(markType);
        V2TIMManager.getConversationManager().getUnreadMessageCountByFilter(filter, new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                if (callback != null) {
                    callback.onSuccess(count);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    // A null module goes with the converted message, since the error comes from
                    // the IM layer.
                    callback.onError(null, code, ErrorMessageConverter.convertIMError(code, desc));
                }
            }
        });
    }

    public void subscribeUnreadCount(V2TIMConversationListFilter filter) {
        // Updates arrive through V2TIMConversationListener.onUnreadMessageCountChangedByFilter,
        // which ConversationMarkPlugin forwards to its manager.
        V2TIMManager.getConversationManager().subscribeUnreadMessageCountByFilter(filter);
    }

    public void unsubscribeUnreadCount(V2TIMConversationListFilter filter) {
        // Needs the same filter used to subscribe.
        V2TIMManager.getConversationManager().unsubscribeUnreadMessageCountByFilter(filter);
    }

    /**
     * Sets (enable) or clears the mark on the conversations.
     */
    public void markConversation(List<String> conversationIds, long markType, boolean enable,
                                 final IUIKitCallback<List<V2TIMConversationOperationResult>> callback) {
        // The SDK returns one operation result per conversation id, so some ids can fail while
        // others succeed.
        V2TIMManager.getConversationManager().markConversation(conversationIds, markType, enable,
            new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMConversationOperationResult> results) {
                    if (callback != null) {
                        callback.onSuccess(results);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(null, code, ErrorMessageConverter.convertIMError(code, desc));
                    }
                }
            });
    }
}
