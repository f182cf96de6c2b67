/*
 * Shows a paged vertical list of HuDongModel items, loaded twenty at a time from findMyList.
 * initView builds the list and calls initEvents, which binds the row buttons and requests the
 * first page. onRefresh resets page to 1, onLoadMore raises it, and onSuccess for request type
 * 4097 replaces or appends. Row taps open a profile, detail or video screen, send follow and
 * comment-like requests whose callbacks update the item through getAdapter, or open a reply popup
 * whose text is published before the list refreshes. The fragment stays registered with EventBus
 * from onCreate to onDestroy, so a "login_success" message reloads the list.
 */
package com.fenrolor.android.app.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.VideoDetailActivity;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.common.ui.RecyclerViewItemDecoration;
import com.fenrolor.android.app.home.activity.DongTaiDetailActivity;
import com.fenrolor.android.app.home.activity.TieZiDetailActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.adapter.HuDongAdapter;
import com.fenrolor.android.app.home.model.HuDongModel;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.CommentsReq;
import com.fenrolor.android.popup.CommentPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import unnamed.ActivityHelper;
import com.fenrolor.android.CommonKt;
import org.greenrobot.eventbus.EventBus;
import unnamed.HttpRequest;
import unnamed.JsonUtils;
import unnamed.JsonUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestCallback;
import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.StringUtils;
import unnamed.DensityUtils;
import unnamed.SmartRefreshHelper;

