/*
 * Shows one category's posts as a vertical list with pull-to-refresh and load-more paging. The
 * category id and request path travel through the fragment arguments. initView reads them back and
 * wires the refresh layout's listeners, and lazyLoad fetches the first page. Replies come back
 * through onSuccess, keyed by request code: 4097 replaces the list and 4098 appends to it, and
 * each advances the shared page counter only when rows arrive. onNetError closes whichever spinner
 * is open, and updateUi copies like changes into rows already shown.
 */
package com.fenrolor.android.app.home.fragment;

import android.text.TextUtils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.common.ui.RecyclerViewItemDecoration;
import com.fenrolor.android.app.common.widget.JrRefreshFooter;
import com.fenrolor.android.app.common.widget.JrRefreshHeader;
import com.fenrolor.android.app.home.adapter.TieZiAdapter;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.List;

import org.json.JSONObject;

import unnamed.JsonUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.UiUtil;
import unnamed.DensityUtils;

public class ListTieZiFragment extends BaseFragment {
    public final String TAG = ListTieZiFragment.class.getSimpleName();
    /**
     * Number of the next page to request. loadFirstPage resets it to 1, and it rises only after a
     * non-empty reply, so after a first page it is 2 and a load-more asks for page 2.
     */
    public int page = 1;
    public RefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TieZiAdapter adapter;
    public String type;//分类id

    /**
     * Default request path, kept when the constructor receives a null url.
     */
    public String url = "/tdcard/findPageOrderByTime";
    public int pageSize = 20;

    /**
     * Used when Android recreates the fragment; type and url are then read back from the arguments
     * in initView.
     */
    public ListTieZiFragment() {

    }

    public ListTieZiFragment(String type, String url) {
        this.type = type;
        if (url != null) {
            this.url = url;
        }
        // Kept in the arguments, so a fragment that Android recreates lists the same posts
        Bundle args = new Bundle();
        args.putStringArray("args", new String[]{this.type, this.url});
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_tiezi;
    }

    @Override
    public void initView(View view) {
        // Overwrites the fields from the arguments bundle, index 0 being the type and index 1 the
        // url, in the order the constructor wrote them. requireArguments throws if no arguments
        // were set, so an instance made with the no-argument constructor needs arguments before it
        // is shown.
        String[] args = requireArguments().getStringArray("args");
        type = args[0];
        url = args[1];
        UiUtil.setMarginTop(getView(R.id.tv_noData), DensityUtils.dp2px(100));
        refreshLayout = getView(R.id.refresh_layout);
        recyclerView = getView(R.id.recycleView_log);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, 0, 0, DensityUtils.dp2px(10)));

        //下拉刷新
        refreshLayout.setRefreshHeader(new JrRefreshHeader(getActivity()));

        //设置 Footer 加载更多
        refreshLayout.setRefreshFooter(new JrRefreshFooter(getActivity()));

        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });

        //设置加载更多监听器
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    @Override
    public void lazyLoad() {
        //首次进来时就加载数据
        loadFirstPage();
    }

    @Override
    public void onSuccess(int requestCode, JSONObject response) {
        super.onSuccess(requestCode, response);
        long end = System.currentTimeMillis();
        switch (requestCode) {
            case 4097: {//获取帖子信息
                // Request 4097 comes from loadFirstPage, and the refresh spinner is closed
                // whatever the reply holds.
                refreshLayout.finishRefresh();
                List<LogModel> logs = JsonUtils.parseArray(response.optString("data"), LogModel.class);
                if (logs != null && logs.size() > 0) {
                    // page was reset to 1 before this request, so it becomes 2 here; an empty
                    // reply leaves it at 1.
                    page++;
                    recyclerView.setVisibility(View.VISIBLE);
                    getView(R.id.tv_noData).setVisibility(View.GONE);
                    if (adapter == null) {
                        adapter = new TieZiAdapter(getActivity(), logs);
                        recyclerView.setAdapter(adapter);
                    } else {
                        // A refresh replaces the whole list rather than appending to it.
                        adapter.resetItems(logs);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty or unparsable first page hides the list and shows the no-data text.
                    recyclerView.setVisibility(View.GONE);
                    getView(R.id.tv_noData).setVisibility(View.VISIBLE);
                }
            }
            break;
            case 4098: {//下一页
                // Request 4098 comes from loadNextPage.
                refreshLayout.finishLoadMore();
                List<LogModel> logs = JsonUtils.parseArray(response.optString("data"), LogModel.class);
                if (logs != null && logs.size() > 0) {
                    // Load-more builds the adapter itself when no first page has created it yet.
                    if (adapter == null) {
                        adapter = new TieZiAdapter(getActivity(), logs);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        getView(R.id.tv_noData).setVisibility(View.GONE);
                    } else {
                        adapter.addItems(logs);
                    }
                    // Raised only when rows came back, so the next load-more asks for an empty
                    // page again.
                    page++;
                }
            }
            break;
        }
    }

    /**
     * 加载第一页
     */
    public void loadFirstPage() {
        page = 1;
        // Sends page 1 with the page size of 20 and this fragment's category; the reply arrives in
        // onSuccess under 4097.
        postURL(4097, url, "page", String.valueOf(page), "size", String.valueOf(pageSize), "type", type);
    }

    /**
     * 加载后面的多页
     */
    public void loadNextPage() {
        // Sends the current page without changing it; onSuccess raises it when the reply holds
        // rows.
        postURL(4098, url, "page", String.valueOf(page), "size", String.valueOf(pageSize), "type", type);
    }

    @Override
    public void onNetError(int requestCode) {
        super.onNetError(requestCode);
        // Both spinners are closed because the failed request code is not checked.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void updateUi(int eventType, Object data) {
        super.updateUi(eventType, data);
        switch (eventType) {
            case 5: {//个人点赞数发生变化
                // The event data is cast to LogModel, so a different type here would throw
                // ClassCastException.
                LogModel changeLog = (LogModel) data;
                if (adapter != null && adapter.getDataList().size() > 0) {
                    if (adapter == null || adapter.getItemCount() <= 0)
                        return;
                    for (LogModel log : adapter.getDataList()) {
                        // Matches rows by id and copies only the like flag and like count, then
                        // redraws the whole list and stops at the first match.
                        if (TextUtils.equals(changeLog.getId(), log.getId())) {
                            log.setLikeFlag(changeLog.getLikeFlag());
                            log.setLikeNum(changeLog.getLikeNum());
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

            }
            break;
            default:
                break;
        }
    }
}
