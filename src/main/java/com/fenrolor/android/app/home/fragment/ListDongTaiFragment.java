/*
 * Shows one paged list of posts in a RecycleView2; the endpoint url, the type filter and an extra
 * value are supplied when the fragment is built. The constructor saves the three strings in the
 * arguments bundle, and initView reads them back, so the values come back when the fragment is
 * recreated. Requests go out on every onResume and on pull-to-refresh (request 4097, page 1), and
 * on load-more (request 4098, pageIndex); onSuccess fills or extends the list and advances
 * pageIndex. updateUi lets the host add an item and turn refresh and load-more on or off.
 */
package com.fenrolor.android.app.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.common.widget.JrRefreshFooter;
import com.fenrolor.android.app.common.widget.JrRefreshHeader;
import com.fenrolor.android.app.common.widget.RecycleView2;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.DongTaiAdapter;
import unnamed.JsonUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.UiUtil;
import unnamed.DensityUtils;

public class ListDongTaiFragment extends BaseFragment {

    public RecycleView2 recycleView;
    public RefreshLayout refreshLayout;
    public DongTaiAdapter adapter;
    /**
     * Next page to ask for. loadFirstPage resets it to 1 and each non-empty response raises it by
     * one, so an empty load-more repeats the same page.
     */
    public int pageIndex = 1;
    public String type;
    public String url;
    public String extra;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_dongtai_list;
    }

    /**
     * Android recreates fragments through this no-argument constructor. url, type and extra then
     * come back from the arguments that the three-argument constructor set.
     */
    public ListDongTaiFragment() {
    }

    public ListDongTaiFragment(String type, String url, String extra) {
        this.type = type;
        this.url = url;
        this.extra = extra;
        Bundle args = new Bundle();
        // One string array keeps the three values in a fixed order: type, url, extra.
        args.putStringArray("args", new String[]{type, url, extra});
        setArguments(args);
    }

    @Override
    public void initView(View rootView) {
        // requireArguments throws IllegalStateException when no bundle was set, so the fragment
        // has to come from the three-argument constructor or from a restore of one.
        String[] args = requireArguments().getStringArray("args");
        type = args[0];
        url = args[1];
        extra = args[2];
        refreshLayout = (RefreshLayout) getView(R.id.refresh_layout);
        recycleView = (RecycleView2) getView(R.id.rv_dongtai);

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
        adapter = new DongTaiAdapter(getActivity(), new ArrayList());

        UiUtil.setHeight(getView(R.id.tv_noData), DensityUtils.dp2px(100));
    }

    @Override
    public void onSuccess(int requestId, JSONObject jo) {
        super.onSuccess(requestId, jo);
        switch (requestId) {
            case 4097: {
                refreshLayout.finishRefresh();
                List<LogModel> list = JsonUtils.parseArray(jo.optString("data"), LogModel.class);

                // A non-empty first page fills the list and hides the empty-state text; an empty
                // one hides the list and shows the text.
                if (list != null && list.size() > 0) {
                    pageIndex = pageIndex + 1;
                    recycleView.setData(getActivity(), list);
                    recycleView.setVisibility(View.VISIBLE);
                    getView(R.id.tv_noData).setVisibility(View.GONE);

                } else {
                    recycleView.setVisibility(View.GONE);
                    getView(R.id.tv_noData).setVisibility(View.VISIBLE);

                }
                break;
            }
            case 4098: {
                refreshLayout.finishLoadMore();
                List<LogModel> list = JsonUtils.parseArray(jo.optString("data"), LogModel.class);
                if (list != null && list.size() > 0) {
                    // pageIndex moves only when items arrive, so a failed or empty load-more asks
                    // for the same page again.
                    recycleView.setNextData(list);
                    pageIndex = pageIndex + 1;
                }
                break;
            }
            default:
                break;
        }
    }

    public void loadNextPage() {
        postURL(4098, url,
                "page", String.valueOf(pageIndex), "size", "20", "type",
                type);
    }

    public void loadFirstPage() {
        // Resetting before posting makes every refresh and resume start from page 1; a non-empty
        // answer then moves pageIndex to 2.
        pageIndex = 1;
        postURL(4097, url, "page", String.valueOf(pageIndex),
                "size", "20", "type", type);
    }

    @Override
    public void onNetError(int requestId) {
        super.onNetError(requestId);

        // Both are finished because the id of the failed request is not inspected.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void updateUi(int eid, Object obj) {
        super.updateUi(eid, obj);

        switch (eid) {

            case 4: {
                if (recycleView != null) {
                    // Event 4 hands a LogModel to the list, and the null check covers events that
                    // arrive before initView has run.
                    recycleView.addItem((LogModel) obj);
                }
                break;
            }
            // refresh and load-more both off
            case 1999: {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                break;
            }
            // load-more only
            case 2000: {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(true);
                break;
            }
            // refresh only
            case 1988: {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(false);
                break;
            }

            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView sends no request, so the first page loads here; page 1 is also reloaded each
        // time the fragment resumes.
        loadFirstPage();
    }
}
