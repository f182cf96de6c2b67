package com.fenrolor.android;

import static com.fenrolor.android.IMSupport.*;
import static com.fenrolor.android.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.app.home.activity.ContactActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.activity.QRCodeDisplayActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.fragment.HomeMessageFragment;
import com.fenrolor.android.app.home.fragment.InteractFragment;
import com.fenrolor.android.app.home.fragment.NotifyFragment;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.dialog.ShareImDialog;
import com.fenrolor.android.app.home.model.UserModel;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.fenrolor.android.viewmodel.InteractViewModel;
import com.fenrolor.android.viewmodel.NotifyViewModel;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.StartGroupChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountManager;
import unnamed.DensityUtils;

/** The message tab over the IM stand-in: chats, contacts and group chats, notices, interactions, shared cards. */
@RunWith(RobolectricTestRunner.class)
public class IMTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** After login the conversation list shows a friend's message; the chat shows it and sends a reply. */
    @Test
    public void conversationListAndOneToOneChat() {
        // Each test logs in with its own phone number, so accounts, friends and conversations of
        // different tests do not meet; the returned IM id is the receiver below.
        String me = imLogin("13800000071");
        IMServer.get().importAccount("peer71", "小七", "");
        // The message is sent before the main screen exists, so the conversation list must load it
        // rather than hear it arrive.
        IMServer.get().sendMessage("peer71", me, null, V2TIMManager.getMessageManager().createTextMessage("你好呀"));

        MainActivity main = openMessages();
        ConversationListLayout list = got(() -> find(main.findViewById(android.R.id.content), ConversationListLayout.class));
        await(() -> list.getAdapter().getItemCount() == 1);
        // Until the list is laid out, findViewHolderForAdapterPosition returns null even though
        // the adapter already counts the item.
        layOut(list);
        assertTrue(text(list.findViewHolderForAdapterPosition(0).itemView).contains("你好呀"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts the one-to-one chat from the main screen; this intent carries the
        // conversation the chat screen opens.
        Intent next = started(() -> shadowOf(main).getNextStartedActivity(), TUIC2CChatActivity.class);

        // Building the chat from that intent, not a fresh one, makes it load the same
        // conversation, so the history holds the friend's one message.
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, next).setup().get();
        RecyclerView messages = find(chat.findViewById(android.R.id.content), RecyclerView.class);
        await(() -> messages.getAdapter().getItemCount() == 1);
        layOut(messages);
        assertTrue(text(messages.findViewHolderForAdapterPosition(0).itemView).contains("你好呀"));
        ((EditText) find(chat.findViewById(android.R.id.content), EditText.class)).setText("你好");
        // The send button is found by its label, and the reply is typed into the first EditText of
        // the chat layout.
        button(chat, "发送").performClick();
        // The count goes from 1 to 2 only once the sent reply lands in the list, so the reply sits
        // at position 1 after the received message.
        await(() -> messages.getAdapter().getItemCount() == 2);
        layOut(messages);
        assertTrue(text(messages.findViewHolderForAdapterPosition(1).itemView).contains("你好"));

        // A main screen made again takes over the chat unread count; the one before it hears no more.
        long before = main.lastUNreadNum;
        // The second main screen is opened before the new message, so only a listener registered
        // by it can raise its count.
        MainActivity again = openMessages();
        IMServer.get().importAccount("peer70", "小零", "");
        IMServer.get().sendMessage("peer70", me, null, V2TIMManager.getMessageManager().createTextMessage("在吗"));
        await(() -> again.lastUNreadNum > before);
        // Equality, not a bound, so any update reaching the old screen after the new one took over
        // fails the test.
        assertEquals(before, (long) main.lastUNreadNum);
    }

    /** Contacts list the friends; the message tab's menu creates a group with the backend's code, whose QR opens. */
    @Test
    public void contactsGroupChatAndGroupQr() {
        String me = imLogin("13800000072");
        IMServer.get().importAccount("peer72", "阿二", "");
        // Friendship on the IM server is what lets the contact list and the group-member picker
        // show this peer.
        IMServer.get().addFriends(me, "peer72");

        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // The contact screen loads friends asynchronously, so the test waits for the nickname in
        // its text.
        await(() -> text(contacts.findViewById(android.R.id.content)).contains("阿二"));

        MainActivity main = openMessages();
        HomeMessageFragment tab = messageTab(main);
        // The message tab's first header icon opens the add menu as a popup window, which appears
        // only after the main looper runs.
        tab.getView().findViewById(R.id.iv_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu window is reached through the CommentPopup singleton, since a popup is not in
        // the activity's view tree.
        CommentPopup.getInstance().messageAddWindow.getContentView().findViewById(R.id.create_group_text).performClick();
        // This start is read from the application's shadow rather than from main's.
        Intent next = started(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), StartGroupChatActivity.class);
        String groupCode = next.getStringExtra("groupId");
        // The group id comes from the backend before the member picker opens, so it is already
        // known here and must begin with G.
        assertTrue(groupCode.startsWith("G"));

        StartGroupChatActivity start = Robolectric.buildActivity(StartGroupChatActivity.class, next).setup().get();
        CheckBox friend = got(() -> find(start.findViewById(android.R.id.content), CheckBox.class));
        // The friend added above is the only checkbox the picker shows, so checking the first one
        // picks that friend.
        friend.setChecked(true);
        button(start, "确定").performClick();
        Intent chatIntent = started(() -> shadowOf(start).getNextStartedActivity(), TUIGroupChatActivity.class);
        // The chat opens on the same id the backend gave, so the group carries the backend's code
        // rather than one the IM server makes.
        assertEquals(groupCode, chatIntent.getStringExtra("chatId"));

        TUIGroupChatActivity chat = Robolectric.buildActivity(TUIGroupChatActivity.class, chatIntent).setup().get();
        // The group chat's title bar right button opens the group QR page; that start is read from
        // main's shadow.
        find(chat.findViewById(android.R.id.content), com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout.class).getRightGroup().performClick();
        Intent qr = started(() -> shadowOf(main).getNextStartedActivity(), QRCodeDisplayActivity.class);
        // The QR page receives its content Base64-encoded in imgUrl; decoded as UTF-8 it must hold
        // the group code.
        String code = new String(java.util.Base64.getDecoder().decode(qr.getStringExtra("imgUrl")), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(code.contains(groupCode));
    }

    /** A system notice shows on the notify page and counts as new until read. */
    @Test
    public void systemNotifications() {
        imLogin("13800000073");
        int me = Integer.parseInt(AccountManager.getUserId());
        JsonObject notice = new JsonObject();
        // The notice is addressed to the logged-in user by id, so only my notify page counts it.
        notice.addProperty("tdId", me);
        notice.addProperty("title", "系统维护通知");
        notice.addProperty("content", "今晚维护");
        BackendServer.put("notifies", notice);

        MainActivity main = openMessages();
        HomeMessageFragment tab = messageTab(main);
        // The message tab's unread count reaches 1 from this single unread notice.
        await(() -> tab.unreadCount == 1L);
        NotifyFragment page = child(tab, NotifyFragment.class);
        // A ViewModelProvider on the fragment returns the instance the page already made, so its
        // adapter is the one on screen.
        NotifyViewModel vm = new ViewModelProvider(page).get(NotifyViewModel.class);
        await(() -> vm.getAdapter().getItems().size() == 1);
        assertEquals("系统维护通知", vm.getAdapter().getItems().get(0).title);
    }

    /** A comment on my post shows in the interactions inbox, and a reply typed inline is published. */
    @Test
    public void interactionsInboxWithInlineReply() {
        imLogin("13800000074");
        int me = Integer.parseInt(AccountManager.getUserId());
        // Each put returns the new row's id, which the later rows use to link the commenter, my
        // post and the comment.
        int peer = BackendServer.put("users", row("nickname", "评论者", "imgs", "", "code", "U74", "sex", 0));
        int post = BackendServer.put("posts", row("tdId", me, "title", "我的图", "context", "我的图", "type", 0, "auth", "0", "imgs", "https://img.example/a.png"));
        int comment = BackendServer.put("comments", row("tdId", peer, "trendsId", post, "relationId", "", "context", "好图"));
        // The interaction row points at both the post and the comment, so a reply from the inbox
        // can name the comment it answers.
        BackendServer.put("interactions", row("tdId", me, "otherTdId", peer, "type", 4, "title", "评论了你的作品", "trendsId", post,
                "commentId", comment, "commentContext", "好图"));

        MainActivity main = openMessages();
        InteractFragment page = child(messageTab(main), InteractFragment.class);
        InteractViewModel vm = new ViewModelProvider(page).get(InteractViewModel.class);
        await(() -> vm.getAdapter().getItems().size() == 1);
        RecyclerView list = find(page.getView(), RecyclerView.class);
        layOut(list);
        // The row's reply area opens the reply window, which the singleton holds after the looper
        // runs.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.area_huifu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = CommentPopup.getInstance().replyWindow.getContentView().findViewById(R.id.et_comment1);
        input.setText("谢谢");
        // Pressing the keyboard's send action submits the reply; no button is tapped.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> BackendServer.row("comments", comment + 1) != null);
        JsonObject reply = BackendServer.row("comments", comment + 1);
        // The stored text is encoded; DensityUtils.decode turns it back to the typed words.
        assertEquals("谢谢", DensityUtils.decode(reply.get("context").getAsString()));
        // relationId holds the answered comment's id, which links the reply to that comment.
        assertEquals(String.valueOf(comment), reply.get("relationId").getAsString());
    }

    /** A user card shared to a friend from the share sheet comes back in the chat as its holder; a tap opens the user through MainActivity. */
    @Test
    public void sharedUserCardShowsAndOpensTheUser() throws Exception {
        // The friend logs in first, so its token, code and id can be kept before imLogin switches
        // the account to me.
        TestSupport.login("13800000085");
        String friendToken = AccountManager.getToken();
        String friend = AccountManager.getUser().getCode();
        int friendId = Integer.parseInt(AccountManager.getUserId());
        imLogin("13800000075");
        follow(AccountManager.getToken(), friendId);
        // Follows in both directions make the two users friends, which is what the share sheet
        // lists.
        follow(friendToken, Integer.parseInt(AccountManager.getUserId()));

        MainActivity main = openMessages();
        UserModel card = new UserModel();
        // The card's id "75" is what the final check looks for in the extras of the started user
        // page.
        card.setId("75");
        card.setCode("U75");
        card.setNickname("分享的用户");
        // Only the user card is passed to newInstance; the other two arguments are null.
        ShareImDialog share = ShareImDialog.Companion.newInstance(null, card, null);
        share.show(main.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView friends = share.getView().findViewById(R.id.friend_rv);
        // The sheet's list fills asynchronously to two rows, and the friend's share button sits in
        // row 1.
        await(() -> friends.getAdapter().getItemCount() == 2);
        layOut(friends);
        friends.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.share_btn).performClick();

        // The chat is opened directly on the friend's code with chatType 1, to read back what the
        // share sent.
        Intent open = new Intent(main, TUIC2CChatActivity.class).putExtra("chatId", friend).putExtra("chatType", 1);
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, open).setup().get();
        RecyclerView messages = find(chat.findViewById(android.R.id.content), RecyclerView.class);
        await(() -> messages.getAdapter().getItemCount() == 1);
        // The one history item must render as the card's holder, with the shared nickname in
        // name_tv.
        View row = firstRow(messages);
        assertEquals("分享的用户", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        ((View) row.findViewWithTag(MessageBaseHolder.CONTENT_FRAME_TAG)).performClick();
        Intent user = started(() -> shadowOf(main).getNextStartedActivity(), UserDetailActivity.class);
        assertTrue(String.valueOf(user.getExtras()).contains("75"));
    }

    /** Follows a user as the holder of the token (the other side of a friendship the share sheet lists). */
    private static void follow(String token, int userId) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(BackendServer.baseUrl() + "api/tdfollow/addFollow?followTdId=" + userId)
                .header("token", token).post(okhttp3.RequestBody.create(new byte[0])).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // Success shows as the quoted "0" in the response body; try-with-resources closes the
            // response.
            assertTrue(response.body().string().contains("\"0\""));
        }
    }
}
