/*
 * Lets the user pick an avatar frame from a paged grid and apply it, with a header preview of the
 * user's photo and the frame drawn over it. Refresh and load more call loadAvatarFrames with the
 * page counter, and results come back through handleFrameListResult. Taps move selectedPosition,
 * which indexes the adapter's items. Submitting sends the chosen frame, and on success
 * handleUploadResult copies it into the cached user and closes the screen.
 */
package com.fenrolor.android.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.adapter.SelectAvatarAdapter;
import com.fenrolor.android.app.home.model.UserModel;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.AvatarData;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.bean.UploadResult;
import com.fenrolor.android.databinding.ActivitySelectAvatarFrameBinding;
import com.fenrolor.android.viewmodel.UploadViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.pictureselector.FullyGridLayoutManager;

import java.util.List;

import unnamed.AccountManager;
import com.fenrolor.android.CommonKt;
import unnamed.JsonUtils;
import unnamed.ImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SmartRefreshHelper;

public class SelectAvatarFrameActivity extends BasicActivity<ActivitySelectAvatarFrameBinding, UploadViewModel> {

    /**
     * Holds every frame loaded so far across pages; selectedPosition and the click position both
     * index into its items.
     */
    public SelectAvatarAdapter adapter = new SelectAvatarAdapter();
    /**
     * Index of the chosen frame in the adapter items, or -1 for none; it is cleared on each
     * first-page result.
     */
    public int selectedPosition = -1;
    /**
     * Page number sent with the next request, starting at 1; refresh resets it and load more
     * increments it before requesting.
     */
    public int page = 1;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_select_avatar_frame;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initView() {
        bind.headBinding.titleText.setText("头像框");
        bind.headBinding.headRightText.setVisibility(View.GONE);

        // Base picture the frame is drawn over; the frame views below change only when the user
        // has a frame image stored.
        ImageLoader.load(bind.imageView, AccountManager.getUser().getImgs());

        String headPictureImgs = AccountManager.getUser().getHeadPictureImgs();
        int headPictureType = AccountManager.getUser().getHeadPictureType();
        if (!TextUtils.isEmpty(headPictureImgs)) {
            // Type 1 frames are played through the PAG view, any other type is loaded into the
            // second image view with Glide.
            if (headPictureType == 1) {
                bind.pagImageView.setVisibility(View.VISIBLE);
                bind.secondImageView.setVisibility(View.INVISIBLE);
                CommonKt.loadPAGUrl(bind.pagImageView, headPictureImgs);
            } else {
                bind.pagImageView.setVisibility(View.INVISIBLE);
                bind.secondImageView.setVisibility(View.VISIBLE);
                Glide.with(this).load(headPictureImgs).into(bind.secondImageView);
            }
        }

        bind.recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        bind.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 11), false));
        RecyclerView.ItemAnimator itemAnimator = bind.recyclerView.getItemAnimator();
        // Change animations are turned off so the notifyItemChanged calls made when the selection
        // moves redraw the cells without a cross-fade.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        bind.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initObserver() {
        viewModel.getAvatarFrameResult.observe(this, this::handleFrameListResult);
        viewModel.uploadAnAvatarFrameResult.observe(this, this::handleUploadResult);
    }

    @Override
    public void initData() {
        bind.refreshLayout.autoRefresh();
    }

    @Override
    public void initEvent() {
        bind.headBinding.headLeftLayout.setOnClickListener(this::onBackClick);
        adapter.addOnItemChildClickListener(R.id.flSelect, this::onItemChildClick);
        bind.secondTextView.setOnClickListener(this::onSubmitClick);
        bind.refreshLayout.setOnRefreshListener(this::onRefresh);
        bind.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void handleFrameListResult(BaseResultList resultList) {
        // The list request succeeded only when code is the string "0".
        if (resultList.code.equals("0")) {
            List<AvatarData> data = resultList.data;
            // A refreshed first page replaces the list, so the old selection no longer applies.
            if (page == 1) {
                selectedPosition = -1;
            }

            // Preselects the user's current frame only while nothing is selected yet and the page
            // is not empty. A match needs both the id and the image to be equal. The index is
            // offset by the rows already loaded, so it points into the adapter's items.
            if (selectedPosition == -1 && !data.isEmpty()) {
                int headPictureId = AccountManager.getUser().getHeadPictureId();
                String headPictureImgs = AccountManager.getUser().getHeadPictureImgs();
                // 数据加载完成后，拿到头像框id，确定哪个是选中的
                if (headPictureId > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).pictureId == headPictureId && data.get(i).headPictureImgs.equals(headPictureImgs)) {
                            // Example: with 20 rows already shown and a match at i = 3 on page 2,
                            // selectedPosition becomes 23; on page 1 it is just i.
                            selectedPosition = (page == 1 ? 0 : adapter.getItems().size()) + i;
                            // The flag is set on the item before it reaches the adapter, so the
                            // row draws as selected when submitted.
                            data.get(i).isSelect = true;
                            break;
                        }
                    }
                }
            }
            // Page 1 replaces the adapter's list and later pages append; SmartRefreshHelper gets
            // the same page to end the matching indicator.
            if (page == 1) {
                adapter.submitList(data);
                SmartRefreshHelper.refresh(bind.refreshLayout, data);
            } else {
                adapter.addAll(data);
                SmartRefreshHelper.loadMore(bind.refreshLayout, data);
            }
            // Counts the items now in the adapter, so the number grows as further pages are
            // appended.
            String countText = String.format("当前拥有%d个头像框", adapter.getItems().size());
            bind.firstTextView.setText(countText);
        } else {
            // Both indicators are stopped because the failed request may have come from either
            // refresh or load more.
            bind.refreshLayout.finishRefresh();
            bind.refreshLayout.finishLoadMore();
            ToastUtils.showToast(this, resultList.message);
        }
    }

    private void handleUploadResult(UploadResult baseResults) {
        // The progress dialog from onSubmitClick is closed whatever the result; only code 0
        // updates the user and closes the screen.
        viewModel.dismissDialog();
        if (baseResults.code == 0) {
            List<AvatarData> adapterItems = adapter.getItems();
            UserModel userModel = AccountManager.getUser();
            // Copies id, image and type of the chosen frame into the cached user and saves it as
            // JSON, so the next visit previews and preselects the new frame.
            userModel.setHeadPictureId(adapterItems.get(selectedPosition).pictureId);
            userModel.setHeadPictureImgs(adapterItems.get(selectedPosition).headPictureImgs);
            userModel.setHeadPictureType(adapterItems.get(selectedPosition).headPictureType);
            AccountManager.saveUser(JsonUtils.toJson(userModel));

            ToastUtils.showToast(this, baseResults.message);
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadAvatarFrames();
    }

    private void onItemChildClick(BaseQuickAdapter<AvatarData, ?> baseQuickAdapter, View view, int position) {
        List<AvatarData> adapterItems = adapter.getItems();
        // The previous row is cleared and redrawn first; tapping the row already selected clears
        // and sets the same item again.
        if (selectedPosition != -1) {
            adapterItems.get(selectedPosition).isSelect = false;
            adapter.notifyItemChanged(selectedPosition);
        }

        adapterItems.get(position).isSelect = true;

        // 静态和动态

        if (adapterItems.get(position).headPictureType == 1) {
            bind.pagImageView.setVisibility(View.VISIBLE);
            bind.secondImageView.setVisibility(View.GONE);
            CommonKt.loadPAGUrl(bind.pagImageView, adapterItems.get(position).headPictureImgs);
        } else {
            bind.pagImageView.pause();
            bind.pagImageView.setVisibility(View.GONE);

            bind.secondImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(adapterItems.get(position).headPictureImgs).into(bind.secondImageView);
        }

        selectedPosition = position;
        adapter.notifyItemChanged(selectedPosition);
    }

    private void onSubmitClick(View view) {
        // -1 means no frame has been chosen yet, so nothing is sent.
        if (selectedPosition == -1) {
            ToastUtils.showToast(this, "请选择头像框");
            return;
        }

        int headPictureId = AccountManager.getUser().getHeadPictureId();
        String headPictureImgs = AccountManager.getUser().getHeadPictureImgs();
        List<AvatarData> adapterItems = adapter.getItems();
        // The same id and the same image as the stored frame mean the choice is already applied,
        // so no request is made.
        if (headPictureId == adapterItems.get(selectedPosition).pictureId && headPictureImgs.equals(adapterItems.get(selectedPosition).headPictureImgs)) {
            ToastUtils.showToast(this, "当前头像框一致，无需替换");
            return;
        }

        viewModel.showDialog("上传中");
        // The id goes as a string together with the frame image; the reply arrives in
        // handleUploadResult.
        viewModel.uploadAnAvatarFrame(String.valueOf(adapterItems.get(selectedPosition).pictureId), adapterItems.get(selectedPosition).headPictureImgs);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadAvatarFrames();
    }

    public final void loadAvatarFrames() {
        // Requests 20 frames for the current page, with both numbers sent as strings.
        viewModel.getAvatarFrame(String.valueOf(page), String.valueOf(20));
    }

    @Override
    public UploadViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), UploadViewModel.class);
    }

}
