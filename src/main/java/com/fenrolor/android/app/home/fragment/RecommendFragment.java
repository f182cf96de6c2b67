/*
 * Shows a banner carousel above a paged hot-posts list with pull-to-refresh and load-more. Refresh
 * and load-more set the page field, then call loadHotPosts. The results come back through the view
 * model's LiveData observers, which either replace or append rows depending on page and then close
 * the matching indicator. Row taps open a post, open a profile, show a delete or more popup, or
 * toggle a like. The like and delete results carry the row index in their total field. The
 * fragment registers on EventBus in initView and unregisters in onDestroy, and sticky type-5
 * messages copy like state from elsewhere into matching rows.
 */
package com.fenrolor.android.app.home.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.adapter.ImageBannerAdapter;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.home.activity.ReportActivity;
import com.fenrolor.android.app.home.activity.TieZiDetailActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.activity.WebActivity;
import com.fenrolor.android.app.home.adapter.HotPostsAdapter;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.base.BasicFragment;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.HomeEntity;
import com.fenrolor.android.bean.evnet.EventMessage;
import com.fenrolor.android.bean.evnet.ToggleComicConEvent;
import com.fenrolor.android.databinding.HomeFragmentTuijianBinding;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.utils.DataUtils;
import com.fenrolor.android.viewmodel.BasicViewModel;
import com.fenrolor.android.viewmodel.RecommendViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.ScreenUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ShareUtils;
import unnamed.AccountManager;
import unnamed.LoginHelper;
import unnamed.DensityUtils;
import unnamed.UiUtil;
import unnamed.SmartRefreshHelper;

/**
 * [推荐页面fragment]
 */

public class RecommendFragment extends BasicFragment<HomeFragmentTuijianBinding, RecommendViewModel> {
    /**
     * Set in onAttach by casting the context, so the host must be a MainActivity or a
     * ClassCastException is thrown; it stays null before attach.
     */
    public MainActivity mainActivity;
    /**
     * One-based page index. onRefresh resets it to 1 and onLoadMore increments it, and
     * onHotPostsResult reads it to choose between replacing and appending, so it must still match
     * the request whose result arrives.
     */
    public int page = 1;
    /**
     * Sent to the server as a string with every hot-posts request.
     */
    public int pageSize = 20;
    public HotPostsAdapter hotPostsAdapter = new HotPostsAdapter();
    public ImageBannerAdapter bannerAdapter;
    /**
     * The same list object is handed to bannerAdapter, so showBanners refills it in place and then
     * notifies the adapter.
     */
    public ArrayList<HomeEntity.BannerDTO> banners = new ArrayList<>();
    /**
     * Written by onLikeClick; onLikeResult declares a local of the same name and finds the post
     * again by position.
     */
    public LogModel currentLog;
    /**
     * Time of the last accepted like tap in milliseconds; starting at 0 lets the first tap
     * through.
     */
    public long lastClickTime;

