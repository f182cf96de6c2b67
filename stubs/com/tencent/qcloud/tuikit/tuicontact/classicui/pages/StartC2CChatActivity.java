// Stand-in for TUIKit's StartC2CChatActivity: pick a friend to start a 1:1 chat with.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;

public class StartC2CChatActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = ContactPages.page(this, "发起会话");
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                for (V2TIMFriendInfo f : friends) {
                    ContactItemBean item = new ContactItemBean(f.getUserID(), f.getUserProfile().getNickName(), f.getUserProfile().getFaceUrl());
                    android.widget.TextView row = ContactPages.row(StartC2CChatActivity.this, item.getDisplayName());
                    row.setOnClickListener(v -> {
                        ContactPages.openChat(StartC2CChatActivity.this, item.getId(), false, item.getDisplayName());
                        finish();
                    });
                    root.addView(row);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }
}
