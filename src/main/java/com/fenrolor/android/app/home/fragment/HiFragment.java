/*
 * Drives a card-swiping screen: a pull-to-refresh first loads a config that sets the tips text and
 * a remaining-chance count, then loads selectable tags and pages of cards, ten per page. The front
 * card is taken as logs.get(0). Swiping it, by gesture or by the button, posts saveHi, and that
 * result updates the count and fetches more cards when the stack is low. The like and collect
 * buttons toggle the front card through the view model, and each success writes the new flag into
 * both the card model and the buttons. Results arrive through LiveData observers, and a sticky
 * EventBus subscription resets or reloads the screen on login changes and syncs flags edited
 * elsewhere.
 */
package com.fenrolor.android.app.home.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.DynamicDetailActivity;
import com.fenrolor.android.activity.VideoDetailActivity;
import com.fenrolor.android.adapter.HiAdapter;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.base.BasicFragment;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.FoundRequest;
import com.fenrolor.android.bean.HiConfig;
import com.fenrolor.android.bean.HiTagEntity;
import com.fenrolor.android.bean.evnet.EventMessage;
import com.fenrolor.android.databinding.FragmentHiBinding;
import com.fenrolor.android.popup.TagWindow;
import com.fenrolor.android.viewmodel.HiViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.android.widget.card.CardLayoutManager;
import com.fenrolor.android.widget.card.CardAdapter;
import com.fenrolor.android.widget.card.utils.ReItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CardConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.PopupClickListener;
import unnamed.ViewClickUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LoginHelper;
import unnamed.DensityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SwipeListener;
import unnamed.TextViewUtils;
import com.blankj.utilcode.util.TimeUtils;

public class HiFragment extends BasicFragment<FragmentHiBinding, HiViewModel> {

    /**
     * 当前日志数据
     */
    public List<LogModel> logs = new ArrayList<>();
    /**
     * Adapter attached to the RecyclerView; it is given the same logs list through submitList, so
     * click positions resolve against these cards.
     */
    public HiAdapter adapter = new HiAdapter();
    public CardConfig cardConfig = new CardConfig();
    /**
     * Built over logs and cardConfig in initView; itemTouchHelper wraps it and performs the
     * programmatic swipes in onChanceClick.
     */
    public CardAdapter<LogModel> cardAdapter;
    public ReItemTouchHelper itemTouchHelper;
    /**
     * 1-based page of the card list; reset to 1 on every refresh and incremented by onSaveHiResult
     * before more cards are fetched.
     */
    public int page = 1;
    /**
     * Tags shown in tagWindow; cleared before each tag request and refilled by onTagListResult,
     * with select flags taken from config.likeMark.
     */
    public List<HiTagEntity> tags = new ArrayList<>();
    /**
     * Set in onHiConfigResult before tags are requested, so likeMark is available when
     * onTagListResult marks the selected tags.
     */
    public HiConfig config;
    /**
     * -1 is treated as unlimited chances and 0 as none left; initView sets it to 0 until a config
     * supplies the real count.
     */
    public int remainingCount = -1;
    public TagWindow tagWindow;

    /**
     * 是否展开
     */
    public boolean expanded = false;

    /**
     * 上次刷新时间戳
     */
    public long lastRefreshTime = 0;


