package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.call;
import static com.fenrolor.android.TestSupport.signUp;
import static com.fenrolor.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.activity.DynamicDetailActivity;
import com.fenrolor.android.activity.DynamicTasksActivity;
import com.fenrolor.android.activity.SearchDynamicActivity;
import com.fenrolor.android.activity.TestScanActivity;
import com.fenrolor.android.app.home.activity.PhotoPreviewActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.activity.WebActivity;
import com.fenrolor.android.app.home.fragment.FoundFragment;
import com.fenrolor.android.common.AndroidWebInterface;
import com.fenrolor.android.dialog.ShareDialog;
import com.fenrolor.android.dialog.ShareImDialog;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.FoundViewModel;
import com.fenrolor.android.viewmodel.ScanViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.AccountManager;

/** Sharing a post to a friend, saving a previewed photo, the tasks page, and a comic-con's detail, chat and sign-in, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /** The posts a test adds; the backend outlives the test, and other classes' feeds would show them. */
    private static final List<Integer> POSTS = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @After
    public void dropPosts() {
        // For each recorded id, a row holding only the id and deleteFlag is put into posts, which
        // marks that post deleted.
        for (int id : POSTS) {
            JsonObject gone = new JsonObject();
            gone.addProperty("id", id);
            gone.addProperty("deleteFlag", true);
            BackendServer.put("posts", gone);
        }
        // Clearing the list keeps each test's posts from being deleted again after later tests.
        POSTS.clear();
    }

    /** The post's share sheet lists my friends and sends the post to the picked one as an IM card. */
    @Test
    public void shareAPostToAFriendAsAnImCard() throws Exception {
        // The friend only signs up; its token serves the follow below, and its info gives the id
        // and IM code.
        String friendToken = signUp("13800000481");
        JsonObject friend = call(friendToken, "api/tduser/info").getAsJsonObject("data");
        TestSupport.login("13800000482");
        String me = AccountManager.getUser().getId();
        // The share sends over IM, so the test waits until IM reports my code as the logged-in
        // user.
        waitFor(() -> AccountManager.getUser().getCode().equals(V2TIMManager.getInstance().getLoginUser()));
        call(AccountManager.getToken(), "api/tdfollow/addFollow", "followTdId", friend.get("id").getAsString());
        call(friendToken, "api/tdfollow/addFollow", "followTdId", me);
        // The friend writes the post, so the detail page shows someone else's post and its share
        // sheet lists that friend.
        int post = post(friend.get("id").getAsInt(), "Shared cos");

        // The detail screen reads the post from an item JSON extra holding the post id, author id
        // and an empty cover list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("item", "{\"id\":\"" + post + "\",\"tdId\":\"" + friend.get("id").getAsString() + "\",\"coverImages\":[]}");
        ActivityController<DynamicDetailActivity> page = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup();
        DynamicDetailActivity screen = page.get();
        // The title arrives from the backend after setup, so the share icon is only tapped once it
        // has loaded.
        waitFor(() -> "Shared cos".equals(screen.getViewModel().getLogModels().get().getTitle()));
        screen.findViewById(R.id.share_iv).performClick();
        shown(screen, ShareDialog.class);
        // Remade (as on a rotation), the sheet still shares this post.
        page.recreate();
        // After the recreate, the sheet must be found again on the new activity, since the old one
        // is gone.
        ShareDialog share = (ShareDialog) shown(page.get(), ShareDialog.class);
        RecyclerView friends = share.requireView().findViewById(R.id.friend_rv);
        // Waiting for both the count and a view holder ensures the friend's row is laid out before
        // it is tapped.
        waitFor(() -> friends.getAdapter().getItemCount() == 1 && friends.findViewHolderForAdapterPosition(0) != null);
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.widget.TextView confirm = share.requireView().findViewById(R.id.confirm_tv);
        // Once a friend is picked, the confirm button reads 发送.
        assertEquals("发送", confirm.getText().toString());
        confirm.performClick();

        List<V2TIMMessage> sent = new ArrayList<>();
        // My history with the friend, up to 10 messages, is read back through the IM SDK; errors
        // are ignored, so a failed read shows as a wait that never ends.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(friend.get("code").getAsString(), 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) { sent.addAll(messages); }
            @Override public void onError(int code, String desc) { }
        });
        waitFor(() -> !sent.isEmpty());
        // A shared post goes as a custom message whose data is UTF-8 JSON; the card must name the
        // image-share kind and this post's id.
        JsonObject card = JsonParser.parseString(new String(sent.get(0).getCustomElem().getData(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(card.toString(), card.toString().contains("im_share_trend_image"));
        assertTrue(card.toString(), card.toString().contains("\"" + post + "\""));

        // The chat sheet that the share sheet opens, remade too, still sends this post.
        page.get().findViewById(R.id.share_iv).performClick();
        RecyclerView actions = shown(page.get(), ShareDialog.class).requireView().findViewById(R.id.action_rv);
        // The first action in the share sheet opens the IM chat sheet.
        TestSupport.tapRow(actions, 0, View.NO_ID);
        shown(page.get(), ShareImDialog.class);
        page.recreate();
        RecyclerView chats = shown(page.get(), ShareImDialog.class).requireView().findViewById(R.id.friend_rv);
        // The chat sheet has two rows, and the friend's share button is in row 1, as in the IM
        // test.
        waitFor(() -> chats.getAdapter().getItemCount() == 2);
        TestSupport.tapRow(chats, 1, R.id.share_btn);
        // The list is emptied so the read below counts the whole history afresh: the first card
        // and this one make 2.
        sent.clear();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(friend.get("code").getAsString(), 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) { sent.addAll(messages); }
            @Override public void onError(int code, String desc) { }
        });
        waitFor(() -> sent.size() == 2);
        assertTrue(new String(sent.get(0).getCustomElem().getData(), StandardCharsets.UTF_8).contains("\"" + post + "\""));
        // Logging out of IM keeps this login from reaching later tests.
        TUILogin.logout(null);
    }

    /** The preview shows which photo is open, and its save saves the photo into the gallery's Downloads. */
    @Test
    public void photoPreviewSavesThePhoto() throws Exception {
        // GIFs: a still photo goes to BigImageView, whose decoder needs androidx.exifinterface, which the build doesn't serve
        String url = BackendServer.baseUrl() + "oss/preview/p411.gif";
        try (Response r = TestSupport.HTTP.newCall(new Request.Builder().url(url).put(RequestBody.create("GIF89a".getBytes(), MediaType.get("image/gif"))).build()).execute()) {
            assertEquals(200, r.code());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 of a two-photo list opens on the second photo, the uploaded one.
        PhotoPreviewActivity.launchPre(host, 1, java.util.Arrays.asList(BackendServer.baseUrl() + "oss/preview/first.gif", url));
        Intent open = shadowOf(host).getNextStartedActivity();
        // Permissions are granted before the preview is built, so saving does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, open).setup().get();
        com.fenrolor.android.viewmodel.DownloadViewModel vm = preview.getViewModel();
        // Index 1 of 2 shows as 2/2, since the title counts from 1.
        assertEquals("2/2", vm.getToolbarTitle().get());
        assertTrue(vm.getToolbarRightIconVisibility().get());

        vm.getToolbarRightIconClickCommand().execute();
        // The right icon opens the download popup, held by the CommentPopup singleton; its
        // download item starts the save.
        CommentPopup.getInstance().downloadWindow.getContentView().findViewById(R.id.download).performClick();
        waitFor(() -> TestSupport.toastText().startsWith("图片已保存至"));
    }

    /** The H5 page's "trends" route opens the creator tasks page, which lists the feed and opens its search. */
    @Test
    public void tasksPageFromTheH5Page() {
        // A banner row with status 1 is put in for the pages this test opens.
        BackendServer.put("banners", TestSupport.row("status", 1, "ratio", "0.5"));
        // A post by a fresh empty user gives the feed at least one post to show.
        post(BackendServer.put("users", new JsonObject()), "Task post");

        // Row 1 of informations is there before the test puts any, so its detail URL is the H5
        // page to open.
        WebActivity web = openWeb(BackendServer.row("informations", 1).get("detailURL").getAsString());
        // The H5 page's message is sent straight to the JavaScript bridge, as the page would send
        // it.
        bridge(web).callAndroid("{\"target\":\"router\",\"action\":\"trends\"}");
        Intent next = started(web, DynamicTasksActivity.class);
        DynamicTasksActivity tasks = Robolectric.buildActivity(DynamicTasksActivity.class, next).setup().get();
        FoundFragment found = (FoundFragment) shown(tasks, FoundFragment.class);
        FoundViewModel vm = new ViewModelProvider(found).get(FoundViewModel.class);
        // the feed's page is a random pick of all the backend's posts
        waitFor(() -> vm.getAdapter().getItems().stream().anyMatch(m -> m != null && m.getId() != null));

        // The head's right icon on the tasks page starts the search screen.
        tasks.findViewById(R.id.iv_head_right).performClick();
        started(tasks, SearchDynamicActivity.class);
    }

    /** A con in the Square list opens its H5 detail; its customer service opens the server's page, whose chat button opens the chat. */
    @Test
    public void comicConDetailAndItsCustomerServiceChat() throws Exception {
        // The server user only signs up; its id goes into the H5 message, and its code must become
        // the chat's id.
        JsonObject server = call(signUp("13800000841"), "api/tduser/info").getAsJsonObject("data");
        TestSupport.login("13800000842");
        JsonObject con = BackendServer.row("informations", 1);
        WebActivity web = openWeb(con.get("detailURL").getAsString());
        // The detail URL loads into the WebView and must end with the con's id.
        assertTrue(shadowOf(web.getBind().webView).getLastLoadedUrl().endsWith("h5/information?id=1"));

        // The getUserInfo message names the server user, with the from and serverId fields the
        // bridge reads.
        bridge(web).callAndroid("{\"target\":\"user\",\"action\":\"getUserInfo\",\"data\":{\"userId\":\"" + server.get("id").getAsString()
                + "\",\"from\":\"manzhan_server\",\"serverId\":\"1\"}}");
        Intent userPage = started(web, UserDetailActivity.class);
        assertEquals(server.get("id").getAsString(), userPage.getStringExtra("userId"));
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, userPage).setup().get();
        // The user is loaded asynchronously; the chat button is only tapped once it is set.
        waitFor(() -> page.user != null);
        page.binding.chatButton.performClick();
        Intent chat = started(page, TUIC2CChatActivity.class);
        // The chat opens on the server user's IM code, not on its numeric id.
        assertEquals(server.get("code").getAsString(), chat.getStringExtra("chatId"));
    }

    /** The scan screen's sign-in clocks me in at an ongoing con by its code, once a day. */
    @Test
    public void signInAtAComicConByItsScannedCode() {
        TestSupport.login("13800000851");
        TestScanActivity scanner = Robolectric.buildActivity(TestScanActivity.class).setup().get();
        // The view model is made with the app's factory, since it is not made by the default one.
        ScanViewModel vm = new ViewModelProvider(scanner, FunctionViewModelFactory.get(scanner)).get(ScanViewModel.class);
        String code = BackendServer.row("informations", 1).get("code").getAsString();
        // The first argument is the location as longitude and latitude; the second is the con's
        // code, as a scan would read it.
        vm.clock("121.47,31.23", code);
        waitFor(() -> vm.getSignResult().getValue() != null);
        // A sign-in result code "0" means the clock-in succeeded.
        assertEquals("0", vm.getSignResult().getValue().code);
        JsonObject record = null;
        // Scans clock records from id 1 until the first missing id and keeps the last one found,
        // the newest record.
        for (int i = 1; BackendServer.row("clockRecords", i) != null; i++) record = BackendServer.row("clockRecords", i);
        assertEquals(AccountManager.getUser().getId(), record.get("tdId").getAsString());
        // The stored record keeps the location string exactly as it was sent.
        assertEquals("121.47,31.23", record.get("map").getAsString());
    }

    // ---------- helpers ----------

    private static int post(int author, String title) {
        JsonObject p = new JsonObject();
        p.addProperty("tdId", author);
        p.addProperty("type", 0);
        p.addProperty("title", title);
        p.addProperty("imgs", "https://img.example/" + author + ".png");
        p.addProperty("auth", "0");
        // The new post's id is recorded, so dropPosts marks it deleted after the test, and that id
        // is returned.
        POSTS.add(BackendServer.put("posts", p));
        return POSTS.get(POSTS.size() - 1);
    }

    private static WebActivity openWeb(String url) {
        // The WebActivity gets a URL, an empty title and no header, as the tests need only the
        // page and its bridge.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url).putExtra("title", "").putExtra("showHead", false);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static AndroidWebInterface bridge(WebActivity web) {
        // The bridge is the JavaScript interface registered on the WebView under the name android.
        return (AndroidWebInterface) shadowOf(web.getBind().webView).getJavascriptInterface("android");
    }

    private static Intent started(Activity from, Class<? extends Activity> screen) {
        // Idling the main looper first runs any start that was posted, then the next started
        // intent must be for the given screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Fragment shown(FragmentActivity a, Class<? extends Fragment> type) {
        // A one-slot array lets the lambda hand the fragment out.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            // A fragment counts only once its view exists; if several match, the last one wins.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0];
    }
}
