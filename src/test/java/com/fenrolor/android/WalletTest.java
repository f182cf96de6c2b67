/*
 * Tests the Mine tab's wallet and the H5 pages it opens, driving the app under Robolectric against
 * the stub BackendServer and checking results in its rows. Each test logs a user in with a fresh
 * phone number, seeds rows where needed, and opens MainActivity on the Mine tab through openMine.
 * The started WebActivity is rebuilt from the intent MainActivity queued, and H5 requests are sent
 * by calling the page's JavaScript bridge directly with JSON strings. Backend rows are polled with
 * TestSupport.waitFor, because requests finish asynchronously.
 */
package com.fenrolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.fenrolor.android.app.config.BaseUrl;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.home.activity.WebActivity;
import com.fenrolor.android.app.home.activity.WebViewActivity;
import com.fenrolor.android.app.home.fragment.MineFragment;
import com.fenrolor.android.bean.evnet.WXAuthEvent;
import com.fenrolor.android.common.AndroidWebInterface;
import com.fenrolor.android.widget.PrefixNumberTextView;
import com.fenrolor.stub.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AccountManager;
import unnamed.JsBridgeCallback;

/** The wallet on the Mine tab, withdrawing through the H5 page's bridge, and the H5 orders and gift box. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Runs before every test, so each test starts with the backend up.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The Mine tab shows the wallet's balance. */
    @Test
    public void mineShowsTheWalletBalance() {
        // login hands back the user id, which keys the wallet and withdrawal rows.
        int me = TestSupport.login("13800000111");
        BackendServer.put("wallets", wallet(me, 88.5));
        MainActivity main = openMine();
        PrefixNumberTextView balance = main.findViewById(R.id.tvWallet);
        // Only the end of the text is compared, so whatever the view shows in front of the number
        // doesn't affect the check.
        TestSupport.waitFor(() -> balance.getText().toString().endsWith("88.5"));
    }

    /** The withdraw page asks for the examine flag, WeChat's openId, creates the application, and withdraws again. */
    @Test
    public void withdrawThroughTheH5Bridge() {
        int me = TestSupport.login("13800000112");
        BackendServer.put("wallets", wallet(me, 100));
        MainActivity main = openMine();
        main.findViewById(R.id.tvWallet).performClick();
        // started pops MainActivity's queued intent and checks that it targets WebActivity before
        // the activity is built from it.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started(main)).setup().get();
        assertTrue(shadowOf(web.getBind().webView).getLastLoadedUrl().endsWith("/withdraw/"));
        // The bridge is the object registered under the name "android", the same one the page's
        // scripts would call.
        AndroidWebInterface bridge = (AndroidWebInterface) shadowOf(web.getBind().webView).getJavascriptInterface("android");

        // WeChat is there to authorise: the app sends its auth request, and WeChat answers with a code.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The package is given one signature so that it is a complete installed entry.
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // An amount of nothing is refused with the page's toast and starts no withdrawal.
        bridge.callAndroid("{\"target\":\"pay\",\"action\":\"withdraw\",\"data\":{\"amount\":\"0\"}}");
        // Advancing the main looper by a second runs work posted with delays up to that long, such
        // as the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(web.getString(R.string.the_withdrawal_amount_is_incorrect), TestSupport.toastText());
        bridge.callAndroid("{\"target\":\"pay\",\"action\":\"withdraw\",\"data\":{\"amount\":\"30\"}}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "auth-code";
        // Posting the auth response on EventBus stands in for WeChat returning to the app with its
        // code.
        EventBus.getDefault().post(new WXAuthEvent<>(auth));

        // A one-element array lets the lambda store the row it finds, since a lambda can't assign
        // a local variable.
        JsonObject[] application = new JsonObject[1];
        TestSupport.waitFor(() -> (application[0] = withdrawalOf(me)) != null);
        assertEquals(30, application[0].get("money").getAsDouble(), 0);
        assertTrue(application[0].get("accout").getAsString().startsWith("o"));
        // The seeded balance of 100 minus the withdrawn 30 leaves 70.
        assertEquals(70, BackendServer.row("wallets", me).get("balance").getAsDouble(), 0);

        // Withdrawing the same application again goes to the backend with its id.
        bridge.callAndroid("{\"target\":\"pay\",\"action\":\"reWithdraw\",\"data\":{\"orderId\":\"" + application[0].get("id").getAsInt() + "\"}}");
        int id = application[0].get("id").getAsInt();
        // The wait ends once the row gains a retries field, which the next line expects to be 1
        // after one reWithdraw.
        TestSupport.waitFor(() -> BackendServer.row("withdrawals", id).has("retries"));
        assertEquals(1, BackendServer.row("withdrawals", id).get("retries").getAsInt());
    }

    /** The orders entry and the gift box open their H5 pages. */
    @Test
    public void ordersAndGiftBoxOpenTheirPages() {
        TestSupport.login("13800000114");
        MainActivity main = openMine();
        main.findViewById(R.id.areaOrder).performClick();
        WebActivity orders = Robolectric.buildActivity(WebActivity.class, started(main)).setup().get();
        assertTrue(shadowOf(orders.getBind().webView).getLastLoadedUrl().endsWith("/ticket/#/pages/ticket/orderList"));

        main.findViewById(R.id.iv_check_in).performClick();
        WebActivity gifts = Robolectric.buildActivity(WebActivity.class, started(main)).setup().get();
        assertTrue(shadowOf(gifts.getBind().webView).getLastLoadedUrl().endsWith("/giftbox/#/"));
    }

    /** An H5 page asking the bridge for the user's info gets the login token only from the app's own hosts. */
    @Test
    public void onlyTheAppsOwnPagesGetTheLoginToken() {
        TestSupport.login("13800000115");
        WebView elsewhere = h5Page("https://elsewhere.example/page");
        // String.valueOf turns a null result into "null", so a page that evaluated no script fails
        // the contains check instead of throwing.
        assertFalse(String.valueOf(shadowOf(elsewhere).getLastEvaluatedJavascript()).contains(AccountManager.getToken()));
        WebView own = h5Page(BaseUrl.HOST_WEB + "/ticket/");
        assertTrue(String.valueOf(shadowOf(own).getLastEvaluatedJavascript()).contains(AccountManager.getToken()));
    }

    // ---------- helpers ----------

    /** Opens the page as a banner does and has it ask the bridge for the user's info. */
    private static WebView h5Page(String url) {
        // A bare Activity serves as the launcher, and its shadow queues the intent that launch
        // starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.launch(host, "活动", url, true);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((JsBridgeCallback) shadowOf(page.webView).getJavascriptInterface("android")).callAndroid("{\"target\":\"user\",\"action\":\"userInfo\"}");
        // Idling runs the main-looper work queued by the bridge call, so the page's evaluated
        // script can be read afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return page.webView;
    }

    /**
     * Both id and tdId are set to the user id, so BackendServer.row("wallets", me) finds this row.
     */
    private static JsonObject wallet(int me, double balance) {
        JsonObject w = new JsonObject();
        w.addProperty("id", me);
        w.addProperty("tdId", me);
        w.addProperty("balance", balance);
        return w;
    }

    /**
     * Scans withdrawal ids 1 to 99 and returns the first row whose tdId equals the user's id; it
     * returns null when no row in that range matches.
     */
    private static JsonObject withdrawalOf(int me) {
        for (int i = 1; i < 100; i++) {
            JsonObject w = BackendServer.row("withdrawals", i);
            if (w != null && w.get("tdId").getAsInt() == me) return w;
        }
        return null;
    }

    /**
     * Reading the next started activity takes the intent off the shadow's queue, so a later call
     * sees the next launch.
     */
    private static Intent started(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Selects the Mine item in the bottom navigation and waits for a MineFragment with a created
     * view, so that lookups of its views succeed.
     */
    private static MainActivity openMine() {
        MainActivity main = TestSupport.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bnve)).setSelectedItemId(R.id.i_mine);
        TestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) return true;
            }
            return false;
        });
        return main;
    }

}
