/*
 * Drives the user page, following, relation lists, the blacklist, QR cards, the Mine tab, profile
 * and avatar-frame editing, identity marks, post lists and settings under Robolectric, against
 * BackendServer. Each test seeds data through TestSupport.call or BackendServer.put, signs in with
 * login(), which stores a token and profile in AccountManager without showing the login screen,
 * then builds screens and reads their binding and view-model fields by reflection through field()
 * and get(). Results are polled with TestSupport.waitFor because the app's requests finish on
 * other threads. mineTab() records lastMain, which fragment() and the QR test read, so those calls
 * must come after it.
 */
package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrolor.android.activity.AuthenticationActivity;
import com.fenrolor.android.activity.BlackListActivity;
import com.fenrolor.android.activity.PrivateSettingActivity;
import com.fenrolor.android.activity.QRCodeDisplayActivity;
import com.fenrolor.android.activity.SelectAvatarFrameActivity;
import com.fenrolor.android.activity.SettingActivity;
import com.fenrolor.android.activity.SignatureActivity;
import com.fenrolor.android.activity.TestScanActivity2;
import com.fenrolor.android.activity.UploadPictureActivity;
import com.fenrolor.android.activity.UserSafeActivity;
import com.fenrolor.android.adapter.ShareAdapter;
import com.fenrolor.android.app.common.widget.bottomnavigationviewex.BottomNavigationViewEx;
import com.fenrolor.android.app.home.activity.DetailClassActivity;
import com.fenrolor.android.app.home.activity.EditActivity;
import com.fenrolor.android.app.home.activity.HuoZanListActivity;
import com.fenrolor.android.app.home.activity.IPostedFragment;
import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.home.activity.ModifyUserNameActivity;
import com.fenrolor.android.app.home.activity.MyPostedActivity;
import com.fenrolor.android.app.home.activity.PictureControlActivity;
import com.fenrolor.android.app.home.activity.RelationListActivity;
import com.fenrolor.android.app.home.activity.TestActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.activity.UserDetailsActivity;
import com.fenrolor.android.app.home.activity.UserEditActivity;
import com.fenrolor.android.app.home.activity.WebActivity;
import com.fenrolor.android.app.home.fragment.CollectFragment;
import com.fenrolor.android.app.home.fragment.LikeFragment;
import com.fenrolor.android.app.home.fragment.MineFragment;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.dialog.ShareDialog;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.AuthenticationViewModel;
import com.fenrolor.android.viewmodel.BlacklistViewModel;
import com.fenrolor.android.viewmodel.CollectViewModel;
import com.fenrolor.android.viewmodel.IPostedViewModel;
import com.fenrolor.android.viewmodel.LikeViewModel;
import com.fenrolor.android.viewmodel.PraisedViewModel;
import com.fenrolor.android.viewmodel.RelationViewModel;
import com.fenrolor.android.viewmodel.UploadViewModel;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupWindow;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AccountManager;
import unnamed.DensityUtils;
import unnamed.LoginHelper;

