/*
 * Shows one tag's posts in a two-column staggered grid, paged through findPageOrderByTime.
 * newInstance puts the tag, keyword and order type into the arguments that onAttach reads back.
 * The autoRefresh call in initView fires the refresh listener, which resets page to 1, while
 * load-more raises page before each request. onSuccess for request type 4098 replaces the grid on
 * page 1 and appends later pages. Like taps post like or cancelLike with a callback that updates
 * the tapped model, and updateUi type 4 copies like state from a given model onto rows with the
 * same id.
 */
package com.fenrolor.android.app.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrolor.android.R;
import com.fenrolor.android.activity.DynamicTagActivity;
import com.fenrolor.android.activity.VideoDetailActivity;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.home.activity.DongTaiDetailActivity;
import com.fenrolor.android.app.home.adapter.DynamicSearchTagAdapter;
import com.fenrolor.android.app.home.adapter.StaggeredItemDecoration;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.List;

import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.JsonUtils;
import unnamed.LoginHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DensityUtils;
import unnamed.UiUtil;
import unnamed.SmartRefreshHelper;

public class DynamicTagSubFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public DynamicTagActivity activity;

    public RefreshLayout refreshLayout;

    public int orderType;

    /**
     * Page number starting at 1. refreshData sets it to 1, loadNextPage raises it before each
     * request, and onSuccess uses it to choose between replacing and appending.
     */
    public int page = 1;
    public int pageSize = 20;
    public String keyword;

    public String tag;

    /**
     * These keys are shared by newInstance and onAttach. Changing one side alone makes onAttach
     * read null strings and an order type of 0.
     */
    public static String KEYWORD_KEY = "keyword";
    public static String TAG_KEY = "key_tag";
    public static String ORDER_TYPE_KEY = "key_order_type";

    /**
     * Create the fragment through this factory, because onAttach calls requireArguments, which
     * throws when no arguments were set.
     */
    public static DynamicTagSubFragment newInstance(String keyword, String tag, int orderType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEYWORD_KEY, keyword);
        bundle.putString(TAG_KEY, tag);
        bundle.putInt(ORDER_TYPE_KEY, orderType);
        DynamicTagSubFragment fragment = new DynamicTagSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public DynamicSearchTagAdapter adapter = new DynamicSearchTagAdapter();

    // Used by the like callbacks
    public static DynamicSearchTagAdapter getAdapter(DynamicTagSubFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a DynamicTagActivity or this cast throws. The activity is then used to
        // launch the detail screens and the login screen.
        activity = (DynamicTagActivity) context;
        keyword = requireArguments().getString(KEYWORD_KEY);
        tag = requireArguments().getString(TAG_KEY);
        orderType = requireArguments().getInt(ORDER_TYPE_KEY);
    }

    @Override
    public void onFinish(int type) {
        super.onFinish(type);
        // Both the header and the footer are stopped, since getData serves pull-to-refresh and
        // load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_dongtai_list_new;
    }

    @Override
    public void initView(View view) {
        UiUtil.setMarginTop(getTextView(R.id.tv_noData), DensityUtils.dp2px(100));
        refreshLayout = (RefreshLayout) getView(R.id.refresh_layout);

        recyclerView = (RecyclerView) getView(R.id.rv_dongtai);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new StaggeredItemDecoration());
        // With no item animator, notifyItemChanged from the like callbacks redraws a cell in place
        // without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(layout -> refreshData());

        refreshLayout.setOnLoadMoreListener(layout -> loadNextPage());

        // The refresh listener must already be set, because autoRefresh fires it and so requests
        // the first page.
        refreshLayout.autoRefresh();

        adapter.setOnItemClickListener((adapter, view1, position) -> {
            LogModel model = adapter.getItems().get(position);
            if (model.getType() == 1) {
                VideoDetailActivity.launch(activity, model);
            } else {
                DongTaiDetailActivity.launch(model, activity);
            }
        }).addOnItemChildClickListener(R.id.area_zan, (adapter, view1, position) -> {
            LogModel model = adapter.getItems().get(position);
            // When needLogin is true, toLogin is called and no like request is sent.
            if (LoginHelper.needLogin()) {
                LoginHelper.toLogin(activity);
            } else {
                // The current flag picks the request: liked items post cancelLike and the rest
                // post like, with the item id as trendsId. The callback keeps the model itself,
                // not only the position.
                if (model.getLikeFlag()) {
                    HttpClient.post("/api/tdtrends/like/cancelLike", new CancelLikeCallback(this, position, model),
                            "trendsId", model.getId());
                } else {
                    HttpClient.post("/api/tdtrends/like/like", new LikeCallback(this, position, model),
                            "trendsId", model.getId());
                }
            }
        });
    }

    @Override
    public void onSuccess(int type, JSONObject data) {
        super.onSuccess(type, data);
        // 4098 is the request type that getData passes to postURL, and other types are left to the
        // base class.
        if (type == 4098) {
            List<LogModel> items = JsonUtils.parseArray(data.optString("data"), LogModel.class);
            // Page 1 replaces the grid, and any later page is appended, for example page 3 after
            // two load-mores.
            if (page == 1) {
                // An empty first page hides the grid and shows the no-data text without clearing
                // the adapter, so earlier items stay in it, hidden.
                if (items.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    getView(R.id.tv_noData).setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    getView(R.id.tv_noData).setVisibility(View.GONE);
                    adapter.submitList(items);
                }
                SmartRefreshHelper.refresh(refreshLayout, items);
            } else {
                adapter.addAll(items);
                SmartRefreshHelper.loadMore(refreshLayout, items);

            }
        }
    }

    // 获取数据
    public final void getData() {
        postURL(4098, "/api/tdtrends/findPageOrderByTime",
                "page", String.valueOf(page), "size", pageSize+"", "type", "-1", "tag", tag, "orderType", String.valueOf(orderType));
    }

    //  刷新
    public void refreshData() {
        page = 1;
        getData();
    }

    // 下一页
    public void loadNextPage() {
        // The page is raised before the request, so starting from page 1 the next call asks for
        // page 2.
        page++;
        getData();
    }

    @Override
    public void updateUi(int type, Object object) {
        super.updateUi(type, object);
        // Type 4 carries a LogModel whose like flag and count are copied to every row with the
        // same id.
        if (type == 4) {
            if (adapter == null || adapter.getItemCount() <= 0) {
                return;
            }
            LogModel model = (LogModel) object;
            for (LogModel logModel : adapter.getItems()) {
                // TextUtils.equals counts two null ids as equal.
                if (TextUtils.equals(model.getId(), logModel.getId())) {
                    logModel.setLikeFlag(model.getLikeFlag());
                    logModel.setLikeNum(model.getLikeNum());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
