/*
 * Runs the app's start-up path under Robolectric: the splash's consent popup and login check, the
 * cached open-screen ad, the version check and GlobalServer's pop-over notice. Each test sets
 * stored account values through AccountManager, seeds backend rows with BackendServer.put, and
 * builds the activity. It then waits with TestSupport.waitFor for asynchronous work to appear in
 * views, stored values or the next started Intent. setUp clears the cached ad and notice JSON so a
 * test never starts with another's cache. The version and notice tests overwrite their rows by id
 * at the end so later tests don't pick them up.
 */
package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrolor.android.activity.SettingActivity;
import com.fenrolor.android.activity.SplashActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.bean.ActiveInfo;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.server.GlobalServer;
import com.fenrolor.stub.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUILogin;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import unnamed.AccountManager;
import unnamed.JsonUtils;
import unnamed.LoginHelper;

/** The start from the launcher, the update check and the pop-over notices. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // the Found tab, open whenever MainActivity is, sizes its header from the first banner
        BackendServer.put("banners", row("img", "https://img.example/b.png", "url", "", "ratio", "0.5", "sort", 1, "status", 1));
        // Empties both caches, the ad JSON that cachedAdShowsTheSkipCountdown fills and the notice
        // JSON the pop-over test fills.
        AccountManager.setSplashJson("");
        AccountManager.setActiveInfoJson("");
    }

    /** On first run the privacy popup shows; accepting it opens MainActivity with its five tabs, Discover selected. */
    @Test
    public void firstRunAsksConsentThenOpensMain() {
        // Flag 0 brings up the consent popup. Accepting sets it to 1, the value the other tests
        // set directly to skip the popup.
        AccountManager.setAgreementFlag(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PopupWindow tips = popup();
        tips.getContentView().findViewById(R.id.bt_consented).performClick();
        assertEquals(1, AccountManager.getAgreementFlag());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the Intent the splash started, so it sees the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bnve);
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.i_discover, nav.getSelectedItemId());
        // The Discover tab's fragment is added after setup, so it is awaited and looked up by its
        // tag.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DynamicFragment") != null);
    }

    /** With a saved login the splash fetches the user and the IM signature, logs in to IM, then opens MainActivity. */
    @Test
    public void savedLoginSignsInToImBeforeMain() {
        TestSupport.login("13800000011");
        // The IM id and signature are cleared, so the values asserted below must have been fetched
        // during this start.
        AccountManager.setImUserId("");
        AccountManager.setImUserSig("");
        AccountManager.setAgreementFlag(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The IM user id must equal the user's code, and the IM login must have used that same id.
        assertEquals(AccountManager.getUser().getCode(), AccountManager.getImUserId());
        assertEquals(AccountManager.getImUserId(), TUILogin.getUserId());
        assertTrue(LoginHelper.isLogin());
    }

    /** A saved login the backend no longer knows is dropped, and the start goes on to MainActivity as a guest. */
    @Test
    public void staleLoginStartsAsGuest() {
        AccountManager.setAgreementFlag(1);
        // A token the backend does not accept; needLogin afterwards shows the saved login was
        // dropped.
        AccountManager.setToken("expired");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginHelper.needLogin());
    }

    /** MainActivity caches the open-screen ad, and the next start shows it with the skip countdown. */
    @Test
    public void cachedAdShowsTheSkipCountdown() throws Exception {
        AccountManager.setAgreementFlag(1);
        // An 8 by 8 red PNG is uploaded with an HTTP PUT to the backend's oss path, so the ad's
        // image URL serves a real picture. Any response other than 200 fails the test before a
        // screen starts.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection upload = (HttpURLConnection) new URL(BackendServer.baseUrl() + "oss/ad.png").openConnection();
        upload.setRequestMethod("PUT");
        upload.setDoOutput(true);
        upload.getOutputStream().write(png.toByteArray());
        assertEquals(200, upload.getResponseCode());
        long now = System.currentTimeMillis();
        // The ad runs from a minute before now to an hour after, so it is current when
        // MainActivity checks it.
        BackendServer.put("openScreenImgs", row("img", BackendServer.baseUrl() + "oss/ad.png", "status", 1, "startDate", now - 60_000, "endDate", now + 3_600_000));
        // MainActivity, not the splash, fetches and caches the ad. The wait for getSplashBean
        // shows the cache is filled before the next start.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor(() -> AccountManager.getSplashBean() != null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.skip);
        // The text is checked for the seconds-and-skip suffix, which shows the countdown is
        // running.
        TestSupport.waitFor(() -> skip.getVisibility() == View.VISIBLE && skip.getText().toString().endsWith("S 跳过"));
    }

    /** A newer version on the backend marks MainActivity's drawer, and the settings' check opens the app store. */
    @Test
    public void newerVersionIsFlaggedAndSettingsOpenTheStore() {
        AccountManager.setAgreementFlag(1);
        // put returns the new row's id, kept so the row can be retired at the end. 9.0.0 must
        // compare newer than the installed version for the dot to show.
        int version = BackendServer.put("versions", row("version", "9.0.0", "type", "0"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dot = main.findViewById(R.id.iv_set_update_dot_2);
        TestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings page shows the update marker right after setup, without a wait.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_update).getVisibility());
        settings.findViewById(R.id.ll_update).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        // The store link uses the market scheme with this app's own package name.
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
        BackendServer.put("versions", row("id", version, "type", "retired")); // the stand-in outlives the test
    }

    /** MainActivity's pop-over notice shows once; after it is tapped the kept count keeps it from showing again. */
    @Test
    public void popOverNoticeShowsUntilTapped() {
        AccountManager.setAgreementFlag(1);
        long now = System.currentTimeMillis();
        // A start a minute ago and an end a day ahead put the present time inside the notice's
        // window.
        JsonObject notice = row("name", "公告", "state", 1, "showTime", 0, "sort", 1, "startTime", now - 60_000, "endTime", now + 86_400_000);
        JsonArray content = new JsonArray();
        content.add(row("id", 1, "name", "活动", "url", "", "imgType", 0, "imgs", "https://img.example/notice.png"));
        notice.add("contentList", content);
        int id = BackendServer.put("popovers", notice);

        // GlobalServer is created as a service so its window and activeInfos fields can be read
        // directly. It is destroyed in the finally block.
        ServiceController<GlobalServer> service = Robolectric.buildService(GlobalServer.class).create();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Advances the main looper's clock by four seconds, so work posted with a delay up to
            // that time runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            TestSupport.waitFor(() -> service.get().window.isShowing());
            assertEquals("活动", service.get().activeInfos.get(0).contentList.get(0).name);

            service.get().window.getContentView().findViewById(R.id.bottom_button).performClick();
            // The tap stores the notices as JSON in AccountManager, with showCount 1 on the shown
            // one.
            List<ActiveInfo> kept = JsonUtils.fromJson(AccountManager.getActiveInfoJson(), JsonUtils.listTypeOf(ActiveInfo.class));
            assertEquals(1, kept.get(0).showCount);
            TestSupport.waitFor(() -> !service.get().window.isShowing());

            // Sticky events are cleared so the wait below sees only the list posted by this rerun
            // of activeInfoRunnable.
            EventBus.getDefault().removeAllStickyEvents();
            main.activeInfoRunnable.run();
            TestSupport.waitFor(() -> EventBus.getDefault().getStickyEvent(BaseResultList.class) != null);
            // After a further second of idling, the window must still be closed, because the kept
            // count now stops a second showing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(service.get().window.isShowing());
        } finally {
            // These cleanups sit in finally, so the service, sticky events and notice row are
            // reset even when an assert fails.
            service.destroy();
            EventBus.getDefault().removeAllStickyEvents();
            BackendServer.put("popovers", row("id", id, "state", 0)); // the stand-in outlives the test
        }
    }

    // ---------- helpers ----------
    private static PopupWindow popup() {
        PopupWindow[] p = new PopupWindow[1];
        // The assignment inside the condition keeps the latest popup, and the wait also requires
        // it to be showing.
        TestSupport.waitFor(() -> (p[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && p[0].isShowing());
        return p[0];
    }

}
