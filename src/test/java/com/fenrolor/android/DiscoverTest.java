/*
 * Robolectric tests for the Discover area: the Found and Concern feeds, Hi, search, a tag's page
 * and the swipe video feed. setUp starts the backend, stores one banner and builds a tag string
 * that is unique per test. Tests put users, posts and tags carrying that string into
 * BackendServer, so their rows can be told apart. They build screens, take view models from the
 * same owners the screens use, and wait with settle(). settle() polls conditions while moving the
 * main looper's clock, so delayed work gets to run. Helpers locate the DynamicFragment, the first
 * fragment of a type, and a post by id in a list.
 */
package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.login;
import static com.fenrolor.android.TestSupport.row;
import static com.fenrolor.android.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.activity.DynamicSearchActivity;
import com.fenrolor.android.activity.DynamicTagActivity;
import com.fenrolor.android.activity.SearchDynamicActivity;
import com.fenrolor.android.activity.VideoDetailActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.home.fragment.ConcernFragment;
import com.fenrolor.android.app.home.fragment.DynamicFragment;
import com.fenrolor.android.app.home.fragment.FoundFragment;
import com.fenrolor.android.app.home.fragment.HiFragment;
import com.fenrolor.android.app.home.fragment.TagSubFragment;
import com.fenrolor.android.app.home.fragment.VideoDetailFragment;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.databinding.FragmentVideoDetailsBinding;
import com.fenrolor.android.viewmodel.ConcernViewModel;
import com.fenrolor.android.viewmodel.DynamicSearchViewModel;
import com.fenrolor.android.viewmodel.FoundViewModel;
import com.fenrolor.android.viewmodel.HiViewModel;
import com.fenrolor.android.viewmodel.PersonalAboutViewModel;
import com.fenrolor.android.viewmodel.SearchDynamicViewModel;
import com.fenrolor.android.viewmodel.TagSubViewModel;
import com.fenrolor.android.viewmodel.VideoDetailsViewModel;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AccountManager;
import unnamed.JsonUtils;

