/*
 * Tests youth mode from start to finish on one logged-in user: turning it on with a four-digit
 * passcode, the time lock, and turning it off. The passcode is typed into YoungPasswordActivity,
 * and the test checks the change both in AccountManager's user and in the stub backend's users
 * row. The lock is driven by setting the lifecycle observer's foreground time to its maximum, then
 * watching MainActivity's started intents for YoungActivity. The final part resets the backend and
 * checks that the loading popup shown for the request gets dismissed.
 */
package com.fenrolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import com.fenrolor.android.activity.YoungActivity;
import com.fenrolor.android.activity.YoungPasswordActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.manager.MyApplication;
import com.fenrolor.android.teen.AppLifecycleObserver;
import com.fenrolor.android.viewmodel.YoungPasswordViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccountManager;

/** Youth mode turned on with a password, the time lock, a wrong password, and turning it off. */
@RunWith(RobolectricTestRunner.class)
public class YoungModeTest {

    /**
     * Starts the stub backend before the test.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void youthModeOnLocksAtTheLimitAndNeedsItsPasswordToTurnOff() {
        TestSupport.login("13800000101");
        // The stored user id is a string, and is parsed to look up the users row.
        int me = Integer.parseInt(AccountManager.getUserId());

        // On: four digits enable the button, which sends them.
        YoungPasswordActivity on = Robolectric.buildActivity(YoungPasswordActivity.class).setup().get();
        type(on, "1234");
        on.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor(() -> AccountManager.getUser().isYoungModeFlag());
        assertTrue(BackendServer.row("users", me).get("youngModeFlag").getAsBoolean());

        // The observer started for a youth-mode user locks the app once the day's time is used up.
        MainActivity main = TestSupport.openMain();
        // The observer is only checked once MyApplication has one, since it is set up
        // asynchronously.
        TestSupport.waitFor(() -> MyApplication.getInstance().getAppLifecycleObserver() != null);
        // Setting the foreground total straight to MAX_FOREGROUND_MS makes the day's limit count
        // as reached without waiting in real time.
        MyApplication.getInstance().getAppLifecycleObserver().totalForegroundTime = AppLifecycleObserver.MAX_FOREGROUND_MS;
        Intent[] lock = new Intent[1];
        // Started intents are drained one per poll until one targets YoungActivity, so other
        // activities MainActivity launches first are skipped.
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null && YoungActivity.class.getName().equals(next.getComponent().getClassName())) lock[0] = next;
            return lock[0] != null;
        });
        assertEquals(main.getString(R.string.it_s_time_to_rest), lock[0].getStringExtra("title"));

        // Off: the fourth digit sends at once; a wrong password is refused and the mode stays on.
        YoungPasswordActivity off = Robolectric.buildActivity(YoungPasswordActivity.class).setup().get();
        // The model comes from a provider owned by the screen, so if the screen got its model from
        // the same owner and factory, this is that instance.
        YoungPasswordViewModel vm = new ViewModelProvider(off, FunctionViewModelFactory.get(off)).get(YoungPasswordViewModel.class);
        type(off, "0000");
        // The error view turning visible marks the wrong passcode "0000" as refused, and the next
        // lines check that neither copy of the flag changed.
        TestSupport.waitFor(() -> vm.errorState.get() == View.VISIBLE);
        assertTrue(AccountManager.getUser().isYoungModeFlag());
        assertTrue(BackendServer.row("users", me).get("youngModeFlag").getAsBoolean());

        type(off, "1234");
        TestSupport.waitFor(() -> !AccountManager.getUser().isYoungModeFlag());
        assertFalse(BackendServer.row("users", me).get("youngModeFlag").getAsBoolean());

        // A request that fails closes the loading dialog, so the passcode can be sent again.
        YoungPasswordActivity again = Robolectric.buildActivity(YoungPasswordActivity.class).setup().get();
        // After the reset, the passcode request is expected to fail.
        BackendServer.reset();
        type(again, "5678");
        // The popup from before the click is kept so the wait can tell when a new one, the loading
        // dialog, has appeared.
        PopupWindow earlier = shadowOf(again.getApplication()).getLatestPopupWindow();
        again.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor(() -> shadowOf(again.getApplication()).getLatestPopupWindow() != earlier);
        PopupWindow loading = shadowOf(again.getApplication()).getLatestPopupWindow();
        TestSupport.waitFor(() -> !loading.isShowing());
    }

    private static void type(YoungPasswordActivity screen, String digits) {
        EditText input = screen.findViewById(R.id.captcha_input);
        input.setText(digits);
        // Idling the main looper runs the callbacks the text change queued, such as enabling the
        // button or sending the fourth digit.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
