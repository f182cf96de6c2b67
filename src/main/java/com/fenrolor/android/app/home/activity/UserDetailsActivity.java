/*
 * Shows a user's profile page for the user code passed in the "code" extra. The page covers the
 * profile header, follow, fan and like counts, identity labels and a paged two-column grid of that
 * user's works. Each resume asks the view model for the user info by code. The first successful
 * user-info result stores the user's id, and every later request uses that id: counts, follow
 * state, works and identity status. Results come back through the LiveData observers registered in
 * initObserver, and each one updates its own views. isSelf picks between the edit and
 * authentication controls and the follow and chat actions. The like flow shares currentLog and
 * position between the click handler and the result handlers.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.AuthenticationActivity;
import com.fenrolor.android.activity.DynamicDetailActivity;
import com.fenrolor.android.activity.UserAlbumActivity;
import com.fenrolor.android.activity.VideoDetailActivity;
import com.fenrolor.android.adapter.LabelAdapter;
import com.fenrolor.android.adapter.UserDetialBannerAdapter;
import com.fenrolor.android.app.home.adapter.StaggeredItemDecoration;
import com.fenrolor.android.app.home.adapter.UserWorkAdapter;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.app.home.model.UserModel;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.LabelInfo;
import com.fenrolor.android.bean.NumberInfo;
import com.fenrolor.android.databinding.ActivityUserDetailsBinding;
import com.fenrolor.android.dialog.ShareDialog;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.utils.DataUtils;
import com.fenrolor.android.viewmodel.UserDetailViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.android.widget.viewpager.ZoomOutPageTransformer;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import com.fenrolor.android.CommonKt;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.LogUtils;
import unnamed.LoginHelper;
import unnamed.PopupClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ClipboardUtils;
import unnamed.SmartRefreshHelper;

/**
 * 用户详情页
 */
public class UserDetailsActivity extends BasicActivity<ActivityUserDetailsBinding, UserDetailViewModel> {

    /**
     * Set once in initView. Gates the edit shortcuts in onViewClick, label clicks, the more-menu
     * variant and which video-detail launch is used.
     */
    private boolean isSelf = false;
    /**
     * Reused across showBanner calls: it is cleared and refilled, not replaced.
     */
    private List<String> bannerUrls = new ArrayList<>();
    private UserModel userModel;
    /**
     * userCode comes from the launch intent; userId stays empty until the first successful
     * user-info result fills it. While it is empty, loadWorks and loadIdentityStatus do nothing.
     */
    private String userId, userCode;
    /**
     * Mirrors the server's follow state from onFollowResult and the add/remove results;
     * onFollowClick uses it to choose between removing and adding the follow.
     */
    private boolean isFollowing = false;

    /**
     * One-based works page. Refresh resets it to 1, load-more increments it, and a failed later
     * page steps it back.
     */
    private int page = 1;
    /**
     * Kept as a string because getTheWork takes every paging argument as a string.
     */
    private String pageSize = "20";
    private UserWorkAdapter workAdapter = new UserWorkAdapter();

    private LabelAdapter labelAdapter = new LabelAdapter();

    /**
     * Opens the page only when no login is needed; otherwise it sends the user to login and the
     * code is dropped.
     */
    public static void launch(String code, Activity activity) {
        if (!LoginHelper.needLogin()) {
            Intent intent = new Intent(activity, UserDetailsActivity.class);
            intent.putExtra("code", code);
            activity.startActivity(intent);
        } else {
            // 跳转登录界面
            LoginHelper.toLogin(activity);
        }
    }

