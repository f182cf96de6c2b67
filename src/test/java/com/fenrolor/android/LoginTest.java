/*
 * Drives SMS login end to end under Robolectric. Before each test, setUp starts the backend,
 * builds a LoginActivity and fills its LoginViewModel with PHONE and privacy consent. It then asks
 * for a captcha and waits until BackendServer holds a code for that number. The tests log in with
 * that code or with another one, and check the session through AccountManager, LoginHelper and
 * TUILogin.
 */
package com.fenrolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.home.fragment.InteractFragment;
import com.fenrolor.android.viewmodel.InteractViewModel;
import com.fenrolor.android.viewmodel.LoginViewModel;
import com.fenrolor.stub.BackendServer;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AccountManager;
import unnamed.LoginHelper;

/** SMS login through the login screen's ViewModel, RemoteDataSource and HttpRequest against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Both setUp and the tests use this number, so every test logs in the same phone and reads its
     * captcha by this key.
     */
    private static final String PHONE = "13800000001";
    private LoginActivity activity;
    private LoginViewModel vm;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        vm = new ViewModelProvider(activity).get(LoginViewModel.class);
        // Consent and phone go into the ViewModel before the captcha command runs, so the command
        // finds both set.
        vm.privacyStatus.set(true);
        vm.mobilePhoneNumber.set(PHONE);
        vm.onGetCaptchaClickCommand.execute();
        // The captcha request finishes asynchronously; once BackendServer has a code for PHONE,
        // tests can read it back with smsCode.
        TestSupport.waitFor(() -> BackendServer.smsCode(PHONE) != null);
    }

    @Test
    public void smsCodeLogsInAndKeepsTheSession() {
        vm.login(PHONE, BackendServer.smsCode(PHONE));
        // Login completes off the test thread, so the test polls until an IM signature is stored
        // before it checks the session.
        TestSupport.waitFor(() -> !AccountManager.getImUserSig().isEmpty());
        assertTrue(LoginHelper.isLogin());
        assertFalse(AccountManager.getUserId().isEmpty());
        // The IM user id is the user's code field; for example, a user whose code is UMe signs in
        // to IM as UMe, as the next test also checks.
        assertEquals(AccountManager.getUser().getCode(), AccountManager.getImUserId());

        // Logout makes needLogin true and clears the IM id; toLogin then starts LoginActivity,
        // which the shadow's started-activity queue shows.
        LoginHelper.logout();
        assertTrue(LoginHelper.needLogin());
        assertTrue(AccountManager.getImUserId().isEmpty());
        LoginHelper.toLogin(activity);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Another account's session ends on the message tab and this user logs in: the IM signs in as this user and the interactions page reloads with no new start. */
    @Test
    public void loginSignsInToImAndReloadsTheMessageTab() throws Exception {
        // Seeds the account PHONE will log in to, with code UMe, and has a second new account
        // follow it; that follow is the one interaction the reloaded list must show.
        int me = BackendServer.put("users", TestSupport.row("mobile", PHONE, "nickname", "Me", "imgs", "", "code", "UMe", "sex", 0, "context", ""));
        TestSupport.call(TestSupport.signUp("13800000002"), "api/tdfollow/addFollow", "followTdId", String.valueOf(me));
        // A third account signs in and opens the message tab first, so this InteractViewModel
        // already exists; the test then waits on this same instance after the switch.
        TestSupport.login("13800000003");
        MainActivity main = IMSupport.openMessages();
        InteractViewModel interactions = new ViewModelProvider(IMSupport.child(IMSupport.messageTab(main), InteractFragment.class)).get(InteractViewModel.class);
        LoginHelper.logout();

        vm.login(PHONE, BackendServer.smsCode(PHONE));
        TestSupport.waitFor(() -> "UMe".equals(TUILogin.getUserId()));
        TestSupport.waitFor(() -> interactions.getAdapter().getItems().size() == 1);
    }

    @Test
    public void wrongCodeIsRefused() {
        vm.login(PHONE, "0000");
        // A uiAlpha of 1 marks the request as finished; a refused code leaves the user logged out
        // and clears the captcha field.
        TestSupport.waitFor(() -> vm.uiAlpha.get() == 1f);
        assertTrue(LoginHelper.needLogin());
        assertEquals("", vm.captcha.get());
    }
}
