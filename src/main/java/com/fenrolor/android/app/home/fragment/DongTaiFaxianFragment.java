/*
 * Shows a two-column staggered grid of posts from /tdtrends/findPageOrderByTime. After the first
 * page, later pages are visited in random order until every page has been shown. requestFirstPage
 * and requestNextPage post requests 4098 and 4099 with the current pageIndex. onSuccess uses the
 * response's total to build pageOrder, the list of page numbers not yet loaded, removes the page
 * just received, and draws the next pageIndex from what is left. Load-more is switched off once
 * pageOrder is empty, and updateUi copies like state from an edited post onto the matching loaded
 * items.
 */
package com.fenrolor.android.app.home.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.common.widget.JrRefreshFooter;
import com.fenrolor.android.app.common.widget.JrRefreshHeader;
import com.fenrolor.android.app.home.adapter.FaxianItemDecoration;
import com.fenrolor.android.app.home.adapter.NewsFeedAdapter;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import unnamed.JsonUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.UiUtil;
import unnamed.DensityUtils;

public class DongTaiFaxianFragment extends BaseFragment {


    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public NewsFeedAdapter newsFeedAdapter;
    public StaggeredGridLayoutManager layoutManager = null;
    /**
     * Page number the next request sends. After a response it holds a randomly drawn page that has
     * not been loaded yet.
     */
    public int pageIndex = 1;
    public int pageCount = 1;
    public int pageSize = 20;
    /**
     * Cleared by requestFirstPage at the moment its request is sent, so only that first call
     * resets pageIndex to 1.
     */
    public boolean firstLoad = true;
    /**
     * Page numbers still to be loaded. The list is rebuilt from total on every 4098 response and
     * shrinks as pages arrive.
     */
    public List<Integer> pageOrder = new ArrayList<>();
    public int totalCount;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_dongtai_list_new;
    }

    @Override
    public void initView(View rootView) {
        UiUtil.setHeight(getView(R.id.tv_noData), DensityUtils.dp2px(100));
        refreshLayout = (RefreshLayout) getView(R.id.refresh_layout);
        recyclerView = (RecyclerView) getView(R.id.rv_dongtai);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new FaxianItemDecoration());
        recyclerView.setItemAnimator(null);

        refreshLayout.setRefreshHeader(new JrRefreshHeader(getActivity()));
        refreshLayout.setRefreshFooter(new JrRefreshFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestFirstPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestNextPage();
            }
        });

        requestFirstPage();
    }


    @Override
    public void onSuccess(int requestId, JSONObject jo) {
        super.onSuccess(requestId, jo);
        switch (requestId) {
            case 4098: {
                refreshLayout.finishRefresh();
                List<LogModel> list = JsonUtils.parseArray(jo.optString("data"), LogModel.class);
                totalCount = jo.optInt("total");
                // Rebuilding pageOrder here means a refresh starts the set of unloaded pages over.
                pageOrder.clear();
                if (totalCount > pageSize) {
                    // Example: total 45 with pageSize 20 gives ceil(2.25) = 3 pages, so pageOrder
                    // becomes [1, 2, 3]. With a total of 20 or less, pageOrder stays empty and
                    // load-more ends up disabled.
                    pageCount = (int) Math.ceil((double) totalCount / pageSize);

                    for (int i = 1; i <= pageCount; i++) {
                        pageOrder.add(i);
                    }
                }
                if (list != null && list.size() > 0) {
                    // Boxing makes remove(Object) drop the value pageIndex; remove(int) would drop
                    // by position instead. Example: pageIndex 1 removes the entry 1 from [1, 2,
                    // 3], leaving [2, 3].
                    Integer index = new Integer(pageIndex);
                    pageOrder.remove(index);
                    // requestFirstPage clears firstLoad before sending, so a response to it takes
                    // the random branch unless firstLoad was set to true again.
                    if (firstLoad) {

                        pageIndex = pageIndex+1;
                    } else if (!pageOrder.isEmpty()) {
                        // continue with a random page that has not been loaded yet
                        Random random = new Random();
                        // nextInt(size) gives an index from 0 to size - 1; with [2, 3] it picks
                        // page 2 or page 3 with equal chance.
                        int randomInt = random.nextInt(pageOrder.size() - 1 - 0 + 1) + 0;
                        pageIndex = pageOrder.get(randomInt);
                    }
                    // With every page loaded, the feed has no more to load.
                    refreshLayout.setEnableLoadMore(!pageOrder.isEmpty());

                    // A new adapter replaces the old one, so a refresh shows only this page. The
                    // next refresh asks for the pageIndex just drawn, not for page 1.
                    newsFeedAdapter = new NewsFeedAdapter(getActivity(), list);
                    recyclerView.setAdapter(newsFeedAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    newsFeedAdapter.notifyDataSetChanged();

                    getView(R.id.tv_noData).setVisibility(View.GONE);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    getView(R.id.tv_noData).setVisibility(View.VISIBLE);

                }
                break;
            }
            case 4099: {
                refreshLayout.finishLoadMore();
                List<LogModel> list = JsonUtils.parseArray(jo.optString("data"), LogModel.class);
                if (list != null && list.size() > 0) {
                    // If no page has been shown yet, this page becomes the grid's first content,
                    // and pageIndex and pageOrder are left as they are.
                    if (newsFeedAdapter == null) {
                        newsFeedAdapter = new NewsFeedAdapter(getActivity(), list);
                        recyclerView.setAdapter(newsFeedAdapter);
                        newsFeedAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        getView(R.id.tv_noData).setVisibility(View.GONE);
                    } else {
                        if (firstLoad) {

                            pageIndex = pageIndex+1;
                        } else {
                            Integer index = new Integer(pageIndex);
                            // The page just loaded leaves pageOrder before the next one is drawn,
                            // so no page is drawn twice within one pass.
                            pageOrder.remove(index);
                            // With every page loaded, the feed has no more to load.
                            refreshLayout.setEnableLoadMore(!pageOrder.isEmpty());

                            if (!pageOrder.isEmpty()) {
                                Random random = new Random();
                                int randomInt = random.nextInt(pageOrder.size() - 1 - 0 + 1) + 0;
                                pageIndex = pageOrder.get(randomInt);
                            }


                            // Shuffling changes the order of posts within the page before they are
                            // appended.
                            Collections.shuffle(list);
                        }

                        newsFeedAdapter.addData(list);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public void requestFirstPage() {
        if (firstLoad) {
            pageIndex = 1;
            firstLoad = false;
        }
        // Both requests send the same query; only the request id tells onSuccess whether to
        // replace the grid or append to it.
        postURL(4098, "/tdtrends/findPageOrderByTime", "page", String.valueOf(pageIndex), "size", pageSize + "", "type", "-1");
    }

    public void requestNextPage() {
        postURL(4099, "/tdtrends/findPageOrderByTime", "page", String.valueOf(pageIndex), "size", pageSize + "", "type", "-1");
    }

    @Override
    public void onNetError(int requestId) {
        super.onNetError(requestId);

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void updateUi(int eid, Object obj) {
        super.updateUi(eid, obj);

        switch (eid) {
            case 4: {
                // Every loaded item with the same id gets the new like flag and count, and the
                // adapter is redrawn once per match.
                if (newsFeedAdapter != null && newsFeedAdapter.getItemCount() > 0) {
                    LogModel logModel = (LogModel) obj;
                    List<LogModel> dataList = newsFeedAdapter.getDataList();
                    for (LogModel item : dataList) {
                        if (TextUtils.equals(logModel.getId(), item.getId())) {
                            item.setLikeFlag(logModel.getLikeFlag());
                            item.setLikeNum(logModel.getLikeNum());
                            newsFeedAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
