// Stand-in for the Tencent IM server: the in-memory state behind the V2TIM client classes, and the
// server-side calls an app backend makes (user sigs, accounts, friends, groups, sending as a user).
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class IMServer {
    /**
     * All accounts, friends, groups and messages live only in this process's memory and are gone
     * when it ends or reset() runs, unlike the hosted service, which keeps them.
     */
    private static volatile IMServer INSTANCE = new IMServer();

    public static IMServer get() {
        return INSTANCE;
    }

    /** Drops every account, conversation and group: an empty server again. */
    public static void reset() {
        INSTANCE = new IMServer();
    }

    /** One conversation as one user sees it. */
    static final class Conv {
        String id;
        int type;
        String peer;
        final List<V2TIMMessage> msgs = new ArrayList<>();
        int unread;
        boolean pinned;
        long orderKey;
        long marks;
        final LinkedHashSet<String> groups = new LinkedHashSet<>();
    }

    static final class Group {
        V2TIMGroupInfo info;
        String owner;
        long createTime;
        final LinkedHashMap<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final Set<String> applicants = new LinkedHashSet<>();
    }

    private final byte[] sigKey = new byte[32];
    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Map<String, Conv>> convs = new HashMap<>();
    final Map<String, LinkedHashSet<String>> convGroupNames = new HashMap<>();
    final Map<String, String> convGroupOrder = new HashMap<>();
    final Map<String, V2TIMMessage> messages = new HashMap<>();
    final Map<String, LinkedHashMap<String, String>> extensions = new HashMap<>();
    final Set<Long> commercialAbilities = new HashSet<>();
    private long seq;
    private int groupCounter;

    private IMServer() {
        // The signing key is random for each instance, so a sig issued before reset() fails
        // verifyUserSig afterwards; real userSigs are signed with the app's fixed secret key and
        // stay valid until they expire.
        new SecureRandom().nextBytes(sigKey);
    }

    // ---------------- server-side API ----------------

    /** Issues a userSig for userId, valid for expireSeconds (what the app backend hands to the client). */
    public synchronized String genUserSig(String userId, long expireSeconds) {
        ensureUser(userId);
        String payload = userId + "\n" + (System.currentTimeMillis() / 1000) + "\n" + expireSeconds;
        return b64(payload.getBytes(StandardCharsets.UTF_8)) + "." + b64(hmac(payload));
    }

    /** Imports an account or updates its profile. */
    public synchronized void importAccount(String userId, String nickName, String faceUrl) {
        V2TIMUserFullInfo u = ensureUser(userId);
        u.nickName = nickName;
        u.faceUrl = faceUrl;
    }

    /** Makes two users friends of each other. */
    public synchronized void addFriends(String userA, String userB) {
        ensureUser(userA);
        ensureUser(userB);
        boolean added = friendsOf(userA).add(userB);
        friendsOf(userB).add(userA);
        String me = V2TIMManager.getInstance().getLoginUser();
        if (added && userA.equals(me)) {
            V2TIMManager.getFriendshipManager().friendAdded(userB);
        } else if (added && userB.equals(me)) {
            V2TIMManager.getFriendshipManager().friendAdded(userA);
        }
    }

    /** Creates a group owned by ownerId with the given members; groupId may be null to have one made. */
    public synchronized String createGroup(String ownerId, String groupId, String groupType, String groupName, String faceUrl, List<String> memberIds) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        if (groupType != null) {
            info.setGroupType(groupType);
        }
        info.setGroupName(groupName);
        info.setFaceUrl(faceUrl);
        return doCreateGroup(ownerId, info, memberIds, null);
    }

    /** Adds users to a group directly. */
    public synchronized void addGroupMembers(String groupId, List<String> userIds) {
        Group g = groups.get(groupId);
        if (g != null) {
            for (String id : userIds) {
                addMember(g, id, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            }
        }
    }

    /** Sends a message on behalf of fromUserId to a user (toUserId) or a group (groupId). */
    public synchronized V2TIMMessage sendMessage(String fromUserId, String toUserId, String groupId, V2TIMMessage message) {
        ensureUser(fromUserId);
        message.sender = fromUserId;
        message.receiver = groupId == null ? toUserId : null;
        message.groupID = groupId;
        deliver(message);
        return message;
    }

    /** Forces the user offline; a client logged in as this user gets onKickedOffline. */
    public synchronized void kick(String userId) {
        V2TIMManager.getInstance().kickedOffline(userId);
    }

    /** Turns a purchased feature package (commercial ability bit) on or off; none is on by default. */
    public synchronized void setCommercialAbility(long ability, boolean enabled) {
        if (enabled) {
            commercialAbilities.add(ability);
        } else {
            commercialAbilities.remove(ability);
        }
    }

    // ---------------- state used by the client classes ----------------

    /** 0 when valid, 70001 when expired, 70003 when not a sig issued for this user. */
    synchronized int verifyUserSig(String userId, String sig) {
        if (userId == null || sig == null) {
            return 70003;
        }
        int dot = sig.indexOf('.');
        if (dot <= 0) {
            return 70003;
        }
        String payload;
        try {
            payload = new String(Base64.getUrlDecoder().decode(sig.substring(0, dot)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return 70003;
        }
        if (!sig.substring(dot + 1).equals(b64(hmac(payload)))) {
            return 70003;
        }
        String[] parts = payload.split("\n");
        if (parts.length != 3 || !parts[0].equals(userId)) {
            return 70003;
        }
        if (Long.parseLong(parts[1]) + Long.parseLong(parts[2]) < System.currentTimeMillis() / 1000) {
            return 70001;
        }
        return 0;
    }

    V2TIMUserFullInfo ensureUser(String userId) {
        V2TIMUserFullInfo u = users.get(userId);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = userId;
            users.put(userId, u);
        }
        return u;
    }

    Set<String> friendsOf(String userId) {
        Set<String> s = friends.get(userId);
        if (s == null) {
            s = new LinkedHashSet<>();
            friends.put(userId, s);
        }
        return s;
    }

    Map<String, Conv> convsOf(String userId) {
        Map<String, Conv> m = convs.get(userId);
        if (m == null) {
            m = new LinkedHashMap<>();
            convs.put(userId, m);
        }
        return m;
    }

    LinkedHashSet<String> convGroupsOf(String userId) {
        LinkedHashSet<String> s = convGroupNames.get(userId);
        if (s == null) {
            s = new LinkedHashSet<>();
            convGroupNames.put(userId, s);
        }
        return s;
    }

    /** The user's conversation with a user or group, made when missing; created[0] tells whether it was made. */
    Conv conv(String userId, int type, String peer, boolean[] created) {
        String id = (type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + peer;
        Map<String, Conv> m = convsOf(userId);
        Conv c = m.get(id);
        if (c == null) {
            c = new Conv();
            c.id = id;
            c.type = type;
            c.peer = peer;
            c.orderKey = ++seq;
            m.put(id, c);
            if (created != null) {
                created[0] = true;
            }
        }
        return c;
    }

    String doCreateGroup(String ownerId, V2TIMGroupInfo info, List<String> memberIds, int[] error) {
        String id = info.getGroupID();
        if (id == null || id.isEmpty()) {
            do {
                // Generated IDs here run @TGS#1, @TGS#2 and so on, skipping any already taken,
                // unlike the service's, whose suffix is not a counter.
                id = "@TGS#" + (++groupCounter);
            } while (groups.containsKey(id));
        } else if (groups.containsKey(id)) {
            if (error != null) {
                error[0] = 10021;
            }
            return null;
        }
        ensureUser(ownerId);
        Group g = new Group();
        g.info = info;
        info.setGroupID(id);
        g.owner = ownerId;
        g.createTime = System.currentTimeMillis() / 1000;
        groups.put(id, g);
        addMember(g, ownerId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
        if (memberIds != null) {
            for (String m : memberIds) {
                addMember(g, m, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            }
        }
        return id;
    }

    void addMember(Group g, String userId, int role) {
        if (g.members.containsKey(userId)) {
            return;
        }
        ensureUser(userId);
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.userID = userId;
        m.role = role;
        m.joinTime = System.currentTimeMillis() / 1000;
        g.members.put(userId, m);
        g.applicants.remove(userId);
        boolean[] created = new boolean[1];
        Conv c = conv(userId, V2TIMConversation.V2TIM_GROUP, g.info.getGroupID(), created);
        if (created[0]) {
            V2TIMManager.getInstance().getConversationManagerImpl().notifyChanged(userId, c, true);
        }
    }

    V2TIMGroupInfo groupInfoFor(Group g, String viewer) {
        V2TIMGroupMemberFullInfo self = viewer == null ? null : g.members.get(viewer);
        return g.info.copyFor(g.owner, g.members.size(), g.createTime, self == null ? 0 : self.role);
    }

    V2TIMGroupMemberFullInfo memberView(V2TIMGroupMemberFullInfo m) {
        V2TIMGroupMemberFullInfo c = new V2TIMGroupMemberFullInfo();
        V2TIMUserFullInfo u = ensureUser(m.userID);
        c.userID = m.userID;
        c.role = m.role;
        c.joinTime = m.joinTime;
        c.nameCard = m.nameCard;
        c.nickName = u.nickName;
        c.faceUrl = u.faceUrl;
        return c;
    }

    /** Stores a message in every affected conversation and tells the connected client. */
    void deliver(V2TIMMessage msg) {
        V2TIMUserFullInfo from = ensureUser(msg.sender);
        msg.seq = ++seq;
        msg.msgID = "msg-" + msg.seq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.nickName = from.nickName;
        msg.faceUrl = from.faceUrl;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        messages.put(msg.msgID, msg);
        List<String> owners = new ArrayList<>();
        if (msg.groupID != null) {
            Group g = groups.get(msg.groupID);
            if (g == null) {
                // An unknown group throws here, and so does sendMessage with one, unlike the
                // service, which answers with an error code.
                throw new IllegalArgumentException("group not found: " + msg.groupID);
            }
            owners.addAll(g.members.keySet());
        } else {
            ensureUser(msg.receiver);
            owners.add(msg.sender);
            if (!msg.receiver.equals(msg.sender)) {
                owners.add(msg.receiver);
            }
        }
        for (String owner : owners) {
            boolean[] created = new boolean[1];
            Conv c = msg.groupID != null
                    ? conv(owner, V2TIMConversation.V2TIM_GROUP, msg.groupID, created)
                    : conv(owner, V2TIMConversation.V2TIM_C2C, owner.equals(msg.sender) ? msg.receiver : msg.sender, created);
            c.msgs.add(msg);
            c.orderKey = msg.seq;
            c.marks &= ~V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE;
            if (!owner.equals(msg.sender)) {
                c.unread++;
            }
            V2TIMManager.getInstance().messageDelivered(owner, msg, c, created[0]);
        }
    }

    V2TIMConversation snapshot(String viewer, Conv c) {
        V2TIMConversation s = new V2TIMConversation();
        s.conversationID = c.id;
        s.type = c.type;
        s.unreadCount = c.unread;
        s.pinned = c.pinned;
        s.orderKey = c.orderKey;
        s.lastMessage = c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1);
        for (long bit = 1; bit != 0; bit <<= 1) {
            if ((c.marks & bit) != 0) {
                s.markList.add(bit);
            }
        }
        s.conversationGroupList.addAll(c.groups);
        if (c.type == V2TIMConversation.V2TIM_C2C) {
            V2TIMUserFullInfo u = ensureUser(c.peer);
            s.userID = c.peer;
            // The name falls back from nickname to user ID only; the SDK puts a friend remark
            // first, but no remark is used here.
            s.showName = u.nickName == null || u.nickName.isEmpty() ? c.peer : u.nickName;
            s.faceUrl = u.faceUrl;
        } else {
            Group g = groups.get(c.peer);
            s.groupID = c.peer;
            s.groupType = g == null ? null : g.info.getGroupType();
            String name = g == null ? null : g.info.getGroupName();
            s.showName = name == null || name.isEmpty() ? c.peer : name;
            s.faceUrl = g == null ? null : g.info.getFaceUrl();
        }
        return s;
    }

    static boolean matches(Conv c, V2TIMConversationListFilter f) {
        long hide = V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE;
        if (f == null) {
            return (c.marks & hide) == 0;
        }
        if ((c.marks & hide) != 0 && (f.getMarkType() & hide) == 0) {
            return false;
        }
        if (f.getConversationType() != 0 && c.type != f.getConversationType()) {
            return false;
        }
        String group = f.getConversationGroup();
        if (group != null && !group.isEmpty() && !c.groups.contains(group)) {
            return false;
        }
        if (f.getMarkType() != 0 && (c.marks & f.getMarkType()) != f.getMarkType()) {
            return false;
        }
        if (f.getHasUnreadCount() && c.unread == 0) {
            return false;
        }
        // No message here carries an @ of the user, so an @ filter matches nothing.
        return !f.getHasGroupAtInfo();
    }

    private byte[] hmac(String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sigKey, "HmacSHA256"));
            return mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
