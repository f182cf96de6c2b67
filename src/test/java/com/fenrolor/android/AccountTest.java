/*
 * Robolectric tests that drive account screens against BackendServer tables and then assert on its
 * rows and on AccountManager state. Tests that need a user log in through TestSupport first.
 * Screens are built in order, and each screen's started intent is taken with next() to build the
 * following one. Dialogs are answered through popup(). setUp starts the backend and stores one
 * banner row before every test. The WeChat test registers the instance on the default EventBus so
 * onAuth can fill received, and it unregisters in a finally block. Replies arrive asynchronously,
 * so every wait goes through TestSupport.waitFor.
 */
package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.activity.ChangeNotesActivity;
import com.fenrolor.android.activity.ChangePhoneActivity;
import com.fenrolor.android.activity.MerchantLoginActivity;
import com.fenrolor.android.activity.PhoneIssueVerificationActivity;
import com.fenrolor.android.activity.SetUpASecretProtectionActivity;
import com.fenrolor.android.activity.UserSafeActivity;
import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.bean.evnet.WXAuthEvent;
import com.fenrolor.android.viewmodel.ChangeNotesViewModel;
import com.fenrolor.android.viewmodel.LoginViewModel;
import com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel;
import com.fenrolor.android.viewmodel.SetUpASecretProtectionViewModel;
import com.fenrolor.android.widget.auth.OneKeyLoginHelper;
import com.fenrolor.android.wxapi.WXEntryActivity;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;
import java.util.stream.IntStream;

import unnamed.AccountManager;
import unnamed.LoginHelper;

