// Stand-in for the IM SDK's V2TIMMessageManager: text and custom messages, history and message
// extensions, kept by the in-memory IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem(data, description, extension);
        return msg;
    }

    /** Sends to a user (receiver) or a group (groupID); returns the message id, or null when refused. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // This stub ignores priority, onlineUserOnly and offlinePushInfo and always stores the
        // message. In the IM SDK, onlineUserOnly set to true delivers only to online receivers and
        // keeps the message out of history.
        String user = V2TIMManager.getInstance().getLoginUser();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return null;
        }
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (!toGroup && (receiver == null || receiver.isEmpty())) {
            fail(message, callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver or group");
            return null;
        }
        IMServer server = IMServer.get();
        synchronized (server) {
            if (toGroup) {
                IMServer.Group g = server.groups.get(groupID);
                if (g == null) {
                    fail(message, callback, 10010, "group not found");
                    return null;
                }
                if (!g.members.containsKey(user)) {
                    fail(message, callback, 10007, "not a group member");
                    return null;
                }
            }
            message.sender = user;
            message.receiver = toGroup ? null : receiver;
            message.groupID = toGroup ? groupID : null;
            server.deliver(message);
        }
        if (callback != null) {
            // Progress and success are reported before sendMessage returns, on the caller's
            // thread, while the IM SDK reports them asynchronously once the send completes.
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return message.msgID;
    }

    /** Messages of a 1:1 chat older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    /** Messages of a group chat older than lastMsg (all when null), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            IMServer.Conv c = server.convsOf(user).get(conversationID);
            if (c != null) {
                for (int i = c.msgs.size() - 1; i >= 0 && result.size() < count; i--) {
                    V2TIMMessage m = c.msgs.get(i);
                    if (lastMsg == null || m.seq < lastMsg.seq) {
                        result.add(m);
                    }
                }
            }
        }
        callback.onSuccess(result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + userID, 0, 0, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("group_" + groupID, 0, 0, callback);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (String id : messageIDList) {
                V2TIMMessage m = server.messages.get(id);
                if (m != null) {
                    result.add(m);
                }
            }
        }
        callback.onSuccess(result);
    }

    /** Sets extension keys on a sent message that supports extensions; every member of its chat sees them. */
    public void setMessageExtensions(V2TIMMessage message, List<V2TIMMessageExtension> extensions,
                                     V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        changeExtensions(message, extensions, null, callback);
    }

    public void deleteMessageExtensions(V2TIMMessage message, List<String> keys,
                                        V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        changeExtensions(message, null, keys, callback);
    }

    public void getMessageExtensions(V2TIMMessage message, V2TIMValueCallback<List<V2TIMMessageExtension>> callback) {
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMMessageExtension> result = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            V2TIMMessage stored = message == null ? null : server.messages.get(message.msgID);
            if (stored == null || !stored.supportMessageExtension) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "message does not support extensions");
                return;
            }
            Map<String, String> map = server.extensions.get(stored.msgID);
            if (map != null) {
                for (Map.Entry<String, String> e : map.entrySet()) {
                    result.add(extension(e.getKey(), e.getValue()));
                }
            }
        }
        callback.onSuccess(result);
    }

    private void changeExtensions(V2TIMMessage message, List<V2TIMMessageExtension> set, List<String> delete,
                                  V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMMessageExtensionResult> results = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            V2TIMMessage stored = message == null ? null : server.messages.get(message.msgID);
            if (stored == null || !stored.supportMessageExtension) {
                if (callback != null) {
                    callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "message does not support extensions");
                }
                return;
            }
            LinkedHashMap<String, String> map = server.extensions.get(stored.msgID);
            if (map == null) {
                map = new LinkedHashMap<>();
                server.extensions.put(stored.msgID, map);
            }
            if (set != null) {
                for (V2TIMMessageExtension e : set) {
                    map.put(e.getExtensionKey(), e.getExtensionValue());
                    results.add(new V2TIMMessageExtensionResult(0, "", extension(e.getExtensionKey(), e.getExtensionValue())));
                }
            }
            if (delete != null) {
                for (String key : delete) {
                    map.remove(key);
                    results.add(new V2TIMMessageExtensionResult(0, "", extension(key, null)));
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(results);
        }
    }

    void notifyNewMessage(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener l : listeners) {
            l.onRecvNewMessage(msg);
        }
    }

    private static void fail(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    private static V2TIMMessageExtension extension(String key, String value) {
        V2TIMMessageExtension e = new V2TIMMessageExtension();
        e.setExtensionKey(key);
        e.setExtensionValue(value);
        return e;
    }
}
