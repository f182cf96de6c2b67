// Stand-in for TUIKit's StartGroupChatActivity: pick friends and create the IM group (extras: "groupId",
// the id the backend handed out, and "type": 0 Work, 1 Public, 2 ChatRoom, 3 Community), then open its chat.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

public class StartGroupChatActivity extends BaseLightActivity {
    private static final String[] GROUP_TYPES = {"Work", "Public", "ChatRoom", "Community"};

    private final List<ContactItemBean> chosen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = ContactPages.page(this, "发起群聊");
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> createGroup());
        root.addView(confirm);
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                for (V2TIMFriendInfo f : friends) {
                    ContactItemBean item = new ContactItemBean(f.getUserID(), f.getUserProfile().getNickName(), f.getUserProfile().getFaceUrl());
                    CheckBox box = new CheckBox(StartGroupChatActivity.this);
                    box.setText(item.getDisplayName());
                    box.setOnCheckedChangeListener((b, checked) -> {
                        if (checked) {
                            chosen.add(item);
                        } else {
                            chosen.remove(item);
                        }
                    });
                    list.addView(box);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    private void createGroup() {
        int type = getIntent().getIntExtra("type", 1);
        StringBuilder name = new StringBuilder(String.valueOf(V2TIMManager.getInstance().getLoginUser()));
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        for (ContactItemBean item : chosen) {
            V2TIMCreateGroupMemberInfo member = new V2TIMCreateGroupMemberInfo();
            member.setUserID(item.getId());
            members.add(member);
            name.append("、").append(item.getDisplayName());
        }
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(getIntent().getStringExtra("groupId"));
        info.setGroupType(GROUP_TYPES[type >= 0 && type < GROUP_TYPES.length ? type : 1]);
        info.setGroupName(name.toString());
        V2TIMManager.getGroupManager().createGroup(info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                ContactPages.openChat(StartGroupChatActivity.this, groupId, true, info.getGroupName());
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }
}