/** The Discover tab's jobs, each driven from its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    /**
     * Static counter shared by every test in the class. It keeps tags distinct when nanoTime
     * repeats and also numbers the login phones.
     */
    private static int serial;
    private String tag;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Example: nanoTime 987654321 gives 54321 after the modulo, and with serial becoming 3 the
        // tag is "t54321x3".
        tag = "t" + System.nanoTime() % 100000 + "x" + (++serial);
        // the Found tab, open whenever MainActivity is, sizes its header from the first banner
        BackendServer.put("banners", row("img", "https://img.example/b.png", "url", "", "ratio", "0.5", "sort", 1, "status", 1));
    }

    // ---------- The Found feed ----------
    @Test
    public void foundFeedShowsBannerAndPosts() {
        int author = user("Found" + tag);
        // post stores a posts row and returns its id, which contains() later looks for in
        // adapters.
        int post = post(author, "found " + tag, 0, "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // DynamicFragment's fragments list holds Found at 0, Concern at 1 and Hi at 2, as the
        // tests below index it.
        FoundFragment found = (FoundFragment) dynamic(main).fragments.get(0);
        FoundViewModel vm = new ViewModelProvider(found).get(FoundViewModel.class);
        settle(() -> contains(vm.getAdapter().getItems(), post));
        // Once the post has loaded, the adapter's first item is the header, with item type 1 and a
        // non-empty banner list.
        LogModel header = vm.getAdapter().getItems().get(0);
        assertEquals(1, header.getItemType());
        assertTrue(!header.getBanner().isEmpty());
    }

    // ---------- The Concern feed ----------
    @Test
    public void followingARecommendedUserFillsConcern() {
        // The counter is padded to four digits, so serial 7 gives "13900000007" and each test logs
        // in as a different number.
        login("1390000" + String.format("%04d", ++serial));
        int author = user("Concern" + tag);
        int post = post(author, "concern " + tag, 0, "");

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        ConcernFragment concern = (ConcernFragment) dynamic(main).fragments.get(1);
        ConcernViewModel vm = new ViewModelProvider(concern).get(ConcernViewModel.class);
        // Waits for the recommended list and for one page fragment per recommended user, so the
        // index found below also indexes concern.fragments.
        settle(() -> vm.recommendedResult.getValue() != null && concern.fragments.size() == vm.recommendedResult.getValue().data.size());
        List<LogModel> recommended = vm.recommendedResult.getValue().data;
        // Walks the recommended list until it reaches the author's id. An author missing from the
        // list would end in an index error.
        int i = 0;
        while (!String.valueOf(author).equals(recommended.get(i).getId())) i++;
        ((ViewPager2) concern.requireView().findViewById(R.id.viewPager2)).setCurrentItem(i, false);
        Fragment page = concern.fragments.get(i);
        // setCurrentItem without smooth scrolling shows the page, but its view exists only after
        // the pager attaches it.
        settle(() -> page.getView() != null);
        PersonalAboutViewModel about = new ViewModelProvider(page).get(PersonalAboutViewModel.class);
        // Following from the page's own view model is what makes the author's post appear in the
        // Concern list.
        about.getOnAddConcernCommand().execute();
        settle(() -> contains(concern.concernAdapter.getItems(), post));

        // Remade (as on a rotation), the screen comes back with the about pages it held.
        screen.recreate();
        // recreate replaces the activity, so the check reads the new one from the controller.
        settle(() -> dynamic(screen.get()).fragments.size() == 3);
    }

    // ---------- Hi ----------
    @Test
    public void hiShowsOthersPostsSaysHiAndFollowsThePickedTag() {
        login("1391000" + String.format("%04d", ++serial));
        int author = user("Hi" + tag);
        // put returns the tag's id, which is written as a string into the tagged post's tag field.
        int t = BackendServer.put("tags", row("name", tag, "readCount", 0, "status", 1, "type", -1));
        int post = post(author, "hi " + tag, 0, "");
        int tagged = post(author, "tagged hi " + tag, 0, String.valueOf(t));
        int other = post(author, "untagged " + tag, 0, "");
        // With more than five cards left, saying Hi prefetches no second page, whose late answer would replace the reload.
        for (int i = 0; i < 3; i++) post(author, "more " + tag, 0, "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment dynamic = dynamic(main);
        ((ViewPager2) dynamic.requireView().findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // The pager is moved to index 2 first so the Hi fragment is created and starts loading.
        HiFragment hi = (HiFragment) dynamic.fragments.get(2);
        settle(() -> contains(hi.logs, post) && contains(hi.logs, tagged) && contains(hi.logs, other) && hi.remainingCount > 0);
        HiViewModel vm = new ViewModelProvider(hi).get(HiViewModel.class);
        // remainingCount before saying Hi. Saying Hi to one post must lower it by exactly one.
        int before = hi.remainingCount;
        vm.saveHi(String.valueOf(post));
        settle(() -> hi.remainingCount == before - 1);

        // The picked tag is saved for the user, and the list reloads with the posts under it (once the first refresh is over).
        SmartRefreshLayout refresh = hi.requireView().findViewById(R.id.refresh);
        // RefreshState.None is SmartRefreshLayout's idle state.
        settle(() -> refresh.getState() == RefreshState.None);
        vm.saveHiLikeMark(String.valueOf(t));
        settle(() -> {
            // Reads the users row by the logged-in user's id. has() comes first because the row
            // lacks _hiMark until the save lands, and the value must equal the tag id as a string.
            JsonObject me = BackendServer.row("users", Integer.parseInt(AccountManager.getUser().getId()));
            return me.has("_hiMark") && me.get("_hiMark").getAsString().equals(String.valueOf(t));
        });
        // After the reload, the list holds the tagged post and no longer the untagged one.
        settle(() -> contains(hi.logs, tagged) && !contains(hi.logs, other));
    }

    // ---------- Search ----------
    @Test
    public void searchFindsUsersAndPostsAndKeepsHistory() {
        int author = user("Search" + tag);
        int post = post(author, "about " + tag, 0, "");
        BackendServer.put("searchWords", row("title", "hot" + tag, "count", 999999));

        SearchDynamicActivity screen = Robolectric.buildActivity(SearchDynamicActivity.class).setup().get();
        SearchDynamicViewModel vm = new ViewModelProvider(screen).get(SearchDynamicViewModel.class);
        // Waits for the hot words block to be visible and for it to contain this test's hot word.
        settle(() -> vm.getHotVisibility().get()
                && vm.getKeywordAdapter().getItems().stream().anyMatch(k -> ("hot" + tag).equals(k.getTitle())));
        vm.getSearchContent().set(tag);
        vm.getOnSearchCommand().execute();
        // The search adds a fragment under the tag DynamicSearchFragment. The test waits for the
        // fragment and then for its view before reading the view model's adapters.
        settle(() -> screen.getSupportFragmentManager().findFragmentByTag("DynamicSearchFragment") != null);
        Fragment results = screen.getSupportFragmentManager().findFragmentByTag("DynamicSearchFragment");
        settle(() -> results.getView() != null);
        DynamicSearchViewModel found = new ViewModelProvider(results).get(DynamicSearchViewModel.class);
        // User ids are compared through String.valueOf on both sides.
        settle(() -> contains(found.getItemAdapter().getItems(), post)
                && found.getUserAdapter().getItems().stream().anyMatch(u -> String.valueOf(author).equals(String.valueOf(u.getId()))));
        // The term just searched is first in the search history adapter.
        assertEquals(tag, vm.getSearchAdapter().getItems().get(0));

        // the older search screen reads the same hot words through the Retrofit client
        DynamicSearchActivity older = Robolectric.buildActivity(DynamicSearchActivity.class).setup().get();
        // Fully qualified because this view model has the same simple name as the imported one.
        com.fenrolor.android.activity.DynamicSearchViewModel hot = new ViewModelProvider(older).get(com.fenrolor.android.activity.DynamicSearchViewModel.class);
        settle(() -> hot.getMKeywordLiveData().getValue() != null
                && hot.getMKeywordLiveData().getValue().stream().anyMatch(k -> ("hot" + tag).equals(k.getTitle())));
        // Its clear icon empties the box and keeps the screen; its back arrow closes it.
        EditText box = older.findViewById(R.id.search_et);
        box.setText(tag);
        older.findViewById(R.id.clear_edit_iv).performClick();
        assertEquals("", box.getText().toString());
        assertFalse(older.isFinishing());
        older.findViewById(R.id.back_iv).performClick();
        assertTrue(older.isFinishing());
    }

    // ---------- A tag's page ----------
    @Test
    public void tagPageListsOnlyThatTagsPosts() {
        int author = user("Tag" + tag);
        int t = BackendServer.put("tags", row("name", tag, "readCount", 0, "status", 1, "type", -1));
        int tagged = post(author, "tagged " + tag, 0, String.valueOf(t));
        int other = post(author, "other " + tag, 0, "");

        // Extras the tag screen is opened with: the tag id as a string, its name, an empty keyword
        // and a views label.
        Intent intent = new Intent().putExtra("key_keyword", "").putExtra("key_views", "0次浏览")
                .putExtra("key_tag_id", String.valueOf(t)).putExtra("key_tag_name", tag);
        DynamicTagActivity screen = Robolectric.buildActivity(DynamicTagActivity.class, intent).setup().get();
        // TagSubFragment is looked up among the activity's fragments, and the test waits until it
        // is there with its view.
        settle(() -> first(screen, TagSubFragment.class) != null && first(screen, TagSubFragment.class).getView() != null);
        TagSubViewModel vm = new ViewModelProvider(first(screen, TagSubFragment.class)).get(TagSubViewModel.class);
        settle(() -> contains(vm.getAdapter().getItems(), tagged));
        // Checked only after the tagged post has arrived, so the other post's absence is not just
        // a load that hasn't finished.
        assertTrue(!contains(vm.getAdapter().getItems(), other));
    }

    // ---------- The swipe video feed ----------
    @Test
    public void videoFeedShowsDanmakuAndLikesCollectsFollows() {
        login("1392000" + String.format("%04d", ++serial));
        int author = user("Video" + tag);
        // type 1 makes post() give the media an .mp4 name, so both posts are videos.
        int video = post(author, "video " + tag, 1, "");
        int next = post(author, "next " + tag, 1, "");
        // One danmaku on the first video, with text "hello" and barrageTime 5.
        BackendServer.put("barrages", row("tdId", author, "trendsId", video, "context", "hello", "barrageTime", 5));

        LogModel start = new LogModel(String.valueOf(video));
        start.setTitle("video " + tag);
        // The starting item is passed as JSON under the Companion extra and carries only the id
        // and title. The rest, such as the author, comes from the server.
        Intent intent = new Intent().putExtra("Companion", JsonUtils.toJson(start));
        VideoDetailActivity screen = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        settle(() -> first(screen, VideoDetailFragment.class) != null && first(screen, VideoDetailFragment.class).getView() != null);
        VideoDetailsViewModel vm = new ViewModelProvider(first(screen, VideoDetailFragment.class)).get(VideoDetailsViewModel.class);
        // Waits until the loaded item names the author and the danmaku list has arrived.
        settle(() -> String.valueOf(author).equals(vm.getItem().get().getTdId()) && vm.getBarrage().getValue() != null);
        assertEquals("hello", vm.getBarrage().getValue().data.get(0).getContext());

        vm.getOnLikeChangeCommand().execute();
        vm.getOnCollectChangeCommand().execute();
        vm.getOnConcernCommand().execute(true);
        // Each of the three commands turns its flag on. After the like, the count reads 1.
        settle(() -> vm.getItem().get().getLikeFlag() && vm.getItem().get().getCollect() && vm.getItem().get().getFollow());
        assertEquals(1, vm.getItem().get().getLikeNum());

        // Back closes the danmaku input and keeps the video; once a danmaku is sent, back leaves the video.
        FragmentVideoDetailsBinding page = DataBindingUtil.getBinding(first(screen, VideoDetailFragment.class).getView());
        page.textExtraB.performClick();
        assertEquals(View.VISIBLE, page.relativeRoot.getVisibility());
        // Back while the input is open only hides it.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, page.relativeRoot.getVisibility());
        assertFalse(screen.isFinishing());
        page.textExtraB.performClick();
        page.editComment.setText("nice " + tag);
        // The send action on the comment box sends the danmaku and hides the input. The next back
        // therefore leaves the screen.
        page.editComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(View.GONE, page.relativeRoot.getVisibility());
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    // ---------- helpers ----------
    /** TestSupport.waitFor, with the main looper's clock moved on as well, so delayed work (the refresh layouts' auto refresh) runs. */
    private static void settle(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            // Each poll first moves the main looper 20 ms forward and runs what became due, then
            // checks the condition.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static DynamicFragment dynamic(MainActivity main) {
        // The fragment is added under the tag DynamicFragment. settle waits until it is there
        // before the cast.
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("DynamicFragment") != null);
        return (DynamicFragment) main.getSupportFragmentManager().findFragmentByTag("DynamicFragment");
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F first(FragmentActivity a, Class<F> type) {
        // Returns the first fragment of the type in the activity's FragmentManager, or null.
        // Callers keep polling until it is non-null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        return null;
    }

    private static boolean contains(List<LogModel> items, int postId) {
        // Ids are compared as strings, and null entries in the list are skipped.
        for (LogModel m : items) if (m != null && String.valueOf(postId).equals(m.getId())) return true;
        return false;
    }

    private static int post(int author, String title, int type, String tags) {
        // The title also fills the context. Spaces become underscores in the media name, with .mp4
        // for type 1 and .png otherwise, so "video t1x1" of type 1 ends in video_t1x1.mp4.
        return BackendServer.put("posts", row("tdId", author, "title", title, "context", title, "type", type, "auth", "0",
                "imgs", "https://img.example/" + title.replace(' ', '_') + (type == 1 ? ".mp4" : ".png"), "tag", tags));
    }
}
