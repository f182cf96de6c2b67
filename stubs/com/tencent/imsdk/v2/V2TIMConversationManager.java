// Stand-in for the IM SDK's V2TIMConversationManager: conversations, unread counts, pin, marks and
// conversation groups of the logged-in user, kept by the in-memory IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks and listeners run at once on the calling thread, often before the method returns. The
 * IM SDK delivers them later on the main thread.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<V2TIMConversationListFilter, Long> subscribed = new HashMap<>();
    private long lastTotalUnread = -1;

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        getConversationListByFilter(null, nextSeq, count, callback);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = user();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (IMServer.Conv c : server.convsOf(user).values()) {
                if (IMServer.matches(c, filter)) {
                    all.add(server.snapshot(user, c));
                }
            }
        }
        Collections.sort(all, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        // nextSeq is a plain index into the sorted list, and the result's nextSeq is the end
        // index. Example: with 25 conversations and count 10, starting at 20 gives items 20 to 24,
        // next 25, finished.
        int from = (int) Math.min(nextSeq, all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        callback.onSuccess(new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        List<V2TIMConversation> list = find(Collections.singletonList(conversationID));
        if (list == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (list.isEmpty()) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found");
        } else {
            callback.onSuccess(list.get(0));
        }
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> list = find(conversationIDList);
        if (list == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else {
            callback.onSuccess(list);
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        IMServer server = IMServer.get();
        synchronized (server) {
            server.convsOf(user).remove(conversationID);
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (V2TIMConversationListener l : listeners) {
            l.onConversationDeleted(Collections.singletonList(conversationID));
        }
        checkUnread(user);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        IMServer.Conv c;
        IMServer server = IMServer.get();
        synchronized (server) {
            c = server.convsOf(user).get(conversationID);
            if (c != null) {
                c.pinned = isPinned;
            }
        }
        if (c == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found");
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        notifyChanged(user, c, false);
    }

    /** Clears the unread count (and the unread mark) of one conversation, or of all when conversationID is empty. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<IMServer.Conv> changed = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (IMServer.Conv c : server.convsOf(user).values()) {
                // cleanTimestamp and cleanSequence are ignored, so the whole count is always
                // cleared. The SDK clears everything only when they are 0.
                boolean hit = conversationID == null || conversationID.isEmpty() || conversationID.equals(c.id);
                if (hit && (c.unread != 0 || (c.marks & V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD) != 0)) {
                    c.unread = 0;
                    c.marks &= ~V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD;
                    changed.add(c);
                }
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        notifyChanged(user, changed);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        getUnreadMessageCountByFilter(null, callback);
    }

    public void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, V2TIMValueCallback<Long> callback) {
        String user = user();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(unread(user, filter));
    }

    public void subscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        String user = user();
        synchronized (subscribed) {
            subscribed.put(filter, user == null ? 0L : unread(user, filter));
        }
    }

    public void unsubscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        synchronized (subscribed) {
            subscribed.remove(filter);
        }
    }

    /** Sets (enableMark) or clears the markType bits on the given conversations. */
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark, V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        List<IMServer.Conv> changed = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (String id : conversationIDList) {
                IMServer.Conv c = server.convsOf(user).get(id);
                if (c == null) {
                    results.add(new V2TIMConversationOperationResult(id, V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found"));
                    continue;
                }
                c.marks = enableMark ? c.marks | markType : c.marks & ~markType;
                changed.add(c);
                results.add(new V2TIMConversationOperationResult(id, 0, ""));
            }
        }
        if (callback != null) {
            callback.onSuccess(results);
        }
        notifyChanged(user, changed);
    }

    public void createConversationGroup(String groupName, List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        IMServer server = IMServer.get();
        synchronized (server) {
            if (groupName == null || groupName.isEmpty() || !server.convGroupsOf(user).add(groupName)) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation group name is empty or already used");
                return;
            }
        }
        List<IMServer.Conv> added = new ArrayList<>();
        List<V2TIMConversationOperationResult> results = groupMembership(user, groupName, conversationIDList, true, added);
        callback.onSuccess(results);
        List<V2TIMConversation> snaps = snapshots(user, added);
        for (V2TIMConversationListener l : listeners) {
            l.onConversationGroupCreated(groupName, snaps);
        }
        notifyChanged(user, added);
    }

    public void getConversationGroupList(V2TIMValueCallback<List<String>> callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        IMServer server = IMServer.get();
        List<String> names;
        synchronized (server) {
            names = new ArrayList<>(server.convGroupsOf(user));
        }
        callback.onSuccess(names);
    }

    public void deleteConversationGroup(String groupName, V2TIMCallback callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<IMServer.Conv> changed = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            if (!server.convGroupsOf(user).remove(groupName)) {
                if (callback != null) {
                    callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation group not found");
                }
                return;
            }
            for (IMServer.Conv c : server.convsOf(user).values()) {
                if (c.groups.remove(groupName)) {
                    changed.add(c);
                }
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (V2TIMConversationListener l : listeners) {
            l.onConversationGroupDeleted(groupName);
        }
        notifyChanged(user, changed);
    }

    public void renameConversationGroup(String oldName, String newName, V2TIMCallback callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        IMServer server = IMServer.get();
        synchronized (server) {
            java.util.LinkedHashSet<String> names = server.convGroupsOf(user);
            if (!names.contains(oldName) || newName == null || newName.isEmpty() || names.contains(newName)) {
                if (callback != null) {
                    callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "cannot rename conversation group");
                }
                return;
            }
            List<String> order = new ArrayList<>(names);
            order.set(order.indexOf(oldName), newName);
            names.clear();
            names.addAll(order);
            for (IMServer.Conv c : server.convsOf(user).values()) {
                if (c.groups.remove(oldName)) {
                    c.groups.add(newName);
                }
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (V2TIMConversationListener l : listeners) {
            l.onConversationGroupNameChanged(oldName, newName);
        }
    }

    public void addConversationsToGroup(String groupName, List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        changeGroup(groupName, conversationIDList, true, callback);
    }

    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        changeGroup(groupName, conversationIDList, false, callback);
    }

    private void changeGroup(String groupName, List<String> ids, boolean add, V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String user = user();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        IMServer server = IMServer.get();
        synchronized (server) {
            if (!server.convGroupsOf(user).contains(groupName)) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation group not found");
                return;
            }
        }
        List<IMServer.Conv> changed = new ArrayList<>();
        List<V2TIMConversationOperationResult> results = groupMembership(user, groupName, ids, add, changed);
        if (callback != null) {
            callback.onSuccess(results);
        }
        List<V2TIMConversation> snaps = snapshots(user, changed);
        for (V2TIMConversationListener l : listeners) {
            if (add) {
                l.onConversationsAddedToGroup(groupName, snaps);
            } else {
                l.onConversationsDeletedFromGroup(groupName, snaps);
            }
        }
        notifyChanged(user, changed);
    }

    private List<V2TIMConversationOperationResult> groupMembership(String user, String groupName, List<String> ids, boolean add, List<IMServer.Conv> changed) {
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            if (ids == null) {
                return results;
            }
            for (String id : ids) {
                IMServer.Conv c = server.convsOf(user).get(id);
                if (c == null) {
                    results.add(new V2TIMConversationOperationResult(id, V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found"));
                    continue;
                }
                if (add ? c.groups.add(groupName) : c.groups.remove(groupName)) {
                    changed.add(c);
                }
                results.add(new V2TIMConversationOperationResult(id, 0, ""));
            }
        }
        return results;
    }

    // ---------------- notifications ----------------

    void resetFor(String user) {
        synchronized (subscribed) {
            for (Map.Entry<V2TIMConversationListFilter, Long> e : subscribed.entrySet()) {
                e.setValue(unread(user, e.getKey()));
            }
        }
        lastTotalUnread = unread(user, null);
    }

    void sync() {
        // Start and finish fire back to back, and no conversations are fetched between them,
        // unlike the SDK's sync after login.
        for (V2TIMConversationListener l : listeners) {
            l.onSyncServerStart();
        }
        for (V2TIMConversationListener l : listeners) {
            l.onSyncServerFinish();
        }
    }

    void notifyChanged(String user, IMServer.Conv conv, boolean created) {
        if (!user.equals(user())) {
            return;
        }
        List<V2TIMConversation> snaps = snapshots(user, Collections.singletonList(conv));
        for (V2TIMConversationListener l : listeners) {
            if (created) {
                l.onNewConversation(snaps);
            } else {
                l.onConversationChanged(snaps);
            }
        }
        checkUnread(user);
    }

    private void notifyChanged(String user, List<IMServer.Conv> changed) {
        if (!changed.isEmpty()) {
            List<V2TIMConversation> snaps = snapshots(user, changed);
            for (V2TIMConversationListener l : listeners) {
                l.onConversationChanged(snaps);
            }
        }
        checkUnread(user);
    }

    private void checkUnread(String user) {
        long total = unread(user, null);
        if (total != lastTotalUnread) {
            lastTotalUnread = total;
            for (V2TIMConversationListener l : listeners) {
                l.onTotalUnreadMessageCountChanged(total);
            }
        }
        List<Map.Entry<V2TIMConversationListFilter, Long>> fired = new ArrayList<>();
        synchronized (subscribed) {
            for (Map.Entry<V2TIMConversationListFilter, Long> e : subscribed.entrySet()) {
                long count = unread(user, e.getKey());
                if (count != e.getValue()) {
                    e.setValue(count);
                    fired.add(new java.util.AbstractMap.SimpleEntry<>(e.getKey(), count));
                }
            }
        }
        for (Map.Entry<V2TIMConversationListFilter, Long> e : fired) {
            for (V2TIMConversationListener l : listeners) {
                l.onUnreadMessageCountChangedByFilter(e.getKey(), e.getValue());
            }
        }
    }

    private long unread(String user, V2TIMConversationListFilter filter) {
        long total = 0;
        IMServer server = IMServer.get();
        synchronized (server) {
            for (IMServer.Conv c : server.convsOf(user).values()) {
                if (filter == null || IMServer.matches(c, filter)) {
                    total += c.unread;
                }
            }
        }
        return total;
    }

    private List<V2TIMConversation> find(List<String> ids) {
        String user = user();
        if (user == null) {
            return null;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (String id : ids) {
                IMServer.Conv c = server.convsOf(user).get(id);
                if (c != null) {
                    list.add(server.snapshot(user, c));
                }
            }
        }
        return list;
    }

    private List<V2TIMConversation> snapshots(String user, List<IMServer.Conv> convs) {
        List<V2TIMConversation> list = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (IMServer.Conv c : convs) {
                list.add(server.snapshot(user, c));
            }
        }
        return list;
    }

    private static String user() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
