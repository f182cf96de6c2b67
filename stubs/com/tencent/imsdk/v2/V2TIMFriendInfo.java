// Stand-in for the IM SDK's V2TIMFriendInfo.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    String userID;
    V2TIMUserFullInfo userProfile;

    public String getUserID() { return userID; }

    public V2TIMUserFullInfo getUserProfile() { return userProfile; }
}
