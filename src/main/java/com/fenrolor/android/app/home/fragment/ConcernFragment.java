/*
 * Shows the followed-users feed as a two-column staggered list. When that feed is empty or its
 * request fails, the fragment switches to a layout of recommended users, shown as avatar tabs over
 * a ViewPager2 of PersonalAboutFragment pages. Refresh and load-more set pageIndex before
 * requesting, and the concernResult observer reads pageIndex to decide whether to replace the list
 * or append to it. A like tap remembers its row in likePosition and likedModel, which the two like
 * observers then update. Sticky EventBus messages reload the feed, handle logout and sync like
 * state changed elsewhere; registration happens in initView and is removed in onDestroy.
 */
package com.fenrolor.android.app.home.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.DynamicDetailActivity;
import com.fenrolor.android.activity.VideoDetailActivity;
import com.fenrolor.android.adapter.ViewPager2FragmentAdapter;
import com.fenrolor.android.app.home.adapter.ConcernAdapter;
import com.fenrolor.android.app.home.adapter.StaggeredItemDecoration;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.base.BasicFragment;
import com.fenrolor.android.bean.FoundRequest;
import com.fenrolor.android.bean.TabInfo;
import com.fenrolor.android.bean.evnet.EventMessage;
import com.fenrolor.android.databinding.HomeFragmentConcernBinding;
import com.fenrolor.android.viewmodel.ConcernViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.android.widget.NiceImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.LoginHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SmartRefreshHelper;

public class ConcernFragment extends BasicFragment<HomeFragmentConcernBinding, ConcernViewModel> {
    public List<Fragment> fragments = new ArrayList<>();
    public ConcernAdapter concernAdapter = new ConcernAdapter();
    /**
     * Page numbers start at 1. When a reply arrives while this is 1 it replaces the list, and for
     * higher values it is appended.
     */
    public int pageIndex = 1;
    /**
     * Time of the last accepted item click, used to drop clicks that come within 500 ms of it.
     */
    public long lastClickTime;
    /**
     * Set on each like tap and read by both like observers. Only the latest tap's target is kept,
     * so a second tap before a reply arrives overwrites it.
     */
    public int likePosition = -1;
    public LogModel likedModel;
    /**
     * Kept index for index with fragments, because configureTab reads tabInfos.get(position) for
     * each page; both lists are appended together.
     */
    public List<TabInfo> tabInfos = new ArrayList<>();
    public ViewPager2FragmentAdapter viewPagerAdapter;
    public TabLayoutMediator tabMediator;

    @Override
    public int bindLayoutId() {
        return R.layout.home_fragment_concern;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public ConcernViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(baseActivity), ConcernViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.getConcernList(new FoundRequest(String.valueOf(pageIndex)));
    }

    @Override
    public void initEvent() {
        bind.refreshLayout
                .setOnRefreshListener(refreshLayout -> {
                    // Returning to page 1 makes the observer replace the list instead of
                    // appending.
                    pageIndex = 1;
                    initData();
                }).setOnLoadMoreListener(refreshLayout -> {
                    // The page number is increased before the request, so the observer already
                    // sees the new value when the reply arrives.
                    pageIndex++;
                    initData();
                });

        concernAdapter
                .setOnItemClickListener((adapter, view, position) -> {
                    long currentTimeMillis = System.currentTimeMillis();
                    long betweenTime = currentTimeMillis - lastClickTime;
                    // Example: clicks at 1000 ms and 1300 ms are 300 ms apart, so the second is
                    // ignored and lastClickTime stays at 1000.
                    if (betweenTime >= 500 && betweenTime >= 0) {
                        lastClickTime = currentTimeMillis;
                        LogModel logModel = concernAdapter.getItem(position);
                        // Type 1 opens the video detail screen, and every other type opens the
                        // post detail screen.
                        if (logModel.getType() == 1) {
                            VideoDetailActivity.launch(baseActivity, logModel);
                        } else {
                            DynamicDetailActivity.launch(logModel, baseActivity);
                        }
                    }
                }).addOnItemChildClickListener(R.id.tv_zan, (adapter, view, position) -> {
                    // A logged-out user is sent to login and no like request is made.
                    if (LoginHelper.needLogin()) {
                        LoginHelper.toLogin(baseActivity);
                    } else {
                        likePosition = position;
                        likedModel = concernAdapter.getItem(position);
                        // The current flag picks cancel or like. The model itself changes only
                        // when the matching result arrives.
                        if (likedModel.getLikeFlag()) {
                            viewModel.dynamicLikeCancel(likedModel.getId());
                        } else {
                            viewModel.dynamicLike(likedModel.getId());
                        }
                    }
                });
    }