    /**
     * Static accessor that lets DeleteCardListener reach this fragment's view model and call
     * deleteCard on it.
     */
    public static BasicViewModel viewModelOf(RecommendFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.home_fragment_tuijian;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public RecommendViewModel bindViewModel() {
        // Uses mainActivity to build the factory, so it depends on onAttach having already run.
        return obtainViewModel(FunctionViewModelFactory.get(mainActivity),RecommendViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void initData() {
        // The banner is requested only here; onRefresh reloads posts but not banners.
        loadBanner();
        // autoRefresh() starts a refresh, which runs onRefresh and loads page 1.
        bind.refreshLayout.autoRefresh();
    }

    @Override
    public void initEvent() {
        // Static method reference with no fragment state; it only broadcasts a ToggleComicConEvent
        // to whatever subscribes.
        bind.tvMore.setOnClickListener(RecommendFragment::onToggleComicConClick);
        bind.refreshLayout.setOnRefreshListener(this::onRefresh);//刷新
        bind.refreshLayout.setOnLoadMoreListener(this::onLoadMore);//加载更多
        // Child-view ids route taps on the avatar, the more icon and the like text to separate
        // handlers, each given the adapter position.
        hotPostsAdapter.setOnItemClickListener(this::onPostClick)
                .addOnItemChildClickListener(R.id.iv_logo, this::onAvatarClick)
                .addOnItemChildClickListener(R.id.iv_more, this::onMoreClick)
                .addOnItemChildClickListener(R.id.tv_like, this::onLikeClick);
    }



    @Override
    public void initObserver() {
        viewModel.bannerResult.observe(this, this::onBannerResult);
        viewModel.hotPostsResult.observe(this, this::onHotPostsResult);
        viewModel.deleteCardResult.observe(this, this::onDeleteCardResult);
        viewModel.likeResult.observe(this, this::onLikeResult);
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy. Because updateUI is a sticky subscriber, a type-5
        // message posted earlier is delivered as soon as this registration happens.
        EventBus.getDefault().register(this);
        // onBannerClick is passed as a Kotlin function, which is why it returns Unit.
        bannerAdapter = new ImageBannerAdapter(banners, this::onBannerClick);
        bind.banner.setIndicator(new RectangleIndicator(mainActivity));
        bind.banner.setAdapter(bannerAdapter);
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity,LinearLayoutManager.VERTICAL,false));
        // With no item animator, the notifyItemChanged calls after a like redraw the row directly
        // instead of animating it.
        bind.recyclerView.setItemAnimator(null);//强制关闭itemAnimator
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setAdapter(hotPostsAdapter);
        DataUtils.emptyViewBind(mainActivity, hotPostsAdapter);
    }


    public static void onToggleComicConClick(View v){
        EventBus.getDefault().post(new ToggleComicConEvent());
    }

    /**
     * 刷新监听
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so the response is handled as a first page and replaces the
        // list.
        page=1;
        loadHotPosts();
    }

    /**
     * 上拉加载监听
     */
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; after a refresh, the first load-more asks for page 2.
        page++;
        loadHotPosts();
    }


