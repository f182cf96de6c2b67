/*
 * Pager of trend videos that opens on one item and fetches further items from
 * /tdtrends/findPageOrderByTime, 20 per page. The opening item comes from an intent extra or from
 * the id query of a view link; setupViewPager and loadFirstPage then run. Request codes 4097
 * (first page) and 4098 (next page) route responses in onRequestSuccess, and pageIndex and loading
 * are shared between the loaders and the handlers. Pull to refresh reloads page 1; pulling up or
 * swiping near the end loads the next page. EventBus messages of type 6 lock or unlock swiping.
 */
package com.fenrolor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.common.widget.JrRefreshFooter;
import com.fenrolor.android.app.common.widget.JrRefreshHeader;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.app.home.fragment.VideoDongTaiFragment;
import com.smart.adapter.SmartViewPager2Adapter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.MessageEvent;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UiUtil;
import unnamed.DisplayUtils;

public class VideoDetailActivity2 extends BaseActivity {

    public static void start(Context context, LogModel logModel) {
        Intent intent = new Intent(context, VideoDetailActivity2.class);
        // Stores the item under this class's simple name, the same key initData reads.
        intent.putExtra(VideoDetailActivity2.class.getSimpleName(), logModel);
        context.startActivity(intent);
    }

    public final static String TAG = "VideoDetailActivity2";
    public LogModel logModel;
    public SmartViewPager2Adapter adapter;
    public ViewPager2 viewPager;
    public FragmentManager fragmentManager;

    /**
     * Next page number to request. It is set to 1 before the first page and advanced only after a
     * non-empty response, so after page 1 arrives it is 2.
     */
    public int pageIndex;   // 第几页
    /**
     * Guards loadNextPage against overlapping calls. It is cleared when a 4098 response succeeds
     * and on any error or failure.
     */
    public boolean loading; // 是否正在加载下一页
    public RefreshLayout refreshLayout;
    public boolean keyboardHidden = true;

