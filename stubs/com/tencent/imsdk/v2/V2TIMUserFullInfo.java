// Stand-in for the IM SDK's V2TIMUserFullInfo.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Keeps only user ID, nickname and face URL.
 */
public class V2TIMUserFullInfo implements Serializable {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public void setNickname(String nickName) { this.nickName = nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
}
