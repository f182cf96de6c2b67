// Stand-in for the IM SDK's V2TIMManager: the client of the in-memory IM (IMServer), one login per process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    V2TIMConversationManager getConversationManagerImpl() {
        return conversationManager;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * In this stub login finishes, including the listener calls and the callback, before it
     * returns, unlike the IM SDK, where login completes asynchronously over the network.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        IMServer server = IMServer.get();
        int code = server.verifyUserSig(userID, userSig);
        if (code != 0) {
            if (callback != null) {
                callback.onError(code, code == 70001 ? "userSig expired" : "userSig is invalid");
            }
            return;
        }
        for (V2TIMSDKListener l : sdkListeners) {
            l.onConnecting();
        }
        synchronized (server) {
            server.ensureUser(userID);
            loginUser = userID;
        }
        conversationManager.resetFor(userID);
        for (V2TIMSDKListener l : sdkListeners) {
            l.onConnectSuccess();
        }
        if (callback != null) {
            callback.onSuccess();
        }
        conversationManager.sync();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Server time in seconds. */
    public long getServerTime() {
        // This stub reads the device clock, unlike the IM SDK, which returns a time calibrated
        // against its server.
        return System.currentTimeMillis() / 1000;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        IMServer server = IMServer.get();
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (server) {
            for (String id : userIDList) {
                V2TIMUserFullInfo u = server.users.get(id);
                if (u != null) {
                    V2TIMUserFullInfo c = new V2TIMUserFullInfo();
                    c.userID = u.userID;
                    c.nickName = u.nickName;
                    c.faceUrl = u.faceUrl;
                    result.add(c);
                }
            }
        }
        callback.onSuccess(result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        IMServer server = IMServer.get();
        synchronized (server) {
            V2TIMUserFullInfo u = server.ensureUser(loginUser);
            if (info.nickName != null) {
                u.nickName = info.nickName;
            }
            if (info.faceUrl != null) {
                u.faceUrl = info.faceUrl;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (V2TIMSDKListener l : sdkListeners) {
            l.onSelfInfoUpdated(info);
        }
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        IMServer server = IMServer.get();
        int code = 0;
        String desc = null;
        synchronized (server) {
            IMServer.Group g = server.groups.get(groupID);
            if (g == null) {
                code = 10010;
                desc = "group not found";
            } else if (g.members.containsKey(loginUser)) {
                code = 10013;
                desc = "already a group member";
            } else if (g.info.getGroupAddOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID) {
                code = 10014;
                desc = "the group does not accept members";
            } else if (g.info.getGroupAddOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH) {
                g.applicants.add(loginUser);
            } else {
                server.addMember(g, loginUser, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            }
        }
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(code, desc);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        IMServer server = IMServer.get();
        boolean removed;
        synchronized (server) {
            IMServer.Group g = server.groups.get(groupID);
            removed = g != null && g.members.remove(loginUser) != null;
        }
        if (callback == null) {
            return;
        }
        if (removed) {
            callback.onSuccess();
        } else {
            callback.onError(10007, "not a group member");
        }
    }

    /**
     * Experimental calls: isCommercialAbilityEnabled (param: Long ability bit; 1 if purchased, else 0),
     * reportTUIComponentUsage, setConversationGroupOrderData / getConversationGroupOrderData (a JSON string kept per user).
     */
    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        IMServer server = IMServer.get();
        if ("isCommercialAbilityEnabled".equals(api)) {
            boolean enabled;
            synchronized (server) {
                enabled = param instanceof Number && server.commercialAbilities.contains(((Number) param).longValue());
            }
            callback.onSuccess(enabled ? 1 : 0);
        } else if ("reportTUIComponentUsage".equals(api)) {
            callback.onSuccess(null);
        } else if ("setConversationGroupOrderData".equals(api)) {
            if (loginUser == null) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            synchronized (server) {
                server.convGroupOrder.put(loginUser, (String) param);
            }
            callback.onSuccess(null);
            for (V2TIMSDKListener l : sdkListeners) {
                l.onExperimentalNotify("onConversationGroupOrderDataChanged", param);
            }
        } else if ("getConversationGroupOrderData".equals(api)) {
            if (loginUser == null) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            String data;
            synchronized (server) {
                data = server.convGroupOrder.get(loginUser);
            }
            callback.onSuccess(data == null ? "" : data);
        } else if (callback != null) {
            callback.onError(ERR_INVALID_PARAMETERS, "unsupported experimental api: " + api);
        }
    }

    boolean notLoggedIn(Object callback) {
        if (loginUser != null) {
            return false;
        }
        if (callback instanceof V2TIMCallback) {
            ((V2TIMCallback) callback).onError(ERR_NOT_LOGGED_IN, "not logged in");
        } else if (callback instanceof V2TIMValueCallback) {
            ((V2TIMValueCallback<?>) callback).onError(ERR_NOT_LOGGED_IN, "not logged in");
        }
        return true;
    }

    void kickedOffline(String userId) {
        if (userId != null && userId.equals(loginUser)) {
            loginUser = null;
            for (V2TIMSDKListener l : sdkListeners) {
                l.onKickedOffline();
            }
        }
    }

    /** Called by IMServer for every conversation a stored message lands in. */
    void messageDelivered(String owner, V2TIMMessage msg, IMServer.Conv conv, boolean created) {
        if (!owner.equals(loginUser)) {
            return;
        }
        if (!owner.equals(msg.sender)) {
            messageManager.notifyNewMessage(msg);
        }
        conversationManager.notifyChanged(owner, conv, created);
    }
}
