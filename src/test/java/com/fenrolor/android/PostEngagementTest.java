/*
 * Covers what readers and authors do on a post's detail page: loading, refusal messages, likes,
 * collects, comments, pins, visibility, delete, reports and album listing. Each test starts
 * BackendServer itself, seeds rows with put and logs in a new phone. It then opens the screen
 * through open, which passes the post as JSON the way feeds do and idles the main looper so the
 * first load runs. Effects are checked in two ways: through the ViewModel's observable fields, and
 * through the rows BackendServer stores. Those rows are read back with row, waitForRow, or by
 * rereading the post on a fresh screen.
 */
package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.login;
import static com.fenrolor.android.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.activity.DynamicDetailActivity;
import com.fenrolor.android.app.home.activity.CollectionDetailActivity;
import com.fenrolor.android.app.home.activity.DongTaiDetailActivity;
import com.fenrolor.android.app.home.activity.ReportActivity;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.CollectionViewModel;
import com.fenrolor.android.viewmodel.DynamicDetailViewModel;
import com.fenrolor.android.viewmodel.ReportViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Predicate;

import unnamed.AccountManager;
import unnamed.LoginHelper;

/** A post's detail page and what a reader does there, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostEngagementTest {

    /** The image post's detail loads the post for a reader, on both detail screens. */
    @Test
    public void detailShowsThePost() {
        // The class has no @Before, so every test starts the backend as its first step.
        TestSupport.startBackend();
        int author = user("Akira");
        int post = post(author, "Night parade", "0");
        login("13800000401");

        DynamicDetailActivity screen = open(DynamicDetailActivity.class, post, author);
        DynamicDetailViewModel vm = screen.getViewModel();
        TestSupport.waitFor(() -> "Night parade".equals(vm.getLogModels().get().getTitle()));
        assertEquals("Akira", vm.getLogModels().get().getPubNickName());
        // A public post read by a logged-in user leaves the error view hidden.
        assertFalse(vm.getErrorViewVisibility().get());

        // The older screen, opened with the post as the feeds hand it on, and with its id alone as the interactions page does.
        DongTaiDetailActivity.launch(vm.getLogModels().get(), screen);
        // launch only records an Intent, so the test replays it into a real DongTaiDetailActivity.
        // A createTime above zero on the user info marks the load as done. This is checked once
        // with the full LogModel and once with a LogModel that holds only the id.
        DongTaiDetailActivity older = Robolectric.buildActivity(DongTaiDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> older.getViewModel().getUserInfo().get().getCreateTime() > 0);
        DongTaiDetailActivity.launch(new LogModel(String.valueOf(post)), screen);
        DongTaiDetailActivity byId = Robolectric.buildActivity(DongTaiDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> byId.getViewModel().getUserInfo().get().getCreateTime() > 0);
    }

    /** The detail's "code 1" answers: deleted, no permission, and needs login. */
    @Test
    public void detailExplainsWhyAPostCannotBeRead() {
        TestSupport.startBackend();
        int author = user("Mika");
        // The post is created and then put again under its id with deleteFlag true; a second post
        // gets auth 1, so only fans may see it.
        int deleted = post(author, "Gone", "0");
        JsonObject gone = new JsonObject();
        gone.addProperty("id", deleted);
        gone.addProperty("deleteFlag", true);
        BackendServer.put("posts", gone);
        int fansOnly = post(author, "Fans only", "1");
        login("13800000402");

        DynamicDetailViewModel vm = open(DynamicDetailActivity.class, deleted, author).getViewModel();
        TestSupport.waitFor(() -> vm.getErrorViewVisibility().get());
        assertEquals("抱歉，作品已经失效啦～", vm.getErrorContent().get());

        DynamicDetailViewModel forbidden = open(DynamicDetailActivity.class, fansOnly, author).getViewModel();
        TestSupport.waitFor(() -> forbidden.getErrorViewVisibility().get());
        assertEquals("抱歉，作者设置了观看权限\n您暂时无法观看", forbidden.getErrorContent().get());
        // A logged-in reader who is not a fan gets no login prompt; after logout the same post
        // asks for login instead.
        assertFalse(forbidden.getErrorLoginVisibility().get());

        LoginHelper.logout();
        DynamicDetailViewModel guest = open(DynamicDetailActivity.class, fansOnly, author).getViewModel();
        TestSupport.waitFor(() -> guest.getErrorLoginVisibility().get());
        assertEquals("抱歉，作者设置了观看权限\n需要登录", guest.getErrorContent().get());
    }

    /** Like, then unlike; the next reader of the post sees the count and flag the stand-in kept. */
    @Test
    public void likeAndUnlike() {
        TestSupport.startBackend();
        int author = user("Rin");
        int post = post(author, "Stage photo", "0");
        login("13800000403");

        DynamicDetailActivity screen = open(DynamicDetailActivity.class, post, author);
        DynamicDetailViewModel vm = screen.getViewModel();
        TestSupport.waitFor(() -> "Stage photo".equals(vm.getLogModels().get().getTitle()));
        // The first tap likes and the second unlikes. reread opens a new screen to see what the
        // backend now keeps: likeNum 1 with the flag set, then 0.
        screen.findViewById(R.id.area_like).performClick();
        TestSupport.waitFor(() -> vm.getLogModels().get().getLikeFlag());
        assertEquals(1, reread(post, author).getLikeNum());
        assertTrue(reread(post, author).getLikeFlag());

        screen.findViewById(R.id.area_like).performClick();
        TestSupport.waitFor(() -> !vm.getLogModels().get().getLikeFlag());
        assertEquals(0, reread(post, author).getLikeNum());
    }

    /** Collect, then uncollect. */
    @Test
    public void collectAndUncollect() {
        TestSupport.startBackend();
        int author = user("Sora");
        int post = post(author, "Prop build", "0");
        login("13800000404");

        DynamicDetailActivity screen = open(DynamicDetailActivity.class, post, author);
        DynamicDetailViewModel vm = screen.getViewModel();
        TestSupport.waitFor(() -> "Prop build".equals(vm.getLogModels().get().getTitle()));
        // Collect works like like: the first tap sets collect and a count of 1 for the next
        // reader, and the second tap brings the count back to 0.
        screen.findViewById(R.id.area_collect).performClick();
        TestSupport.waitFor(() -> vm.getLogModels().get().getCollect());
        LogModel next = reread(post, author);
        assertTrue(next.getCollect());
        assertEquals(1, next.getCollectCount());

        screen.findViewById(R.id.area_collect).performClick();
        TestSupport.waitFor(() -> !vm.getLogModels().get().getCollect());
        assertEquals(0, reread(post, author).getCollectCount());
    }

    /** A comment from the detail's comment box, then a reply to it from the comment list. */
    @Test
    public void commentAndReply() {
        TestSupport.startBackend();
        int author = user("Yuki");
        int post = post(author, "Wig styling", "0");
        login("13800000405");

        DynamicDetailActivity screen = open(DynamicDetailActivity.class, post, author);
        DynamicDetailViewModel vm = screen.getViewModel();
        TestSupport.waitFor(() -> "Wig styling".equals(vm.getLogModels().get().getTitle()));
        // Tapping the comment area opens the CommentPopup singleton, which send then fills and
        // submits.
        screen.findViewById(R.id.ll_comment).performClick();
        send("Greatwig");
        JsonObject comment = waitForRow("comments", c -> c.get("context").getAsString().equals("Greatwig"));
        assertEquals(String.valueOf(post), comment.get("trendsId").getAsString());
        // A top-level comment stores the post id as trendsId and an empty relationId.
        assertEquals("", comment.get("relationId").getAsString());

        // The list refreshes after the comment; its reply button answers the comment.
        RecyclerView list = screen.findViewById(R.id.comment_list);
        // The wait needs both the adapter item and a bound row with its content view, because the
        // reply button is read from the rendered row.
        TestSupport.waitFor(() -> vm.getCommentsAdapter().getItems().size() == 1 && list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_tv) != null);
        // This is kept to tell when the list has reloaded: after the reply, the first item is a
        // different object.
        Object commented = vm.getCommentsAdapter().getItems().get(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_tv).performClick();
        send("Thanks");
        JsonObject reply = waitForRow("comments", c -> c.get("context").getAsString().equals("Thanks"));
        // A reply's relationId is the id of the comment it answers.
        assertEquals(comment.get("id").getAsString(), reply.get("relationId").getAsString());
        // The list reloads after the reply, and lays out its new rows before the screen is left.
        TestSupport.waitFor(() -> vm.getCommentsAdapter().getItems().get(0) != commented);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A reader likes a comment from the comment list; its author is told. */
    @Test
    public void likeAComment() {
        TestSupport.startBackend();
        int author = user("Sora");
        int post = post(author, "Prop sword", "0");
        // Seeded as a top-level comment on the post: trendsId holds the post id as a string and
        // relationId is empty.
        JsonObject c = new JsonObject();
        c.addProperty("tdId", author);
        c.addProperty("trendsId", String.valueOf(post));
        c.addProperty("relationId", "");
        c.addProperty("context", "Foam core");
        int comment = BackendServer.put("comments", c);
        login("13800000406");

        DynamicDetailActivity screen = open(DynamicDetailActivity.class, post, author);
        RecyclerView list = screen.findViewById(R.id.comment_list);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like_num) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like_num).performClick();
        // The like is confirmed by an interactions row of type 7 that points at this comment id.
        waitForRow("interactions", i -> i.get("type").getAsInt() == 7 && i.get("commentId").getAsInt() == comment);
    }

    /** The post's author pins a comment, then deletes it; a reader's report opens the report screen. */
    @Test
    public void pinDeleteAndReportAComment() {
        TestSupport.startBackend();
        // Logging in first makes the current user the post's author, which gives the long-press
        // menu its pin and delete actions.
        login("13800000406");
        int author = Integer.parseInt(AccountManager.getUserId());
        int post = post(author, "Cosplay meetup", "0");
        int commenter = user("Kai");
        JsonObject c = new JsonObject();
        c.addProperty("tdId", commenter);
        c.addProperty("trendsId", post);
        c.addProperty("relationId", "");
        c.addProperty("context", "See you there");
        c.addProperty("topFlag", false);
        int comment = BackendServer.put("comments", c);

        DynamicDetailActivity screen = open(DynamicDetailActivity.class, post, author);
        DynamicDetailViewModel vm = screen.getViewModel();
        RecyclerView list = screen.findViewById(R.id.comment_list);
        TestSupport.waitFor(() -> vm.getCommentsAdapter().getItems().size() == 1 && list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_tv) != null);
        // Each action starts with a long press on the comment text, which shows a DialogFragment;
        // dialog finds that fragment after idling.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_tv).performLongClick();
        DialogFragment actions = dialog(screen);
        actions.requireView().findViewById(R.id.top_text).performClick();
        // Pinning sets topFlag on the stored comment row.
        TestSupport.waitFor(() -> BackendServer.row("comments", comment).get("topFlag").getAsBoolean());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_tv).performLongClick();
        dialog(screen).requireView().findViewById(R.id.report_text).performClick();
        // Report does not submit anything; it starts ReportActivity with the comment id under id.
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(String.valueOf(comment), report.getStringExtra("id"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_tv).performLongClick();
        dialog(screen).requireView().findViewById(R.id.delete_text).performClick();
        // Deletion shows up as deleteFlag on the stored row.
        TestSupport.waitFor(() -> BackendServer.row("comments", comment).get("deleteFlag").getAsBoolean());
    }

    /** The author limits who sees the post, then deletes it. */
    @Test
    public void changeWhoCanSeeMyPostThenDeleteIt() {
        TestSupport.startBackend();
        login("13800000407");
        int me = Integer.parseInt(AccountManager.getUserId());
        int post = post(me, "My first cos", "0");

        DynamicDetailActivity screen = open(DynamicDetailActivity.class, post, me);
        DynamicDetailViewModel vm = screen.getViewModel();
        TestSupport.waitFor(() -> "My first cos".equals(vm.getLogModels().get().getTitle()));
        screen.findViewById(R.id.bt_setting).performClick();
        // Choosing the fans option sets the post's stored auth to 1, the fans-only value that
        // post() also uses.
        dialog(screen).requireView().findViewById(R.id.tvFans).performClick();
        TestSupport.waitFor(() -> "1".equals(BackendServer.row("posts", post).get("auth").getAsString()));

        screen.findViewById(R.id.bt_setting).performClick();
        // Delete opens a second, confirming dialog. After it is confirmed, the post is flagged
        // deleted and the screen finishes.
        dialog(screen).requireView().findViewById(R.id.tvDelete).performClick();
        dialog(screen).requireView().findViewById(R.id.positive_text).performClick();
        TestSupport.waitFor(() -> BackendServer.row("posts", post).get("deleteFlag").getAsBoolean());
        TestSupport.waitFor(screen::isFinishing);
    }

    /** The report screen lists the report types and submits the chosen one. */
    @Test
    public void reportAPost() {
        TestSupport.startBackend();
        int author = user("Nao");
        int post = post(author, "Spam here", "0");
        login("13800000409");

        // ReportActivity reads its target from extras; the type extra 1 is stored as the report's
        // type as it is.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("id", String.valueOf(post)).putExtra("context", "").putExtra("imgs", "").putExtra("type", "1");
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ReportViewModel vm = screen.getViewModel();
        RecyclerView types = screen.findViewById(R.id.recycler_view);
        // Six report types are expected; the one at position 0 is chosen, and its label becomes
        // the stored report's title.
        TestSupport.waitFor(() -> vm.getAdapter().getItemCount() == 6 && types.findViewHolderForAdapterPosition(0) != null);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.submit_button).performClick();
        JsonObject report = waitForRow("reports", r -> r.get("relationId").getAsString().equals(String.valueOf(post)));
        assertEquals("垃圾广告", report.get("title").getAsString());
        assertEquals("1", report.get("type").getAsString());
        TestSupport.waitFor(screen::isFinishing);
    }

    /** An album lists its posts. */
    @Test
    public void albumListsItsPosts() {
        TestSupport.startBackend();
        int author = user("Ren");
        JsonObject album = new JsonObject();
        album.addProperty("tdId", author);
        album.addProperty("collectionName", "Summer con");
        int collection = BackendServer.put("collections", album);
        // Each post is created and then put again under its id to add the collectionId; a third
        // post has none, so the album must show two.
        for (String title : new String[]{"Day one", "Day two"}) {
            JsonObject p = new JsonObject();
            p.addProperty("id", post(author, title, "0"));
            p.addProperty("collectionId", String.valueOf(collection));
            BackendServer.put("posts", p);
        }
        post(author, "Elsewhere", "0");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionDetailActivity.class)
                .putExtra("collectionId", String.valueOf(collection)).putExtra("collectionName", "Summer con");
        CollectionDetailActivity screen = Robolectric.buildActivity(CollectionDetailActivity.class, intent).setup().get();
        // For this activity as owner, ViewModelProvider returns the instance already stored under
        // the same class, so the test reads the screen's own list.
        CollectionViewModel vm = new ViewModelProvider(screen, FunctionViewModelFactory.get(screen)).get(CollectionViewModel.class);
        TestSupport.waitFor(() -> vm.collectionAdapter.getItemCount() == 2);
        // The count label is built from the two posts the album holds.
        assertEquals("2个作品", vm.numberOfWorks.get());
    }

    // ---------- helpers ----------

    /** An image post by author; auth "0" everyone, "1" fans only. */
    private static int post(int author, String title, String auth) {
        // The image URL sits under BackendServer's own base URL, in an oss path named after the
        // author.
        JsonObject p = new JsonObject();
        p.addProperty("tdId", author);
        p.addProperty("type", 0);
        p.addProperty("title", title);
        p.addProperty("context", title + "!");
        // For example, author 5 gets baseUrl + "oss/5.jpg".
        p.addProperty("imgs", BackendServer.baseUrl() + "oss/" + author + ".jpg");
        p.addProperty("auth", auth);
        return BackendServer.put("posts", p);
    }

    /** Opens a detail screen the way the feeds do (the post as JSON under "item"), and lets its first refresh run. */
    private static <T extends FragmentActivity> T open(Class<T> screen, int post, int author) {
        // Only id, tdId and an empty coverImages list are passed, so the screen has to fetch
        // everything else; two seconds of main-looper idling let that first request run.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("item", "{\"id\":\"" + post + "\",\"tdId\":\"" + author + "\",\"coverImages\":[]}");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The post as its next reader gets it. */
    private static LogModel reread(int post, int author) {
        // A fresh screen per call; waiting for a matching id and a createTime above zero ensures
        // the model came from the backend, not from the thin JSON that open passes in.
        DynamicDetailViewModel vm = open(DynamicDetailActivity.class, post, author).getViewModel();
        TestSupport.waitFor(() -> String.valueOf(post).equals(vm.getLogModels().get().getId()) && vm.getLogModels().get().getCreateTime() > 0);
        return vm.getLogModels().get();
    }

    /** Types into the comment window the last tap opened, and taps send. */
    private static void send(String text) {
        // CommentPopup is a singleton whose window exists only after a tap has opened it, so send
        // must follow that tap.
        assertNotNull(CommentPopup.getInstance().commentPopupWindow);
        View window = CommentPopup.getInstance().commentPopupWindow.getContentView();
        ((EditText) window.findViewById(R.id.comment_edit_text)).setText(text);
        window.findViewById(R.id.send_text).performClick();
    }

    /** The dialog most recently shown on the screen. */
    private static DialogFragment dialog(FragmentActivity screen) {
        // Idles first so a dialog shown by the last click is attached; the last added
        // DialogFragment in fragment order is taken as the newest, and the assert fails if none is
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment last = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) last = (DialogFragment) f;
        }
        assertNotNull(last);
        return last;
    }

    /**
     * Polls rows with ids 1 through 499 until one matches. Missing ids are skipped, so the table
     * may have gaps. The one-element array carries the match out of the lambda, and the first
     * matching id wins.
     */
    private static JsonObject waitForRow(String table, Predicate<JsonObject> match) {
        JsonObject[] found = new JsonObject[1];
        TestSupport.waitFor(() -> {
            for (int id = 1; id < 500; id++) {
                JsonObject row = BackendServer.row(table, id);
                if (row != null && match.test(row)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