    @Override
    public void initObserver() {
        viewModel.concernResult.observe(this, resultList -> {
            // Both finish calls run on every reply, whichever gesture started the request.
            bind.refreshLayout.finishRefresh();
            bind.refreshLayout.finishLoadMore();
            if (resultList.code.equals("0")) {
                // Page 1 covers the first load, pull-to-refresh and event-driven reloads, and all
                // of them replace the list.
                if (pageIndex == 1) {
                    if (resultList.data != null && !resultList.data.isEmpty()) {
                        setLayoutVisibility(View.VISIBLE, View.GONE);
                        concernAdapter.submitList(resultList.data);
                    } else {
                        setLayoutVisibility(View.GONE, View.VISIBLE);
                        // Stale rows are cleared only if the adapter still holds some.
                        if (!concernAdapter.getItems().isEmpty()) {
                            concernAdapter.submitList(new ArrayList<>());
                        }
                        // Recommendations are requested only while no recommendation pages exist,
                        // so after one non-empty load they are not fetched again.
                        if (fragments.isEmpty()) {
                            viewModel.getRecommended(new FoundRequest("1"));
                        }
                    }
                    SmartRefreshHelper.refresh(bind.refreshLayout, resultList.data);
                } else {
                    if (resultList.data != null && !concernAdapter.getItems().contains(resultList.data)) {
                        concernAdapter.addAll(resultList.data);
                    }
                    SmartRefreshHelper.loadMore(bind.refreshLayout, resultList.data);
                }
            } else {
                setLayoutVisibility(View.GONE, View.VISIBLE);
                // Any non-"0" code shows the empty layout with recommendations, and fetches them
                // only if none are loaded yet.
                if (fragments.isEmpty()) {
                    viewModel.getRecommended(new FoundRequest("1"));
                }
            }
        });
        viewModel.recommendedResult.observe(this, resultList -> {
            if (resultList.code.equals("0")) {
                // Each entry adds one page and one tab at the same index i; for example, 3 entries
                // add 3 pages and 3 avatar tabs with empty titles and icons from getImgs().
                if (resultList.data != null && !resultList.data.isEmpty()) {
                    bind.textView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < resultList.data.size(); i++) {
                        fragments.add(new PersonalAboutFragment(resultList.data.get(i)));
                        tabInfos.add(new TabInfo("", resultList.data.get(i).getImgs()));
                    }
                    // The TabLayoutMediator attached in initView watches this adapter and rebuilds
                    // the tabs when it is notified.
                    viewPagerAdapter.notifyDataSetChanged();
                } else {
                    bind.textView.setVisibility(View.GONE);
                }
            }
        });
        viewModel.dynamicLikeResult.observe(this, baseResults -> {
            if (baseResults.code.equals("0")) {
                // On success the flag and count are changed locally instead of reloading. The row
                // is redrawn in either case so that it shows the model's current state.
                likedModel.setLikeFlag(true);
                likedModel.setLikeNum(likedModel.getLikeNum() + 1);
            }
            concernAdapter.notifyItemChanged(likePosition);
        });
        viewModel.dynamicLikeCancelResult.observe(this, baseResults -> {
            if (baseResults.code.equals("0")) {
                likedModel.setLikeFlag(false);
                likedModel.setLikeNum(likedModel.getLikeNum() - 1);
            }
            concernAdapter.notifyItemChanged(likePosition);
        });
    }

    @Override
    public void initView() {
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Two columns match the spanCount == 2 check in StaggeredItemDecoration, so the column
        // gaps apply.
        bind.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        bind.recyclerView.addItemDecoration(new StaggeredItemDecoration());
        // With no item animator, notifyItemChanged after a like redraws the row without a change
        // animation.
        bind.recyclerView.setItemAnimator(null);
        bind.recyclerView.setAdapter(concernAdapter);

        // The adapter wraps the same fragments list that the recommendation observer appends to,
        // so new pages appear after notifyDataSetChanged.
        viewPagerAdapter = new ViewPager2FragmentAdapter(this, fragments);
        bind.viewPager.setAdapter(viewPagerAdapter);
        tabMediator = new TabLayoutMediator(bind.tabLayout, bind.viewPager, this::configureTab);
        tabMediator.attach();
    }

    /**
     * The first value is for the feed's refresh layout and the second for the recommendation
     * layout; every caller here passes opposite values.
     */
    public final void setLayoutVisibility(int visibility, int visibility1) {
        bind.refreshLayout.setVisibility(visibility);
        bind.coordinatorLayout.setVisibility(visibility1);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Because the subscription is sticky, the last message of this type is also delivered when the
     * fragment registers, so an event posted earlier still takes effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateUI(EventMessage<LogModel> message) {
        switch (message.type) {
            case 6:    //刷新关注页面
                pageIndex = 1;
                initData();
                break;
            case 2:    //刷新关注页面
                // When logged out, the feed is cleared and the recommendations are shown instead
                // of requesting the followed feed.
                if (LoginHelper.needLogin()) {
                    concernAdapter.submitList(new ArrayList<>());
                    bind.textView.setVisibility(View.VISIBLE);
                    setLayoutVisibility(View.GONE, View.VISIBLE);
                    if (fragments.isEmpty()) {
                        viewModel.getRecommended(new FoundRequest("1"));
                    }
                } else {
                    pageIndex = 1;
                    initData();
                }
                break;
            case 4:  //关注页面点赞/取消点赞监听
                // Copies the like flag and count from the message onto the first row with the same
                // id, then stops. If no row matches, nothing changes.
                if (concernAdapter.getItemCount() > 0) {
                    for (LogModel foundListData : concernAdapter.getItems()) {
                        if (TextUtils.equals(message.data.getId(), foundListData.getId())) {
                            foundListData.setLikeFlag(message.data.getLikeFlag());
                            foundListData.setLikeNum(message.data.getLikeNum());
                            concernAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by the mediator once per tab. It inflates a custom tab view and loads the avatar URL
     * stored at that position with Glide.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        View customView = LayoutInflater.from(baseActivity).inflate(R.layout.item_tab_select, null);
        NiceImageView imageView = customView.findViewById(R.id.ivAvatar);
        Glide.with(customView).load(tabInfos.get(position).iconUrl).into(imageView);
        tab.setCustomView(customView);
    }
}