    /**
     * 点击帖子
     */
    private void onPostClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole LogModel is passed to the detail screen, not just its id.
        TieZiDetailActivity.launch(hotPostsAdapter.getItem(position),mainActivity);
    }

    /**
     * 点击头像
     */
    private void onAvatarClick(BaseQuickAdapter adapter, View view, int position) {
        UserDetailActivity.launch(hotPostsAdapter.getItem(position).getTdId(), mainActivity);
    }

    /**
     * 点击更多
     */
    private void onMoreClick(BaseQuickAdapter adapter, View view, int position) {
        final LogModel item = hotPostsAdapter.getItem(position);
        // A post counts as the user's own when the user is logged in and the author id tdId equals
        // the current user's id; only then is the delete popup shown.
        if (!LoginHelper.needLogin() &&
                item.getTdId().equals(AccountManager.getUser().getId())){
            CommentPopup.getInstance().createDeleteWorksWindow(mainActivity, new DeleteCardListener(this, item,position)).showPopupWindow();
        } else {
            // Popup result codes: 0 shows a toast, 1 shares, 2 opens the report screen; any other
            // code does nothing.
            CommentPopup.getInstance().createMoreWindow(mainActivity, 1, (type, object) -> {
                switch (type) {
                    case 0:
                        ToastUtils.showShort("操作成功");
                        break;
                    case 1:
                        // The content goes through DensityUtils.decode before sharing, while the
                        // report below passes it unchanged.
                        ShareUtils.share(mainActivity, item.getShareURL(), item.getTitle(), DensityUtils.decode(item.getContext()));
                        break;
                    case 2:
                        ReportActivity.launch(mainActivity, item.getId(), item.getContext(), item.getImgs(), "1");
                }

            }).showPopupWindow();
        }
    }

    /**
     * 点赞
     */
    private void onLikeClick(BaseQuickAdapter adapter, View view, int position) {
        long now = System.currentTimeMillis();
        long dt = now - lastClickTime;
        // Debounce: a tap within 500 ms of the last accepted one is dropped. For example, with the
        // last tap at 10000, a tap at 10300 gives dt 300 and is ignored, while a tap at 10600 is
        // accepted.
        if (dt<500 || dt<0){
            return;
        }
        // The timestamp is updated even when the tap only leads to the login screen.
        lastClickTime = now;
        // Kept in a field; onLikeResult looks the post up again by the position echoed in the
        // result.
        currentLog = hotPostsAdapter.getItem(position);
        if (LoginHelper.needLogin()) {
            LoginHelper.toLogin(getContext());
        }else{
            // The current flag picks the opposite action. onLikeResult compares results.data with
            // "like" to decide which way to adjust the row.
            if (currentLog.getLikeFlag()) {
                viewModel.like("unLike", currentLog.getId(), position);
            }else {
                viewModel.like("like", currentLog.getId(), position);
            }
        }

    }

    /**
     * 加载热门贴子
     */
    public final void loadHotPosts() {
        viewModel.getHotPosts(String.valueOf(page),String.valueOf(pageSize),"0");
    }

    /**
     * =============================监听==================================
     */

    /**
     * 获取热门贴子返回
     */
    private void onHotPostsResult(BaseResultList<LogModel> results) {
        // Any code other than "0" counts as failure: the list is left as it was and only the
        // indicator for the current page is closed.
        if (results.code.equals("0")) {
            List<LogModel> list = results.data;
            if(list!=null&&!list.isEmpty()){
                // Page 1 replaces the whole list; later pages append. An empty or null list
                // only closes the indicator.
                if (page == 1) {
                    hotPostsAdapter.submitList(list);
                    SmartRefreshHelper.refresh(bind.refreshLayout, list);
                    // Posted after every non-empty first page, including refreshes, not only the
                    // first load.
                    EventBus.getDefault().post("2login");
                } else {
                    hotPostsAdapter.addAll(list);
                    SmartRefreshHelper.loadMore(bind.refreshLayout, list);
                }
            } else if (page == 1) {
                bind.refreshLayout.finishRefresh();
            } else {
                bind.refreshLayout.finishLoadMore();
            }
        } else {
            if (page == 1){
                bind.refreshLayout.finishRefresh();
            }else{
                bind.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 点赞返回
     */
    private void onLikeResult(BaseResults results) {
        if (results.code.equals("0")) {
            // results.total is used as the adapter position of the liked post; this local shadows
            // the currentLog field.
            LogModel currentLog = hotPostsAdapter.getItem(results.total);
            if (((String) results.data).equals("like")) {
                currentLog.setLikeFlag(true);
                currentLog.setLikeNum(currentLog.getLikeNum()+1);
                // The avatar list is only changed for a logged-in user, whose imgs value serves as
                // the list entry.
                if (!LoginHelper.needLogin()){
                    if (currentLog.getLikeArray()==null){
                        // A post without a like list gets a new one holding just this user's
                        // entry.
                        List<String> likeList = new ArrayList<>();
                        likeList.add(AccountManager.getUser().getImgs());
                        currentLog.setLikeArray(likeList);
                    }else {
                        // The cast list is the model's own object, so adding to it changes the
                        // post directly.
                        List<String> likeList = (List<String>) currentLog.getLikeArray();
                        // An entry already in the list is not added again.
                        if (!likeList.contains(AccountManager.getUser().getImgs())) {
                            // When the list has more than 5 entries, the new entry is inserted at
                            // index 5; otherwise it is appended. For example, size 8 puts it at
                            // index 5, and size 3 puts it at index 3.
                            if (likeList.size() > 5) {
                                likeList.add(5, AccountManager.getUser().getImgs());
                            }else {
                                likeList.add(AccountManager.getUser().getImgs());
                            }
                        }
                    }
                }
            }else {
                // Un-like path: the count drops by one and the flag is cleared.
                currentLog.setLikeNum(currentLog.getLikeNum()-1);
                currentLog.setLikeFlag(false);
                List<String> likeList = (List<String>) currentLog.getLikeArray();
                if (likeList!=null && !likeList.isEmpty() && likeList.contains(AccountManager.getUser().getImgs())){
                    // List.remove(Object) drops only the first matching entry.
                    likeList.remove(AccountManager.getUser().getImgs());
                }
            }
            // Only this row is rebound; the other rows keep their views.
            hotPostsAdapter.notifyItemChanged(results.total);
        }
    }

    /**
     * =============================Banner==================================
     */
    private void onBannerResult(BaseResults<HomeEntity> results) {
        // The banner changes only on code "0" with non-null data; otherwise the banners already
        // shown stay.
        if (results.code.equals("0")) {
            if (results.data!=null) {
                showBanners(results.data.banner);
            }
        }
    }

    private Unit onBannerClick(String url) {
        // Logged-in users get a query suffix carrying the token and user id. For example, with
        // token T and user U it is "?token=T&userId=U"; logged-out users get an empty suffix.
        String parameter = LoginHelper.isLogin() ? "?token=" + AccountManager.getToken()+"&userId="+AccountManager.getUser().getId() : "";
        // The suffix is appended only for logged-in users and only for URLs starting with one of
        // the two h5 prefixes; any other URL opens unchanged.
        if (LoginHelper.isLogin() && !TextUtils.isEmpty(url) && (url.startsWith("https://test.service.example/h5/")||url.startsWith("https://back.service.example/h5/"))) {
            WebActivity.launch(getActivity(), "活动", url + parameter, true);
        } else {
            WebActivity.launch(getActivity(), "活动", url, true);
        }
        return null;
    }

    /**
     * 获取banner
     */
    public final void loadBanner() {
        viewModel.getBanner();
    }

    /**
     * A null or empty list returns early and leaves the current banners in place.
     */
    public final void showBanners(List<HomeEntity.BannerDTO> items) {
        if (items != null && !items.isEmpty()) {
            banners.clear();
            banners.addAll(items);

            // The aspect ratio is taken from the first banner only and applied to the whole
            // carousel.
            int width = banners.get(0).getWidth();
            int height = banners.get(0).height;
            // Target width is the screen width minus 32 dp. For example, a 1080 px screen at
            // density 3 gives 1080 - 96 = 984.
            int w = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32.0F);
            // A width of 0 or less skips resizing, which avoids dividing by zero.
            if (width > 0) {
                // Integer math truncates the result. For example, a 750x300 banner at w 984 gives
                // 984*300/750 = 393.
                int h = w * height / width;

                // Deferred with post, so the resize runs later on the main thread instead of
                // during this call.
                bind.container.post(() -> {
                    setBannerHeight(w, h);
                });
            }
            // Tells the adapter that banners.size() items were inserted starting at index 0.
            bannerAdapter.notifyItemRangeInserted(0, banners.size());

        }
    }

    private void setBannerHeight(int w, int h){
        UiUtil.setSize(bind.banner,w,h);
    }

    /**
     * 删除贴子返回
     */
    private void onDeleteCardResult(BaseResults r) {
        if (r.code.equals("0")){
            ToastUtils.showShort("删除成功");
            // r.total is read as the row index; the item at that index is looked up and then
            // removed by object.
            hotPostsAdapter.remove(hotPostsAdapter.getItem(r.total));
        } else {
            // On failure, the server's message text is shown and the list is not changed.
            ToastUtils.showShort(r.message);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, ending delivery of updateUI events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky and delivered on the main thread, so it may also run for a message posted before
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateUI(EventMessage<LogModel> eventMessage) {
        // Only type 5 is handled; every other message type is ignored.
        if (eventMessage.type == 5) {
            if (hotPostsAdapter!=null && !hotPostsAdapter.getItems().isEmpty()) {
                if (hotPostsAdapter != null && hotPostsAdapter.getItemCount() > 0) {
                    for (LogModel data : hotPostsAdapter.getItems()) {
                        // Rows are matched by id with TextUtils.equals, which also accepts null
                        // ids.
                        if (TextUtils.equals(eventMessage.data.getId(), data.getId())) {
                            // Only the like flag and count are copied; the like avatar list is
                            // left unchanged.
                            data.setLikeFlag(eventMessage.data.getLikeFlag());
                            data.setLikeNum(eventMessage.data.getLikeNum());
                            // The whole list is rebound, and break stops after the first matching
                            // id, so a later duplicate row is not updated.
                            hotPostsAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }
}
