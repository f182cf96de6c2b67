/*
 * Shows one user's profile page: header, avatar frame, cover banner, counts, follow state,
 * identity labels, and a paged two-column grid of that user's works. The profile itself is fetched
 * over HTTP in loadUserInfo on every resume, while counts, follow state, labels, likes and works
 * come from UserDetailViewModel LiveData that initEvent observes. initView must bind the layout
 * before initData, which creates the view model, resolves userId, decides isSelf, starts the first
 * works refresh and then calls initEvent. The field page is shared between the load calls and
 * onTheWorkResult, and selectedLog with likePosition carry a like tap through to its result
 * handler.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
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
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.config.BaseUrl;
import com.fenrolor.android.app.home.adapter.StaggeredItemDecoration;
import com.fenrolor.android.app.home.adapter.UserWorkAdapter;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.app.home.model.UserModel;
import com.fenrolor.android.base.BaseViewModelProviderKt;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.NumberInfo;
import com.fenrolor.android.databinding.HomeAtyMineDetailBinding;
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

import org.jetbrains.annotations.NotNull;

import unnamed.HttpRequest;
import com.fenrolor.android.CommonKt;
import unnamed.LogUtils;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import com.rxjava.rxlife.RxLife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.LoginHelper;
import unnamed.PopupClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestCallback;
import unnamed.AccountManager;
import unnamed.ClipboardUtils;
import unnamed.SmartRefreshHelper;

public class UserDetailActivity extends BaseActivity {

    /**
     * Created in initData before initEvent registers its observers, so no observer or request can
     * run before it exists.
     */
    public UserDetailViewModel viewModel;

    /**
     * Set in initView and used by nearly every method, which is why initView has to run first.
     */
    public HomeAtyMineDetailBinding binding;

    /**
     * One-based page of the works list, sent with a page size of 20. onTheWorkResult reads it to
     * decide between replacing and appending.
     */
    public int page = 1;
    /**
     * Stays null until loadUserInfo succeeds. The clipboard, album and chat actions check it
     * before use.
     */
    public UserModel user;
    public String userId;
    public UserWorkAdapter workAdapter = new UserWorkAdapter();
    public LabelAdapter labelAdapter = new LabelAdapter();

    /**
     * Mirrors the server follow state. onClick reads it to pick remove or add, and the three
     * follow result handlers update it.
     */
    public boolean isFollowing = false;
    /**
     * True only when logged in and userId equals the current account id. It switches the page
     * between owner mode and visitor mode.
     */
    public boolean isSelf;

    /**
     * Adapter position of the last accepted like tap. The like result handlers redraw that row;
     * the value is -1 until the first tap.
     */
    public int likePosition = -1;
    /**
     * Work item of the last like tap. The like result handlers change its flag and count in place.
     */
    public LogModel selectedLog;

    /**
     * Time of the last accepted like tap. It starts at 0, so the first tap always passes the 500
     * ms check.
     */
    public long lastClickTime;
    /**
     * One list that loadBanner clears and refills on each profile load, then hands to a new banner
     * adapter.
     */
    public List<String> medias = new ArrayList<>();

    /**
     * Puts the id under the "userId" extra, which initData reads when the intent is not a deep
     * link.
     */
    public static void launch(String userId,Activity activity){
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("userId",userId);
        activity.startActivity(intent);
    }


    /**
     * Runs on every successful profile load. Each call rebuilds the banner adapter from the parsed
     * cover media of the string it is given.
     */
    public final void loadBanner(String imgs) {
        medias.clear();
        medias.addAll(LogModel.getMedias(imgs));
        UserDetialBannerAdapter adapter = new UserDetialBannerAdapter(medias);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setAdapter(adapter);
    }

    /**
     * The "-1" argument is passed as is. The page size is fixed at "20" to match the page counter.
     */
    public final void requestWorks() {
        viewModel.getTheWork(userId,"-1",String.valueOf(page),"20");
    }

    /**
     * Pull-to-refresh and autoRefresh lead here. With page reset to 1, onTheWorkResult replaces
     * the list instead of appending.
     */
    public void refresh() {
        page = 1;
        requestWorks();
    }

    /**
     * page is raised before the request, so the result handler sees a page above 1 and appends. A
     * failed load steps page back so the next load-more requests it again.
     */
    public void loadMore() {
        page += 1;
        requestWorks();
    }


    /**
     * Runs on each onResume. The response is parsed on the main thread and tied to this activity
     * through RxLife. A code other than "0" leaves the page as it is.
     */
    public final void loadUserInfo() {
        HttpRequest.get(BaseUrl.GET_USERINFO)
                .add("userId", userId)
                .asString().observeOn(AndroidSchedulers.mainThread()).to(RxLife.to(this))
                .subscribe(new RequestCallback<String>() {
                    @Override
                    public void onSuccess(@NotNull String s) {
                        BaseResults<UserModel> res = JsonUtils.fromJson(s, JsonUtils.getType(BaseResults.class, UserModel.class));
                        if (res.code.equals("0")) {
                            user = res.data;
                            ImageLoader.loadAvatar(binding.uploadBinding.ivLogo, user.getImgs());
                            String headImgs = user.getHeadPictureImgs();
                            int headPictureType = user.getHeadPictureType();
                            // With a head frame set, type 1 plays it as a PAG animation and any
                            // other type loads it as an image with Glide. Each branch hides the
                            // other view. With no frame, both views are hidden.
                            if (!TextUtils.isEmpty(headImgs)) {
                                if (headPictureType == 1) {
                                    binding.uploadBinding.pngView.setVisibility(View.INVISIBLE);
                                    binding.uploadBinding.pagView.setVisibility(View.VISIBLE);
                                    CommonKt.loadPAGUrl(binding.uploadBinding.pagView, headImgs);
                                } else {
                                    binding.uploadBinding.pngView.setVisibility(View.VISIBLE);
                                    binding.uploadBinding.pagView.setVisibility(View.INVISIBLE);
                                    Glide.with(UserDetailActivity.this).load(headImgs).into(binding.uploadBinding.pngView);
                                }
                            } else {
                                binding.uploadBinding.pngView.setVisibility(View.INVISIBLE);
                                binding.uploadBinding.pagView.setVisibility(View.GONE);
                            }

                            binding.nicknameText.setText(DensityUtils.decode(user.getNickname()));
                            binding.idText.setText("ID:" + user.getCode());
                            // Concatenating the int with an empty string makes setText take text;
                            // passing a bare int would select the resource-id overload.
                            binding.ageText.setText("" + user.getAge());
                            binding.contentText.setText("" + user.getContext());
                            // initData hides the city view, so it becomes visible only when a city
                            // is present.
                            if (!TextUtils.isEmpty(user.getCity())) {
                                binding.cityText.setText(" • " + user.getCity());
                                binding.cityText.setVisibility(View.VISIBLE);
                            }
                            loadBanner(user.getCover());
                            // Sex code 1 selects the boy icon and 2 the girl icon. Any other value
                            // hides the label.
                            if (user.getSex() == 1) {
                                binding.sexText.setText("男");
                                DensityUtils.setDrawable(binding.sexText, R.drawable.ic_boy_solid, 0);
                            } else if (user.getSex() == 2) {
                                binding.sexText.setText("女");
                                DensityUtils.setDrawable(binding.sexText, R.drawable.ic_girl_solid, 0);
                            } else {
                                binding.sexText.setVisibility(View.GONE);
                            }

                        }
                    }

                });

    }

    /**
     * Returns the activity itself; onItemClick passes it to DynamicDetailActivity.launch.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Called once from initData after viewModel exists. Observers use this activity as the
     * lifecycle owner, so results are delivered only while it is active.
     */
    public final void initEvent() {

        workAdapter.addOnItemChildClickListener(R.id.tv_zan, (adapter, view, pos) -> onLikeClick(adapter,view,pos));
        workAdapter.setOnItemClickListener((adapter, view, pos) -> onItemClick(adapter,view,pos));
        labelAdapter.setOnItemClickListener((adapter, view, pos) -> onLabelClick(adapter,view,pos));
        binding.authEntry.setOnClickListener( view -> onAuthClick(view) );
        // The cast picks the OnOffsetChangedListener overload for the lambda.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> onOffsetChanged(layout,verticalOffset) );

        viewModel.labelResult.observe(this,list -> onLabelResult(list));
        viewModel.numberInfoResult.observe(this,res -> onNumberInfoResult(res));

        viewModel.followResult.observe(this,res -> onFollowResult(res));
        viewModel.addFollowResult.observe(this,res -> onAddFollowResult(res));
        viewModel.removeFollowResult.observe(this,res -> onRemoveFollowResult(res));
        viewModel.dynamicLikeResult.observe(this,res -> onDynamicLikeResult(res));
        viewModel.dynamicLikeCancelResult.observe(this,res -> onDynamicLikeCancelResult(res));
        viewModel.theWorkResult.observe(this,list -> onTheWorkResult(list));

    }

    @Override
    public void initData() {
        viewModel = BaseViewModelProviderKt.obtainViewModel(this, FunctionViewModelFactory.get(this), UserDetailViewModel.class);

        //已登录 && 在青少年模式时隐藏私聊入口
        if (!LoginHelper.needLogin() && AccountManager.getUser().isYoungModeFlag()) {
            binding.chatButton.setVisibility(View.INVISIBLE);
        }

        // Two-column vertical staggered grid, so items of different heights interleave.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new StaggeredItemDecoration());
        binding.recyclerView.setAdapter(workAdapter);
        DataUtils.emptyViewBind(this,workAdapter);
        // Refresh goes back to page 1, and load-more moves to the next page; both end in
        // onTheWorkResult.
        binding.refreshLayout.setOnRefreshListener(refreshContainer -> onRefresh(refreshContainer));
        binding.refreshLayout.setOnLoadMoreListener(refreshContainer -> onLoadMore(refreshContainer));

        ImageView e = binding.headBinding.headRightIcon;
        e.setColorFilter(Color.BLACK);
        e.setImageResource(R.mipmap.more_white_tip);
        e.setVisibility(View.VISIBLE);
        // Clicks on the right header icon go to this activity's onClick, which tells sources apart
        // by view identity.
        binding.headBinding.headRightIcon.setOnClickListener(this);

        // Deep links carry the id in the "id" query parameter. If that parameter is missing,
        // userId keeps its old value, which is null on a fresh start.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            String tempUserId = getIntent().getData().getQueryParameter("id");
            if (tempUserId != null) {
                userId = tempUserId;
            }
        } else {
            userId = getIntent().getStringExtra("userId");
        }
        // A deep link without an id leaves userId null, so isSelf is false and the page shows
        // visitor mode.
        isSelf = !LoginHelper.needLogin() && userId != null && userId.equals(AccountManager.getUser().getId());

        LogUtils.log("Srz >>> " + isSelf);

        // Owner mode hides the follow and chat actions and shows edit. Nickname and avatar get
        // click listeners only here, so only the owner can open the editor from them.
        if (isSelf) {
            binding.actionLayout.setVisibility(View.GONE);
            binding.worksTitle.setText("我的作品");
            binding.editButton.setVisibility(View.VISIBLE);

            binding.nicknameText.setOnClickListener(this);
            binding.uploadBinding.ivLogo.setOnClickListener(this);

            binding.authEntry.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.worksTitle.setText("TA的作品");
            binding.editButton.setVisibility(View.GONE);
            binding.authEntry.setVisibility(View.GONE);
        }

        // Kept hidden until loadUserInfo finds a non-empty city.
        binding.cityText.setVisibility(View.GONE);
        // autoRefresh fires the refresh listener set above, which requests the first page of
        // works.
        binding.refreshLayout.autoRefresh();
        binding.uploadBinding.tvUpload.setVisibility(View.GONE);
        binding.extraLayout.setVisibility(View.GONE);

        // Must follow viewModel creation, since it registers observers on the view model's
        // LiveData.
        initEvent();

        // Counts and follow state are requested only once here, unlike the profile and labels,
        // which reload on every resume.
        viewModel.getNumberInfo(userId);
        viewModel.getFollow(userId);
        binding.labelPager.setOffscreenPageLimit(1);
        binding.labelPager.setPageTransformer(new ZoomOutPageTransformer());
        binding.labelPager.setAdapter(labelAdapter);

    }

    @Override
    public void onClick(View view) {
        // The base handler runs first, then the branches below compare the clicked view by
        // reference.
        super.onClick(view);

        if (view == binding.idText){
            if (user != null){
                ClipboardUtils.copyText(user.getCode());
                ToastUtils.showShort("已复制到粘贴版");
            }
        }
        else if (view == binding.headBinding.headRightIcon){
            // The owner gets a popup whose left action shares and whose right action opens the
            // album. Visitors go straight to the share dialog, which receives user even if it is
            // still null.
            if (isSelf){
                CommentPopup.getInstance().createShareOrAlbumWindow(this, new PopupClickListener() {
                    @Override
                    public void onLeftClick(View v) {
                        super.onLeftClick(v);
                        ShareDialog.Companion.newInstance(null,user,null,true,true).show(getSupportFragmentManager(),"");
                    }

                    @Override
                    public void onRightClick(View view) {
                        super.onRightClick(view);
                        if (user!=null){
                            UserAlbumActivity.launch(UserDetailActivity.this);
                        }
                    }
                }).showPopupWindow();
            }
            else{
                ShareDialog.Companion.newInstance(null,user,null,true,true).show(getSupportFragmentManager(),"");
            }
        }
        else if (view == binding.likedLayout){
            HuoZanListActivity.launch(userId, this);
        }
        else if (view == binding.fansLayout){
            // Fans and following reuse one list screen, told apart only by the title and the API
            // path.
            RelationListActivity.launch(getString(R.string.text_fans), "/api/tdfollow/findFansPage", userId, this);
        }
        else if (view == binding.followLayout){
            RelationListActivity.launch(getString(R.string.text_concern), "/api/tdfollow/findOtherPage", userId, this);
        }
        else if (view == binding.followButton){
            // Needs login. showLoading is shown here and dismissed in the add or remove follow
            // handler, whether or not the call succeeds.
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(this);
                return;
            }

            showLoading();
            if (isFollowing){
                viewModel.removeFollow(userId);
            }
            else{
                viewModel.addFollow(userId);
            }
        }
        else if (view == binding.chatButton){
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(this);
                return;
            }

            // The chat is opened with the profile code as chatId and type 1, so it can start only
            // after the profile has loaded.
            if (user != null) {
                Intent intent = new Intent(this, TUIC2CChatActivity.class);
                intent.putExtra("chatType", 1);
                intent.putExtra("chatId", user.getCode());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }

        }
        else if (view == binding.editButton || view == binding.nicknameText || view == binding.uploadBinding.ivLogo){
            startActivity(new Intent(this, UserEditActivity.class));
        }

    }

    /**
     * Reloading here makes profile edits and identity changes made in other screens show when the
     * user returns to this one.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        viewModel.getIdentityHasBeenSet(userId);
    }

    /**
     * A non-empty label list hides the auth entry and starts the pager on the second label when
     * there are two or more. An empty list clears the pager and shows the auth entry only to the
     * owner.
     */
    private void onLabelResult(List list){
        if (!list.isEmpty()){
            binding.authEntry.setVisibility(View.GONE);
            labelAdapter.submitList(list);
            if (list.size() > 1) {
                binding.labelPager.setCurrentItem(1);
            }
        }
        else {
            if (isSelf){
                binding.authEntry.setVisibility(View.VISIBLE);
            }
            labelAdapter.submitList(list);
        }
    }

    /**
     * The three counts change only on code "0"; any other code keeps the values already shown.
     */
    private void onNumberInfoResult(BaseResults<NumberInfo> res){
        if (res.code.equals("0")){
            binding.followCountText.setText(String.valueOf(res.data.followCount));
            binding.fansCountText.setText(String.valueOf(res.data.fanceCount));
            binding.likeCountText.setText(String.valueOf(res.data.likeCount));
        }
    }

    private void onFollowResult(BaseResults<Boolean> res){
        if (res.code.equals("0")){
            // res.data is unboxed into the boolean field, then the button text is set to match it.
            isFollowing  = res.data;
            if (res.data){
                binding.followButton.setText(R.string.text_concern);
            }
            else{
                binding.followButton.setText(R.string.add_concern);
            }
        }
    }

    /**
     * Loading is dismissed whatever the result, but the follow state and button change only on
     * success.
     */
    private void onAddFollowResult(BaseResults<String> res){
        dismissLoading();
        if (res.code.equals("0")){
            isFollowing  = true;
            binding.followButton.setText(R.string.text_concern);
        }
    }

    private void onRemoveFollowResult(BaseResults<String> res){
        dismissLoading();
        if (res.code.equals("0")){
            isFollowing  = false;
            binding.followButton.setText(R.string.add_concern);
        }
    }

    /**
     * On success the item is changed in place, for example likeNum 5 becomes 6 with likeFlag true.
     * The row at likePosition is redrawn on both success and failure.
     */
    private void onDynamicLikeResult(BaseResults<String> res){
        if (res.code.equals("0")){
            selectedLog.setLikeFlag(true);
            selectedLog.setLikeNum(selectedLog.getLikeNum()+1);
        }
        workAdapter.notifyItemChanged(likePosition);
    }

    /**
     * Mirrors the like handler: likeFlag is cleared and likeNum goes down by one, for example 6
     * becomes 5, only on code "0".
     */
    private void onDynamicLikeCancelResult(BaseResults<String> res){
        if (res.code.equals("0")){
            selectedLog.setLikeFlag(false);
            selectedLog.setLikeNum(selectedLog.getLikeNum()-1);
        }
        workAdapter.notifyItemChanged(likePosition);
    }

    /**
     * Both refresh and load-more indicators are finished first, since this one handler answers
     * either kind of request.
     */
    private void onTheWorkResult(BaseResultList<LogModel> list){
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (list.code.equals("0")){
            List<LogModel> data = list.data;
            // Page 1 replaces the whole list, even with empty data. Later pages append only when
            // data is non-empty.
            if (page == 1) {
                //第一页 刷新
                workAdapter.submitList(data);
                SmartRefreshHelper.refresh(binding.refreshLayout, data);
            } else {
                //加载更多
                if (data != null && !data.isEmpty()) {
                    workAdapter.addAll(data);
                }
                SmartRefreshHelper.loadMore(binding.refreshLayout, data);
            }
        }
        else{
            // A failure on page 1 leaves page at 1, because there is no earlier page to return to.
            if (page > 1) {
                page--;
            }
            binding.refreshLayout.finishRefresh().finishLoadMore();
        }
    }

    private void onRefresh(RefreshLayout refreshContainer){
        refresh();
    }

    private void onLoadMore(RefreshLayout refreshContainer){
        loadMore();
    }

    /**
     * Label taps lead to the authentication screen only on the owner's own page; visitors' taps do
     * nothing.
     */
    private void onLabelClick(BaseQuickAdapter adapter, View view, int pos){
        if (isSelf){
            startActivity(new Intent(this, AuthenticationActivity.class));
        }
    }

    private void onAuthClick(View view){
        startActivity(new Intent(this, AuthenticationActivity.class));
    }

    /**
     * The app bar offset runs from 0 when expanded to negative values when collapsed. An offset of
     * -120 scrolls the header view to 120, keeping it in step with the collapse.
     */
    private void onOffsetChanged(AppBarLayout layout, int verticalOffset){
        int abs = Math.abs(verticalOffset);
        binding.headerScrollView.setScrollY(abs);
    }

    /**
     * The item is read from the adapter at the tapped position. A tap within 500 ms of the last
     * accepted one is dropped, for example taps at 1000 and 1300 ms give 300 and the second is
     * ignored.
     */
    private void onLikeClick(BaseQuickAdapter adapter, View view, int position){
        selectedLog = (LogModel) adapter.getItem(position);
        long cur = System.currentTimeMillis();
        long dur = cur - lastClickTime;
        if (dur < 500 || dur < 0) { //处理重复点击和重置当前时间
            return;
        }
        lastClickTime = cur;
        likePosition = position;

        // The current likeFlag chooses cancel or like. The matching result handler then uses
        // selectedLog and likePosition set above.
        if (selectedLog.getLikeFlag()){
            //取消点赞
            viewModel.dynamicLikeCancel(selectedLog.getId());
        }
        else{
            //点赞
            viewModel.dynamicLike(selectedLog.getId());
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos){
        LogModel log = (LogModel) adapter.getItem(pos);
        // Type 1 items open the video screen, with the extra true flag on the owner's own page.
        // All other types open the dynamic detail screen.
        if (log.getType() == 1) {
            if (isSelf){
                VideoDetailActivity.launch(this, log,true);
            }
            else{
                VideoDetailActivity.launch(this, log);
            }
        } else {
            DynamicDetailActivity.launch(log, getContext());
        }
    }

    @Override
    public void initView() {
        // The content view is bound here, and binding is used throughout initData, so this must
        // run before initData.
        binding = DataBindingUtil.setContentView(this,R.layout.home_aty_mine_detail);
    }

}