/** User pages, follows, the Mine tab, profile editing and settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserAndMineTest {
    /**
     * Counter behind signUp()'s phone numbers; it is only ever incremented, so each sign-up in a
     * run gets a number not used before.
     */
    private static int phones;

    /**
     * Runs before every test, so each one starts with an empty backend, cleared static state and
     * nobody signed in.
     */
    @Before
    public void setUp() {
        // Android creates the popup library's initializer (its AAR's manifest provider) as the app starts; Robolectric creates no providers
        Robolectric.setupContentProvider(BasePopupInitializer.class);
        TestSupport.startBackend();
        // Signing out here is what lets mineTab() show the guest layout in the Mine tab test,
        // which calls it before any login().
        LoginHelper.logout();
    }

    // ---- a user's page: profile, counts, posts, identity badges and the follow state ----
    @Test
    public void userPageShowsProfileCountsPostsBadgesAndFollowState() throws Exception {
        // b is the other user's token; the profile fetched with it supplies the code the page is
        // opened by and the nickname and ID the page must show.
        String b = signUp();
        JsonObject bUser = call(b, "api/tduser/info").getAsJsonObject("data");
        call(b, "api/tdtrends/publishTrends", "title", "第一条", "imgs", "https://img.example/1.jpg", "type", "0");
        // The mark is tied to the identity through identityId, and b saves it with useFlag "true",
        // which is what gives the page's label list its one item.
        int identity = BackendServer.put("identities", TestSupport.row("title", "Coser"));
        int mark = BackendServer.put("identityMarks", TestSupport.row("identityId", identity, "title", "认证Coser", "smallIcon", "s.png", "bigIcon", "b.png"));
        call(b, "api/tdidentityUserMark/saveOrUpdate", "markId", String.valueOf(mark), "useFlag", "true");
        // The viewer signs in only after b's data exists and has never followed b, so b's fan
        // count is "0" and the follow button shows its unfollowed label.
        login();

        // The page is opened by the user's code, passed as the "code" extra (see openUserPage).
        UserDetailsActivity page = openUserPage(bUser.get("code").getAsString());
        Object bind = field(page, "bind");
        // The profile arrives asynchronously, so each value is waited for; the binding object read
        // once above stays the same while its views update.
        TestSupport.waitFor(() -> text(bind, "nicknameText").equals(bUser.get("nickname").getAsString()));
        TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) get(page, "workAdapter")).getItems().size() == 1);
        TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) get(page, "labelAdapter")).getItems().size() == 1);
        // Checked once without waiting, after the nickname wait, with the "ID:" prefix the user
        // page uses.
        assertEquals("ID:" + bUser.get("code").getAsString(), text(bind, "idText"));
        TestSupport.waitFor(() -> text(bind, "fansCountText").equals("0"));
        TestSupport.waitFor(() -> text(bind, "followButton").equals("+ 关注"));
    }

    // ---- follow and unfollow: the counts change on both users' pages ----
    @Test
    public void followAndUnfollowChangeTheCountsOnBothPages() throws Exception {
        // Only b's profile is needed; its token is not kept because every later action is made by
        // the signed-in user.
        JsonObject bUser = call(signUp(), "api/tduser/info").getAsJsonObject("data");
        JsonObject me = login();
        String bCode = bUser.get("code").getAsString();

        UserDetailsActivity page = openUserPage(bCode);
        Object bind = field(page, "bind");
        // The click waits until the page shows the unfollowed label, so it starts from a known
        // state.
        TestSupport.waitFor(() -> text(bind, "followButton").equals("+ 关注"));
        ((View) field(bind, "followButton")).performClick();
        // The label change shows the follow request came back.
        TestSupport.waitFor(() -> text(bind, "followButton").equals("已关注"));

        // Fresh pages are opened to read counts as the backend now has them: b gains one fan, and
        // my own page's following count becomes 1.
        Object bPage = field(openUserPage(bCode), "bind");
        TestSupport.waitFor(() -> text(bPage, "fansCountText").equals("1"));
        Object myPage = field(openUserPage(me.get("code").getAsString()), "bind");
        TestSupport.waitFor(() -> text(myPage, "followCountText").equals("1"));

        ((View) field(bind, "followButton")).performClick();
        // A second click on the same page unfollows, and a newly opened page of b shows the fan
        // count back at "0".
        TestSupport.waitFor(() -> text(bind, "followButton").equals("+ 关注"));
        Object bPageAgain = field(openUserPage(bCode), "bind");
        TestSupport.waitFor(() -> text(bPageAgain, "fansCountText").equals("0"));
    }

    // ---- followers, following and friends ----
    @Test
    public void relationListsShowFollowersFollowingAndFriends() throws Exception {
        String b = signUp(), c = signUp();
        JsonObject bUser = call(b, "api/tduser/info").getAsJsonObject("data");
        JsonObject me = login();
        String myId = me.get("id").getAsString();
        call(b, "api/tdfollow/addFollow", "followTdId", myId);
        call(c, "api/tdfollow/addFollow", "followTdId", myId);
        // The signed-in user's request uses the token login() stored in AccountManager.
        call(AccountManager.getToken(), "api/tdfollow/addFollow", "followTdId", bUser.get("id").getAsString());

        // relationList waits until its list is not empty, so each of these lists is expected to
        // hold at least one row.
        assertEquals(2, relationList("粉丝", "/api/tdfollow/findFansPage", myId).size());
        List<?> following = relationList("关注", "/api/tdfollow/findPage", myId);
        assertEquals(1, following.size());
        assertEquals(bUser.get("nickname").getAsString(), ((LogModel) following.get(0)).getNickname());
        // The friends title is read from the string resource, as the app passes it to the list
        // screen.
        List<?> friends = relationList(RuntimeEnvironment.getApplication().getString(R.string.text_friends), "/api/tdfollow/findFriend", myId);
        assertEquals(1, friends.size());
        assertEquals(bUser.get("nickname").getAsString(), ((LogModel) friends.get(0)).getNickname());
    }

    // ---- blacklist: added from the user page's share sheet, listed and removed from privacy settings ----
    @Test
    public void blacklistAddedFromTheUserPageIsListedAndRemovedInPrivacySettings() throws Exception {
        JsonObject bUser = call(signUp(), "api/tduser/info").getAsJsonObject("data");
        login();
        UserDetailsActivity page = openUserPage(bUser.get("code").getAsString());
        Object bind = field(page, "bind");
        TestSupport.waitFor(() -> text(bind, "nicknameText").equals(bUser.get("nickname").getAsString()));
        ((View) field(field(bind, "headBinding"), "headRightIcon")).performClick();
        // Idling the looper lets the share sheet's fragment be added before the fragment manager
        // is searched.
        ShadowLooper.idleMainLooper();
        ShareDialog share = null;
        // If several ShareDialog fragments are present, the last one listed is used.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof ShareDialog) share = (ShareDialog) f;
        assertNotNull("share sheet not shown", share);
        RecyclerView actions = share.requireView().findViewById(R.id.action_rv);
        // The block action's row is found by scanning the adapter's labels; if the label is
        // missing, get() throws once the index passes the end and the test fails.
        int block = 0;
        while (!"拉黑".equals(((ShareAdapter) actions.getAdapter()).getItems().get(block))) block++;
        // The row itself is tapped, then the confirmation prompt it raises is accepted.
        TestSupport.tapRow(actions, block, View.NO_ID);
        confirmTipsWindow();
        // The blacklist is checked on the backend, independently of any screen.
        TestSupport.waitFor(() -> blacklistSize() == 1);

        // Settings, privacy and blacklist screens are opened in a chain, each built from the
        // intent the previous screen started, so they get the extras the app passes along.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((View) field(field(settings, "bind"), "privateSettingText")).performClick();
        PrivateSettingActivity privacy = Robolectric.buildActivity(PrivateSettingActivity.class, next(settings)).setup().get();
        ((View) field(field(privacy, "bind"), "mboundView1")).performClick();
        BlackListActivity blacklist = Robolectric.buildActivity(BlackListActivity.class, next(privacy)).setup().get();
        // Lets the refresh layout's pull animation run so the list's first load starts.
        settle();
        // The adapter is held from here on; the waits below watch its item list change.
        BaseQuickAdapter<?, ?> rows = ((BlacklistViewModel) field(blacklist, "viewModel")).getAdapter();
        TestSupport.waitFor(() -> rows.getItems().size() == 1);
        assertEquals(bUser.get("nickname").getAsString(), ((LogModel) rows.getItems().get(0)).getNickname());
        // Tapping the row's remove button raises a second confirmation prompt, accepted next.
        TestSupport.tapRow(blacklist.findViewById(R.id.recycler_view), 0, R.id.tv_remove);
        confirmTipsWindow();
        TestSupport.waitFor(() -> rows.getItems().isEmpty());
        // After the list empties, the backend's count is checked too, so the removal reached the
        // server.
        assertEquals(0, blacklistSize());
    }

    // ---- my QR card from the Mine tab, and scanning a user's QR to reach their page ----
    @Test
    public void myQrCardShowsMyCodeAndScanningAUsersCodeOpensTheirPage() throws Exception {
        JsonObject bUser = call(signUp(), "api/tduser/info").getAsJsonObject("data");
        JsonObject me = login();
        // mineTab() sets lastMain, which started() reads below to find the card screen the Mine
        // tab launched.
        Object mine = mineTab();
        TestSupport.waitFor(() -> text(mine, "tvName").equals(me.get("nickname").getAsString()));
        ((View) field(mine, "tvSjh")).performClick();
        Intent card = started(lastMain, QRCodeDisplayActivity.class);
        // The card is given the signed-in user's qrCode as its "imgUrl" extra.
        assertEquals(me.get("qrCode").getAsString(), card.getStringExtra("imgUrl"));
        Object qr = field(Robolectric.buildActivity(QRCodeDisplayActivity.class, card).setup().get(), "bind");
        assertEquals(me.get("nickname").getAsString(), text(qr, "titleTextView"));
        assertEquals("扫一扫，加我为好友", text(qr, "tipTextView"));

        // The scanner is fed b's QR string directly through its success callback, with no camera
        // involved.
        TestScanActivity2 scanner = Robolectric.buildActivity(TestScanActivity2.class).setup().get();
        scanner.onScanQRCodeSuccess(bUser.get("qrCode").getAsString());
        // A one-element array lets the lambda keep the intent it finds; startedOrNull empties the
        // started-activity record on each poll and keeps the last match.
        Intent[] userPage = new Intent[1];
        TestSupport.waitFor(() -> (userPage[0] = startedOrNull(scanner, UserDetailActivity.class)) != null);
        // The scanned code leads to a user page started with b's id as the "userId" extra.
        assertEquals(bUser.get("id").getAsString(), userPage[0].getStringExtra("userId"));
    }

    // ---- the Mine dashboard: a guest sees the login prompt; a user sees name, counts, wallet and the activity entry ----
    @Test
    public void mineTabShowsTheLoginPromptToAGuestAndTheDashboardToAUser() throws Exception {
        // No one is signed in yet (setUp logged out), so the Mine tab shows its guest area.
        Object guest = mineTab();
        TestSupport.waitFor(() -> ((View) get(guest, "areaNoLogin")).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((View) get(guest, "areaLogin")).getVisibility());

        JsonObject me = login();
        int myId = me.get("id").getAsInt();
        // One new user follows me, so the fan count should read "1".
        call(signUp(), "api/tdfollow/addFollow", "followTdId", String.valueOf(myId));
        // The wallet row carries my id both as its own id and as tdId, with the balance as the
        // string "12.50".
        BackendServer.put("wallets", TestSupport.row("id", myId, "tdId", myId, "balance", "12.50"));
        // Config rows are scanned by id from 1 up to the first missing id; the row keyed
        // "campaign" is put again under the same id with show true, which the activity entry's
        // visibility is waited on below.
        for (int i = 1; BackendServer.row("config", i) != null; i++)
            if (BackendServer.row("config", i).get("key").getAsString().equals("campaign")) BackendServer.put("config", TestSupport.row("id", i, "show", true));

        // The Mine tab is opened again only after seeding, so its first load sees the fan, wallet
        // and config data.
        Object bind = mineTab();
        TestSupport.waitFor(() -> text(bind, "tvName").equals(me.get("nickname").getAsString()));
        // waitText reports the view name and its actual text if the wait times out.
        waitText(bind, "tvFs", "1");
        // The expected text is the text_wallet resource formatted with an empty argument, followed
        // by "12.50".
        waitText(bind, "tvWallet", RuntimeEnvironment.getApplication().getString(R.string.text_wallet, "") + "12.50");
        TestSupport.waitFor(() -> ((View) get(bind, "areaActive")).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ((View) get(bind, "areaLogin")).getVisibility());
        // The Mine tab's ID line uses a full-width colon, unlike the "ID:" of the user page.
        assertEquals("ID：" + me.get("code").getAsString(), text(bind, "tvSjh"));
    }

    // ---- editing my profile: the nickname, and a new avatar uploaded through OSS ----
    @Test
    public void profileEditsSaveTheNicknameAndAnAvatarUploadedThroughOss() throws Exception {
        JsonObject me = login();
        int myId = me.get("id").getAsInt();
        // The new nickname is typed into the edit field and saved with the header's right-hand
        // text button.
        ModifyUserNameActivity name = Robolectric.buildActivity(ModifyUserNameActivity.class).setup().get();
        Object bind = field(name, "bind");
        ((TextView) field(bind, "nameEdit")).setText("新的昵称");
        ((View) field(field(bind, "header"), "headRightText")).performClick();
        // The nickname as stored on the backend is passed through DensityUtils.decode before
        // comparing.
        TestSupport.waitFor(() -> "新的昵称".equals(DensityUtils.decode(row("users", myId).get("nickname").getAsString())));
        // The screen finishing shows the save completed.
        TestSupport.waitFor(name::isFinishing);

        UploadPictureActivity avatar = Robolectric.buildActivity(UploadPictureActivity.class).setup().get();
        UploadViewModel vm = (UploadViewModel) field(avatar, "viewModel");
        // getOSSKey fetches upload credentials; uploadMedia below is called only once
        // ossInfoResult holds a value.
        vm.getOSSKey();
        TestSupport.waitFor(() -> vm.ossInfoResult.getValue() != null);
        // A small temporary file of known length serves as the avatar; its length is compared with
        // the downloaded copy afterwards.
        java.io.File png = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        LocalMedia media = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
        // The media's size is set from the file, as a picked image would carry it.
        media.setSize(png.length());
        avatar.uploadMedia(media, png.getPath());
        // The user's imgs field gains a URL containing "/oss/" once the upload and the profile
        // save are both done.
        TestSupport.waitFor(() -> row("users", myId).get("imgs").getAsString().contains("/oss/"));
        String url = row("users", myId).get("imgs").getAsString();
        // Downloading the saved URL and comparing byte counts checks that the whole file reached
        // storage.
        try (Response r = TestSupport.HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(png.length(), r.body().bytes().length);
        }
        // The cached user in AccountManager must also carry the new avatar URL.
        TestSupport.waitFor(() -> url.equals(AccountManager.getUser().getImgs()));

        // A change that is not saved is told in a toast.
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        // Resetting the backend after the edit screen is built makes the save triggered by the
        // next choice fail, so the screen shows http_error_msg as a toast.
        BackendServer.reset();
        // Opening the sex selector and choosing position 1 in the dialog's list starts that save.
        edit.findViewById(R.id.sex_input).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // toastText returns "" until a toast appears, so the wait keeps polling until the error
        // text shows.
        TestSupport.waitFor(() -> edit.getString(R.string.http_error_msg).equals(TestSupport.toastText()));
    }

    // ---- avatar frames: listed, one chosen and saved ----
    @Test
    public void anAvatarFrameChosenFromTheListIsSaved() throws Exception {
        // Two frames are added; only the second one's id is kept, as the frame to choose.
        BackendServer.put("heads", TestSupport.row("headPictureName", "樱花", "headPictureImgs", "https://img.example/f1.png", "headPictureType", 0, "status", 1));
        int frame = BackendServer.put("heads", TestSupport.row("headPictureName", "星空", "headPictureImgs", "https://img.example/f2.png", "headPictureType", 0, "status", 1));
        JsonObject me = login();
        SelectAvatarFrameActivity frames = Robolectric.buildActivity(SelectAvatarFrameActivity.class).setup().get();
        // Lets the pull animation run so the frame list starts loading.
        settle();
        // Waits for at least the two added frames.
        TestSupport.waitFor(() -> frames.adapter.getItems().size() >= 2);
        // pos stays -1 if the chosen frame is not listed, and tapRow would then fail to find a
        // row.
        int pos = -1;
        for (int i = 0; i < frames.adapter.getItems().size(); i++) if (frames.adapter.getItems().get(i).pictureId == frame) pos = i;
        // The list is found by IMSupport.find under the content view; the tap goes to the row's
        // select area, and the header's second text button saves.
        TestSupport.tapRow(IMSupport.find(frames.findViewById(android.R.id.content), RecyclerView.class), pos, R.id.flSelect);
        ((View) field(field(frames, "bind"), "secondTextView")).performClick();
        // The backend's headPictureId for me must become the chosen frame's id.
        TestSupport.waitFor(() -> row("users", me.get("id").getAsInt()).get("headPictureId").getAsInt() == frame);
        TestSupport.waitFor(frames::isFinishing);
        // The cached user's frame image must be the chosen frame's URL.
        assertEquals("https://img.example/f2.png", AccountManager.getUser().getHeadPictureImgs());
    }

    // ---- identity badges: a mark of a certified identity is set from the certification screen ----
    @Test
    public void anIdentityMarkSetOnTheCertificationScreenShowsOnMyPage() throws Exception {
        // The identity gets one mark through identityId, so the marks popup is expected to list
        // exactly one row.
        int identity = BackendServer.put("identities", TestSupport.row("title", "画师"));
        int mark = BackendServer.put("identityMarks", TestSupport.row("identityId", identity, "title", "认证画师", "smallIcon", "s.png", "bigIcon", "b.png"));
        JsonObject me = login();
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        AuthenticationViewModel vm = (AuthenticationViewModel) field(auth, "viewModel");
        // Waits until the identity list has loaded before looking up the row.
        TestSupport.waitFor(() -> !vm.getAdapter().getItems().isEmpty());
        int row = -1;
        // The row is matched by identity id; row stays -1 if the identity is not listed.
        for (int i = 0; i < vm.getAdapter().getItems().size(); i++) if (vm.getAdapter().getItems().get(i).id == identity) row = i;
        TestSupport.tapRow(auth.findViewById(R.id.recycler_view), row, R.id.sl_settings);
        // The popup is held in a Kotlin lazy property, whose backing field is named
        // popupWindow$delegate; getValue() returns the window, creating it on first access.
        Object window = ((kotlin.Lazy<?>) field(vm, "popupWindow$delegate")).getValue();
        RecyclerView marks = ((BasePopupWindow) window).getContentView().findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> marks.getAdapter().getItemCount() == 1);
        // Tapping the popup's only row sets that mark for the signed-in user.
        TestSupport.tapRow(marks, 0, View.NO_ID);
        String myId = me.get("id").getAsString();
        // Polls the public endpoint, without a token, until exactly one mark is set for me and it
        // is the one added; checked exceptions are wrapped because BooleanSupplier cannot throw
        // them.
        TestSupport.waitFor(() -> {
            try {
                JsonArray set = call(null, "api/tdidentityUserMark/findSetIdentityList", "userId", myId).getAsJsonArray("data");
                return set.size() == 1 && set.get(0).getAsJsonObject().get("markId").getAsInt() == mark;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // My own page then shows one label.
        UserDetailsActivity page = openUserPage(me.get("code").getAsString());
        TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) get(page, "labelAdapter")).getItems().size() == 1);
    }

    // ---- my posts, my likes, my collects and the likes I received ----
    @Test
    public void myPostsLikesCollectsAndReceivedLikesAreListed() throws Exception {
        String b = signUp();
        call(b, "api/tdtrends/publishTrends", "title", "B的动态", "imgs", "https://img.example/b.jpg", "type", "0");
        // b has published one post, so the first item of b's list, type "-1", is that post.
        int bPost = call(b, "api/tdtrends/findMyList", "type", "-1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject me = login();
        String token = AccountManager.getToken();
        call(token, "api/tdtrends/publishTrends", "title", "我的图文", "imgs", "https://img.example/a.jpg", "type", "0");
        call(token, "api/tdtrends/publishTrends", "title", "我的视频", "imgs", "https://img.example/a.mp4", "type", "1");
        call(token, "api/tdtrends/like/like", "trendsId", String.valueOf(bPost));
        call(token, "api/tdcollect/addCollect", "trendsId", String.valueOf(bPost));
        // Whichever of my two posts the list puts first is taken; the test only needs one of them
        // liked by b.
        int myPost = call(token, "api/tdtrends/findMyList", "type", "-1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // b liking my post gives me one received like for HuoZanListActivity below.
        call(b, "api/tdtrends/like/like", "trendsId", String.valueOf(myPost));

        // MyPostedActivity holds one IPostedFragment per type argument; the one with type "-1"
        // should list both of my posts.
        MyPostedActivity posted = Robolectric.buildActivity(MyPostedActivity.class).setup().get();
        settle();
        IPostedFragment all = null;
        for (Fragment f : posted.getSupportFragmentManager().getFragments())
            if (f instanceof IPostedFragment && "-1".equals(f.getArguments().getString("type"))) all = (IPostedFragment) f;
        assertNotNull(all);
        BaseQuickAdapter<?, ?> mine = ((IPostedViewModel) field(all, "viewModel")).getAdapter();
        TestSupport.waitFor(() -> mine.getItems().size() == 2);

        Object tab = mineTab();
        settle();
        BaseQuickAdapter<?, ?> collects = ((CollectViewModel) field(fragment(MineFragment.class, CollectFragment.class), "viewModel")).getAdapter();
        TestSupport.waitFor(() -> collects.getItems().size() == 1);
        ((androidx.viewpager2.widget.ViewPager2) field(tab, "viewPager")).setCurrentItem(1, false);
        // After switching the pager to page 1 without animation, the looper runs on so
        // LikeFragment's list loads.
        settle();
        BaseQuickAdapter<?, ?> likes = ((LikeViewModel) field(fragment(MineFragment.class, LikeFragment.class), "viewModel")).getAdapter();
        TestSupport.waitFor(() -> likes.getItems().size() == 1);
        // The liked item must be b's post, compared by id.
        assertEquals(bPost, Integer.parseInt(((LogModel) likes.getItems().get(0)).getId()));

        // A plain activity hosts each launch() call, so the intent it starts can be taken with
        // next(host) and built as its own screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HuoZanListActivity.launch(me.get("id").getAsString(), host);
        HuoZanListActivity received = Robolectric.buildActivity(HuoZanListActivity.class, next(host)).setup().get();
        settle();
        BaseQuickAdapter<?, ?> praised = ((PraisedViewModel) field(received, "viewModel")).getAdapter();
        // One like was received, from b.
        TestSupport.waitFor(() -> praised.getItems().size() == 1);
    }

    // ---- settings: account safety, privacy, the protocol pages, clear cache, logout ----
    @Test
    public void settingsOpenTheirPagesClearTheCacheAndLogOut() throws Exception {
        // A signed-in user, so the logout at the end has something to end.
        login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Object bind = field(settings, "bind");

        ((View) field(bind, "userSafeText")).performClick();
        // Each click records one started intent, and next() takes it before the following click.
        assertEquals(UserSafeActivity.class.getName(), next(settings).getComponent().getClassName());
        ((View) field(bind, "privateSettingText")).performClick();
        assertEquals(PrivateSettingActivity.class.getName(), next(settings).getComponent().getClassName());
        ((View) field(bind, "userProtocolText")).performClick();
        Intent web = next(settings);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The protocol page is a WebActivity whose "url" extra ends with user_protocol.html.
        assertTrue(web.getStringExtra("url").endsWith("user_protocol.html"));

        ((View) field(bind, "clearCacheLayout")).performClick();
        // Clearing the cache rewrites the cache text to "0.0M".
        assertEquals("0.0M", ((TextView) field(bind, "cacheText")).getText().toString());

        ((View) field(bind, "customerText")).performClick();
        // Clicking customerText signs the user out and starts LoginActivity.
        assertFalse(LoginHelper.isLogin());
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    // ---- the remaining screens start ----
    @Test
    public void theRemainingScreensStart() throws Exception {
        // Each screen is built in turn and must not be finishing once created.
        login();
        for (Class<? extends Activity> c : java.util.Arrays.asList(SignatureActivity.class, EditActivity.class, DetailClassActivity.class,
                PictureControlActivity.class, TestActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            assertFalse(c.getSimpleName(), a.isFinishing());
        }
    }

    // ---- helpers ----

    /** A new user signed in as the app does: SMS code, verify, then the token and the profile kept in the session. */
    private static JsonObject login() throws Exception {
        // The token is stored before the profile; the profile is fetched with the token passed
        // explicitly.
        String token = signUp();
        AccountManager.setToken(token);
        JsonObject me = call(token, "api/tduser/info").getAsJsonObject("data");
        // The profile JSON is stored as AccountManager's current user, and returned so tests can
        // read its id, code, nickname and qrCode.
        AccountManager.saveUser(me.toString());
        return me;
    }

    /** A new user on the backend only; returns its token. */
    private static String signUp() throws Exception {
        // Phone numbers are "1391919" plus the counter padded to four digits, e.g. the first call
        // gives 13919190001.
        return TestSupport.signUp("1391919" + String.format("%04d", ++phones));
    }

    /** Clicks the confirm button of the tips window CommentPopup showed last (the blacklist add and remove prompts). */
    private static void confirmTipsWindow() throws Exception {
        // CommentPopup's single instance keeps the tips window it showed last; its right button
        // confirms the prompt.
        Object window = field(CommentPopup.getInstance(), "globalTipsWindow");
        ((View) field(field(window, "bind"), "rightButton")).performClick();
    }

    /**
     * Counts the signed-in user's blacklist from page 1 with size 20, so counts above 20 would
     * read as 20; errors become AssertionError so the call can be used inside waitFor.
     */
    private static int blacklistSize() {
        try {
            return call(AccountManager.getToken(), "api/tdblacklist/findPage", "page", "1", "size", "20").getAsJsonArray("data").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Set by mineTab(); fragment() and the QR test read the MainActivity opened last.
     */
    private static MainActivity lastMain;

    /** A child fragment of the host fragment type in the MainActivity mineTab() opened last. */
    private static Fragment fragment(Class<? extends Fragment> host, Class<? extends Fragment> child) {
        // Searches only the child fragments of fragments of the host type; the first matching
        // child is returned.
        for (Fragment f : lastMain.getSupportFragmentManager().getFragments())
            if (host.isInstance(f)) for (Fragment c : f.getChildFragmentManager().getFragments()) if (child.isInstance(c)) return c;
        throw new AssertionError("no " + child.getSimpleName());
    }

    /**
     * Reads a backend row by table and id, e.g. the user row after a profile change.
     */
    private static JsonObject row(String table, int id) {
        return BackendServer.row(table, id);
    }

    /** MainActivity with its bottom bar on the Mine tab; returns MineFragment's binding. */
    private static Object mineTab() throws Exception {
        // the admin side's home banner, which the Discover tab MainActivity opens on lays out above its posts
        if (BackendServer.row("banners", 1) == null) BackendServer.put("banners", TestSupport.row("id", 1, "img", "https://img.example/banner.jpg", "ratio", "0.5", "status", 1, "sort", 1));
        // Each call builds a new MainActivity; the banner above is added only when id 1 is
        // missing, so calling twice in one test adds it once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        lastMain = main;
        ((BottomNavigationViewEx) field(field(main, "bind"), "bottomNav")).selectItem(4);
        // Idling lets the switch to the fifth bottom item (index 4) show MineFragment before the
        // fragments are searched.
        ShadowLooper.idleMainLooper();
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        assertNotNull("Mine tab not shown", mine);
        // The returned binding is MineFragment's, read through field() like the screens' bindings.
        return field(mine, "bind");
    }

    /** RelationListActivity as the Mine tab and the user page open it; returns the rows its list shows once loaded. */
    private static List<?> relationList(String title, String url, String userId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch() is called as the app calls it, and the intent it starts is used to build the
        // list screen.
        RelationListActivity.launch(title, url, userId, host);
        Intent intent = next(host);
        RelationListActivity list = Robolectric.buildActivity(RelationListActivity.class, intent).setup().get();
        settle();
        BaseQuickAdapter<?, ?> adapter = ((RelationViewModel) field(list, "viewModel")).getAdapter();
        // Returns once the list has any row, so it cannot confirm an empty list: that case would
        // time out.
        TestSupport.waitFor(() -> !adapter.getItems().isEmpty());
        return adapter.getItems();
    }

    /** Lets the main looper's clock run on, past the refresh layouts' pull animation that starts each list's first load. */
    private static void settle() {
        // Advances the main looper's clock by two seconds, running everything due in that span.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * The page is opened from the application context with the user's code as the "code" extra.
     */
    private static UserDetailsActivity openUserPage(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("code", code);
        return Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();
    }

    /** Waits for a TextView of the binding to show the text, and names what it shows instead when it does not. */
    private static void waitText(Object bind, String view, String expected) {
        // If the text never matches, the timeout is turned into an assertEquals naming the view
        // and showing its actual text; if it matches by then, nothing fails.
        try {
            TestSupport.waitFor(() -> text(bind, view).equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(view, expected, text(bind, view));
        }
    }

    /** The text of a TextView the binding holds. */
    private static String text(Object bind, String view) {
        // get() is used instead of field() so this works inside waitFor's lambdas.
        return String.valueOf(((TextView) get(bind, view)).getText());
    }

    /**
     * Wraps field()'s checked exceptions in AssertionError, for use inside lambdas.
     */
    private static Object get(Object o, String name) {
        try {
            return field(o, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The last start of the given screen among those the activity started. */
    private static Intent started(Activity activity, Class<? extends Activity> screen) {
        // Fails with the screen's name when no matching start was recorded.
        Intent found = startedOrNull(activity, screen);
        assertNotNull(screen.getSimpleName() + " not started", found);
        return found;
    }

    /**
     * Drains every recorded start of the activity and keeps the last one for the screen; starts of
     * other screens are consumed and lost to later next() calls.
     */
    private static Intent startedOrNull(Activity activity, Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent i; (i = Shadows.shadowOf(activity).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found = i;
        return found;
    }

    /**
     * Takes one recorded start of the activity; failing when none is left shows the click started
     * no screen.
     */
    private static Intent next(Activity activity) {
        Intent i = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", i);
        return i;
    }

    /** A field by name, looked up through the class hierarchy (the screens keep their binding in a protected field). */
    static Object field(Object o, String name) throws Exception {
        // Walks from the object's class up through its superclasses; the first class that declares
        // the name wins, so a subclass field hides a superclass one of the same name.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the hierarchy declares the name.
        throw new NoSuchFieldException(name);
    }
}
