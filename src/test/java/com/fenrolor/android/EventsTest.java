/*
 * Robolectric tests for event sign-ups, the event detail screen and its ticket review fragments.
 * Each test logs in and uses signUp() to store an activities row and a matching signups row.
 * signUp() reads the sign-up back as an ActiveModel, so the id and token are the ones
 * BackendServer holds. open() passes that model as JSON under the item extra to build
 * ActiveDetailsActivity. Activity view models are read through FunctionViewModelFactory.
 * fragment() idles the main looper before it looks for a fragment of the wanted type.
 */
package com.fenrolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenrolor.android.activity.ActiveActivity;
import com.fenrolor.android.activity.ActiveDetailsActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.home.fragment.MineFragment;
import com.fenrolor.android.app.home.fragment.PassedFragment;
import com.fenrolor.android.app.home.fragment.ReviewFragment;
import com.fenrolor.android.bean.ActiveModel;
import com.fenrolor.android.viewmodel.ActiveViewModel;
import com.fenrolor.android.viewmodel.review.ActiveDetailsViewModel;
import com.fenrolor.android.viewmodel.review.PassedViewModel;
import com.fenrolor.android.viewmodel.review.ReviewViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.stub.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import unnamed.JsonUtils;

/** My event sign-ups, an event's detail by token, and the ticket review screens. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The Mine tab's events entry opens my sign-ups, which list the event. */
    @Test
    public void mySignUpsFromMine() {
        int me = TestSupport.login("13800000131");
        // Status 0, unpublished and without check-in: a plain sign-up that the list must show as
        // its only item.
        signUp(me, "漫展自由行", 0, false, false);
        MainActivity main = TestSupport.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bnve)).setSelectedItemId(R.id.i_mine);
        TestSupport.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        // Moves the main looper one second on so delayed work on the Mine tab runs before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.areaActive).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveActivity.class.getName(), next.getComponent().getClassName());

        ActiveActivity list = Robolectric.buildActivity(ActiveActivity.class, next).setup().get();
        // The provider returns the ActiveViewModel already in the activity's store. The factory is
        // used only when none exists yet.
        ActiveViewModel vm = new ViewModelProvider(list, FunctionViewModelFactory.get(list)).get(ActiveViewModel.class);
        TestSupport.waitFor(() -> vm.getAdapter().getItems().size() == 1);
        assertEquals("漫展自由行", vm.getAdapter().getItems().get(0).title);
    }

    /** The detail screen fetches the event by the sign-up's token. */
    @Test
    public void eventDetailByToken() {
        int me = TestSupport.login("13800000132");
        ActiveModel signUp = signUp(me, "同人展", 0, false, false);
        ActiveDetailsActivity detail = open(signUp);
        ActiveDetailsViewModel vm = new ViewModelProvider(detail, FunctionViewModelFactory.get(detail)).get(ActiveDetailsViewModel.class);
        TextView title = detail.findViewById(R.id.tv_title);
        // The title shown comes from the event fetched by the sign-up's token, and the view model
        // keeps that same token.
        TestSupport.waitFor(() -> "同人展".equals(title.getText().toString()));
        assertEquals(signUp.token, vm.getToken());
    }

    /** A sign-up under review shows its review state; a passed one shows its tickets' entry code. */
    @Test
    public void ticketReviewingAndPassed() {
        int me = TestSupport.login("13800000133");
        // Status 1 gives ReviewFragment, with the review state on and the review message hidden.
        ActiveDetailsActivity reviewing = open(signUp(me, "审核中的活动", 1, false, false));
        ReviewViewModel review = new ViewModelProvider(fragment(reviewing, ReviewFragment.class)).get(ReviewViewModel.class);
        assertTrue(review.getReviewState().get());
        assertFalse(review.getReviewMessageVisibility().get());

        // Status 2, published and with check-in allowed, gives PassedFragment.
        ActiveModel passed = signUp(me, "已通过的活动", 2, true, true);
        // Two tickets under this sign-up's id, with ticketStatus 1 and 0.
        ticket(passed.id, "一号票", 1);
        ticket(passed.id, "二号票", 0);
        ActiveDetailsActivity detail = open(passed);
        PassedViewModel vm = new ViewModelProvider(fragment(detail, PassedFragment.class)).get(PassedViewModel.class);
        TestSupport.waitFor(() -> "待核销".equals(vm.getTitleMessage().get()));
        assertTrue(vm.getToggleState().get());
        // The right command switches the title to the other label.
        vm.getOnRightClickCommand().execute();
        assertEquals("待使用", vm.getTitleMessage().get());

        // When the entry code's refresh fails, the countdown starts again to ask once more.
        vm.getOnLeftClickCommand().execute();
        // Reset right after the left command, so the refresh that comes due at the end of the
        // countdown runs against the reset backend.
        BackendServer.reset();
        // Moving the clock 15 seconds runs the countdown out. The restart then shows the text
        // formatted with "14", one second into the new count.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> detail.getString(R.string.expires_after_15_seconds, "14").equals(vm.getUpdateTime().get()));
    }

    // ---------- helpers ----------

    private static ActiveModel signUp(int me, String title, int status, boolean published, boolean checkIn) {
        JsonObject a = new JsonObject();
        a.addProperty("title", title);
        a.addProperty("city", "上海");
        a.addProperty("type", 1);
        a.addProperty("startDate", System.currentTimeMillis());
        // The event runs from now to one day later, 86,400,000 ms on.
        a.addProperty("endDate", System.currentTimeMillis() + 86_400_000L);
        a.addProperty("canHexiaoFlag", checkIn);
        int activity = BackendServer.put("activities", a);
        JsonObject s = new JsonObject();
        s.addProperty("tdId", me);
        s.addProperty("activityId", activity);
        s.addProperty("title", title);
        s.addProperty("type", 1);
        s.addProperty("status", status);
        s.addProperty("isPublished", published);
        s.addProperty("canHexiaoFlag", checkIn);
        // The token is the title prefixed with "signup-", and eventDetailByToken compares it with
        // the view model's.
        s.addProperty("token", "signup-" + title);
        s.addProperty("infoUrl", "");
        s.addProperty("modifyUrl", "");
        int id = BackendServer.put("signups", s);
        // Reads the row back by its id so the model carries the stored fields, including the id
        // that ticket() uses.
        return JsonUtils.fromJson(BackendServer.row("signups", id).toString(), ActiveModel.class);
    }

    private static void ticket(int signupId, String name, int status) {
        JsonObject t = new JsonObject();
        t.addProperty("signupId", signupId);
        t.addProperty("name", name);
        t.addProperty("ticketStatus", status);
        t.addProperty("qrtoken", "qr-" + name);
        BackendServer.put("tickets", t);
    }

    private static ActiveDetailsActivity open(ActiveModel signUp) {
        Intent intent = new Intent().putExtra("item", JsonUtils.toJson(signUp));
        return Robolectric.buildActivity(ActiveDetailsActivity.class, intent).setup().get();
    }

    private static <F extends Fragment> F fragment(ActiveDetailsActivity activity, Class<F> type) {
        // Idling runs pending fragment transactions before the fragments are listed. If none
        // matches the type, an AssertionError ends the test.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

}
