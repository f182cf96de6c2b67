// Stand-in for TUIKit's TUIGroupChatActivity: the group chat page (extras chatId = group id, chatType 2, chatName).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
}
