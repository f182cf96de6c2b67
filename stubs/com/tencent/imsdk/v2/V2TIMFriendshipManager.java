// Stand-in for the IM SDK's V2TIMFriendshipManager: the logged-in user's friends in the in-memory IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMFriendshipManager {
    private final List<V2TIMFriendshipListener> listeners = new CopyOnWriteArrayList<>();

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    /** Called by IMServer when the logged-in user gains a friend. */
    void friendAdded(String friendId) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userID = friendId;
        f.userProfile = IMServer.get().ensureUser(friendId);
        for (V2TIMFriendshipListener l : listeners) {
            l.onFriendListAdded(Collections.singletonList(f));
        }
    }
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMFriendInfo> result = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (String id : server.friendsOf(user)) {
                V2TIMUserFullInfo u = server.ensureUser(id);
                V2TIMFriendInfo f = new V2TIMFriendInfo();
                f.userID = id;
                f.userProfile = new V2TIMUserFullInfo();
                f.userProfile.userID = id;
                f.userProfile.nickName = u.nickName;
                f.userProfile.faceUrl = u.faceUrl;
                result.add(f);
            }
        }
        callback.onSuccess(result);
    }
}
