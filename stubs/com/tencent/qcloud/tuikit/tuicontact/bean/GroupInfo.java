// Stand-in for TUIKit's contact GroupInfo: a group's profile as the contact pages show it.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private String id;
    private String groupName;
    private String groupType;
    private String faceUrl;
    private String owner;
    private String notice;
    private int memberCount;
    private int joinType;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public String getOwner() { return owner; }

    public void setOwner(String owner) { this.owner = owner; }

    public String getNotice() { return notice; }

    public void setNotice(String notice) { this.notice = notice; }

    public int getMemberCount() { return memberCount; }

    public void setMemberCount(int memberCount) { this.memberCount = memberCount; }

    /** The group's add option (V2TIMGroupInfo.V2TIM_GROUP_ADD_*). */
    public int getJoinType() { return joinType; }

    public void setJoinType(int joinType) { this.joinType = joinType; }
}
