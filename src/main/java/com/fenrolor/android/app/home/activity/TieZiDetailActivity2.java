/*
 * Shows one post and its comment thread, reached through start() with a serialized post or through
 * a view intent whose data carries an id query parameter. Server calls go through sendRequest with
 * codes 0x1001 to 0x1005, and onRequestSuccess switches on that code to render the post, fill or
 * extend the comment list, or insert a freshly published comment. The comment list is one flat
 * items list shared with a multi-type adapter: parent comments, the child replies shown under
 * them, and load-more rows. Reply listeners store the picked comment, the send action builds
 * replyTarget from the current user, and the publish response consumes both. A layout listener
 * keeps keyboardHidden current for the input's click handler.
 */
package com.fenrolor.android.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.common.widget.CustomLinearLayoutManager;
import com.fenrolor.android.app.common.widget.JrRefreshFooter;
import com.fenrolor.android.app.common.widget.JrRefreshHeader;
import com.fenrolor.android.app.common.widget.NoSlidingGridView;
import com.fenrolor.android.app.home.adapter.CommentTieziAdapter;
import com.fenrolor.android.app.home.adapter.comment.ChildCommentDelegate;
import com.fenrolor.android.app.home.adapter.comment.LoadMoreDelegate;
import com.fenrolor.android.app.home.adapter.comment.ParentCommentDelegate;
import com.fenrolor.android.app.home.model.CommentChildModel;
import com.fenrolor.android.app.home.model.CommentModel;
import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.app.home.model.LoadMoreModel;
import com.fenrolor.android.app.home.model.LogModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.EventBusUtil;
import com.fenrolor.android.app.home.adapter.MediaAdapter;
import unnamed.ImageLoader;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SharePopupWindow;
import unnamed.JsonUtils;
import unnamed.UiUtil;
import unnamed.UserCache;
import unnamed.AccountManager;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils3;
import unnamed.DisplayUtils;
import unnamed.DateUtils;
import unnamed.LoginHelper;

public class TieZiDetailActivity2 extends BaseActivity {
    /**
     * Sentinel compared with selectedPosition: when equal, the next send publishes a top-level
     * comment on the post rather than a reply.
     */
    public final int noPosition = -1;
    /**
     * Post being shown. Its id goes into every request, the detail response replaces it, and the
     * like handlers change its flag and count in place.
     */
    public LogModel cardLog;
    public RefreshLayout refreshLayout;
    public EditText commentInput;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SharePopupWindow shareDialog;
    /**
     * Next comment page to request. requestFirstPage sets 1 and each non-empty page response adds
     * one, so after the first page arrives requestNextPage asks for page 2.
     */
    public int page = 0;//评论页码
    /**
     * Set by the global layout listener in initView; read when the input is tapped.
     */
    public boolean keyboardHidden = true;

    public MultiTypeAdapter commentAdapter;
    public ParentCommentDelegate parentDelegate;
    public ChildCommentDelegate childDelegate;
    public LoadMoreDelegate loadMoreDelegate;
    /**
     * Flat rows backing commentAdapter, in the order parent comment, its loaded child rows, then
     * its load-more row if it has children. Every insert or removal here is followed by a matching
     * adapter notify call.
     */
    public List<Object> items;
    /**
     * Adapter position of the comment picked for reply, or -1 when the next send is a top-level
     * comment.
     */
    public int selectedPosition = -1;
    /**
     * Comment picked for reply. It is kept so its position can be found again when the publish
     * response arrives.
     */
    private CommentModel selectedComment;
    /**
     * Built on send from the current user's nickname and avatar, copied into the new comment on a
     * successful publish, then cleared.
     */
    public CommentModel replyTarget;
    public CommentTieziAdapter commentTieziAdapter;//评论适配器


