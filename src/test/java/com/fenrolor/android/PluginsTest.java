/*
 * Exercises four TUIKit plugins against IMServer, an IM server reached through IMServer.get()
 * within the test process. Each test signs in IM accounts with imLogin and seeds accounts, groups
 * and messages directly on IMServer. It then drives the real UI: conversation menus, dialogs,
 * popup menus and plugin activities, which it rebuilds from the Intents the activity shadow
 * records. Three tests switch on commercial ability bits that their feature needs and switch them
 * off again in a finally block. That way later tests start without those bits even when an
 * assertion fails. Results are judged by polling the rendered text and views of rows with await.
 */
package com.fenrolor.android;

import static com.fenrolor.android.IMSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.app.home.activity.MainActivity;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.AddConversationGroupActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSettingActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The four TUIKit plugins (conversation groups, marks, group notes, polls) over the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    /**
     * The ability bits that conversationGroups sets on before it starts and clears in its finally
     * block.
     */
    private static final long[] GROUP_ABILITIES = {1024L, 1L << 37};

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** Star and unstar a conversation, mark it unread, hide it; the conversation list shows each change. */
    @Test
    public void conversationMarks() {
        // imLogin returns the IM id of the account now signed in; the peer's one message gives the
        // list exactly one conversation to act on.
        String me = imLogin("13800000077");
        IMServer.get().importAccount("peer77", "小星", "");
        IMServer.get().sendMessage("peer77", me, null, V2TIMManager.getMessageManager().createTextMessage("在吗"));
        MainActivity main = openMessages();
        ConversationListLayout list = got(() -> find(main.findViewById(android.R.id.content), ConversationListLayout.class));
        await(() -> list.getAdapter().getItemCount() == 1);

        // Each menu call picks an entry from the conversation's menu. The first row's text then
        // shows the change: a star mark before the peer's name, and its removal after unstarring.
        menu(list, "标星");
        await(() -> firstText(list).contains("★ 小星"));
        // Besides the row mark, the starred state shows as text somewhere in the screen's content.
        assertTrue(text(main.findViewById(android.R.id.content)).contains("标星"));
        menu(list, "取消标星");
        await(() -> firstText(list).contains("小星") && !firstText(list).contains("★"));

        menu(list, "标为已读");
        // Read state is judged from the row text alone: no dot mark and no unread count of 1 on a
        // line of its own.
        await(() -> !firstText(list).contains("●") && !firstText(list).contains("\n1\n"));
        menu(list, "标为未读");
        await(() -> firstText(list).contains("●"));

        menu(list, "不显示");
        // Hiding drops the conversation from the list, so the count falls from 1 to 0.
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    /** A conversation group made from a conversation's menu holds it and shows as a tab; unticking takes it out; the group is renamed, then deleted. */
    @Test
    public void conversationGroups() {
        // The abilities go on before login and the UI open, so the group feature is there from the
        // start; the finally block clears them even on failure.
        for (long bit : GROUP_ABILITIES) IMServer.get().setCommercialAbility(bit, true);
        try {
            String me = imLogin("13800000076");
            IMServer.get().importAccount("peer76", "小六", "");
            IMServer.get().sendMessage("peer76", me, null, V2TIMManager.getMessageManager().createTextMessage("分组吗"));
            MainActivity main = openMessages();
            View screen = main.findViewById(android.R.id.content);
            ConversationListLayout list = got(() -> find(screen, ConversationListLayout.class));
            await(() -> list.getAdapter().getItemCount() == 1);

            menu(list, "添加到分组");
            // Each click in this flow shows a new dialog, so getLatestDialog is read right after
            // the click that opens it.
            Dialog setting = ShadowDialog.getLatestDialog();
            setting.findViewById(R.id.add_conversation_group_layout).performClick();
            Dialog create = ShadowDialog.getLatestDialog();
            ((EditText) create.findViewById(R.id.group_name_edit)).setText("漫友");
            // Confirming through the title bar's right group creates the group; its tab is then
            // found by the name it starts with and clicked.
            find(create.getWindow().getDecorView(), TitleBarLayout.class).getRightGroup().performClick();
            got(() -> textStarting(screen, "漫友")).performClick();
            // Switching tab swaps in a different ConversationListLayout, so the wait asks for a
            // list other than the original that holds the one conversation.
            await(() -> {
                ConversationListLayout inGroup = find(screen, ConversationListLayout.class);
                return inGroup != list && inGroup.getAdapter().getItemCount() == 1 && firstText(inGroup).contains("小六");
            });

            ConversationListLayout inGroup = find(screen, ConversationListLayout.class);
            menu(inGroup, "添加到分组");
            Dialog edit = ShadowDialog.getLatestDialog();
            // Clicking the group's row in the edit dialog unticks it; confirming takes the
            // conversation out, which empties the group's list.
            rowWith(edit.findViewById(R.id.group_recycler_view), "漫友").findViewById(R.id.item_layout).performClick();
            find(edit.getWindow().getDecorView(), TitleBarLayout.class).getRightGroup().performClick();
            await(() -> inGroup.getAdapter().getItemCount() == 0);

            ConversationGroupSettingActivity settings = openGroupSettings(main, screen);
            // In group settings, the row's back_icon opens the rename page; the test rebuilds it
            // from the started AddConversationGroupActivity Intent.
            rowWith(settings.findViewById(R.id.group_recycler_view), "漫友").findViewById(R.id.back_icon).performClick();
            Intent rename = started(() -> Shadows.shadowOf(settings).getNextStartedActivity(), AddConversationGroupActivity.class);
            AddConversationGroupActivity add = Robolectric.buildActivity(AddConversationGroupActivity.class, rename).setup().get();
            ((EditText) add.findViewById(R.id.group_name_edit)).setText("漫友会");
            find(add.findViewById(R.id.add_group_title_bar), TitleBarLayout.class).getRightTitle().performClick();
            // A tab that starts with the new name shows the rename took effect.
            await(() -> textStarting(screen, "漫友会") != null);

            // Settings are opened afresh for current rows. The row's front_icon asks to delete,
            // and the latest dialog confirms it. The new name starts with the old one, so finding
            // no tab that starts with the old name also shows the renamed group is gone.
            rowWith(openGroupSettings(main, screen).findViewById(R.id.group_recycler_view), "漫友会").findViewById(R.id.front_icon).performClick();
            button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            await(() -> textStarting(screen, "漫友") == null);
        } finally {
            for (long bit : GROUP_ABILITIES) IMServer.get().setCommercialAbility(bit, false);
        }
    }

    /** A group note made from a group chat's input-more menu; a second member adds an entry; both see both entries. */
    @Test
    public void groupNoteCreatedAndJoined() {
        // The other member signs in first so its account exists; the last imLogin leaves this user
        // signed in to create the group with the other member in it.
        String other = imLogin("13800000088");
        String me = imLogin("13800000078");
        String group = IMServer.get().createGroup(me, null, "Public", "接龙群", "", Arrays.asList(other));
        // GROUP_NOTE_ABILITY stays on only for the try block and is cleared in finally.
        IMServer.get().setCommercialAbility(GroupNotePresenter.GROUP_NOTE_ABILITY, true);
        try {
            ActivityController<TUIGroupChatActivity> page = openGroup(group);
            TUIGroupChatActivity chat = page.get();
            // The input's + button opens a popup menu, and its group-note item starts the creator
            // page with the group id under group_id.
            button(chat, "+").performClick();
            pick(ShadowPopupMenu.getLatestPopupMenu(), "群接龙");
            Intent next = started(() -> Shadows.shadowOf(chat).getNextStartedActivity(), TUIGroupNoteCreatorActivity.class);
            assertEquals(group, next.getStringExtra("group_id"));

            TUIGroupNoteCreatorActivity creator = Robolectric.buildActivity(TUIGroupNoteCreatorActivity.class, next).setup().get();
            ((EditText) creator.findViewById(R.id.et_group_note_title)).setText("周六集合");
            addEntry(creator.findViewById(R.id.group_note_item_list), "我去");
            find(creator.findViewById(R.id.group_note_title_bar), TitleBarLayout.class).getRightGroup().performClick();
            // Submitting finishes the creator; the chat is then paused and resumed before the note
            // message is awaited by its title and entry.
            await(creator::isFinishing);
            page.pause().resume();
            awaitNote(chat, "周六集合", "我去");

            // IM login switches to the other member, who opens the same group and joins through
            // the note message's button.
            imLogin("13800000088");
            ActivityController<TUIGroupChatActivity> theirs = openGroup(group);
            awaitNote(theirs.get(), "周六集合", "我去");
            firstRow(find(theirs.get().findViewById(android.R.id.content), RecyclerView.class)).findViewById(R.id.btn_group_note_message_now).performClick();
            Intent join = started(() -> Shadows.shadowOf(theirs.get()).getNextStartedActivity(), TUIGroupNoteActivity.class);
            TUIGroupNoteActivity note = Robolectric.buildActivity(TUIGroupNoteActivity.class, join).setup().get();
            addEntry(note.findViewById(R.id.group_note_content_item_list), "我也去");
            find(note.findViewById(R.id.group_note_title_bar), TitleBarLayout.class).getRightGroup().performClick();
            await(note::isFinishing);
            theirs.pause().resume();
            awaitNote(theirs.get(), "我去", "我也去");

            imLogin("13800000078");
            // Back as the creator, a freshly opened chat must show both entries.
            awaitNote(openGroup(group).get(), "我去", "我也去");
        } finally {
            IMServer.get().setCommercialAbility(GroupNotePresenter.GROUP_NOTE_ABILITY, false);
        }
    }

    /** A member's poll in a group chat shows its options; two members vote through the confirm step; the creator stops it. */
    @Test
    public void pollVotedByTwoMembersAndStopped() {
        String other = imLogin("13800000089");
        String me = imLogin("13800000079");
        // The poll goes onto IMServer as a raw custom message, not through the poll UI. It has
        // businessID group_poll, this user as creator, single choice and two options, and message
        // extensions turned on.
        String group = IMServer.get().createGroup(me, null, "Public", "投票群", "", Arrays.asList(other));
        String poll = "{\"businessID\":\"group_poll\",\"title\":\"周末去哪\",\"creator\":\"" + me + "\",\"isMultiSelect\":false,"
                + "\"isPublic\":true,\"isAnonymous\":false,\"options\":[\"漫展\",\"电影\"]}";
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(poll.getBytes(StandardCharsets.UTF_8));
        message.setSupportMessageExtension(true);
        IMServer.get().sendMessage(me, null, group, message);
        // POLL_ABILITY is turned on after the message is sent and is cleared in finally.
        IMServer.get().setCommercialAbility(PollPresenter.POLL_ABILITY, true);
        try {
            imLogin("13800000089");
            RecyclerView theirs = find(openGroup(group).get().findViewById(android.R.id.content), RecyclerView.class);
            await(() -> theirs.getAdapter().getItemCount() == 1 && text(firstRow(theirs)).contains("周末去哪") && text(firstRow(theirs)).contains("电影"));
            // The other member votes for the second option, index 1, with no confirm step.
            vote(theirs, 1, false);

            imLogin("13800000079");
            RecyclerView mine = find(openGroup(group).get().findViewById(android.R.id.content), RecyclerView.class);
            // Before the creator votes, the row shows one participant.
            await(() -> mine.getAdapter().getItemCount() == 1 && text(firstRow(mine)).contains("已参与人数：1"));
            vote(mine, 0, true);
            await(() -> text(firstRow(mine)).contains("已参与人数：2"));
            // Splitting on the one-vote label with limit -1 counts how often it appears. Two
            // options with one vote each give three parts, and 3 - 1 = 2.
            assertEquals(2, text(firstRow(mine)).split("1票", -1).length - 1);
            assertTrue(text(firstRow(mine)).contains("已投票"));

            // The creator's stop button ends the poll, which the ended button becoming visible
            // shows.
            firstRow(mine).findViewById(R.id.btn_stop_vote).performClick();
            await(() -> firstRow(mine).findViewById(R.id.btn_ended).getVisibility() == View.VISIBLE);
        } finally {
            IMServer.get().setCommercialAbility(PollPresenter.POLL_ABILITY, false);
        }
    }

    /** Picks an option and taps vote, confirming where the poll asks for it (the creator's own vote). */
    private static void vote(RecyclerView messages, int option, boolean confirm) {
        // The nested options list is laid out first, because findViewHolderForAdapterPosition
        // returns a holder only for a laid-out row.
        RecyclerView options = firstRow(messages).findViewById(R.id.poll_message_item_list);
        layOut(options);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
        firstRow(messages).findViewById(R.id.btn_submit_now).performClick();
        // With confirm set, the confirm layout must be visible before its button is pressed;
        // without it, submit alone casts the vote.
        if (confirm) {
            assertEquals(View.VISIBLE, firstRow(messages).findViewById(R.id.ll_confirm_layout).getVisibility());
            firstRow(messages).findViewById(R.id.btn_confirm).performClick();
        }
        // The vote counts as done once the row shows the voted label.
        await(() -> text(firstRow(messages)).contains("已投票"));
    }
}