    @Override
    public int bindLayoutId() {
        return R.layout.fragment_hi;
    }


    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public HiViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(baseActivity), HiViewModel.class);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        bind.ivDown.setOnClickListener(this::toggleExpand);
        tagWindow.setOnWindowClickListener(new PopupClickListener() {
            @Override
            public void onBottomClick(View v) {
                super.onBottomClick(v);
                // Collects the ids of selected tags, e.g. selected ids 2 and 5 give "2,5".
                StringBuilder  ids = new StringBuilder();
                for (HiTagEntity tag : tags) {
                    if(tag.select) {
                        //防止首次拼接以逗号开头
                        if (TextUtils.isEmpty(ids)) {
                            ids.append(tag.id);
                        } else {
                            ids.append(",");
                            ids.append(tag.id);
                        }
                    }
                }
                // With nothing selected a prompt is shown instead of saving; a successful save
                // reaches onSaveLikeMarkResult, which reloads the whole screen.
                if (!TextUtils.isEmpty(ids)) {
                    viewModel.saveHiLikeMark(ids.toString());
                } else {
                    ToastUtils.showShort("请选择类型");
                }

            }
        });
        bind.ivSettings.setOnClickListener(this::showTagWindow);
        // Photo taps open a detail screen chosen by the card's type; avatar taps open the card
        // owner's user page.
        adapter.addOnItemChildClickListener(R.id.ivPhoto, itemClickListener);
        adapter.addOnItemChildClickListener(R.id.flLogo, this::onUserAvatarClick);
        //划走当前卡片
        bind.btHi.setOnClickListener(this::onChanceClick);
        //收藏
        ViewClickUtil.click(bind.flCollect, this::onCollectClick);
        //点赞
        ViewClickUtil.click(bind.flLike, this::onLikeClick);
        //下拉刷新
        bind.refresh.setOnRefreshListener(this::onRefresh);
    }


    /**
     * 刷新数据
     */
    private void onRefresh(RefreshLayout refreshContainer) {
        // A refresh restarts at page 1 and reloads the config first; onHiConfigResult then
        // requests tags and the first page, so the list is not requested here.
        page = 1;
        viewModel.getHiConfig();
    }


    @Override
    public void initObserver() {
        viewModel.tagResult.observe(this, this::onTagListResult);
        viewModel.hiConfigResult.observe(this, this::onHiConfigResult);
        viewModel.hiListResult.observe(this, this::onHiListResult);
        viewModel.saveLikeMarkResult.observe(this, this::onSaveLikeMarkResult);
        viewModel.saveHiResult.observe(this, this::onSaveHiResult);
        viewModel.dynamicLikeResult.observe(this, this::onDynamicLikeResult);
        viewModel.dynamicLikeCancelResult.observe(this, this::onDynamicLikeCancelResult);
        viewModel.dynamicCollectResult.observe(this, this::onDynamicCollectResult);
        viewModel.dynamicCollectCancelResult.observe(this, this::onDynamicCollectCancelResult);
    }

    @Override
    public void initView() {
        // The check avoids EventBus's error on registering the same subscriber twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bind.refresh.setEnableLoadMore(false);
        setEmptyViewVisible(false);
        bind.emptyDataLayout.tvNoData.setText("机会已用完");
        // The counter reads zero until a config arrives with the real count.
        setRemainingCount(0);
        cardConfig.setLoopEnabled(false);
        cardConfig.setSwipeListener(new SwipeListener<LogModel>() {


            @Override
            public void onSwipedClear() {
                setEmptyViewVisible(true);
            }

            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float dx, float dy, int direction) {

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, LogModel data, int direction) {
                // saveHi is only posted while chances remain, -1 counting as unlimited; with 0 the
                // save call is skipped.
                if (remainingCount == -1 || remainingCount > 0) {
                    //先调用接口，然后在调用获取Hi列表，最后让ui接口刷新
                    viewModel.saveHi(data.getId());
                }

                // The buttons then show the flags of whatever card is now first in logs; an empty
                // list resets both buttons.
                if (!logs.isEmpty()) {
                    setLikeState(logs.get(0).getLikeFlag());
                    setCollectState(logs.get(0).getCollect());
                } else {
                    setLikeState(false);
                    setCollectState(false);
                }

            }
        });
        // The card adapter and layout manager share cardConfig, which carries the swipe listener
        // defined above.
        cardAdapter = new CardAdapter<>(bind.recyclerView, logs, cardConfig);
        itemTouchHelper = new ReItemTouchHelper(cardAdapter);
        bind.recyclerView.setLayoutManager(new CardLayoutManager(itemTouchHelper, cardConfig));
        bind.recyclerView.setAdapter(adapter);
        tagWindow = new TagWindow(baseActivity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 展开或收起提示
     */
    private void toggleExpand(View v) {
        // Collapsing rotates the arrow back and clamps tvTips to one ellipsized line at 35dp;
        // expanding flips the arrow 180 degrees and grows tvTips to the measured height of the
        // full text in tips.
        if (expanded) {
            expanded = false;

            v.animate().rotationX(0f).setDuration(300);
            TextViewUtils.setCollapsedHeight(bind.tvTips, DensityUtils.dp2px(35));
            bind.tvTips.setMaxLines(1);
            bind.tvTips.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            expanded = true;

            v.animate().rotationX(180f).setDuration(300);
            TextViewUtils.setExpandedHeight(bind.tvTips, bind.tips.getHeight());
            bind.tvTips.setMaxLines(Integer.MAX_VALUE);
            bind.tvTips.setEllipsize(null);
        }
    }

    /**
     * 展示标签窗口
     *
     * @param v 触发View
     */
    private void showTagWindow(View v) {
        // The window is handed the current tags each time, so it shows the selections set by the
        // latest onTagListResult.
        tagWindow.setDataList(tags);
        tagWindow.showPopupWindow();
    }


    private void onUserAvatarClick(com.chad.library.adapter4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position comes from the adapter's click, so the item is read from the adapter.
        LogModel log = adapter.getItem(position);
        UserDetailActivity.launch(log.getTdId(), baseActivity);
    }

    /**
     * 使用一次机会，划走当前卡片
     */
    private void onChanceClick(View view) {
        // Allowed only with cards left and chances left, -1 counting as unlimited. The direction
        // alternates with the list size: 4 cards swipe left, 3 cards swipe right.
        if (!(logs.isEmpty() || (remainingCount != -1 && remainingCount <= 0))) {
            if ((logs.size() % 2) == 0) {
                itemTouchHelper.swipe(ItemTouchHelper.LEFT);
            } else {
                itemTouchHelper.swipe(ItemTouchHelper.RIGHT);
            }
        } else {
            ToastUtils.showShort("机会已用完");
        }
    }


    private void onCollectClick(View v) {

        if (logs.isEmpty()) {
            return;
        }

        // The card's current collect flag picks the call: a collected card is uncollected,
        // otherwise it is collected; the result observers then update the flag.
        LogModel model = logs.get(0);
        boolean collect = model.getCollect();
        if (collect) {
            viewModel.dynamicCollectCancel(model.getId());
        } else {
            viewModel.dynamicCollect(model.getId());
        }
    }


    /**
     * 点赞点击处理
     */
    private void onLikeClick(View v) {
        if (logs.isEmpty()) {
            return;
        }
        LogModel model = logs.get(0);

        // Like works the same way: the stored flag decides between cancel and like, and the
        // observers apply the result.
        boolean likeFlag = model.getLikeFlag();
        if (likeFlag) {
            viewModel.dynamicLikeCancel(model.getId());
        } else {
            viewModel.dynamicLike(model.getId());
        }
    }


    /**
     * 获取Hi列表
     */
    public final void requestHi() {
        // The page size is fixed at 10; page must already hold the wanted page (1 on refresh,
        // incremented after a save).
        FoundRequest request = new FoundRequest();
        request.page = String.valueOf(page);
        request.size = "10";
        viewModel.getHi(request);
    }

    /**
     * 获取Hi标签
     */
    public final void requestHiTags() {
        // Clearing first keeps the addAll in onTagListResult from duplicating entries.
        tags.clear();
        viewModel.getHiTag();
    }

    private void onSaveLikeMarkResult(BaseResults o) {
        // A saved tag choice invalidates the current cards, so the list restarts from page 1
        // through the pull-to-refresh, which reloads config, tags and cards.
        if (o.code.equals("0")) {
            page = 1;
            bind.refresh.autoRefresh();
        }
    }


    private void onSaveHiResult(BaseResults o) {
        if (o.code.equals("0")) {
            if (o.data != null) {
                // The response carries the updated count. More cards are fetched while chances
                // remain and the stack is low: count 3 with 5 cards requests the next page, while
                // count 3 with 6 cards does nothing.
                setRemainingCount(((HiConfig) o.data).count);
                //剩余次数不限且当前数据小于等于5   或者   剩余次数大于0且当前数据小于等于5
                if ((remainingCount == -1 && logs.size() <= 5) ||
                        (remainingCount > 0 && logs.size() <= 5)) {
                    page++;
                    requestHi();
                } else {
                    // Count 0 clears all cards, resets both buttons and shows the empty view; a
                    // positive count with more than five cards needs no action.
                    if (remainingCount == 0) {
                        logs.clear();
                        adapter.submitList(logs);
                        setLikeState(false);
                        setCollectState(false);
                        setEmptyViewVisible(true);
                    }
                }
            }
        } else {
            ToastUtils.showShort(o.message);
        }
    }


    /**
     * 点赞成功后更新点赞状态
     *
     * @param o 点赞结果
     */
    private void onDynamicLikeResult(BaseResults o) {
        // Only code "0" counts as success here and in the three handlers below; on failure the
        // button and the card flag are left unchanged.
        if (o.code.equals("0")) {
            setLikeState(true);
        }
    }

    /**
     * 取消点赞成功后更新点赞状态
     *
     * @param o 取消点赞结果
     */
    private void onDynamicLikeCancelResult(BaseResults o) {
        if (o.code.equals("0")) {
            setLikeState(false);
        }
    }

    /**
     * 收藏成功后更新收藏状态
     *
     * @param o 收藏结果
     */
    private void onDynamicCollectResult(BaseResults o) {
        if (o.code.equals("0")) {
            setCollectState(true);
        }
    }

    /**
     * 取消收藏成功后更新收藏状态
     *
     * @param o 取消收藏结果
     */
    private void onDynamicCollectCancelResult(BaseResults o) {
        if (o.code.equals("0")) {
            setCollectState(false);
        }
    }


    /**
     * 处理标签列表，标记已选中的标签
     *
     * @param o 得到标签
     */
    private void onTagListResult(BaseResultList<HiTagEntity> o) {
        // likeMark holds comma-separated ids of previously chosen tags, and each matching tag is
        // flagged selected, e.g. likeMark "2,5" selects the tags with ids 2 and 5. An empty or
        // failed result leaves tags as cleared by requestHiTags.
        if (o.code.equals("0")) {
            //数据不为空
            if (o.data != null && !o.data.isEmpty()) {
                //配置数据不为空并且已选标签不为空
                if (config != null && !TextUtils.isEmpty(config.likeMark)) {
                    String[] split = config.likeMark.split(",");
                    for (int i = 0; i < split.length; i++) {
                        for (int j = 0; j < o.data.size(); j++) {
                            if (o.data.get(j).id.equals(split[i])) {
                                o.data.get(j).select = true;
                            }
                        }
                    }
                }
                tags.addAll(o.data);
                tagWindow.setDataList(tags);
            }
        }
    }


    /**
     * 处理成功获取到 Hi配置
     *
     * @param o 处理的返回数据
     */
    private void onHiConfigResult(BaseResults<HiConfig> o) {
        //配置数据成功
        if (o.code.equals("0")) {
            // A null config only ends the refresh animation, leaving the count and the cards as
            // they were.
            config = o.data;
            //处理剩余的条数
            if (config != null) {
                //设置显示Tips
                setTips(config.context);
                //设置剩余条数
                setRemainingCount(config.count);
                //请求标签
                requestHiTags();
                //剩余次数不限或大于0时请求列表，否则结束刷新并展示空布局
                if (remainingCount == -1 || remainingCount > 0) {
                    //调用Hi接口获取数据
                    requestHi();
                    //不展示空布局
                    setEmptyViewVisible(false);
                } else {
                    //提示刷新，结束刷新动画
                    bind.refresh.finishRefresh(200);
                    //展示空布局
                    setEmptyViewVisible(true);
                }
            } else {
                bind.refresh.finishRefresh(200);
            }
        } else {
            bind.refresh.finishRefresh(200);
        }
    }

    /**
     * 设置提示
     *
     * @param hint 提示
     */
    public final void setTips(String hint) {
        // tvTips gets the prefixed text in the collapsible view; tips gets the bare text and is
        // measured to decide whether the expand arrow is needed.
        bind.tvTips.setText(String.format("Tips：%s", hint));
        bind.tips.setText(hint);
        // Posted so the line count is read after layout, since a TextView reports no lines before
        // it has been laid out.
        bind.tips.post(this::updateTipVisibility);
    }

    private void updateTipVisibility() {
        // More than one line means text is hidden when collapsed, so the arrow is shown; INVISIBLE
        // keeps its space in the layout.
        if (bind.tips.getLineCount() > 1) {
            bind.ivDown.setVisibility(View.VISIBLE);
        } else {
            bind.ivDown.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置剩余条数
     *
     * @param count 剩余条数
     */
    public final void setRemainingCount(int count) {
        remainingCount = count;
        // -1 hides the counter, a positive count shows it, and 0 keeps whatever visibility it had;
        // the text is updated in every case.
        if (remainingCount == -1) {
            bind.tvStats.setVisibility(View.INVISIBLE);
        } else if (remainingCount > -1){
            if (remainingCount > 0) {
                bind.tvStats.setVisibility(View.VISIBLE);
            }
        }
        bind.tvStats.setText(getString(R.string.remaining, remainingCount));
    }

    /**
     * 处理Hi列表数据
     *
     * @param o 返回数据
     */
    private void onHiListResult(BaseResultList<LogModel> o) {
        //数据成功
        if (o.code.equals("0")) {
            List<LogModel> data = o.data;
            // Page 1 replaces the cards and submits the list; later pages append to the same list
            // instance already held by the adapter, so notifyDataSetChanged is used instead of a
            // new submit.
            if (page == 1) {
                logs.clear();
                if (data != null) {
                    logs.addAll(data);
                }
                //提示刷新完毕，结束刷新动画
                bind.refresh.finishRefresh(200);
                //根据获取到的数据进行相关操作
                if (logs.isEmpty()) {
                    setEmptyViewVisible(true);
                    setLikeState(false);
                    setCollectState(false);
                } else {
                    setEmptyViewVisible(false);
                    // The buttons mirror the flags of the new front card.
                    setLikeState(logs.get(0).getLikeFlag());
                    setCollectState(logs.get(0).getCollect());
                }
                adapter.submitList(logs);
            } else {
                //提示刷新完毕，结束刷新动画
                bind.refresh.finishRefresh(200);
                if (data != null) {
                    logs.addAll(data);
                }
                //添加更多数据
                adapter.notifyDataSetChanged();
                if (logs.isEmpty()) {
                    setEmptyViewVisible(true);
                    setLikeState(false);
                    setCollectState(false);
                }
            }
        } else {
            //提示刷新完毕，结束刷新动画
            bind.refresh.finishRefresh(200);
            // A failed load ends the refresh, resets both buttons and shows the empty view.
            setLikeState(false);
            setCollectState(false);
            setEmptyViewVisible(true);
        }
    }

    /**
     * 处理登录状态变化，并同步当前日志的收藏、点赞状态
     *
     * @param message 事件消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void update(EventMessage<LogModel> message) {
        // Type 2 with no data signals a login change, and LoginHelper.needLogin() separates logout
        // from login. Logout clears the cards and sets chances to 0; login zeroes lastRefreshTime
        // so that onResume reloads.
        if (message.data == null && message.type == 2) {
            //退出登录
            if (LoginHelper.needLogin()) {
                logs.clear();
                //更新UI
                adapter.submitList(logs);
                //不显示空布局
                setEmptyViewVisible(false);
                //刷新时间戳
                lastRefreshTime = 0;
                //重置机会数
                setRemainingCount(0);
                //收藏和点赞取消
                setLikeState(false);
                setCollectState(false);
                page = 1;
            } else {
                //登录成功
                lastRefreshTime = 0;
                //相当于重新打开，回调onResume()
                onResume();
            }
            return;
        }
        if (logs.isEmpty()) {
            return;
        }
        // Type 4 carries a card edited on another screen; its flags are applied only when it is
        // the current front card. Because the subscription is sticky, the last such event is also
        // delivered when the fragment registers.
        if (message.type == 4 && message.data.getId().equals(logs.get(0).getId())) {
            //更新日志收藏或者点赞
            setCollectState(message.data.getCollect());
            setLikeState(message.data.getLikeFlag());
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Java precedence reads this as lastRefreshTime == 0 || (!isToday && isLogin): a zeroed
        // timestamp always reloads, otherwise only the first resume on a new day while logged in
        // does.
        if (lastRefreshTime == 0 || !TimeUtils.isToday(lastRefreshTime) && LoginHelper.isLogin()) {
            bind.refresh.autoRefresh();
            lastRefreshTime = System.currentTimeMillis();
            page = 1;
            viewModel.getHiConfig();
            tags.clear();
        }
    }


    public final void setEmptyViewVisible(boolean visible) {
        // GONE takes the empty layout out of the layout pass entirely.
        bind.emptyDataLayout.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    public final void setLikeState(boolean isLike) {
        // The flag is also written into the front card so the next onLikeClick reads the right
        // state; with no cards only the buttons change.
        if (!logs.isEmpty()) {
            logs.get(0).setLikeFlag(isLike);
        }
        bind.flLike.setBackgroundResource(isLike ? R.drawable.bg_like_yes : R.drawable.bg_like_no);
        bind.cbLike.setChecked(isLike);
    }

    public final void setCollectState(boolean isCollect) {
        // Same rule for collect: the front card's flag and the button stay in step.
        if (!logs.isEmpty()) {
            logs.get(0).setCollect(isCollect);
        }
        bind.flCollect.setBackgroundResource(isCollect ? R.drawable.bg_collect_yes : R.drawable.bg_collect_no);
        bind.cbCollect.setChecked(isCollect);
    }


    /**
     * Item点击监听事件
     */
    public final com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<LogModel> itemClickListener = new com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<LogModel>() {
        @Override
        public void onItemClick(@NonNull com.chad.library.adapter4.BaseQuickAdapter<LogModel, ?> adapter, @NonNull View view, int position) {
            // The outer adapter is used; type 1 opens the video detail and any other type opens
            // the dynamic detail.
            LogModel log = HiFragment.this.adapter.getItem(position);
            int type = log.getType();
            if (type == 1) {
                VideoDetailActivity.launch(baseActivity, log);
            } else {
                DynamicDetailActivity.launch(log, baseActivity);
            }
        }
    };
}
