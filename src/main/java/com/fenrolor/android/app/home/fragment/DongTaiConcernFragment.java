/*
 * Shows the feed of followed content in a two-column staggered grid, with pull-to-refresh and
 * load-more, and falls back to a tabbed list of channels when the first page is empty.
 * loadFirstPage and loadNextPage post requests 4100 and 4101, both carrying pageNumber. Their
 * responses arrive in onSuccess, which builds or extends the NewsFeedAdapter and advances
 * pageNumber. An empty first page swaps the grid for the empty-state area, the header and the
 * coordinator, and asks for the channel list (request 4097); each entry in that list becomes a
 * PersonalAboutFragment page with a custom tab from setupTabs. updateUi lets other screens trigger
 * a reload or patch one loaded item.
 */
package com.fenrolor.android.app.home.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.tablayout.SlidingTabLayout;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.common.ui.BaseRecyclerAdapter;
import com.fenrolor.android.app.common.widget.JrRefreshFooter;
import com.fenrolor.android.app.common.widget.JrRefreshHeader;
import com.fenrolor.android.app.home.adapter.FaxianItemDecoration;
import com.fenrolor.android.app.home.adapter.NewsFeedAdapter;
import com.fenrolor.android.app.home.adapter.TabPagerAdapter;
import com.fenrolor.android.app.home.model.LogModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DongTaiConcernFragment extends BaseFragment {


    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public NewsFeedAdapter newsFeedAdapter;
    public StaggeredGridLayoutManager layoutManager = null;

    public BaseRecyclerAdapter baseAdapter;

    public TabLayout tabLayout;
    public TabPagerAdapter tabPagerAdapter;

    public SlidingTabLayout slidingTabLayout;
    public ViewPager viewPager;

    /**
     * Page the next request asks for. loadFirstPage resets it to 1, and each response that returns
     * items adds one, so after a non-empty first page load-more asks for page 2. An empty response
     * leaves it unchanged, so the next load-more repeats the same page.
     */
    public int pageNumber = 1;
    /**
     * Pages for the channel ViewPager, one per entry of the 4097 response. It is filled once,
     * because that request is only sent while tabPagerAdapter is null.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_concern;
    }

    @Override
    public void initView(View rootView) {
        tabLayout = (TabLayout) getView(R.id.tab_layout);

        viewPager = (ViewPager) getView(R.id.fragment_concern_viewPager);

        refreshLayout = (RefreshLayout) getView(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new JrRefreshHeader(getActivity()));
        refreshLayout.setRefreshFooter(new JrRefreshFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
        recyclerView = (RecyclerView) getView(R.id.rv_dongtai);
        // Two columns stacked vertically, where cells of uneven height are allowed.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new FaxianItemDecoration());
        // With no item animator, items added by addData or changed by updateItem appear without
        // animation.
        recyclerView.setItemAnimator(null);

        // swallow touches on the header area
        getView(R.id.abl).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true marks each event as consumed, so the view's own onTouchEvent does
                // not run for it.
                return true;
            }
        });

        // The first page is requested as soon as the views exist; its answer arrives in onSuccess
        // as request 4100.
        loadFirstPage();
    }

    @Override
    public void onSuccess(int requestId, JSONObject jo) {
        super.onSuccess(requestId, jo);
        switch (requestId) {
            case 4101: {
                // The footer is stopped before parsing, so the load-more spinner ends even when
                // the page comes back empty.
                refreshLayout.finishLoadMore();
                List<LogModel> list = JsonUtils.parseArray(jo.optString("data"), LogModel.class);
                // A null or empty result neither advances pageNumber nor touches the adapter.
                if (list != null && list.size() > 0) {
                    pageNumber = pageNumber+1;
                    newsFeedAdapter.addData(list);
                    recyclerView.setNestedScrollingEnabled(true);
                }
                break;
            }

            case 4100: {
                refreshLayout.finishRefresh();
                List<LogModel> list = JsonUtils.parseArray(jo.optString("data"), LogModel.class);

                // A non-empty first page shows the grid and hides the empty-state area, header and
                // coordinator. A new adapter replaces any earlier one, so a refresh drops pages
                // loaded before it.
                if (list != null && list.size() > 0) {
                    pageNumber = pageNumber + 1;
                    getView(R.id.refresh_layout).setVisibility(View.VISIBLE);
                    getView(R.id.area_no_concern).setVisibility(View.GONE);
                    getView(R.id.abl).setVisibility(View.GONE);
                    getView(R.id.coordinator).setVisibility(View.GONE);

                    newsFeedAdapter = new NewsFeedAdapter(getActivity(), list);
                    recyclerView.setAdapter(newsFeedAdapter);
                    recyclerView.setNestedScrollingEnabled(true);
                } else {
                    getView(R.id.refresh_layout).setVisibility(View.GONE);
                    getView(R.id.area_no_concern).setVisibility(View.VISIBLE);

                    getView(R.id.abl).setVisibility(View.VISIBLE);
                    getView(R.id.coordinator).setVisibility(View.VISIBLE);

                    // The channel list is asked for only while no tab adapter exists, so repeated
                    // empty refreshes do not rebuild the tabs.
                    if (tabPagerAdapter == null) {
                        postURL(4097, ApiPaths.CONCERN_CHANNEL, "page", "1", "size", "20");
                    }
                }
                break;
            }
            case 4097: {
                List<LogModel> list = JsonUtils.parseArray(jo.optString("data"), LogModel.class);

                if (list != null && list.size() > 0) {
                    getView(R.id.tv_nodata).setVisibility(View.VISIBLE);
                    for (LogModel item : list) {
                        // One page per returned entry, in response order. setupTabs later reads
                        // the same list by index, so tab i shows entry i's image.
                        fragments.add(new PersonalAboutFragment(item));
                    }
                    tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
                    viewPager.setAdapter(tabPagerAdapter);

                    // setupWithViewPager creates the tabs from the adapter, and this must happen
                    // before setupTabs looks them up with getTabAt.
                    tabLayout.setupWithViewPager(viewPager);
                    setupTabs(list);

                } else {
                    getView(R.id.tv_nodata).setVisibility(View.GONE);
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onNetError(int requestId) {
        super.onNetError(requestId);

        // Both are finished because the request id is not checked here.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public final void loadFirstPage() {
        pageNumber = 1;
        postURL(4100, ApiPaths.CONCERN_FEED, "page", String.valueOf(pageNumber), "size", "20");
    }

    public final void loadNextPage() {
        // pageNumber is not incremented here; it moves only when onSuccess receives items.
        postURL(4101, ApiPaths.CONCERN_FEED, "page", String.valueOf(pageNumber),
                "size", "20");
    }

    @Override
    public void updateUi(int eid, Object obj) {
        super.updateUi(eid, obj);

        // Event 6 reloads from page 1. Event 4 carries a LogModel that the adapter updates in
        // place, and it is ignored until a first page has created the adapter.
        switch (eid) {
            case 6: {
                loadFirstPage();
                break;
            }
            case 4: {
                if (newsFeedAdapter != null) {
                    newsFeedAdapter.updateItem((LogModel) obj);
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Expects list to be the same list the tab adapter was built from, because the loop runs to
     * the adapter's count and reads list.get(i).
     */
    public final void setupTabs(List<LogModel> list) {


        // one custom tab view per user; the marker is shown on the first tab only
        for (int i = 0; i < tabPagerAdapter.getCount(); i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab inflates item_select_user. In it, iv_1 receives the entry's image from
            // getImgs and iv_flaot is the selection marker.
            tab.setCustomView(R.layout.item_select_user);
            final ImageView imageView = tab.getCustomView().findViewById(R.id.iv_flaot);
            final ImageView imageView1 = tab.getCustomView().findViewById(R.id.iv_1);
            if (i == 0) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            ImageLoader.display(imageView1, list.get(i).getImgs(), 25);
        }
        // Keeps the marker on the selected tab only. Selecting a tab shows its marker and switches
        // the ViewPager page; unselecting hides the marker. For example, moving from tab 0 to tab
        // 2 hides tab 0's marker and shows tab 2's.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final ImageView imageView = tab.getCustomView().findViewById(R.id.iv_flaot);
                final ImageView imageView1 = tab.getCustomView().findViewById(R.id.iv_1);
                imageView.setVisibility(View.VISIBLE);


                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final ImageView imageView = tab.getCustomView().findViewById(R.id.iv_flaot);
                final ImageView imageView1 = tab.getCustomView().findViewById(R.id.iv_1);
                imageView.setVisibility(View.GONE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

}
