// Stand-in for TUIKit's ContactPresenter: loads the logged-in user's IM friends into a ContactListView.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    private ContactListView contactListView;

    /** Reloads the list whenever the IM reports a new friend. */
    public void setFriendListListener() {
        V2TIMManager.getFriendshipManager().addFriendListener(new V2TIMFriendshipListener() {
            @Override
            public void onFriendListAdded(List<V2TIMFriendInfo> users) {
                loadFriendList();
            }
        });
    }

    public void setContactListView(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    public void loadFriendList() {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ContactItemBean> items = new ArrayList<>();
                for (V2TIMFriendInfo f : friends) {
                    items.add(new ContactItemBean(f.getUserID(), f.getUserProfile().getNickName(), f.getUserProfile().getFaceUrl()));
                }
                if (contactListView != null) {
                    contactListView.setFriends(items);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (contactListView != null) {
                    contactListView.setFriends(new ArrayList<>());
                }
            }
        });
    }
}
