// Stand-in for the IM SDK's V2TIMGroupManager: groups and members kept by the in-memory IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    /** Creates a group owned by the logged-in user; the callback gets the group id. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<String> ids = new ArrayList<>();
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo m : memberList) {
                ids.add(m.getUserID());
            }
        }
        int[] error = new int[1];
        String id;
        IMServer server = IMServer.get();
        synchronized (server) {
            id = server.doCreateGroup(user, info, ids, error);
        }
        if (id == null) {
            callback.onError(error[0], "group id already used");
        } else {
            callback.onSuccess(id);
        }
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMGroupInfo> result = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (IMServer.Group g : server.groups.values()) {
                if (g.members.containsKey(user)) {
                    result.add(server.groupInfoFor(g, user));
                }
            }
        }
        callback.onSuccess(result);
    }

    /** One result per id; an unknown group gives result code 10010 and an info holding only its id. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            for (String id : groupIDList) {
                IMServer.Group g = server.groups.get(id);
                if (g == null) {
                    V2TIMGroupInfo info = new V2TIMGroupInfo();
                    info.setGroupID(id);
                    result.add(new V2TIMGroupInfoResult(10010, "group not found", info));
                } else {
                    result.add(new V2TIMGroupInfoResult(0, "", server.groupInfoFor(g, user)));
                }
            }
        }
        callback.onSuccess(result);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            IMServer.Group g = server.groups.get(groupID);
            if (g == null) {
                callback.onError(10010, "group not found");
                return;
            }
            for (String id : memberList) {
                V2TIMGroupMemberFullInfo m = g.members.get(id);
                if (m != null) {
                    result.add(server.memberView(m));
                }
            }
        }
        callback.onSuccess(result);
    }

    /** Members in join order, 100 a page from nextSeq (0 for the first page; 0 back when done). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (V2TIMManager.getInstance().notLoggedIn(callback)) {
            return;
        }
        List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
        IMServer server = IMServer.get();
        synchronized (server) {
            IMServer.Group g = server.groups.get(groupID);
            if (g == null) {
                callback.onError(10010, "group not found");
                return;
            }
            for (V2TIMGroupMemberFullInfo m : g.members.values()) {
                boolean keep = filter == V2TIM_GROUP_MEMBER_FILTER_ALL
                        || (filter & V2TIM_GROUP_MEMBER_FILTER_OWNER) != 0 && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                        || (filter & V2TIM_GROUP_MEMBER_FILTER_ADMIN) != 0 && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                        || (filter & V2TIM_GROUP_MEMBER_FILTER_COMMON) != 0 && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
                if (keep) {
                    all.add(server.memberView(m));
                }
            }
        }
        // In this stub nextSeq is an offset into the filtered list, so a member joining or leaving
        // between calls shifts the pages. The SDK's nextSeq is a cursor, and in both only the
        // returned value should be passed back.
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + 100, all.size());
        callback.onSuccess(new V2TIMGroupMemberInfoResult(to >= all.size() ? 0 : to, new ArrayList<>(all.subList(from, to))));
    }
}
