// Stand-in for TUIKit's FriendProfileActivity: the profile of a friend (extra "content": ContactItemBean)
// with a button to chat, or of a group (extra "content": GroupInfo) with a button to join and enter it.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;

import java.io.Serializable;

public class FriendProfileActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable content = getIntent().getSerializableExtra("content");
        LinearLayout root = ContactPages.page(this, "详细资料");
        Button action = new Button(this);
        if (content instanceof GroupInfo) {
            GroupInfo group = (GroupInfo) content;
            root.addView(ContactPages.row(this, group.getGroupName() != null ? group.getGroupName() : group.getId()));
            root.addView(ContactPages.row(this, "群ID: " + group.getId()));
            root.addView(ContactPages.row(this, "群成员: " + group.getMemberCount()));
            action.setText("加入群聊");
            action.setOnClickListener(v -> joinGroup(group));
        } else if (content instanceof ContactItemBean) {
            ContactItemBean friend = (ContactItemBean) content;
            root.addView(ContactPages.row(this, friend.getDisplayName()));
            root.addView(ContactPages.row(this, "ID: " + friend.getId()));
            action.setText("发消息");
            action.setOnClickListener(v -> {
                ContactPages.openChat(this, friend.getId(), false, friend.getDisplayName());
                finish();
            });
        }
        root.addView(action);
    }

    private void joinGroup(GroupInfo group) {
        V2TIMManager.getInstance().joinGroup(group.getId(), "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (group.getJoinType() == 2) {
                    ContactPages.openChat(FriendProfileActivity.this, group.getId(), true, group.getGroupName());
                    finish();
                } else {
                    ToastUtil.toastShortMessage("已申请，等待管理员审核");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (code == 10013) {
                    ContactPages.openChat(FriendProfileActivity.this, group.getId(), true, group.getGroupName());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(desc);
                }
            }
        });
    }
}