    @Override
    public UserDetailViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), UserDetailViewModel.class);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initData() {

    }

    /**
     * Wires every click, refresh and scroll listener. Handlers that need user data check userModel
     * or userId themselves, because clicks can arrive before the first user-info result.
     */
    @Override
    public void initEvent() {
        labelAdapter.setOnItemClickListener((adapter, view, position) -> onLabelClick(adapter, view, position));
        bind.authenticationView.setOnClickListener(v -> onAuthenticationClick(v));

        bind.headBinding.headLeftIcon.setOnClickListener(v -> onBackClick(v));

        // Pull-to-refresh and load-more share loadWorks and differ only in how they change page
        // before the request.
        bind.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout))
                .setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // The nickname, avatar and background all route to onViewClick, which opens the editor
        // only on one's own profile.
        bind.nicknameText.setOnClickListener((this::onViewClick));

        //头像
        bind.uploadBinding.ivLogo.setOnClickListener(this::onViewClick);

        //编辑背景
        bind.editBackground.setOnClickListener(this::onViewClick);

        // 复制ID
        bind.idText.setOnClickListener(this::onCopyIdClick);

        // 更多
        bind.headBinding.headRightIcon.setOnClickListener(this::onMoreClick);

        // 关注、粉丝、获赞列表
        bind.followLayout.setOnClickListener(this::onConcernClick);
        bind.fansLayout.setOnClickListener(this::onFansClick);
        bind.likeLayout.setOnClickListener(this::onLikesClick);

        // 关注或已关注
        bind.followButton.setOnClickListener(v -> onFollowClick(v));

        // 私聊
        bind.chatButton.setOnClickListener(v -> onChatClick(v));

        // 点赞
        workAdapter.addOnItemChildClickListener(R.id.tv_zan, (adapter, view, position) -> onLikeClick(adapter, view, position));

        workAdapter.setOnItemClickListener((adapter, view, position) -> onWorkClick(adapter, view, position));

        // Collapsing the app bar moves the header background in step with it; see onOffsetChanged.
        bind.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
    }

    /**
     * Each observer runs on the main thread for this activity's lifecycle. Result handlers act
     * only on code "0", except where noted.
     */
    @Override
    public void initObserver() {
        viewModel.userInfoResult.observe(this, result -> onUserInfoResult(result));
        viewModel.theWorkResult.observe(this, result -> onTheWorkResult(result));
        viewModel.numberInfoResult.observe(this, result -> onNumberInfoResult(result));
        viewModel.followResult.observe(this, result -> onFollowResult(result));
        viewModel.addFollowResult.observe(this, result -> onAddFollowResult(result));
        viewModel.removeFollowResult.observe(this, result -> onRemoveFollowResult(result));
        viewModel.dynamicLikeResult.observe(this, result -> onDynamicLikeResult(result));
        viewModel.dynamicLikeCancelResult.observe(this, result -> onDynamicLikeCancelResult(result));


        viewModel.labelResult.observe(this, list -> onLabelResult(list));
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("code");
        // When login is needed this is false, so the page acts as someone else's profile.
        // Otherwise it compares the opened code with the signed-in account's code.
        isSelf = LoginHelper.needLogin() ? false : userCode.equals(AccountManager.getUser().getCode());

        // INVISIBLE hides the chat button but keeps its space in the action row.
        if (!LoginHelper.needLogin() && AccountManager.getUser().isYoungModeFlag()) {
            bind.chatButton.setVisibility(View.INVISIBLE);
        }

        bind.headBinding.headRightIcon.setVisibility(View.VISIBLE);
        bind.headBinding.headRightIcon.setColorFilter(Color.BLACK);
        bind.headBinding.headRightIcon.setImageResource(R.mipmap.more_white_tip);

        // Own profile: the follow/chat row is hidden and the edit-background and authentication
        // entries are shown. For others it is the reverse.
        if (isSelf) {
            bind.actionLayout.setVisibility(View.GONE);
            bind.worksTitle.setText("\u6211\u7684\u4f5c\u54c1");
            bind.editBackground.setVisibility(View.VISIBLE);

            bind.authenticationView.setVisibility(View.VISIBLE);
        } else {
            bind.actionLayout.setVisibility(View.VISIBLE);
            bind.worksTitle.setText("TA\u7684\u4f5c\u54c1");
            bind.uploadBinding.tvUpload.setVisibility(View.GONE);

            bind.editBackground.setVisibility(View.GONE);

            bind.authenticationView.setVisibility(View.GONE);
        }
        // City starts hidden and is shown only once a non-empty city arrives. The upload label is
        // hidden in both branches.
        bind.cityText.setVisibility(View.GONE);
        bind.extraLayout.setVisibility(View.GONE);
        bind.uploadBinding.tvUpload.setVisibility(View.GONE);

        // Two equal columns with staggered heights, spaced by StaggeredItemDecoration.
        bind.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        bind.recyclerView.addItemDecoration(new StaggeredItemDecoration());
        bind.recyclerView.setAdapter(workAdapter);

        // 空布局
        DataUtils.emptyViewBind(this, workAdapter);

        // Keeps one page on each side of the current label page built, so the zoom-out transform
        // has neighbours to draw.
        bind.labelPager.setOffscreenPageLimit(1);//左右预加载的页面数
        bind.labelPager.setPageTransformer(new ZoomOutPageTransformer());
        bind.labelPager.setAdapter(labelAdapter);
    }

    /**
     * Re-fetching on every resume means edits made on the edit screen show up on return. On the
     * first resume userId is still empty, so loadIdentityStatus does nothing until the user-info
     * result calls it.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getUserInfo(userCode);

        // 获取认证状态
        loadIdentityStatus();
    }

    /**
     * Skipped until userId is known, because the request is keyed by id, not code.
     */
    private void loadIdentityStatus() {
        if (!TextUtils.isEmpty(userId)) {
            viewModel.getIdentityHasBeenSet(userId);
        }
    }

    /**
     * The base handler always runs first. The rest is ignored for other users' profiles, so their
     * avatar and name are not editable.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);

        if (!isSelf) {
            return;
        }
        if (v == bind.nicknameText || v == bind.editBackground || v == bind.uploadBinding.ivLogo) {
            startActivity(new Intent(this, UserEditActivity.class));
        }
    }

    /**
     * Label taps lead to the authentication screen only on one's own profile; for others they do
     * nothing.
     */
    private void onLabelClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (isSelf) {
            startActivity(new Intent(UserDetailsActivity.this, AuthenticationActivity.class));
        }
    }

    private void onAuthenticationClick(View v) {
        LogUtils.log("Srz >>> ");
        startActivity(new Intent(UserDetailsActivity.this, AuthenticationActivity.class));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadWorks();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadWorks();
    }

    /**
     * Builds the page request from the shared page counter. For example, the third load-more after
     * a refresh sends page "4" with size "20".
     */
    private void loadWorks() {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        viewModel.getTheWork(userId, "-1", String.valueOf(page), pageSize);
    }


    /**
     * Copies the user code, not the numeric id, which matches the "ID:" text shown in idText.
     */
    private void onCopyIdClick(View v) {
        if (userModel != null) {
            ClipboardUtils.copyText(userModel.getCode());
            ToastUtils.showShort("\u5df2\u590d\u5236\u5230\u7c98\u8d34\u7248");
        }
    }

    /**
     * Own profile gets a popup with share and album options. Another user's profile goes straight
     * to the share dialog with the loaded userModel, which may still be null.
     */
    private void onMoreClick(View v) {
        if (isSelf) {
            CommentPopup.getInstance().createShareOrAlbumWindow(UserDetailsActivity.this, new MorePopupClickListener(UserDetailsActivity.this)).showPopupWindow();
        } else {
            ShareDialog.Companion.newInstance(null, userModel, null, true, true).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Followed users and fans share RelationListActivity and differ only in title and list
     * endpoint, both keyed by userId.
     */
    private void onConcernClick(View v) {
        RelationListActivity.launch(getString(R.string.text_concern), "/api/tdfollow/findOtherPage", userId, this);
    }

    private void onFansClick(View v) {
        RelationListActivity.launch(getString(R.string.text_fans), "/api/tdfollow/findFansPage", userId, this);
    }

    private void onLikesClick(View v) {
        HuoZanListActivity.launch(userId, this);
    }

    /**
     * Requires login, then shows a progress dialog. The dialog is dismissed in onAddFollowResult
     * or onRemoveFollowResult whether the call succeeded or not.
     */
    private void onFollowClick(View v) {
        if (!LoginHelper.isLogin()) {
            LoginHelper.toLogin(this);
        } else {
            viewModel.showDialog();
            if (isFollowing) {
                viewModel.removeFollow(userId);
            } else {
                viewModel.addFollow(userId);
            }
        }
    }

    /**
     * Opens a one-to-one chat addressed by the user's code. Nothing happens until the profile has
     * loaded.
     */
    private void onChatClick(View v) {
        if (!LoginHelper.isLogin()) {
            LoginHelper.toLogin(this);
        } else {
            if (userModel != null) {
                // 进入单聊
                Intent intent = new Intent(this, TUIC2CChatActivity.class);
                intent.putExtra("chatType", 1);
                intent.putExtra("chatId", userModel.getCode());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Shared between onLikeClick and the like result handlers: the result updates the item these
     * point to when it arrives.
     */
    private LogModel currentLog;
    private int position;

    /**
     * Taps closer than 500 ms to the last accepted tap are ignored. lastClickTime starts at 0, so
     * the first tap always passes. A tap at 1300 after one at 1000 gives timeD 300 and returns.
     * The item's current like flag decides between like and cancel.
     */
    private void onLikeClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.position = position;
        currentLog = (LogModel) adapter.getItem(position);
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 500 || timeD < 0) {
            return;
        }
        lastClickTime = time;
        if (currentLog.getLikeFlag()) {
            viewModel.dynamicLikeCancel(currentLog.getId());
        } else {
            viewModel.dynamicLike(currentLog.getId());
        }
    }

    private long lastClickTime;

    /**
     * Type 1 opens the video player, with the extra owner flag on one's own profile. Every other
     * type opens the dynamic detail page.
     */
    private void onWorkClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LogModel log = (LogModel) adapter.getItem(position);
        if (log.getType() == 1) {
            //视频
            if (isSelf) {
                VideoDetailActivity.launch(this, log, true);
            } else {
                VideoDetailActivity.launch(this, log);
            }
        } else {
            DynamicDetailActivity.launch(log, this);
        }
    }


    /**
     * AppBarLayout reports 0 when expanded and negative values while collapsing. An offset of -120
     * scrolls the header background by 120 pixels, so it moves with the bar.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // 将verticalOffset转换为非负数
        int scrollY = Math.abs(offset);
        bind.headerBackground.setScrollY(scrollY);
    }

    /**
     * Fills the header from the returned user. Non-"0" codes leave the views as they were.
     */
    private void onUserInfoResult(BaseResults<UserModel> result) {
        if (result.code.equals("0")) {
            userModel = result.data;

            ImageLoader.loadAvatar(bind.uploadBinding.ivLogo, userModel.getImgs());

            String headPictureImgs = userModel.getHeadPictureImgs();
            int headPictureType = userModel.getHeadPictureType();
            // Head picture type 1 is played as a PAG animation; any other type is loaded as a
            // still image with Glide. With no head picture, both views are hidden.
            if (!TextUtils.isEmpty(headPictureImgs)) {
                if (headPictureType == 1) {
                    bind.uploadBinding.pngView.setVisibility(View.INVISIBLE);
                    bind.uploadBinding.pagView.setVisibility(View.VISIBLE);

                    CommonKt.loadPAGUrl(bind.uploadBinding.pagView, headPictureImgs);
                } else {
                    bind.uploadBinding.pngView.setVisibility(View.VISIBLE);
                    bind.uploadBinding.pagView.setVisibility(View.INVISIBLE);

                    Glide.with(this).load(headPictureImgs).into(bind.uploadBinding.pngView);
                }
            } else {
                bind.uploadBinding.pngView.setVisibility(View.INVISIBLE);
                bind.uploadBinding.pagView.setVisibility(View.GONE);
            }

            bind.nicknameText.setText(DensityUtils.decode(userModel.getNickname()));
            bind.idText.setText(String.format("ID:%s", userModel.getCode()));
            bind.ageText.setText(String.valueOf(userModel.getAge()));

            //简介
            bind.introText.setText(userModel.getContext());

            String city = userModel.getCity();
            if (!TextUtils.isEmpty(city)) {
                bind.cityText.setText(String.format(" \u2022 %s", city));
                bind.cityText.setVisibility(View.VISIBLE);
            } else {
                bind.cityText.setVisibility(View.GONE);
            }

            showBanner(userModel.getCover());

            // Sex 1 shows the male label and icon and 2 the female ones. Any other value hides the
            // field.
            if (userModel.getSex() == 1) {//男
                bind.sexText.setText("\u7537");
                DensityUtils.setDrawable(bind.sexText, R.drawable.ic_boy_solid, 0);
                bind.sexText.setVisibility(View.VISIBLE);
            } else if (userModel.getSex() == 2) {//女
                bind.sexText.setText("\u5973");
                bind.sexText.setVisibility(View.VISIBLE);
                DensityUtils.setDrawable(bind.sexText, R.drawable.ic_girl_solid, 0);
            } else {
                bind.sexText.setVisibility(View.GONE);
            }

            // This block runs only on the first successful result. Later resumes refresh the
            // profile fields but do not reload counts, follow state or works.
            if (TextUtils.isEmpty(userId)) {
                userId = userModel.getId();

                viewModel.getNumberInfo(userId);
                viewModel.getFollow(userId);

                loadWorks();
                loadIdentityStatus();
            }
        }
    }

    /**
     * Page 1 replaces the whole list. Later pages append only non-empty data and let
     * SmartRefreshHelper end load-more based on what arrived.
     */
    private void onTheWorkResult(BaseResultList<LogModel> result) {
        if (result.code.equals("0")) {
            List<LogModel> data = result.data;

            if (page == 1) {
                workAdapter.submitList(data);
                SmartRefreshHelper.refresh(bind.refreshLayout, data);
            } else {
                if (data != null && !data.isEmpty()) {
                    workAdapter.addAll(data);
                }
                SmartRefreshHelper.loadMore(bind.refreshLayout, data);
            }
        } else {
            // On failure the refresh or load-more state is ended without changing the list. A
            // failed later page is stepped back so the next load-more requests it again.
            if (page > 1) {
                page--;
            }
            bind.refreshLayout.finishRefresh().finishLoadMore();
        }
    }

    /**
     * Of the counts returned, only follows, fans and likes are shown.
     */
    private void onNumberInfoResult(BaseResults<NumberInfo> result) {
        if (result.code.equals("0")) {
            NumberInfo info = result.data;

            int followCount = info.followCount;
            int fanceCount = info.fanceCount;
            int tdCardCount = info.tdCardCount;
            int likeCount = info.likeCount;
            int tdTrendsCount = info.tdTrendsCount;
            int tdFriendCount = info.tdFriendCount;

            bind.followCountText.setText(String.valueOf(followCount));
            bind.fansCountText.setText(String.valueOf(fanceCount));

            bind.likeCountText.setText(String.valueOf(likeCount));
        }
    }

    /**
     * Button text follows the server state: "已关注" when following, "+ 关注" otherwise.
     */
    private void onFollowResult(BaseResults<Boolean> result) {
        if (result.code.equals("0")) {
            isFollowing = result.data;
            bind.followButton.setText(isFollowing ? "\u5df2\u5173\u6ce8" : "+ \u5173\u6ce8");
        }
    }

    /**
     * On success the local state flips to following without re-querying follow status.
     */
    private void onAddFollowResult(BaseResults<String> result) {
        viewModel.dismissDialog();
        if (result.code.equals("0")) {
            isFollowing = true;
            bind.followButton.setText("\u5df2\u5173\u6ce8");
        }
    }

    private void onRemoveFollowResult(BaseResults<String> result) {
        viewModel.dismissDialog();
        if (result.code.equals("0")) {
            isFollowing = false;
            bind.followButton.setText("+ \u5173\u6ce8");
        }
    }

    /**
     * On success the shared item is marked liked and its count goes up by one. The row is redrawn
     * either way.
     */
    private void onDynamicLikeResult(BaseResults<String> result) {
        if (result.code.equals("0")) {
            currentLog.setLikeFlag(true);
            currentLog.setLikeNum(currentLog.getLikeNum() + 1);
        }
        workAdapter.notifyItemChanged(position);
    }

    /**
     * Mirror of the like result: on success the flag is cleared and the count drops by one.
     */
    private void onDynamicLikeCancelResult(BaseResults<String> result) {
        if (result.code.equals("0")) {
            currentLog.setLikeFlag(false);
            currentLog.setLikeNum(currentLog.getLikeNum() - 1);
        }
        workAdapter.notifyItemChanged(position);
    }

    /**
     * Any labels hide the authentication prompt. With more than one label the pager starts on the
     * second page (index 1); for example, three labels show the middle one.
     */
    private void onLabelResult(List<LabelInfo> list) {
        if (!list.isEmpty()) {
            bind.authenticationView.setVisibility(View.GONE);
            labelAdapter.submitList(list);
            if (list.size() > 1) {
                bind.labelPager.setCurrentItem(1);
            }
        } else {
            // No labels: the authentication prompt is shown and the pager is cleared with the
            // empty list.
            bind.authenticationView.setVisibility(View.VISIBLE);
            labelAdapter.submitList(list);
        }
    }

    /**
     * Splits the cover string into media URLs with LogModel.getMedias and hands them to a new
     * banner adapter. The banner is tied to this activity's lifecycle so it stops with it.
     */
    private void showBanner(String cover) {
        bannerUrls.clear();

        List<String> medias = LogModel.getMedias(cover);
        bannerUrls.addAll(medias);

        UserDetialBannerAdapter adapter = new UserDetialBannerAdapter(bannerUrls);
        bind.banner.addBannerLifecycleObserver(this)//添加生命周期自动处理解绑
                .setAdapter(adapter);
    }

    /**
     * Handles the own-profile more popup: the left option shares this profile and the right opens
     * the album once the profile has loaded.
     */
    private static class MorePopupClickListener extends PopupClickListener {
        private final UserDetailsActivity userDetailsActivity;

        public MorePopupClickListener(UserDetailsActivity activity) {
            this.userDetailsActivity = activity;
        }

        @Override
        public void onLeftClick(View v) {
            super.onLeftClick(v);
            ShareDialog.Companion.newInstance(null, getUserModel(userDetailsActivity), null, true, true)
                    .show(userDetailsActivity.getSupportFragmentManager(), "");
        }

        @Override
        public void onRightClick(View v) {
            super.onRightClick(v);
            if (getUserModel(userDetailsActivity) != null) {
                // 进入相册
                UserAlbumActivity.launch(userDetailsActivity);
            }
        }
    }

    /**
     * Lets the static listener read the activity's private userModel through the instance it
     * holds.
     */
    private static UserModel getUserModel(UserDetailsActivity userDetailsActivity) {
        return userDetailsActivity.userModel;
    }
}
