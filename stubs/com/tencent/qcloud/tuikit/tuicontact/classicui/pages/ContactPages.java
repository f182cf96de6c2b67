// Helpers shared by the stand-in contact pages (TUIKit's contact pages are built in code here).
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

final class ContactPages {
    private ContactPages() {
    }

    static LinearLayout page(Activity activity, String title) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(activity);
        titleBar.setTitle(title, ITitleBarLayout.Position.MIDDLE);
        root.addView(titleBar);
        activity.setContentView(root);
        return root;
    }

    static TextView row(Activity activity, String text) {
        TextView row = new TextView(activity);
        row.setPadding(32, 32, 32, 32);
        row.setText(text);
        return row;
    }

    static void openChat(Activity activity, String chatId, boolean group, String chatName) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putInt("chatType", group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        bundle.putString("chatName", chatName);
        TUICore.startActivity(activity, group ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