/** Login beyond SMS: one-tap login, WeChat's callback, merchant QR login and account security. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Last WXAuthEvent that onAuth received. It is null until one arrives, and the WeChat test
     * clears it between its two cases.
     */
    private WXAuthEvent<SendAuth.Resp> received;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // the Found tab, open whenever MainActivity is, sizes its header from the first banner
        BackendServer.put("banners", row("img", "https://img.example/b.png", "url", "", "ratio", "0.5", "sort", 1, "status", 1));
    }

    /** The sign-in stand-in has no carrier gateway, so one-tap login falls back to the SMS login screen. */
    @Test
    public void oneTapLoginFallsBackToSmsLogin() {
        // setup() takes MainActivity through create, start and resume, so its screens exist before
        // the login call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Precondition for the fallback: the one-tap SDK reports itself unavailable, so the login
        // call has to open another screen.
        assertFalse(OneKeyLoginHelper.getInstance().getSdkAvailabel());
        LoginHelper.oneClickLogin(main);
        // getNextStartedActivity returns the intent main started, and its component names the
        // screen that opened.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** WXEntryActivity passes WeChat's auth code on and closes; a cancel passes nothing. */
    @Test
    public void weChatCallbackPassesTheAuthCodeOn() {
        // Registering lets onAuth collect the WXAuthEvent that WXEntryActivity posts. The finally
        // block unregisters so later tests in the run stop receiving events.
        EventBus.getDefault().register(this);
        try {
            // errCode 0 with code "wx-code": the activity is already finishing after setup, and
            // the posted event carries the same code.
            assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(0, "wx-code")).setup().get().isFinishing());
            assertEquals("wx-code", received.data.code);
            // Cleared so the next check proves the cancel case posted nothing, instead of finding
            // the earlier event.
            received = null;
            // errCode -2 with an empty code is the cancel answer. The activity still finishes, but
            // received stays null.
            assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(-2, "")).setup().get().isFinishing());
            assertNull(received);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus finds this subscriber method on register(this). It keeps only the latest event.
     */
    @Subscribe
    public void onAuth(WXAuthEvent<SendAuth.Resp> event) {
        received = event;
    }

    /** A scanned merchant code shows the merchant, and confirming logs its console in for me. */
    @Test
    public void merchantQrLogsInTheConsole() {
        // login returns the user's id, compared later with the tdId on the merchant login row.
        int me = TestSupport.login("13800000024");
        // nanoTime makes the merchant code differ from any code stored by an earlier run.
        String code = "M" + System.nanoTime();
        // put returns the new merchant row's id, which find() below matches against merchantId.
        int merchant = BackendServer.put("merchants", row("orgName", "漫展主办方", "orgCode", code, "orgLogo", "https://img.example/m.png", "status", 1));
        // no code path opens this screen from a scan yet: its own start() stands for the scanner
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        // start() only asks the scanner activity to start the screen. next(scanner) then takes
        // that intent, with the code in it, to build MerchantLoginActivity.
        MerchantLoginActivity.start(scanner, code);
        MerchantLoginActivity screen = Robolectric.buildActivity(MerchantLoginActivity.class, next(scanner)).setup().get();
        View confirm = screen.findViewById(R.id.btnLogin);
        TestSupport.waitFor(confirm::isEnabled);
        confirm.performClick();
        // The screen finishing marks the end of the confirm request. After that, the
        // merchantLogins row for this merchant must name the logged-in user.
        TestSupport.waitFor(screen::isFinishing);
        JsonObject login = find("merchantLogins", r -> r.get("merchantId").getAsInt() == merchant);
        assertEquals(me, login.get("tdId").getAsInt());
    }

    /** Set a security question through the add popup, then delete it by answering it. */
    @Test
    public void setAndDeleteASecurityQuestion() {
        int me = TestSupport.login("13800000025");
        SetUpASecretProtectionActivity screen = Robolectric.buildActivity(SetUpASecretProtectionActivity.class).setup().get();
        // new ViewModelProvider(screen) returns the instance already in the activity's
        // ViewModelStore. The commands and adapter used here are therefore the screen's own.
        SetUpASecretProtectionViewModel vm = new ViewModelProvider(screen).get(SetUpASecretProtectionViewModel.class);
        // The add command shows the add popup that popup() waits for.
        vm.getOnAddClickCommand().execute();
        View add = popup();
        // A comma in the question stays in the question.
        ((EditText) add.findViewById(R.id.question_edit_text)).setText("我的小学,在哪个区");
        ((EditText) add.findViewById(R.id.answer_edit_text)).setText("阳光小学");
        add.findViewById(R.id.save_button).performClick();
        // Saving is asynchronous, and the adapter reaching one item marks that the save came back.
        TestSupport.waitFor(() -> vm.getAdapter().getItems().size() == 1);
        JsonObject question = find("questions", r -> r.get("tdId").getAsInt() == me);
        assertEquals("我的小学,在哪个区", question.get("question").getAsString());
        assertEquals("阳光小学", question.get("answer").getAsString());
        // With a question stored, AccountManager's user reports password protection. Deleting the
        // question below must clear it again.
        assertTrue(AccountManager.getUser().isPasswordProtect());

        RecyclerView list = screen.findViewById(R.id.recycler);
        // A view holder exists only after the RecyclerView lays out, so the test waits for
        // position 0 before clicking its delete.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        // Delete opens a second popup that asks for the answer. It uses the same answer and save
        // ids as the add popup.
        View check = popup();
        ((EditText) check.findViewById(R.id.answer_edit_text)).setText("阳光小学");
        check.findViewById(R.id.save_button).performClick();
        TestSupport.waitFor(() -> vm.getAdapter().getItems().isEmpty());
        // The deleted question keeps its row with deleteFlag set, so it can still be read by the
        // id found earlier.
        assertTrue(BackendServer.row("questions", question.get("id").getAsInt()).get("deleteFlag").getAsBoolean());
        assertFalse(AccountManager.getUser().isPasswordProtect());
    }

    /** From account safety, verify the bound phone, then bind a new one by SMS code. */
    @Test
    public void changeTheBoundPhone() {
        int me = TestSupport.login("13800000026");
        UserSafeActivity safe = Robolectric.buildActivity(UserSafeActivity.class).setup().get();
        // The change-phone entry starts the verification screen, whose intent next(safe) takes.
        safe.findViewById(R.id.change_phone_view).performClick();
        PhoneIssueVerificationActivity verify = Robolectric.buildActivity(PhoneIssueVerificationActivity.class, next(safe)).setup().get();
        PhoneIssueVerificationViewModel vm = new ViewModelProvider(verify).get(PhoneIssueVerificationViewModel.class);
        // The number entered is the logged-in user's own. Verifying it leads on to
        // ChangePhoneActivity.
        vm.getPhoneNumber().set("13800000026");
        vm.getOnVerifyClickCommand().execute();

        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, next(verify)).setup().get();
        bindNewPhone(change, "13900000026");
        // The cached user's mobile changes only once the bind request succeeds. The users row must
        // then hold the new number too.
        TestSupport.waitFor(() -> "13900000026".equals(AccountManager.getUser().getMobile()));
        assertEquals("13900000026", BackendServer.row("users", me).get("mobile").getAsString());
    }

    /** Signed out, verify by a security question and rebind the account to a new phone. */
    @Test
    public void lostPhoneRebindsBySecurityQuestion() {
        int me = TestSupport.login("13800000027");
        // Stored before logout, so the signed-out flow finds this one question for the user.
        BackendServer.put("questions", row("tdId", me, "question", "我的宠物", "answer", "旺财"));
        // From here on no session exists, so verification has to go by phone number and question.
        LoginHelper.logout();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's no-need command starts ChangeNotesActivity, whose own command then
        // starts the verification screen.
        new ViewModelProvider(login).get(LoginViewModel.class).getOnNoNeedCommand().execute();
        ChangeNotesActivity notes = Robolectric.buildActivity(ChangeNotesActivity.class, next(login)).setup().get();
        new ViewModelProvider(notes).get(ChangeNotesViewModel.class).getOnClickCommand().execute();
        PhoneIssueVerificationActivity verify = Robolectric.buildActivity(PhoneIssueVerificationActivity.class, next(notes)).setup().get();
        PhoneIssueVerificationViewModel vm = new ViewModelProvider(verify).get(PhoneIssueVerificationViewModel.class);
        vm.getPhoneNumber().set("13800000027");
        vm.getOnVerifyClickCommand().execute();
        // Verifying the phone while signed out loads the user's questions. Exactly one is
        // expected, the row stored above.
        TestSupport.waitFor(() -> vm.getAdapter().getItems().size() == 1);
        ViewGroup questions = verify.findViewById(R.id.list_view);
        // Clicking the first child and then tapping row 0 of the RecyclerView nested inside it
        // picks the only question.
        questions.getChildAt(0).performClick();
        TestSupport.tapRow(IMSupport.find(questions, RecyclerView.class), 0, View.NO_ID);
        vm.getAnswerContent().set("旺财");
        // The second verify, now with the answer filled in, starts ChangePhoneActivity.
        vm.getOnVerifyClickCommand().execute();

        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, next(verify)).setup().get();
        bindNewPhone(change, "13900000027");
        // In this flow the screen finishing marks the bind as done. After that, the users row must
        // hold the new number.
        TestSupport.waitFor(change::isFinishing);
        assertEquals("13900000027", BackendServer.row("users", me).get("mobile").getAsString());
    }

    /** Account safety's cancellation deletes the account, signs out and opens the login screen. */
    @Test
    public void deleteTheAccount() {
        int me = TestSupport.login("13800000028");
        UserSafeActivity safe = Robolectric.buildActivity(UserSafeActivity.class).setup().get();
        // logout_view starts the cancellation, and right_button in the popup confirms it.
        safe.findViewById(R.id.logout_view).performClick();
        popup().findViewById(R.id.right_button).performClick();
        TestSupport.waitFor(safe::isFinishing);
        // The user row stays with deleteFlag set, the stored login is gone, and the login screen
        // is started from the application rather than from safe.
        assertTrue(BackendServer.row("users", me).get("deleteFlag").getAsBoolean());
        assertTrue(LoginHelper.needLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer's sign-out, once confirmed, ends the IM session and the stored login. */
    @Test
    public void signOutFromTheDrawer() {
        TestSupport.login("13800000029");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's exit entry opens a confirmation popup, and right_button confirms it.
        main.findViewById(R.id.tv_exit_login).performClick();
        popup().findViewById(R.id.right_button).performClick();
        TestSupport.waitFor(LoginHelper::needLogin);
        // Signing out empties the IM user signature and hides the exit entry on the main screen
        // that is still open.
        assertEquals("", AccountManager.getImUserSig());
        assertEquals(View.GONE, main.findViewById(R.id.tv_exit_login).getVisibility());
    }

    // ---------- helpers ----------
    /** Types the new number, asks for its code and types it, which submits. */
    private static void bindNewPhone(ChangePhoneActivity change, String phone) {
        ((TextView) change.findViewById(R.id.phone_input)).setText(phone);
        // The verify button requests a code for the phone. The test polls BackendServer until a
        // code is recorded, then types it.
        change.findViewById(R.id.verify_button).performClick();
        TestSupport.waitFor(() -> BackendServer.smsCode(phone) != null);
        ((TextView) change.findViewById(R.id.captcha_input)).setText(BackendServer.smsCode(phone));
    }

    /** The intent WeChat sends back with an authorisation answer. */
    private static Intent fromWeChat(int errCode, String code) {
        // Builds a WeChat authorisation response and serialises it into extras with toBundle. The
        // _mmessage extras then carry the content, SDK version and package that the checksum is
        // computed from.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", wx = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", wx)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, wx)); // WeChat's own checksum
    }

    private static Intent next(Activity from) {
        // A one-slot array lets the lambda hand back the intent it found. A started intent is
        // returned by getNextStartedActivity only once.
        Intent[] i = new Intent[1];
        TestSupport.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        return i[0];
    }

    private static View popup() {
        PopupWindow[] p = new PopupWindow[1];
        // Only a popup that is showing counts, so a dismissed earlier one is not returned. The
        // latest popup is read from the application's shadow.
        TestSupport.waitFor(() -> (p[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && p[0].isShowing());
        return p[0].getContentView();
    }

    private static JsonObject find(String table, Predicate<JsonObject> match) {
        JsonObject[] hit = new JsonObject[1];
        // Scans ids 1 through 499 of the table and keeps the first row the predicate accepts. hit
        // is assigned before each test, so when anyMatch stops it holds the matching row.
        TestSupport.waitFor(() -> IntStream.range(1, 500).mapToObj(id -> BackendServer.row(table, id))
                .anyMatch(r -> r != null && match.test(hit[0] = r)));
        return hit[0];
    }

}
