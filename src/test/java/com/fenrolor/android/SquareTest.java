/*
 * Drives the Square tab of MainActivity under Robolectric against a backend started before each
 * test, covering the comic-con listings, their search screen and the anime district pages. Each
 * test opens a screen, waits with TestSupport.waitFor until asynchronous loads land in a view
 * model's adapter, then clicks real views and reads results back from the view model or the next
 * started Intent. District rows are seeded with BackendServer.put before the screen opens, so the
 * first load already includes them. The helpers find the pager's child fragments and search view
 * trees. They also force a fixed layout so RecyclerView rows exist to click.
 */
package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.activity.ComicConSearchActivity;
import com.fenrolor.android.activity.block.AnimeBlockActiveActivity;
import com.fenrolor.android.activity.block.AnimeBlockDetailsActivity;
import com.fenrolor.android.adapter.HotCityComconAdapter;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.home.fragment.ComicConFragment;
import com.fenrolor.android.app.home.fragment.block.AnimeBlockFragment;
import com.fenrolor.android.bean.ComicConBean;
import com.fenrolor.android.bean.SortComconBean;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.ComicConSearchViewModel;
import com.fenrolor.android.viewmodel.ComicConViewModel;
import com.fenrolor.android.viewmodel.block.AnimeBlockViewModel;
import com.fenrolor.stub.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Square tab's comic-con listings, their search, the city picker and the anime business districts. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    @Before
    public void setUp() {
        // Runs before each test, so every seeding call and screen load below talks to a started
        // backend.
        TestSupport.startBackend();
    }

    /** The listings load on the Square tab, a city picked from the city menu narrows them, a logged-in user likes a con,
     *  and the sort and month menus offer their choices. */
    @Test
    public void comicConListingsFilterByCityAndLike() {
        // The like click later in this test needs a logged-in user.
        login("13800000081");
        MainActivity main = openSquare();
        ComicConFragment page = child(main, ComicConFragment.class);
        ComicConViewModel vm = page.getViewModel();
        TestSupport.waitFor(() -> vm.getAdapter().getItems().size() >= 4);
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refresh_layout);
        TestSupport.waitFor(() -> refresh.getState() == RefreshState.None);   // a person picks once the first load has settled

        // The city menu's hot cities: a tap on 广州 narrows the listings.
        page.getView().findViewById(R.id.city_tab).performClick();
        // The hot-city list belongs to the city menu opened by the tap above, so it is looked up
        // only after that click.
        RecyclerView hot = page.getView().findViewById(R.id.hot_rv);
        TestSupport.waitFor(() -> hot.getAdapter().getItemCount() > 0);
        // Scans for the row whose city is 广州. If no hot city matches, get() runs past the end and
        // throws IndexOutOfBoundsException, which fails the test.
        int guangzhou = 0;
        while (!"广州".equals(((HotCityComconAdapter) hot.getAdapter()).getItems().get(guangzhou).getCity())) guangzhou++;
        TestSupport.tapRow(hot, guangzhou, View.NO_ID);
        // Both checks are needed. allMatch on an empty list is true, so without the emptiness test
        // the wait would pass while the list is cleared for a reload.
        TestSupport.waitFor(() -> !vm.getAdapter().getItems().isEmpty() && cities(vm).stream().allMatch("广州"::equals));

        RecyclerView list = page.getView().findViewById(R.id.comic_recycler);
        // Without a forced measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.go_layout).performClick();
        // Keeps the bean instance itself, so the wait below sees the like land on this very
        // object.
        ComicConBean con = (ComicConBean) vm.getAdapter().getItems().get(0);
        TestSupport.waitFor(() -> Boolean.TRUE.equals(con.getLike()));
        // Expects a count of exactly 1, so the first Guangzhou con must start with no likes.
        assertEquals(Integer.valueOf(1), con.getLikeNum());

        // A refresh replaces the beans, so a different instance at position 0 shows the reload is
        // done. Its like flag then comes from the backend, which shows the like was stored and not
        // only set locally.
        vm.onRefresh();
        TestSupport.waitFor(() -> vm.getAdapter().getItems().get(0) != con);
        assertTrue(((ComicConBean) vm.getAdapter().getItems().get(0)).getLike());

        // The sort and month menus list their choices, and a picked one names its tab.
        page.getView().findViewById(R.id.sort_tab).performClick();
        TestSupport.tapRow(page.getView().findViewById(R.id.sort_recycler), 1, View.NO_ID);
        // The expected text is read from the sort adapter rather than written out, so the check
        // holds whatever order the sort choices come in.
        assertEquals(((SortComconBean) vm.getSortAdapter().getItems().get(1)).getName(), ((TextView) page.getView().findViewById(R.id.sort_tv)).getText().toString());
        page.getView().findViewById(R.id.month_tab).performClick();
        TestSupport.tapRow(page.getView().findViewById(R.id.month_recycler), 0, View.NO_ID);
        // Only the suffix is checked, since the label depends on which month row 0 holds.
        assertTrue(((TextView) page.getView().findViewById(R.id.month_tv)).getText().toString().endsWith("月"));
    }

    /** The search screen shows hot cons and recommendations, and hands the typed keyword back. */
    @Test
    public void comicConSearchShowsHotAndRecommendedAndReturnsTheKeyword() {
        // Started with an empty data extra, the same key the screen uses to return the keyword.
        ComicConSearchActivity search = Robolectric.buildActivity(ComicConSearchActivity.class, new Intent().putExtra("data", "")).setup().get();
        ComicConSearchViewModel vm = search.getViewModel();
        // The hot list and the recommendation group both fill asynchronously, so the test waits
        // for the pair before checking the ad list.
        TestSupport.waitFor(() -> !vm.getHotAdapter().getItems().isEmpty() && vm.getRecommendGroupVisibility().get());
        assertFalse(vm.getAdvAdapter().getItems().isEmpty());

        // Setting the bound field and executing the command does what typing and pressing search
        // would.
        vm.getSearchContent().set("上海");
        vm.getOnSearchCommand().execute();
        // Finishing is the signal that the result Intent has been set, so the extra is read only
        // after it.
        TestSupport.waitFor(search::isFinishing);
        assertEquals("上海", shadowOf(search).getResultIntent().getStringExtra("data"));
    }

    /** The district tab's city picker fills from the backend's cities, and the chosen city filters the districts. */
    @Test
    public void cityPickerFiltersTheDistricts() {
        // Two streets in different cities are seeded before the screen opens, so the unfiltered
        // list holds at least two entries and the filter has one to drop.
        BackendServer.put("streets", street("上海动漫街区", "上海"));
        BackendServer.put("streets", street("广州动漫街区", "广州"));
        MainActivity main = openSquare();
        AnimeBlockFragment page = child(main, AnimeBlockFragment.class);
        AnimeBlockViewModel vm = new ViewModelProvider(page).get(AnimeBlockViewModel.class);
        TestSupport.waitFor(() -> vm.getAdapter().getItems().size() >= 2);

        page.getView().findViewById(R.id.city_text).performClick();
        // The city popup is reached through the CommentPopup singleton's field, because it is not
        // part of the fragment's own view tree.
        RecyclerView hot = CommentPopup.getInstance().selectedCityPopupWindow.getContentView().findViewById(R.id.hot_recycler_view);
        TestSupport.waitFor(() -> hot.getAdapter().getItemCount() > 0);
        layOut(hot);
        // Stays -1 if no row reads 上海. Layout is redone on each pass so the holder for position i
        // is bound before its name is read.
        int shanghai = -1;
        for (int i = 0; i < hot.getAdapter().getItemCount(); i++) {
            layOut(hot);
            TextView name = hot.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name_view);
            if (name.getText().toString().equals("上海")) shanghai = i;
        }
        hot.findViewHolderForAdapterPosition(shanghai).itemView.performClick();

        // The city is asserted at once after the click, while the filtered reload is awaited
        // below.
        assertEquals("上海", vm.getCity().get());
        // Waiting for exactly one item assumes the backend holds no other street in 上海.
        TestSupport.waitFor(() -> vm.getAdapter().getItems().size() == 1);
        assertEquals("上海动漫街区", vm.getAdapter().getItems().get(0).getTitle());
    }

    /** A district in the list opens its detail page with its data, whose activities show, all of them on their own page. */
    @Test
    public void districtOpensItsDetail() {
        // The district gets two activities, so a holder at position 1 on the detail page and on
        // the see-all page shows that more than one activity is listed.
        JsonObject chengdu = street("成都动漫街区", "成都");
        JsonArray activities = new JsonArray();
        activities.add(TestSupport.row("id", 1, "title", "周末市集"));
        activities.add(TestSupport.row("id", 2, "title", "夜间巡游"));
        chengdu.add("streetActivity", activities);
        BackendServer.put("streets", chengdu);
        MainActivity main = openSquare();
        AnimeBlockFragment page = child(main, AnimeBlockFragment.class);
        AnimeBlockViewModel vm = new ViewModelProvider(page).get(AnimeBlockViewModel.class);
        // Waits by title rather than by count, so other streets in the list don't matter.
        TestSupport.waitFor(() -> vm.getAdapter().getItems().stream().anyMatch(b -> "成都动漫街区".equals(b.getTitle())));

        // The district list is taken as the first RecyclerView found depth-first inside the
        // refresh layout, not by an id.
        RecyclerView list = find(page.getView().findViewById(R.id.refresh_layout), RecyclerView.class);
        layOut(list);
        // Same scan as the hot-city lookup: it steps to the row with the seeded title.
        int at = 0;
        while (!"成都动漫街区".equals(vm.getAdapter().getItems().get(at).getTitle())) at++;
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        // Idling the main looper runs work posted by the click before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AnimeBlockDetailsActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured Intent, so the detail page gets exactly the extras the list
        // passed.
        AnimeBlockDetailsActivity detail = Robolectric.buildActivity(AnimeBlockDetailsActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.title_text);
        // A wait rather than a direct assert, since the title may be set after setup returns.
        TestSupport.waitFor(() -> "成都动漫街区".equals(title.getText().toString()));
        RecyclerView shown = detail.findViewById(R.id.recycler_view);
        layOut(shown);
        assertNotNull(shown.findViewHolderForAdapterPosition(1));

        detail.findViewById(R.id.see_all_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The see-all page is built from the Intent the detail page started, after the looper is
        // idled for the click.
        AnimeBlockActiveActivity all = Robolectric.buildActivity(AnimeBlockActiveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView allShown = all.findViewById(R.id.recycler_view);
        layOut(allShown);
        assertNotNull(allShown.findViewHolderForAdapterPosition(1));
    }

    // ---------- helpers ----------

    private static JsonObject street(String title, String city) {
        // Builds a street row with the given title and city. Province copies the city, the address
        // is the city plus a fixed suffix, and status and publishFlag are the same for every
        // street.
        JsonObject j = new JsonObject();
        j.addProperty("title", title);
        j.addProperty("city", city);
        j.addProperty("province", city);
        j.addProperty("address", city + "市中心");
        j.addProperty("status", 1);
        j.addProperty("publishFlag", true);
        return j;
    }

    private static List<String> cities(ComicConViewModel vm) {
        // Casts every adapter item to ComicConBean, so any other item type in the list would throw
        // ClassCastException.
        return vm.getAdapter().getItems().stream().map(c -> ((ComicConBean) c).getCity()).collect(java.util.stream.Collectors.toList());
    }

    private static MainActivity openSquare() {
        // Selects the i_homepage item, then idles the main looper so the tab switch and its
        // fragment work run before callers search for child fragments.
        MainActivity main = TestSupport.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bnve)).setSelectedItemId(R.id.i_homepage);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A page of the Square tab's pager, once it is created. */
    private static <F extends Fragment> F child(FragmentActivity activity, Class<F> type) {
        // A one-slot array lets the lambda store the match, since a captured local must be
        // effectively final.
        Object[] found = new Object[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    // Only children with a created view count, so callers can use getView() at
                    // once. With several matches, the last one found wins.
                    if (type.isInstance(c) && c.getView() != null) found[0] = c;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Depth-first and pre-order: the root is tested first, then children from left to right.
        // The first match is returned, and null if there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void layOut(View v) {
        // Exact specs of 1080 by 4000 pixels. The tall height gives room for many rows to be bound
        // at once, so positions past 0 get holders too.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

}
