// Stand-in for the IM SDK's V2TIMGroupInfo.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    private String groupID;
    private String groupType = "Public";
    private String groupName;
    private String faceUrl;
    private String introduction;
    private String notification;
    private String owner;
    private int groupAddOpt = V2TIM_GROUP_ADD_ANY;
    private int memberCount;
    private long createTime;
    private int role;

    public String getGroupID() { return groupID; }

    public void setGroupID(String groupID) { this.groupID = groupID; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public String getIntroduction() { return introduction; }

    public void setIntroduction(String introduction) { this.introduction = introduction; }

    public String getNotification() { return notification; }

    public void setNotification(String notification) { this.notification = notification; }

    public String getOwner() { return owner; }

    public int getGroupAddOpt() { return groupAddOpt; }

    public void setGroupAddOpt(int groupAddOpt) { this.groupAddOpt = groupAddOpt; }

    public int getMemberCount() { return memberCount; }

    public long getCreateTime() { return createTime; }

    /** The logged-in user's role in the group, 0 when not a member. */
    public int getRole() { return role; }

    V2TIMGroupInfo copyFor(String owner, int memberCount, long createTime, int role) {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID;
        c.groupType = groupType;
        c.groupName = groupName;
        c.faceUrl = faceUrl;
        c.introduction = introduction;
        c.notification = notification;
        c.groupAddOpt = groupAddOpt;
        c.owner = owner;
        c.memberCount = memberCount;
        c.createTime = createTime;
        c.role = role;
        return c;
    }
}