public class HudongFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page number starting at 1. onRefresh sets it to 1, onLoadMore adds 1 before requesting, and
     * onSuccess replaces the list only while it is 1.
     */
    public int page = 1;
    public RefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ArrayList<String> emojiList;
    public HuDongAdapter adapter = new HuDongAdapter();

    /**
     * Returns null until initView has run.
     */
    public static RefreshLayout getRefreshLayout(HudongFragment fragment) {
        return fragment.refreshLayout;
    }

    // Used by the follow and like callbacks
    public static HuDongAdapter getAdapter(HudongFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_list_log;
    }

    /**
     * EventBus calls this on the main thread for every posted String. Only "login_success" reloads
     * the list, through autoRefresh and so onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String msg) {
        if (msg.equals("login_success")) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, since EventBus throws if the same object is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    public final void initEvents() {
        // Handlers are bound by child view id, and iv_right and tv_content share one listener, so
        // both open the item's content.
        adapter.addOnItemChildClickListener(R.id.iv_logo, this::onAvatarClick)
                .addOnItemChildClickListener(R.id.tv_gaunzhu, this::onFollowClick)
                .addOnItemChildClickListener(R.id.area_huifu, this::onReplyClick)
                .addOnItemChildClickListener(R.id.iv_right, itemChildClickListener)
                .addOnItemChildClickListener(R.id.tv_content, itemChildClickListener)
                .addOnItemChildClickListener(R.id.area_zan, this::onCommentLikeClick);

        // The first page is requested only after the listeners are bound, with page still 1. No
        // autoRefresh is used for this first load.
        getData();
    }

    public BaseQuickAdapter.OnItemChildClickListener<HuDongModel> itemChildClickListener = this::onContentClick;

    private void onAvatarClick(BaseQuickAdapter<HuDongModel, ?> adapter, View view, int position) {
        HuDongModel item = this.adapter.getItem(position);
        UserDetailActivity.launch(item.getOtherTdId(), getActivity());
    }

    private void onFollowClick(BaseQuickAdapter<HuDongModel, ?> adapter, View view, int position) {
        HuDongModel item = this.adapter.getItem(position);
        // Posts the row's getOtherTdId as followTdId. RxLife ties the subscription to this
        // fragment's lifecycle, and FollowCallback updates the row.
        HttpRequest.post("https://server.example/api/tdfollow/addFollow").add("followTdId", item.getOtherTdId())
                .asClass(BaseResults.class)
                .to(RxLife.to(this))
                .subscribe(new FollowCallback(this, item, position));
    }

    private void onReplyClick(BaseQuickAdapter<HuDongModel, ?> adapter, View view, int position) {
        HuDongModel item = this.adapter.getItem(position);
        String relationId = item.getCommentRelationId();
        // Type 3 items reply on the card side (popup type 2, cardId), and all others reply on the
        // trends side (type 1, trendsId). An empty or "0" relation id replies to the item's own
        // comment id with no reply user. Otherwise the reply goes under the relation id and names
        // the item's tdId as the user replied to.
        if (item.getType() == 3) {
            if (TextUtils.isEmpty(relationId) || "0".equals(relationId)) {
                showReplyPopup(2, item.getCommentId(), item.getCardId(), null);
            } else {
                showReplyPopup(2, item.getCommentRelationId(), item.getCardId(), item.getTdId());
            }
        } else {
            if (TextUtils.isEmpty(relationId) || "0".equals(relationId)) {
                showReplyPopup(1, item.getCommentId(), item.getTrendsId(), null);
            } else {
                showReplyPopup(1, item.getCommentRelationId(), item.getTrendsId(), item.getTdId());
            }
        }
    }

    /**
     * Only type 3 (card comment endpoints) and type 4 (trends comment endpoints) send a request,
     * and other types do nothing. The like flag picks cancelLike or addLike with the comment id as
     * id. The flag changes only when a callback sees code "0", so a second tap before the response
     * sends the same request again.
     */
    private void onCommentLikeClick(BaseQuickAdapter<HuDongModel, ?> baseQuickAdapter, View view, int position) {
        HuDongModel item = adapter.getItem(position);
        if (item.getType() == 3) {
            if (item.getLikeFlag()) {
                // 取消点赞
                HttpRequest.post("/api/tdcard/comment/cancelLike").add("id", item.getCommentId())
                        .asClass(BaseResults.class)
                        .to(RxLife.to(this))
                        .subscribe(new CancelCommentLikeCallback(this, item, position));
            } else
                // 点赞
                HttpRequest.post("/api/tdcard/comment/addLike").add("id", item.getCommentId())
                        .asClass(BaseResults.class)
                        .to(RxLife.to(this))
                        .subscribe(new AddCommentLikeCallback(this, item, position));
        } else if (item.getType() == 4) {
            if (item.getLikeFlag()) {
                // 取消点赞
                HttpRequest.post("/api/tdtrends/comment/cancelLike").add("id", item.getCommentId())
                        .asClass(BaseResults.class)
                        .to(RxLife.to(this))
                        .subscribe(new CancelTrendsLikeCallback(this, item, position));
            } else
                // 点赞
                HttpRequest.post("/api/tdtrends/comment/addLike").add("id", item.getCommentId())
                        .asClass(BaseResults.class)
                        .to(RxLife.to(this))
                        .subscribe(new AddTrendsLikeCallback(this, item, position));
        }
    }

    private void onContentClick(BaseQuickAdapter<HuDongModel, ?> baseQuickAdapter, View view, int position) {
        HuDongModel item = adapter.getItem(position);
        // Type 5 opens the other user's profile. Otherwise a non-empty trendsId opens that trend,
        // and a null or empty one opens the card detail for cardId.
        if (item.getType() == 5) {
            UserDetailActivity.launch(item.getOtherTdId(), getActivity());
        } else {
            if (!TextUtils.isEmpty(item.getTrendsId())) {
                LogModel model = new LogModel(item.getTrendsId());
                // If imgs contains "mp4", as a value ending in .mp4 does, the video screen opens
                // with imgs and title copied in. Empty or other imgs open the trend detail with
                // only the id set.
                if (TextUtils.isEmpty(item.getTrendsImgs()) || !item.getTrendsImgs().contains("mp4")) {
                    DongTaiDetailActivity.launch(model, getActivity());
                } else {
                    model.setImgs(item.getTrendsImgs());
                    model.setTitle(item.getTitle());
                    VideoDetailActivity.launch(getActivity(), model);
                }
            } else {
                TieZiDetailActivity.launch(new LogModel(item.getCardId()), getActivity());
            }
        }
    }

    public final void showReplyPopup(int type, String relationId, String trendsId, String replyUserId) {
        // The popup hands its text back through the lambda. prepareComment takes replyUserId
        // second, before relationId and trendsId, which differs from this method's parameter
        // order.
        CommentPopup.getInstance().createReplyWindow(getContext(), commentsText -> prepareComment(type, replyUserId, relationId, trendsId, commentsText)).showPopupWindow();
    }

    /**
     * Type 1 fills trendsId and type 2 fills cardId, both from the trendsId argument. replyUserId
     * is set only when it is non-null, so a reply to an item's own comment leaves it unset.
     */
    private void prepareComment(int type, String replyUserId, String relationId, String trendsId, String commentsText) {
        // 动态评论
        CommentsReq req = new CommentsReq();
        if (type == 1) {
            if (replyUserId == null) {
                req.context = commentsText;
                req.relationId = relationId;
                req.trendsId = trendsId;
            } else {
                req.context = commentsText;
                req.relationId = relationId;
                req.trendsId = trendsId;
                req.replyUserId = replyUserId;
            }
            // 帖子评论
        } else if (type == 2) {
            if (replyUserId == null) {
                req.context = commentsText;
                req.relationId = relationId;
                req.cardId = trendsId;
            } else {
                req.context = commentsText;
                req.relationId = relationId;
                req.cardId = trendsId;
                req.replyUserId = replyUserId;
            }
        }
        // Type 1 publishes to the trends endpoint, and any other type goes to the card endpoint.
        publishComment(type, req);
    }

    public final void publishComment(int type, CommentsReq req) {
        // The request is tagged with this fragment and its parameters come from
        // JsonUtils.toJson(req). RxLife ties the subscription to the fragment's lifecycle.
        HttpRequest.post(type == 1 ? "/api/tdtrends/comment/publish" : "/api/tdcard/comment/publish")
                .tag(this)
                .addAll(JsonUtils.toJson(req))
                .asClass(BaseResults.class)
                .to(RxLife.to(this))
                .subscribe(new RequestCallback<BaseResults>() {
                    @Override
                    public void onSuccess(@NotNull BaseResults baseResults) {
                        // On "0" the popup is dismissed on the UI thread, a toast confirms the
                        // reply, and autoRefresh reloads from page 1 so the new reply shows. Any
                        // other code shows the server's message and leaves the popup open.
                        if (baseResults.code.equals("0")) {
                            getActivity().runOnUiThread(() -> CommentPopup.getInstance().dismissReplyWindow());
                            ToastUtils.showShort("回复成功");
                            refreshLayout.autoRefresh();
                        } else {
                            ToastUtils.showShort(baseResults.message);
                        }

                    }
                });
    }

    @Override
    public void initView(View view) {
        emojiList = new ArrayList<>();
        emojiList.addAll(Arrays.asList(StringUtils.getStringArray(R.array.emoji_array)));
        refreshLayout = (RefreshLayout) getView(R.id.refresh_layout);
        recyclerView = (RecyclerView) getView(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, 0, 0, DensityUtils.dp2px(20)));
        // With no item animator, notifyItemChanged from the callbacks redraws a row in place
        // without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        CommonKt.bind(adapter, getContext(), R.string.no_data_available, R.mipmap.no_data_bg);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // This call comes last because initEvents requests the first page, and onSuccess then
        // needs refreshLayout and the adapter to be ready.
        initEvents();
    }

    @Override
    public void onSuccess(int type, JSONObject data) {
        super.onSuccess(type, data);
        // 4097 is the request type that getData passes to postURL, and other types are left to the
        // base class.
        if (type == 4097) {
            List<HuDongModel> items = JsonUtils.parseArray(data.optString("data"), HuDongModel.class);
            if (page == 1) {
                // A null or empty first page keeps whatever items were already shown, since
                // nothing is cleared.
                if (items != null && !items.isEmpty()) {
                    adapter.submitList(items);
                }
                SmartRefreshHelper.refresh(refreshLayout, items);
            } else {
                adapter.addAll(items);
                SmartRefreshHelper.loadMore(refreshLayout, items);
            }
            ActivityHelper.onDataLoaded(getActivity());
        }
    }

    @Override
    public void onFinish(int type) {
        super.onFinish(type);
    }

    public void getData() {
        postURL(4097, "/api/tdinteraction/findMyList", "page", String.valueOf(page), "size", "20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, so the first load-more asks for page 2.
        page++;
        getData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
