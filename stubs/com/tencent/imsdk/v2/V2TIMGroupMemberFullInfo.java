// Stand-in for the IM SDK's V2TIMGroupMemberFullInfo.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    String userID;
    String nickName;
    String faceUrl;
    String nameCard;
    int role;
    long joinTime;

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    public String getNameCard() { return nameCard; }

    public int getRole() { return role; }

    public long getJoinTime() { return joinTime; }
}
