// Stand-in for TUIKit's TUIC2CChatActivity: the 1:1 chat page (extras chatId, chatType 1, chatName).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
}