    /**
     * The post travels as the "item" extra and is read back in initData with getSerializableExtra.
     */
    public static void start(LogModel item, Context context) {
        Intent intent = new Intent(context, TieZiDetailActivity2.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    public void onRequestSuccess(int requestCode, JSONObject rootObj) {
        super.onRequestSuccess(requestCode, rootObj);

        switch (requestCode) {
            case 0x1001:// 帖子详情
                // A missing or unparsable detail leaves the current cardLog and screen unchanged.
                LogModel model = JsonUtils.fromJson(rootObj.optString("data"), LogModel.class);
                if (model != null) {
                    cardLog = model;
                    showCard(model);
                }
                break;
            case 0x1002:    //评论列表 - 始终查询第1页
                List<CommentParentModel> all = JsonUtils.parseArray(rootObj.optString("data"), CommentParentModel.class);
                // The list is cleared before parsing, so a refresh replaces all rows, including
                // loaded children and collapsed state.
                items.clear();
                if (all != null && all.size() > 0) {
                    // Page only advances when rows arrived. After requestFirstPage sets 1, a
                    // non-empty response makes it 2.
                    page++;
                    recyclerView.setVisibility(View.VISIBLE);
                    findView(R.id.tv_noData).setVisibility(View.GONE);
                    for (CommentParentModel commentParentModel : all) {
                        items.add(commentParentModel);
                        // A load-more row follows a parent only when it has children. The row
                        // carries the child count and the parent id, which onLoadMore later sends
                        // as relationId.
                        if (commentParentModel.getSonCommentCount() > 0) {
                            LoadMoreModel loadMoreModel = new LoadMoreModel();
                            loadMoreModel.setSonCommentCount(commentParentModel.getSonCommentCount());
                            loadMoreModel.setId(commentParentModel.getId());
                            items.add(loadMoreModel);//展开更多
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page hides the list and shows the no-data view; page stays at
                    // 1.
                    recyclerView.setVisibility(View.GONE);
                    findView(R.id.tv_noData).setVisibility(View.VISIBLE);
                }
                // Called in both branches so the refresh header always stops.
                refreshLayout.finishRefresh();
                break;
            case 0x1003://评论列表 - 下一页
                List<CommentParentModel> list = JsonUtils.parseArray(rootObj.optString("data"), CommentParentModel.class);
                if (list != null && list.size() > 0) {
                    page++;
                    // Start of the appended range. For example, with 5 rows present and 3 new
                    // parents of which one has children, 4 rows are added and the notify covers
                    // positions 5 to 8.
                    int lastItem = items.size();
                    for (CommentParentModel commentParentModel : list) {
                        items.add(commentParentModel);
                        if (commentParentModel.getSonCommentCount() > 0) {
                            LoadMoreModel loadMoreModel = new LoadMoreModel();
                            loadMoreModel.setSonCommentCount(commentParentModel.getSonCommentCount());
                            loadMoreModel.setId(commentParentModel.getId());
                            items.add(loadMoreModel);//展开更多
                        }
                    }
                    commentAdapter.notifyItemRangeInserted(lastItem, items.size() - lastItem);
                }
                // An empty page leaves page unchanged, so the next pull asks for the same page
                // again.
                refreshLayout.finishLoadMore();
                break;
            case 0x1004:    //发布评论
            case 0x1005:    //发布评论
                // 0x1004 is a reply and 0x1005 a top-level comment; both first hide the keyboard
                // and reset the input.
                KeyboardUtils3.hideKeyboard(this);

                commentInput.setHint("留下一下什么吧～");
                commentInput.setText(null);

                // Top-level case: replyTarget is a parent model only if a user was present at send
                // time. If replyTarget is null, neither branch runs and only the reset below
                // happens.
                if (selectedPosition == noPosition && replyTarget instanceof CommentParentModel) {

                    CommentParentModel c = JsonUtils.fromJson(rootObj.optString("data"), CommentParentModel.class);
                    // The parsed comment gets the current user's nickname and avatar from
                    // replyTarget before it is shown at the top of the list.
                    c.setCommentNickName(replyTarget.getCommentNickName());
                    c.setCommentImg(replyTarget.getCommentImg());
                    items.add(0, c);

                    recyclerView.setVisibility(View.VISIBLE);
                    findView(R.id.tv_noData).setVisibility(View.GONE);
                    // The list and no-data view are switched because the post may have had no
                    // comments before.
                    commentAdapter.notifyItemRangeInserted(0, 1);


                } else if (selectedPosition > noPosition && replyTarget instanceof CommentChildModel) {//插入二级评论的回复

                    // Reply case: the parsed child gets the user's name and avatar, plus the
                    // nickname being replied to when the target was itself a child.
                    CommentChildModel c = JsonUtils.fromJson(rootObj.optString("data"), CommentChildModel.class);
                    //补充评论者的用户信息
                    c.setCommentNickName(replyTarget.getCommentNickName());
                    c.setCommentImg(replyTarget.getCommentImg());
                    c.setReplyNickName(replyTarget.getReplyNickName());

                    // The comment stored when it was picked is looked up again, as the list may
                    // have changed since; if it is gone no row is inserted.
                    selectedPosition = items.indexOf(selectedComment);
                    // s is null when the picked comment is no longer in items, so neither branch
                    // below runs.
                    Object s = selectedPosition < 0 ? null : selectedComment;
                    //一级评论
                    if (s instanceof CommentParentModel) {

                        CommentParentModel currentParent = (CommentParentModel) s;
                        // A reply to a parent goes directly below that parent, ahead of any child
                        // rows already shown.
                        items.add(selectedPosition + 1, c);//添加新回复
                        int end = selectedPosition + 1;
                        //该一级评论原本没有回复时，在新回复后补一个“展开更多”
                        for (int i = selectedPosition + 2; i <= items.size(); i++) {
                            // Reaching the end of the list means the parent was last with no
                            // children, so the load-more row is appended.
                            if (i == items.size()) {
                                LoadMoreModel loadMoreModel = new LoadMoreModel();
                                loadMoreModel.setSonCommentCount(1);
                                loadMoreModel.setId(currentParent.getId());
                                items.add(loadMoreModel);//展开更多
                                end = selectedPosition + 2;
                                break;
                            } else {
                                Object o = items.get(i);
                                if (o instanceof CommentChildModel || o instanceof LoadMoreModel) {//已有回复/未展开
                                    break;
                                } else {
                                    if (o instanceof CommentParentModel) {
                                        LoadMoreModel loadMoreModel = new LoadMoreModel();
                                        loadMoreModel.setSonCommentCount(1);
                                        loadMoreModel.setId(currentParent.getId());
                                        items.add(i, loadMoreModel);//展开更多
                                        end = selectedPosition + 2;
                                        break;
                                    }
                                }
                            }
                        }
                        // The count is end minus selectedPosition: 1 for the reply alone, or 2
                        // when a load-more row was also added.
                        commentAdapter.notifyItemRangeInserted(selectedPosition + 1, end - selectedPosition);

                    }//二级评论
                    else if (s instanceof CommentChildModel) {
                        // A reply to a child is placed under that child's parent. For example, in
                        // [P0, C1, C2, L], replying to C2 at 2 walks back to P0 at 0 and inserts
                        // at 1.
                        int start = selectedPosition;
                        List<CommentChildModel> removes = new ArrayList<>();
                        for (int i = selectedPosition; i >= 0; i--) {
                            Object o = items.get(i);
                            if (o instanceof CommentParentModel) {// 一级评论
                                start = i;
                                break;
                            }
                        }
                        items.add(start + 1, c);//添加新回复

                        commentAdapter.notifyItemRangeInserted(start + 1, 1);
                    }

                }
                //发表评论以后 切换回默认状态
                selectedPosition = -1;
                replyTarget = null;

                break;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.home_aty_tiezi_detail);

        final View rootView = getWindow().getDecorView().getRootView();
        // Runs on every layout pass. The keyboard counts as shown when more than 15% of the root
        // height is hidden below the visible frame; with a root of 2000 and r.bottom of 1200 the
        // difference is 800, above 300, so keyboardHidden becomes false.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // r will be populated with the coordinates of your view that area still visible.
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                int heightDiff = rootView.getRootView().getHeight() - r.bottom;
                if (heightDiff > rootView.getRootView().getHeight() * 0.15) { // 软键盘显示
                    keyboardHidden = false;
                } else {
                    keyboardHidden = true;
                }
            }
        });
    }

    @Override
    public void onRequestFailure(int id) {
        super.onRequestFailure(id);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 加载下一页评论
     */
    public final void requestNextPage() {
        // Uses page as it stands; it only moves forward once rows arrive in the 0x1003 response.
        // Pages hold 20 parents.
        sendRequest(0x1003, "/tdcard/comment/findPage",
                "cardId", cardLog.getId(), "page", String.valueOf(page), "size", String.valueOf(20));
    }

    /**
     * 加载第一页 评论
     */
    public final void requestFirstPage() {
        // Resets paging before the request so a refresh starts over at page 1.
        page = 1;
        sendRequest(0x1002, "/tdcard/comment/findPage",
                "cardId", cardLog.getId(), "page", String.valueOf(page), "size", String.valueOf(20));
    }

    public final void scrollToItem(int pos) {
        // The row's top within the list is used as the target for the outer scroll view, which
        // holds the list.
        View v = recyclerView.getLayoutManager().findViewByPosition(pos);
        int top = v.getTop();
        Log.e("top", "top == " + top);

        ((NestedScrollView) findView(R.id.scroll_view)).smoothScrollTo(0, top);
        // The layout manager is also moved to the row after the outer scroll starts.
        recyclerView.getLayoutManager().scrollToPosition(pos);
    }

    public final void showCard(LogModel item) {
        // A post with no title renders nothing. A post built from a deep-link id has only its id
        // set, so the header stays empty until the detail response calls this again.
        if (TextUtils.isEmpty(item.getTitle())) {
            return;
        }
        //头像
        ImageView ivLogo = (ImageView) findView(R.id.iv_logo);
        //加载图片
        ImageLoader.loadAvatar(ivLogo, item.getPubImgs());
        //用户昵称
        setViewText(R.id.tv_name, DensityUtils.decode(item.getPubNickName()));
        //贴子文本内容
        setViewText(R.id.tv_content, DensityUtils.decode(item.getTitle()));

        setViewText(R.id.tv_commend, item.getCommentNum());

        setViewText(R.id.tv_time, DateUtils.formatTime(item.getCreateTime()));
        // The like count is shown as text, and the view's taps go to this activity's onClick.
        setViewText(R.id.tv_like, item.getLikeNum() + "").setOnClickListener(this);

        // The like icon reflects the post's current like flag.
        if (item.getLikeFlag()) {
            DensityUtils.setDrawable((TextView) findView(R.id.tv_like), R.mipmap.like_pre, 0);
        } else {
            DensityUtils.setDrawable((TextView) findView(R.id.tv_like), R.mipmap.like_nor, 0);
        }


        NoSlidingGridView gvList = (NoSlidingGridView) findView(R.id.gridView);
        //不显示帖子图片
        if (TextUtils.isEmpty(item.getImgs())) {
            gvList.setVisibility(View.GONE);
        } else {
            gvList.setVisibility(View.VISIBLE);

            //帖子图片
            List<String> mediaObjList = item.getMedias();
            if (mediaObjList != null && mediaObjList.size() > 0) {
                MediaAdapter adapter = new MediaAdapter(this, mediaObjList, gvList);
                gvList.setAdapter(adapter);
            } else {
                gvList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        DisplayUtils.setTransparent(this);

        // A view intent supplies only an id, from which a bare post is built. Any other launch
        // reads the whole post from the extra.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            String id = getIntent().getData().getQueryParameter("id");
            if (id != null) {
                cardLog = new LogModel();
                cardLog.setId(id);
            }
        } else {
            cardLog = (LogModel) getIntent().getSerializableExtra("item");
        }

        // With neither an id nor a post there is nothing to load, so the screen closes before any
        // view is set up.
        if (cardLog == null) {
            ToastUtil.toastShortMessage("数据异常");
            finish();
            return;
        }

        recyclerView = (RecyclerView) findView(R.id.recycleView);
        layoutManager = new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        commentAdapter = new MultiTypeAdapter();
        // Both comment delegates get the like and unlike paths for comments.
        parentDelegate = new ParentCommentDelegate(this, "/tdcard/comment/addLike", "/tdcard/comment/cancelLike");
        childDelegate = new ChildCommentDelegate(this, "/tdcard/comment/addLike", "/tdcard/comment/cancelLike");
        loadMoreDelegate = new LoadMoreDelegate(this);

        // Picking a child for reply stores its position and model and shows its author in the
        // hint. replyTarget is built only when the text is sent.
        childDelegate.setReplyListener(new ChildCommentDelegate.ChildReplyListener() {
            @Override
            public void onReply(int position, CommentChildModel item) {
                // The position and comment are stored; replyTarget is built when the text is sent.
                selectedPosition = position;
                selectedComment = item;
                commentInput.setHint("回复 @ " + DensityUtils.decode(item.getCommentNickName()));
                KeyboardUtils3.showKeyboard(commentInput);
            }
        });

        // Same as the child listener, for a parent comment.
        parentDelegate.setReplyListener(new ParentCommentDelegate.ParentReplyListener() {
            @Override
            public void onReply(int position, CommentParentModel item) {
                selectedPosition = position;
                selectedComment = item;
                commentInput.setHint("回复 @ " + DensityUtils.decode(item.getCommentNickName()));
                KeyboardUtils3.showKeyboard(commentInput);
            }
        });
        // Removes the child rows between the parent and this load-more row. For example,
        // collapsing at 3 in [P0, C1, C2, L] collects C2 and C1, stops at P0 with start 1, and
        // notifies removal of 2 rows from 1, leaving [P0, L].
        loadMoreDelegate.setCollapseListener(new LoadMoreDelegate.CollapseListener() {
            @Override
            public void onCollapse(int position, LoadMoreModel item) {
                Log.e("LoadMoreModel", "onFlod() == " + item + " size == " + item.getSonCommentCount());
                int start = position;
                List<CommentChildModel> removes = new ArrayList<>();
                for (int i = position; i >= 0; i--) {
                    Object o = items.get(i);
                    if (o instanceof CommentChildModel) {
                        removes.add((CommentChildModel) o);
                    }
                    if (o instanceof CommentParentModel) {// 一级评论
                        start = i + 1;
                        break;
                    }

                }
                items.removeAll(removes);
                // The row's count is set to -1 after collapsing, and to -2 after children are
                // loaded below it.
                item.setSonCommentCount(-1);
                commentAdapter.notifyItemRangeRemoved(start, removes.size());
                // The screen scrolls back to the first row after the parent.
                scrollToItem(start);
            }
        });
        loadMoreDelegate.setLoadMoreListener(new LoadMoreDelegate.LoadMoreListener() {
            @Override
            public void onLoadMore(int position, final LoadMoreModel item) {
                Log.e("LoadMoreModel", "onLoadMore() == " + item + " size == " + item.getSonCommentCount());
                //加载对应一级评论的二级评论

                for (int i = position; i >= 0; i--) {
                    if (items.get(i) instanceof CommentParentModel) {

                        // offset counts the child rows already between the parent and this
                        // load-more row, and selects the page of 20. With 20 loaded, position is
                        // i+21, offset is 20 and page 2 is requested; with none, page 1.
                        final int offset = position - i - 1;
                        int cur = offset / 20 + 1;
                        HttpClient.post("/tdcard/comment/findPage", new HttpCallback() {
                                    @Override
                                    public void onSuccess(JSONObject rootObj) {
                                        super.onSuccess(rootObj);

                                        List<CommentChildModel> list = JsonUtils.parseArray(rootObj.optString("data"), CommentChildModel.class);

                                        // More children remain when a full page came back and
                                        // loaded plus received differs from the server total. For
                                        // example, offset 20, 20 received and a total of 45 gives
                                        // 40, so the row is not marked expanded.
                                        if (list.size() >= 20 && list.size() + offset != rootObj.optInt("total")) {//还有未加载的二级评论
                                            item.setExpand(false);
                                        } else {
                                            item.setExpand(true);
                                        }
                                        if (list.size() > 0) {
                                            int j = 0;
                                            // Walks back from the load-more row to the parent and
                                            // drops from the response any child already shown, so
                                            // rows are not duplicated.
                                            for (j = position; j >= 0; j--) {
                                                Object o = items.get(j);
                                                if (o instanceof CommentParentModel) {// 一级评论
                                                    break;
                                                } else {
                                                    //添加的二级评论如果已经存在于list 删除不必要的评论
                                                    if (o instanceof CommentChildModel) {
                                                        list.remove((CommentChildModel) o);
                                                    }
                                                }
                                            }
                                            //全部都是之前加载过的评论数据
                                            if (list.size() == 0) {
                                                // If every received child was already shown, the row
                                                // is marked expanded.
                                                item.setExpand(true);
                                            }
                                            // New children are inserted at the load-more row's
                                            // position, which pushes that row below them so it
                                            // stays last in the group.
                                            items.addAll(position, list);
                                            item.setSonCommentCount(-2);
                                        }
                                        // Inserts list.size() rows from position, then rebinds the
                                        // load-more row whose state just changed.
                                        commentAdapter.notifyItemRangeInserted(position, list.size());
                                        // The load-more row now sits at position + list.size().
                                        commentAdapter.notifyItemChanged(position + list.size());
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        // On failure the load-more row at position is rebound.
                                        commentAdapter.notifyItemChanged(position);
                                        UiUtil.showToast("请求失败");
                                    }
                                },
                                "cardId", cardLog.getId(), "page", String.valueOf(cur), "size", String.valueOf(20), "relationId", item.getId());
                        // Only the nearest parent above the row is used, so one request is sent
                        // per tap.
                        break;
                    }
                }

            }
        });

        // Each row class maps to its delegate; items may only hold these three types.
        commentAdapter.register(CommentParentModel.class, parentDelegate);
        commentAdapter.register(CommentChildModel.class, childDelegate);
        commentAdapter.register(LoadMoreModel.class, loadMoreDelegate);
        recyclerView.setAdapter(commentAdapter);

        // items is created before any request is sent, since every response handler writes to it.
        items = new ArrayList<>();

        commentAdapter.setItems(items);
        /*---------------------------tieziDetail-----------------------*/

        refreshLayout = (RefreshLayout) findView(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new JrRefreshHeader(this));
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the post detail and restarts the comments at page 1.
                sendRequest(0x1001, ApiPaths.CARD_DETAIL, "id", cardLog.getId());
                requestFirstPage();
            }
        });
        refreshLayout.setRefreshFooter(new JrRefreshFooter(this));


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestNextPage();
            }
        });

        //3.评论
        commentInput = (EditText) findView(R.id.et_comment);
        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping an empty input while the keyboard is down drops any pending reply, so
                // the next send is a top-level comment.
                if (TextUtils.isEmpty(commentInput.getText()) && keyboardHidden) {//输入框没有填写内容 && 键盘未弹起
                    selectedPosition = -1;
                    commentInput.setHint("留下一下什么吧～");
                    commentInput.setText(null);
                }
            }
        });
        commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Without a login the send action is not consumed and nothing is sent.
                if (!LoginHelper.isLogin()) {
                    return false;
                }

                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    if (LoginHelper.isLogin()) {

                        String comment = commentInput.getText().toString();
                        if (TextUtils.isEmpty(comment)) {
                            UiUtil.showToast("请输入评论");
                        } else if (selectedPosition == -1) {
                            //当前用户信息
                            if (AccountManager.getUser() != null) {
                                replyTarget = new CommentParentModel();
                                replyTarget.setCommentNickName(AccountManager.getUser().getNickname());
                                replyTarget.setCommentImg(AccountManager.getUser().getImgs());
                            }
                            sendRequest(0x1005, "/tdcard/comment/publish", "context", comment, "cardId", cardLog.getId());
                        } else {

                            // The comment stored when it was picked is read now, so later changes
                            // to the list do not affect it.
                            CommentModel c = selectedComment;
                            String replyUserId = c.getTdId();
                            String relationId = c.getId();
                            //当前用户信息
                            if (AccountManager.getUser() != null) {
                                replyTarget = new CommentChildModel();
                                replyTarget.setCommentNickName(AccountManager.getUser().getNickname());
                                replyTarget.setCommentImg(AccountManager.getUser().getImgs());

                                if (c instanceof CommentChildModel) {//二级评论
                                    replyTarget.setReplyNickName(c.getCommentNickName());
                                    relationId = c.getRelationId();
                                }
                            }

                            sendRequest(0x1004, "/tdcard/comment/publish", "cardId", cardLog.getId(), "context", comment, "replyUserId", replyUserId, "relationId", relationId);
                        }
                    }
                    // The send action is consumed whenever the user is logged in, even when the
                    // text was empty.
                    return true;
                }

                return false;
            }
        });

        // The passed post is shown at once, while the detail request and the first comment page
        // load in the background.
        sendRequest(0x1001, ApiPaths.CARD_DETAIL, "id", cardLog.getId());

        showCard(cardLog);

        requestFirstPage();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result data is passed to the sharing API so it can finish share flows started from the
        // share popup.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.tv_like) {
                if (AccountManager.getUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // The like state flips only after the server call succeeds. The count moves by
                    // one, the text and icon refresh, and cardLog is posted on the event bus with
                    // code 5.
                    if (cardLog.getLikeFlag()) {// 取消点赞
                        HttpClient.post(ApiPaths.CARD_UNLIKE, new HttpCallback() {
                                    @Override
                                    public void onSuccess(JSONObject rootObj) {
                                        super.onSuccess(rootObj);
                                        cardLog.setLikeFlag(false);
                                        cardLog.setLikeNum(cardLog.getLikeNum() - 1);
                                        setViewText(R.id.tv_like, cardLog.getLikeNum() + "");

                                        if (cardLog.getLikeFlag()) {
                                            DensityUtils.setDrawable((TextView) findView(R.id.tv_like), R.mipmap.like_pre, 0);
                                        } else {
                                            DensityUtils.setDrawable((TextView) findView(R.id.tv_like), R.mipmap.like_nor, 0);
                                        }


                                        EventBusUtil.post(5, cardLog);
                                    }
                                },
                                "cardId", cardLog.getId());
                    } else {// 点赞
                        HttpClient.post(ApiPaths.CARD_LIKE, new HttpCallback() {
                                    @Override
                                    public void onSuccess(JSONObject rootObj) {
                                        super.onSuccess(rootObj);
                                        cardLog.setLikeFlag(true);
                                        cardLog.setLikeNum(cardLog.getLikeNum() + 1);
                                        setViewText(R.id.tv_like, cardLog.getLikeNum() + "");

                                        if (cardLog.getLikeFlag()) {
                                            DensityUtils.setDrawable((TextView) findView(R.id.tv_like), R.mipmap.like_pre, 0);
                                        } else {
                                            DensityUtils.setDrawable((TextView) findView(R.id.tv_like), R.mipmap.like_nor, 0);
                                        }

                                        EventBusUtil.post(5, cardLog);
                                    }
                                },
                                "cardId", cardLog.getId());
                    }
                }
        } else if (id == R.id.iv_more) {
                if (AccountManager.getUser() == null) {
                    startActivity(new Intent(TieZiDetailActivity2.this, LoginActivity.class));
                } else {
                    // The share popup is built once with the post's data at that moment and reused
                    // on later taps.
                    if (shareDialog == null) {
                        shareDialog = new SharePopupWindow(this, cardLog, "1",
                                cardLog.getShareURL(), cardLog.getTitle(), DensityUtils.decode(cardLog.getContext()));
                    }
                    shareDialog.showAsDropDown(findView(R.id.tv_title));
                }
        } else if (id == R.id.tv_name) {
                if (AccountManager.getUser() == null) {
                    startActivity(new Intent(TieZiDetailActivity2.this, LoginActivity.class));
                } else {
                    // Both the name and the avatar open the author's profile when the post has an
                    // author id; otherwise the id is shown as a toast.
                    if (cardLog != null && !TextUtils.isEmpty(cardLog.getTdId())) {
                        UserDetailActivity.launch(cardLog.getTdId(), TieZiDetailActivity2.this);
                    } else {
                        UiUtil.showToast(cardLog.getTdId() + "");
                    }
                }
        } else if (id == R.id.iv_logo) {
                if (AccountManager.getUser() == null) {
                    startActivity(new Intent(TieZiDetailActivity2.this, LoginActivity.class));
                } else {
                    if (cardLog != null && !TextUtils.isEmpty(cardLog.getTdId())) {
                        UserDetailActivity.launch(cardLog.getTdId(), TieZiDetailActivity2.this);
                    } else {
                        UiUtil.showToast(cardLog.getTdId() + "");
                    }
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // UserCache.current is set to null when the screen is destroyed.
        UserCache.current = null;
    }

}
