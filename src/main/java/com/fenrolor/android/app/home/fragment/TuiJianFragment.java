/*
 * Drives the recommended home tab, which shows an auto-scrolling banner carousel with page dots
 * above a paged post feed with pull-to-refresh and load-more. initView shows banners and posts
 * held in HomeCache when there are any, and requests them otherwise. Replies arrive in onSuccess
 * under code 4097 for banners, 4098 for the first feed page and 4099 for further pages. The banner
 * pager loops endlessly by reporting a huge page count and mapping positions back with modulo. A
 * Timer posts to a Handler to advance the pager, and onDestroy stops that timer.
 */
package com.fenrolor.android.app.home.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.common.ui.BaseRecyclerAdapter;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.common.widget.JrRefreshFooter;
import com.fenrolor.android.app.common.widget.JrRefreshHeader;
import com.fenrolor.android.app.home.activity.WebViewActivity;
import com.fenrolor.android.app.home.adapter.TieZiAdapter;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.EventBusUtil;
import unnamed.HomeCache;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.UiUtil;
import unnamed.UserCache;
import unnamed.AccountManager;
import unnamed.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.LoginHelper;

public class TuiJianFragment extends BaseFragment {
    public final String TAG = TuiJianFragment.class.getSimpleName();

    /**
     * Dot currently drawn as selected; onPageSelected dims it before highlighting the new one.
     */
    public ImageView currentDot;//当前圆点
    public TieZiAdapter adapter;

    public RecyclerView logRecycler;
    public RefreshLayout refreshLayout;
    /**
     * Next feed page to request. showFeed and a non-empty load-more raise it by one, and
     * loadFeedFirstPage resets it to 1.
     */
    public int page = 1;
    public int pageSize = 20;

    //首页轮播图以及入口图标
    public FrameLayout bannerLayout;
    public LinearLayout dotLayout;
    public ViewPager bannerPager;
    public Timer bannerTimer;
    /**
     * Delay and period of the auto-scroll timer, in milliseconds.
     */
    public int bannerInterval = 3000;

    //顶部滑动图标入口
    public RecyclerView navRecycler;