    @Override
    public void initView() {
        setContentView(R.layout.home_aty_video_detail2);
        //设置状态栏为透明
        DisplayUtils.setTransparent(this);
        //注册eventbus
        EventBus.getDefault().register(this);
        //监听键盘
        View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                rootView.getWindowVisibleDisplayFrame(r);
                // Height hidden below the visible frame. More than 15% of the root height counts
                // as the keyboard being shown: a root of 2000 with a bottom of 1200 gives 800 >
                // 300.
                int heightDiff = rootView.getRootView().getHeight() - r.bottom;
                // 阈值（判断键盘是否弹出）
                if (heightDiff > rootView.getRootView().getHeight() * 0.15) {
                    keyboardHidden = false;
                } else {
                    keyboardHidden = true;
                }
            }
        });

    }

    /**
     * Always resets to page 1. The refresh listener calls this.
     */
    public final void loadFirstPage() {
        pageIndex = 1;
        // Code 4097 tells onRequestSuccess to replace the list rather than append to it.
        sendRequest(4097, "/tdtrends/findPageOrderByTime",
                "page", String.valueOf(1),
                "size", "20",
                "type", "1");
    }

    public final void loadNextPage() {
        // A second call while a request is pending returns at once. An empty response leaves
        // pageIndex unchanged, so the same page is requested next time.
        if (loading) return;
        LogUtils.log(TAG, "getVideosNext()");
        loading = true;
        sendRequest(4098, "/tdtrends/findPageOrderByTime",
                "page", String.valueOf(pageIndex),
                "size", "20",
                "type", "1");
    }

    @Override
    public void onRequestSuccess(int requestCode, JSONObject response) {
        super.onRequestSuccess(requestCode, response);
        switch (requestCode) {
            case 4097: {
                List<LogModel> logModels = JsonUtils.parseArray(response.optString("data"), LogModel.class);
                if (logModels != null && logModels.size() > 0) {
                    pageIndex++;
                    // Replaces the list: the opening item goes back first, then the first fetched
                    // entry with the same tdId is dropped so that item is not shown twice.
                    adapter.getData().clear();
                    adapter.addData(logModel);
                    for (LogModel logModel : logModels) {
                        if (this.logModel.getTdId().equals(logModel.getTdId())) {
                            logModels.remove(logModel);
                            // Breaking right after remove stops iteration over the modified list,
                            // which would otherwise throw ConcurrentModificationException.
                            break;
                        }
                    }
                    adapter.addData(logModels);
                }
                break;
            }
            case 4098: {
                loading = false;
                List<LogModel> logModels = JsonUtils.parseArray(response.optString("data"), LogModel.class);
                // A null or empty page adds nothing and keeps pageIndex, so a pageIndex of 3 stays
                // 3 for the next request.
                if (logModels != null && logModels.size() > 0) {
                    for (LogModel logModel : logModels) {
                        if (this.logModel.getTdId().equals(logModel.getTdId())) {
                            logModels.remove(logModel);
                            break;
                        }
                    }
                    adapter.addData(logModels);
                    pageIndex++;
                }
                break;
            }
        }
    }

    @Override
    public void onRequestError(int requestCode, String msg, String error) {
        // The toast is shown only while UiUtil.isActivityValid passes. loading is cleared either
        // way so the next page can be requested again.
        if (UiUtil.isActivityValid(this)) {
            UiUtil.showToast(error);
        }
        loading = false;
    }

    @Override
    public void onRequestFailure(int requestCode) {
        UiUtil.showNetworkError(this);
        loading = false;
    }

    @Override
    public void onRequestFinish(int requestCode) {
        super.onRequestFinish(requestCode);
        // Ends both the refresh and the load-more animations after every request, whichever kind
        // it was.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {
        // A view action with data takes the "id" query parameter and builds a LogModel holding
        // only that id; otherwise the item comes from the extra written by start.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            String id = getIntent().getData().getQueryParameter("id");
            if (id != null) {
                logModel = new LogModel();
                logModel.setId(id);
            }
        } else {
            Serializable serializable = getIntent().getSerializableExtra(getClass().getSimpleName());
            if (serializable instanceof LogModel) {
                logModel = (LogModel) serializable;
            }
        }
        // Without an item or an id, the screen closes.
        if (logModel == null || logModel.getId() == null) {
            ToastUtil.toastShortMessage("数据异常！");
            finish();
            return;
        }
        setupViewPager();
        loadFirstPage();
        refreshLayout = (RefreshLayout) findView(R.id.refresh_layout);
        // 设置 Header
        refreshLayout.setRefreshHeader(new JrRefreshHeader(this));
        // 设置 Footer
        refreshLayout.setRefreshFooter(new JrRefreshFooter(this));
        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });
        // 设置上拉加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }


    public final void setupViewPager() {
        viewPager = (ViewPager2) findView(R.id.vp);
        adapter = new SmartViewPager2Adapter.Builder<LogModel>(this)
                .setOffscreenPageLimit(5)
                .setPreLoadLimit(3)
                .addDefaultFragment(VideoDongTaiFragment.class)
                .addFragment(0, VideoDongTaiFragment.class)
                .build(viewPager);
        // An item with no title, such as one built from a link id, is not added here; the
        // first-page response adds it at the front instead.
        if (!TextUtils.isEmpty(logModel.getTitle())) {
            adapter.addData(logModel);
        }
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtils.log(TAG, "当前页是 " + position + " List Size " + adapter.getItemCount());
                //当剩余5个视频时开始加载更多
                if (adapter.getItemCount() - position <= 5 && adapter.getItemCount() > 10) {
                    loadNextPage();   // 当滑到倒数 5 页时请求获取下一页视频
                }
            }
        });
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Type 6 with "show" disables swiping and "hide" enables it again; other messages are
        // ignored.
        if (messageEvent != null && messageEvent.getType() == 6) {
            if ("show".equals(messageEvent.getMessage())) {
                viewPager.setUserInputEnabled(false);
            }
            if ("hide".equals(messageEvent.getMessage())) {
                viewPager.setUserInputEnabled(true);
            }
        }
    }

}
