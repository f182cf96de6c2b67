/*
 * Shows the user's posts in a vertical list with pull-to-refresh and load-more, both calling the
 * same endpoint with size 20. Request type 4097 fetches page 1 and replaces the list, while 4098
 * fetches the page counter's current value and appends. page holds the next page to ask for and
 * rises only after a non-empty response, so it is 2 once the first page has loaded.
 * onRequestFinish ends both the refresh and load-more animations whichever request finished.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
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

/*
 *我发布的帖子
 */
public class MySendTieziActivity extends BaseActivity {

    public TieZiAdapter adapter;
    public RecyclerView recyclerView;
    public int page=1;
    public String userId;


    /**
     * Passes userId as an intent extra; initData reads it back into the field.
     */
    public static void start(String userId, Activity activity) {
        Intent intent = new Intent(activity, MySendTieziActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setContentView(R.layout.home_aty_huo_zan);

    }

    public RefreshLayout refreshLayout;
    @Override
    public void initData() {
        setTitleText("我发布的帖子");

        refreshLayout = (RefreshLayout) findView(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new JrRefreshHeader(this));
        refreshLayout.setRefreshFooter(new JrRefreshFooter(this));
        userId=getIntent().getStringExtra("userId");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                //下拉刷新
                loadFirstPage();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                //上拉加载
                loadNextPage();
            }
        });

        recyclerView = (RecyclerView) findView(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        loadFirstPage();
    }

    public void loadFirstPage(){
        // page is reset before the request, which sends the literal 1; success then moves page to
        // 2.
        page=1;
        sendRequest(4097, "/tdcard/findMyList",
                "page", String.valueOf(1),
                "size", "20");
    }

    public void loadNextPage(){
        // Sends page unchanged. For example, after the first page loads page is 2, so load-more
        // asks for page 2 and success moves it to 3.
        sendRequest(4098, "/tdcard/findMyList",
                "page", String.valueOf(page),
                "size", "20");
    }

    @Override
    public void onRequestFinish(int type) {
        super.onRequestFinish(type);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onRequestSuccess(int type, JSONObject data) {
        super.onRequestSuccess(type, data);
        switch (type) {
            case 4097:
                // The "data" field is parsed as a LogModel array, and null or empty are both
                // treated as no posts.
                List<LogModel> firstArray = JsonUtils.parseArray(data.optString("data"), LogModel.class);
                if (firstArray != null && firstArray.size() > 0) {
                    page++;
                    recyclerView.setVisibility(View.VISIBLE);
                    if (adapter == null) {
                        adapter=new TieZiAdapter(this, firstArray);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.resetItems(firstArray);
                        adapter.notifyDataSetChanged();
                    }
                    findView(R.id.tv_noData).setVisibility(View.GONE);
                } else {
                    // An empty first page hides the list and shows the no-data view, and the
                    // adapter keeps its earlier items.
                    recyclerView.setVisibility(View.GONE);
                    findView(R.id.tv_noData).setVisibility(View.VISIBLE);
                }
                break;
            case 4098:
                List<LogModel> nextArray = JsonUtils.parseArray(data.optString("data"), LogModel.class);
                if (nextArray != null && nextArray.size() > 0) {
                    // Without a first page the adapter is made here; an empty result leaves page
                    // unchanged, so the same page is asked for again next time.
                    if (adapter == null) {
                        adapter = new TieZiAdapter(this, nextArray);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        findView(R.id.tv_noData).setVisibility(View.GONE);
                    } else {
                        adapter.addItems(nextArray);
                    }
                    adapter.notifyDataSetChanged();
                    page++;
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The right-hand image area only shows a toast.
        if (view.getId() == R.id.area_img_right) {
            UiUtil.showToast("点击功能");
        }
    }
}
