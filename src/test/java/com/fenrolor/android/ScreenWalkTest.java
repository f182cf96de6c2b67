/*
 * Walks the app by simulated touch from the splash screen through the main screen, its page
 * titles, search, tabs and the signed-in tabs, and checks every reachable screen. The test method
 * only calls tap, tapView and next. Each of those lets the screen settle and then runs check, so
 * asynchronous loads finish before layout is judged. check walks every window that windows finds,
 * and it uses touchable, scrolls and reaches, which calls taker, to test size, position and
 * hit-testing. The backend stub, the agreement flag and Robolectric's queue of started activities
 * are shared state, and next takes intents off that queue in order.
 */
package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.row;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.activity.SplashActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.stub.BackendServer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AccountManager;

/**
 * The ways in from the first screen on a 360 x 740 dp phone, by touch: the consent popup, the Discover pages, search,
 * the tabs, sign-in and the signed-in tabs. On each screen every control is laid out with a size, lies on the screen
 * (or in a list or pager that scrolls it there), and a tap at its middle reaches it; every text has room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void everyScreenWithinThreeTouchesIsUsable() throws Exception {
        // The stub backend is started and filled before any activity is built, so the splash and
        // main screens load their first data from it.
        TestSupport.startBackend();
        BackendServer.put("banners", row("img", "https://img.example/b.png", "url", "", "ratio", "0.5", "sort", 1, "status", 1));
        int author = TestSupport.user("作者");
        // Four posts alternate type 0 and 1, and odd k gets an .mp4 address. So k=0 gives type 0
        // with .png and k=1 gives type 1 with .mp4, putting both kinds of media on the feed.
        for (int k = 0; k < 4; k++) {
            BackendServer.put("posts", row("tdId", author, "title", "帖子" + k, "context", "内容" + k, "type", k % 2, "auth", "0",
                    "imgs", "https://img.example/p" + k + (k % 2 == 1 ? ".mp4" : ".png"), "tag", ""));
        }
        // The flag is set before the splash is built, because the test then requires bt_consented
        // to be shown in one of the splash's windows.
        AccountManager.setAgreementFlag(0);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        check(splash);
        tap(splash, R.id.bt_consented);
        // The cast assumes the first activity started from the splash is MainActivity.
        MainActivity main = (MainActivity) next(splash);
        check(main);
        List<View> pages = new ArrayList<>();
        IMSupport.collect(main.findViewById(R.id.magicIndicator), pages);
        // Only the page titles are kept, so indexes 0 to 2 refer to the first three titles in the
        // order collect visited them.
        pages.removeIf(v -> !(v instanceof CommonPagerTitleView));
        tapView(main, pages.get(1));
        tapView(main, pages.get(2));
        next(main).finish(); // the Hi page asks a guest to sign in
        tapView(main, pages.get(0));
        tap(main, R.id.iv_search);
        next(main).finish();
        // getNextStartedActivity removes intents from the queue one at a time, so the next call
        // below takes the oldest intent still started from main.
        for (int tab : new int[] {R.id.i_homepage, R.id.i_mine, R.id.i_message}) tap(main, tab);
        next(main).finish(); // messages ask a guest to sign in

        // Signing in comes before openMain, so the new main screen is built in the signed-in
        // state.
        TestSupport.login("13800000091");
        MainActivity signedIn = TestSupport.openMain();
        check(signedIn);
        for (int id : new int[] {R.id.i_message, R.id.i_mine, R.id.iv_float}) tap(signedIn, id); // the settings icon opens the drawer
        tap(signedIn, R.id.i_homeadd);
        tap(signedIn, R.id.tv_image);
        // The result is unused, but next still builds and checks the screen that the image choice
        // opened.
        next(signedIn);
    }

    /** Taps the view with the given id in any of the activity's windows, as a finger does, then checks the screen. */
    private static void tap(Activity activity, int id) {
        // The decor view is tried first and dialogs and popups after it, and the first shown match
        // is tapped.
        for (View window : windows(activity)) {
            View v = find(window, id);
            if (v != null && v.isShown()) {
                tapView(activity, v);
                return;
            }
        }
        throw new AssertionError("not on the screen: " + activity.getResources().getResourceEntryName(id));
    }

    /**
     * performClick skips hit-testing, so the assertion first proves a real touch at the centre
     * would land here. For example, a 80x40 view at (20,100) is probed at (60,120).
     */
    private static void tapView(Activity activity, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        assertTrue("not reached by a tap: " + describe(v), reaches(window, v, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f));
        v.performClick();
        settle();
        check(activity);
    }

    private static Activity next(Activity from) {
        // The started intent is consumed here, so a second call without a new start fails the
        // assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen opened from " + from, intent != null && intent.getComponent() != null);
        try {
            // The intent is passed along so the screen sees its extras, and setup runs the
            // lifecycle through to visible.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            check(screen);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets a second pass on the screen's clock, its requests come back and its lists lay out their rows. */
    private static void settle() {
        // Ten rounds advance the main looper clock by 100 ms each, 1 s in all. They also sleep 50
        // ms of real time each, so background threads can post their results.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            TestSupport.waitFor(() -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every shown control and text of each of the activity's windows has a size, lies on the screen and is reached by a tap. */
    private static void check(Activity activity) {
        for (View window : windows(activity)) check(window, window);
    }

    private static void check(View window, View v) {
        // A view that is not VISIBLE is skipped together with its whole subtree, because the
        // return comes before the recursion.
        if (v.getVisibility() != View.VISIBLE) return;
        // A PopupMaskLayout is not counted as a control, but its children are still checked as
        // usual.
        boolean control = touchable(v) && !v.getClass().getSimpleName().equals("PopupMaskLayout");
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if ((control || text) && v.isShown()) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue("0 px: " + describe(v), v.getWidth() > 0 && v.getHeight() > 0);
            // Views under any scrolling ancestor must still have a size, but they skip the
            // position and cover checks.
            if (!scrolls(v)) {
                // One pixel of slack on each side absorbs rounding. With a 720 px window, a view
                // may end at 721.
                assertTrue("off the screen: " + describe(v), at[0] >= -1 && at[1] >= -1
                        && at[0] + v.getWidth() <= window.getWidth() + 1 && at[1] + v.getHeight() <= window.getHeight() + 1);
                if (control) {
                    assertTrue("covered: " + describe(v), reaches(window, v, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f));
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(window, ((ViewGroup) v).getChildAt(i));
        }
    }

    /** Whether a tap at (x, y) of the window ends at v or inside it, as ViewGroup hands a touch on: topmost child first, on to the next while none takes it. */
    private static boolean reaches(View window, View v, float x, float y) {
        View taker = taker(window, x, y);
        // The climb stops when a parent is not a View, such as the root's view-root parent.
        for (View p = taker; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) return true;
        }
        return false;
    }

    private static View taker(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Both the view's bounds and the point are in window coordinates. The right and bottom
        // edges are exclusive, so a 0-size view never takes a touch.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
            // List.sort is stable, so children with equal Z keep their drawing order. Walking from
            // the end then tries the topmost first, as ViewGroup does.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View taker = taker(children.get(i), x, y);
                if (taker != null) return taker;
            }
        }
        // A group whose children all refuse takes the touch itself only if it is touchable.
        // Otherwise null lets the caller try the next sibling down.
        return touchable(v) ? v : null;
    }

    private static boolean touchable(View v) {
        if (v.isClickable() || v.isLongClickable()) return true;
        try {
            // A view with only an OnTouchListener is neither clickable nor long-clickable, so the
            // private listener holder is read. A null holder means no listener was ever set.
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            if (listeners == null) return false;
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A view in a list, a pager or a scroll view is brought on the screen by scrolling. */
    private static boolean scrolls(View v) {
        // All ancestors are checked, not just the direct parent, so a row nested deep inside a
        // list still counts as scrolled.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof RecyclerView
                    || p instanceof ViewPager2 || p instanceof AbsListView) return true;
        }
        return false;
    }

    /** The view with the id; a popup window does not find its content by findViewById. */
    private static View find(View root, int id) {
        // The first view with the id, in the order that collect fills the list, wins. null means
        // none in this window.
        List<View> all = new ArrayList<>();
        IMSupport.collect(root, all);
        for (View v : all) if (v.getId() == id) return v;
        return null;
    }

    /** The activity's own window, then its dialogs and popups. */
    @SuppressWarnings("unchecked")
    private static List<View> windows(Activity activity) {
        List<View> out = new ArrayList<>();
        out.add(activity.getWindow().getDecorView());
        try {
            // WindowManagerGlobal lists the root view of every added window, which is how dialogs
            // and popups not reachable from the activity are found.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View w : (List<View>) views.get(global.getMethod("getInstance").invoke(null))) {
                // The decor view is excluded here because it is already first in the list. Hidden
                // windows and windows of other activities are dropped.
                if (w != activity.getWindow().getDecorView() && w.isShown() && owner(w.getContext()) == activity) out.add(w);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    private static Activity owner(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private static String describe(View v) {
        // Views without an id get no #name part, because getResourceEntryName needs a real
        // resource id.
        String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
                + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + " in " + v.getContext().getClass().getSimpleName();
    }
}