    /**
     * The nav item whose select flag is set; initNavAdapter sets it and the item click handler
     * swaps it.
     */
    public LogModel selectedNav;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_tuijian;
    }

    @Override
    public void initView(View view) {
        bannerLayout = getView(R.id.fl_banner);
        dotLayout = getView(R.id.area_dot_top);
        bannerPager = getView(R.id.viewPager);
        // Hidden until showBanner receives at least one banner.
        bannerLayout.setVisibility(View.GONE);

        //下拉刷新控件
        refreshLayout = getView(R.id.refresh_layout);

        //下拉刷新
        refreshLayout.setRefreshHeader(new JrRefreshHeader(getActivity()));

        //设置 Footer 加载更多
        refreshLayout.setRefreshFooter(new JrRefreshFooter(getActivity()));

        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down reloads both the banners and the first feed page, but only the feed
                // reply closes the refresh spinner.
                loadBanner();
                loadFeedFirstPage();
            }
        });

        //设置加载更多监听器
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreFeedPage();
            }
        });

        iniClickView(R.id.tv_more);
        navRecycler = getView(R.id.recycleView_nav);
        navRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logRecycler = getView(R.id.recyclerViewLog);
        logRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Banners and posts already held in HomeCache are shown without a request; only an empty
        // cache triggers a load.
        List<LogModel> cachedBanner = HomeCache.banners;
        if (cachedBanner.isEmpty()) {
            loadBanner();
        } else {
            showBanner(cachedBanner);
        }

        List<LogModel> cachedFeed = HomeCache.logs;
        if (cachedFeed.isEmpty()) {
            // An empty adapter is attached first, so later replies go through resetItems or
            // addItems on it.
            adapter = new TieZiAdapter(getActivity(), new ArrayList<>());
            logRecycler.setAdapter(adapter);
            loadFeedFirstPage();
        } else {
            // showFeed raises page, so cached posts count as page 1 and the next load-more asks
            // for page 2.
            showFeed(cachedFeed);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void onSuccess(int requestCode, JSONObject response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 4097: {//获取banner
                // Banner replies nest the list under data.banner; a missing data object leaves the
                // current banners as they are.
                final JSONObject data = response.optJSONObject("data");
                if (data != null) {
                    List<LogModel> banners = JsonUtils.parseArray(data.optString("banner"), LogModel.class);
                    showBanner(banners);
                }
            }
            break;
            case 4098: {//获取帖子信息(一页)
                List<LogModel> logs = JsonUtils.parseArray(response.optString("data"), LogModel.class);
                if (logs != null && !logs.isEmpty()) {
                    showFeed(logs);
                } else {
                    // An empty first page hides the feed and shows the no-data text.
                    logRecycler.setVisibility(View.GONE);
                    getView(R.id.tv_noData).setVisibility(View.VISIBLE);
                }
                // Posts the string event 2login on the default EventBus after every first-page
                // reply, empty or not.
                EventBus.getDefault().post("2login");
                refreshLayout.finishRefresh();
            }
            break;
            case 4099: {//下一页
                List<LogModel> logs = JsonUtils.parseArray(response.optString("data"), LogModel.class);
                if (logs != null && logs.size() > 0) {
                    // initView always attaches an adapter, either directly or through showFeed,
                    // before a load-more can run.
                    adapter.addItems(logs);
                    // An empty page leaves page unchanged, so the same page is requested again.
                    page++;
                }
                refreshLayout.finishLoadMore();
            }
            break;
            default:
                break;
        }
    }

    public final void showFeed(List<LogModel> logs) {
        // Raised on every call, including for cached posts; after loadFeedFirstPage set it to 1,
        // it becomes 2 here.
        page++;
        logRecycler.setVisibility(View.VISIBLE);
        if (adapter == null) {
            adapter = new TieZiAdapter(getActivity(), logs);
            logRecycler.setAdapter(adapter);
        } else {
            // Later first pages replace the list rather than appending to it.
            adapter.resetItems(logs);
            adapter.notifyDataSetChanged();
        }
        getView(R.id.tv_noData).setVisibility(View.GONE);
    }

    /**
     * 停止定时器
     */
    public final void stopBannerTimer() {
        if (bannerTimer != null) {
            // A cancelled Timer cannot be reused, so the field is cleared and startBannerTimer
            // will create a new one.
            bannerTimer.cancel();
            bannerTimer = null;
        }
    }

    /**
     * 设置banner布局
     */
    public final void showBanner(List<LogModel> banners) {
        if (banners != null && !banners.isEmpty()) {
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(banners, getActivity());
            // Old dots are removed so that repeated loads do not stack extra dots; one dot per
            // banner is added below.
            dotLayout.removeAllViews();
            bannerPager.setAdapter(bannerPagerAdapter);
            bannerLayout.setVisibility(View.VISIBLE);

            int dotCount = banners.size();

            for (int i = 0; i < dotCount; i++) {
                if (i == 0) {
                    currentDot = createDot(true);
                    dotLayout.addView(currentDot);

                    // The carousel is the screen width minus 32 dp, and its height defaults to
                    // 16:9; for example, a width of 1000 px gives 1000*9/16 = 562 px.
                    int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32);
                    int height = width * 9 / 16;
                    final LogModel banner = banners.get(i);
                    if (banner != null) {
                        // Only the first banner sets the size. A positive ratio wins, so ratio 0.5
                        // with width 1000 gives 500. Otherwise a positive width and height are
                        // scaled, so 750 by 300 gives 300*1000/750 = 400.
                        float ratio = parseRatio(banner.getRatio());
                        if (ratio > 0f) {
                            height = (int) (width * ratio);
                        } else if (parseInt(banner.getWidth()) > 0 && parseInt(banner.getHeight()) > 0) {
                            height = parseInt(banner.getHeight()) * width / parseInt(banner.getWidth());
                        }
                    }
                    UiUtil.setSize(bannerLayout, width, height);
                } else {
                    dotLayout.addView(createDot(false));
                }
            }

            //设置轮播事件（先移除上次加载时添加的监听，避免其引用旧的banner列表）
            bannerPager.clearOnPageChangeListeners();
            bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    //更新圆点
                    if (currentDot != null) {
                        updateDot(currentDot, false);
                    }

                    // Pager positions run past the banner count, so modulo maps them onto a dot;
                    // for example, position 7 with 3 banners selects dot 1.
                    final ImageView dot = (ImageView) dotLayout.getChildAt(position % banners.size());
                    updateDot(dot, true);
                    currentDot = dot;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Does nothing when a timer is already running, so reloading banners does not start a
            // second schedule.
            startBannerTimer();
        } else {
            // An empty or null list hides the carousel but leaves any running timer alone.
            bannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 创建圆点容器
     */
    public final ImageView createDot(boolean isEnabled) {
        ImageView iv = new ImageView(getActivity());
        // The selected dot starts 10 dp wide and the others 6 dp, all 6 dp tall; the selected one
        // is fully opaque and the rest are at 70 percent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(isEnabled ? 10 : 6), DensityUtils.dp2px(6));
        iv.setLayoutParams(layoutParams);
        // The margin still applies after setLayoutParams because the view holds this same params
        // object.
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(5), 0);
        ImageLoader.loadResource(iv, R.drawable.round_white_10);
        if (isEnabled) {
            iv.setAlpha(1.0f);
        } else {
            iv.setAlpha(0.7f);
        }

        return iv;
    }

    /**
     * 更换点样式
     */
    public final void updateDot(ImageView dotView, boolean isEnabled) {
        // Casts the params made in createDot and resizes the width to 12 dp or 8 dp, unlike the 10
        // dp and 6 dp of createDot; the height is unchanged.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dotView.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(isEnabled ? 12 : 8);
        dotView.setLayoutParams(layoutParams);
        ImageLoader.loadResource(dotView, R.drawable.round_white_10);
        if (isEnabled) {
            dotView.setAlpha(1.0f);
        } else {
            dotView.setAlpha(0.7f);
        }
    }

    public final void loadBanner() {
        // Code 4097 routes the reply to showBanner, and pageSize is sent as the size.
        postURL(4097, ApiPaths.BANNER, "page", "1", "size", String.valueOf(pageSize));
    }

    /**
     * 加载（第一页）
     */
    public final void loadFeedFirstPage() {
        page = 1;
        // Sends type 0 with page 1 and a pageSize of 20; the reply arrives under 4098.
        postURL(4098, "/tdcard/findPageOrderByTime", "page", String.valueOf(page), "size", String.valueOf(pageSize), "type", "0");
    }

    /**
     * 加载后面的多页
     */
    public final void loadMoreFeedPage() {
        // Sends the current page unchanged; the 4099 reply raises it only when rows come back.
        postURL(4099, "/tdcard/findPageOrderByTime", "page", String.valueOf(page), "size", String.valueOf(pageSize), "type", "0");
    }

    @Override
    public void onNetError(int requestCode) {
        super.onNetError(requestCode);
        // Both spinners are closed because the failed request code is not checked.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Supplies the banner pager with ImageViews built on demand, picking each banner by position
     * modulo the list size.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        public List<LogModel> banners;
        public Activity activity;

        public BannerPagerAdapter(List<LogModel> banners, Activity activity) {
            this.banners = banners;
            this.activity = activity;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The near-endless count lets the pager keep swiping and the timer keep advancing,
            // while instantiateItem wraps positions back onto the real list.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild its pages whenever notifyDataSetChanged is
            // called on this adapter.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // For example, position 5 with 2 banners shows banner 1. showBanner creates this
            // adapter only for non-empty lists, so the modulo never divides by zero.
            final int finalPosition = position % banners.size();
            ImageLoader.load(iv, banners.get(finalPosition).getImg());
            final String url = banners.get(finalPosition).getUrl();
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks do nothing unless the user is logged in.
                    if (LoginHelper.isLogin()) {
                        String token = AccountManager.getToken();
                        String userId = AccountManager.getUser().getId();
                        String newUrl = url;
                        // Only URLs under the two fixed H5 prefixes get the token and user id
                        // appended as query parameters; other URLs open unchanged.
                        if (!TextUtils.isEmpty(url) && (url.startsWith("https://test.host.example/h5/") || url.startsWith("https://back.host.example/h5/"))) {
                            newUrl += "?token=" + token + "&userId=" + userId;
                        }
                        WebViewActivity.launch(activity, "活动", newUrl, true);
                    }
                }
            });
            container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return iv;
        }
    }

    public final float parseRatio(String ratio) {
        try {
            // Any parse failure, including a null string, yields 0, which showBanner treats as no
            // ratio.
            return Float.parseFloat(ratio);
        } catch (Exception e) {
        }
        return 0f;
    }

    public final int parseInt(String value) {
        try {
            // Any parse failure yields 0, so a banner with a missing or bad size falls back to the
            // 16:9 height.
            return Integer.parseInt(value);
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void updateUi(int eventType, Object data) {
        super.updateUi(eventType, data);
        switch (eventType) {
            case 5: {//个人点赞数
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

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_more) {//图标点击更多
                // Posts event type 3 with null data through EventBusUtil.
                EventBusUtil.post(3, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that it stops sending scroll messages once the fragment is
        // destroyed.
        stopBannerTimer();
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment, so
     * each message runs there and advances the pager by one page.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
        }
    };

    /**
     * 构建滚动效果
     */
    public final void startBannerTimer() {
        if (bannerTimer == null) {
            bannerTimer = new Timer();
            // The TimerTask runs on the Timer's own thread, so it only sends a message and leaves
            // the view change to the handler. The first tick comes after one interval, then one
            // comes every bannerInterval ms.
            bannerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, bannerInterval, bannerInterval);
        }
    }

    /**
     * 初始化滑动图标集
     */
    public final void initNavAdapter(List<LogModel> navs) {
        // Five items fill the width minus 32 dp; for example, a 1080 px screen at 3x density gives
        // (1080-96)/5 = 196 px each.
        final int itemWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32)) / 5;
        // navs must be non-empty, since the first item starts out selected.
        selectedNav = navs.get(0);
        selectedNav.setSelect(true);
        BaseRecyclerAdapter<LogModel> navAdapter = new BaseRecyclerAdapter<LogModel>(getActivity(), navs, R.layout.home_item_hot_nav) {
            @Override
            public void bindItem(RecyclerViewHolder h, final LogModel item, final int pos) {
                h.getConvertView().getLayoutParams().width = itemWidth;
                ImageLoader.load((ImageView) h.getView(R.id.iv_1), item.getImg());
                final TextView textView = h.setText(R.id.tv_1, item.getName());
                // Selected items get dark bold 14 sp text and show iv_2; the others get grey 12 sp
                // text with iv_2 hidden.
                if (item.isSelect()) {
                    textView.setTextColor(getResources().getColor(R.color.color_333333));
                    textView.getPaint().setFakeBoldText(true);
                    h.getView(R.id.iv_2).setVisibility(View.VISIBLE);
                    textView.setTextSize(14);
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_999999));
                    textView.getPaint().setFakeBoldText(false);
                    h.getView(R.id.iv_2).setVisibility(View.GONE);
                    textView.setTextSize(12);
                }

                h.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the selected item does nothing; otherwise the flag moves to the
                        // tapped item and the whole list redraws.
                        if (selectedNav != item) {
                            selectedNav.setSelect(false);
                            item.setSelect(true);
                            selectedNav = item;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        navRecycler.setAdapter(navAdapter);
    }

}
