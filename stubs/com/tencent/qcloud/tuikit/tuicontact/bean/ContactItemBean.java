// Stand-in for TUIKit's ContactItemBean: one row of the contact list (a friend, or the group-chats entry).
package com.tencent.qcloud.tuikit.tuicontact.bean;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private String id;
    private String nickName;
    private String avatarUrl;

    public ContactItemBean(String id, String nickName, String avatarUrl) {
        this.id = id;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public String getId() { return id; }

    public String getNickName() { return nickName; }

    public String getAvatarUrl() { return avatarUrl; }

    /** The nickname, else the id. */
    public String getDisplayName() { return nickName != null && !nickName.isEmpty() ? nickName : id; }
}
