/*
 * Shows one post with its comment thread. The post comes from an intent extra or from a VIEW deep
 * link's "id" query parameter, and a fresh copy is then fetched to fill the header. Comments live
 * in one flat `items` list shared with a MultiTypeAdapter: each parent comment is followed by its
 * loaded child replies and then by an optional load-more row. Binder callbacks report positions in
 * that list, which drive reply targeting, lazy loading of replies and folding. Sending from the
 * input box publishes the comment and, on success, inserts the server's copy into `items` using
 * the shared `replyPosition` and `pendingComment` fields, which are then reset.
 */
package com.fenrolor.android.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.config.BaseUrl;
import com.fenrolor.android.app.home.adapter.MediaAdapter;
import com.fenrolor.android.app.home.model.CommentChildModel;
import com.fenrolor.android.app.home.model.CommentModel;
import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.app.home.model.LoadMoreModel;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.evnet.EventMessage;
import com.fenrolor.android.databinding.HomeAtyTieziDetailBinding;
import com.fenrolor.android.popup.CommentPopup;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.AccountManager;
import unnamed.LogUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.HttpRequest;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import unnamed.LikeChildBinder;
import unnamed.LoadMoreBinder;
import unnamed.LoginHelper;
import unnamed.ParentCommentBinder;
import unnamed.RequestCallback;
import unnamed.ShareUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.MainThreadLifecycle;
import org.greenrobot.eventbus.EventBus;
import unnamed.KeyboardUtils3;
import unnamed.DisplayUtils;

public class TieZiDetailActivity extends BaseActivity {

    /**
     * Assigned in initView; every other method reaches views through it, so it must be set before
     * initData wires up listeners.
     */
    public HomeAtyTieziDetailBinding binding;

    /**
     * Sentinel stored in replyPosition when the next comment targets the post itself rather than a
     * row in items.
     */
    public final int emptyIndex = -1;
    /**
     * Time of the last accepted like tap; onClick uses it to drop taps that come too soon after
     * it.
     */
    public long     lastClickTime;
    /**
     * 当前点击回复的位置
     * 如果是点击具体的评论回复，则是当前评论的位置
     * 如果是点击楼主，则是为-1
     */
    public int replyPosition = -1;
    /**
     * Recomputed by the global layout listener from initView; resetInputHint only clears the reply
     * target while this is true.
     */
    public boolean  keyboardHidden = true;
    /**
     * Starts as the intent or deep-link model; loadLogDetail replaces it with the server copy, and
     * the like handlers change its flag and count in place.
     */
    public LogModel logModel;
    /**
     * Flat adapter list ordered as parent, its loaded children, then an optional LoadMoreModel.
     * replyPosition and binder positions index into it, so any insert above a stored position
     * shifts what that position points to.
     */
    public List<Object>        items;
    public MultiTypeAdapter    commentAdapter;

    public ParentCommentBinder parentBinder;
    public LikeChildBinder     childBinder;
    public LoadMoreBinder      loadMoreBinder;
    /**
     * Draft carrying the current user's nickname and avatar (and the replied-to nickname for a
     * child reply), copied onto the comment returned by the server. Its runtime type, parent or
     * child, chooses the insertion branch in publishComment. It is cleared only after a successful
     * publish.
     */
    public CommentModel pendingComment;
    /**
     * Page of top-level comments; reloadComments sets it to 1 and requestNextPage increments it
     * before loadComments reads it.
     */
    public int page = 0;

    /**
     * Editor-action handler for the comment box. It returns true only for a Send action from a
     * logged-in user, so other actions keep their default handling. Empty text shows a toast but
     * still consumes the action.
     */
    private boolean onEditorSend(TextView v, int actionId, KeyEvent event) {
        if (!LoginHelper.isLogin())
            return false;
        if (actionId != EditorInfo.IME_ACTION_SEND)
            return false;

        if (LoginHelper.isLogin()) {
            String text = binding.etComment.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入评论");
            } else {
                // No reply target, so the comment is published with only the post id and text, and
                // no reply user or relation id.
                if (replyPosition == emptyIndex) {
                    // 点击的楼主
                    if (!LoginHelper.needLogin()) {
                        pendingComment = new CommentParentModel();
                        pendingComment.setCommentNickName(AccountManager.getUser().getNickname());
                        pendingComment.setCommentImg(AccountManager.getUser().getImgs());
                    }
                    publishComment(logModel.getId(), text, null, null);
                } else {
                    // The tapped row's own id becomes the relation id by default, which files a
                    // reply to a parent under that parent.
                    CommentModel commentModel = (CommentModel) items.get(replyPosition);
                    String cardId = commentModel.getId();
                    if (!LoginHelper.needLogin()) {
                        pendingComment = new CommentChildModel();
                        pendingComment.setCommentNickName(AccountManager.getUser().getNickname());
                        pendingComment.setCommentImg(AccountManager.getUser().getImgs());
                        // Replying to a child reuses the child's relationId, so the reply lands in
                        // the same top-level thread. Example: child C with relationId P publishes
                        // with relationId P, not C's id. The draft also records C's author as the
                        // replied-to nickname.
                        if (commentModel instanceof CommentChildModel) {
                            pendingComment.setReplyNickName(commentModel.getCommentNickName());
                            cardId = commentModel.getRelationId();
                        }
                    }
                    // The reply is addressed to the author of the tapped row, whether it is a
                    // parent or a child.
                    String replyUserId = commentModel.getTdId();
                    publishComment(logModel.getId(), text, replyUserId, cardId);
                }
            }
        }
        return true;
    }

    /**
     * Reply callback from the child binder. Storing the row position makes onEditorSend treat the
     * next send as a reply threaded under that child's parent.
     */
    private void startReply(int position, CommentChildModel model) {
        // 标志当前正在回复的位置
        replyPosition = position;
        // 指定回复某某某
        binding.etComment.setHint("回复 @ " + DensityUtils.decode(model.getCommentNickName()));
        // 打开键盘
        KeyboardUtils3.showKeyboard(binding.etComment);
    }

    /**
     * Tapping the input returns to commenting on the post only when the box is empty and the
     * keyboard is closed. Right after a reply tap the keyboard is open, so the reply target
     * survives the tap.
     */
    private void resetInputHint(View v) {
        if (TextUtils.isEmpty(binding.etComment.getText()) && keyboardHidden) {
            replyPosition = emptyIndex;
            binding.etComment.setHint("留下一下什么吧～");
            binding.etComment.setText(null);
        }
    }

    /**
     * Pull-to-refresh refetches the header and page 1 of comments; loadComments stops the refresh
     * indicator when its response arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadLogDetail();
        reloadComments();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestNextPage();
    }

    /**
     * The model travels under the "item" extra, which initData reads back with
     * getSerializableExtra, so LogModel must be Serializable.
     */
    public static void launch(LogModel logModel, Context context) {
        Intent intent = new Intent(context, TieZiDetailActivity.class);
        intent.putExtra("item", logModel);
        context.startActivity(intent);
    }

    /**
     * Popup menu actions by code: 0 only toasts, 1 shares the post's URL, title and decoded text,
     * and 2 opens the report screen with type "1". Any other code does nothing, and extra is not
     * read.
     */
    private void onMoreMenuSelected(int action, Object extra) {
        switch (action) {
            case 0:
                ToastUtils.showShort("操作成功");
                break;
            case 1:
                // 分享
                ShareUtils.share(this, logModel.getShareURL(),
                        logModel.getTitle(),
                        DensityUtils.decode(logModel.getContext()));
                break;
            case 2:
                // 举报界面
                ReportActivity.launch(this, logModel.getId(), logModel.getContext(),
                        logModel.getImgs(), "1");
                break;
        }

    }

    /**
     * Infers the soft keyboard state from how much of the root view the visible window frame
     * leaves uncovered. Example: root height 2000, visible bottom 1300, so the difference is 700,
     * which exceeds 300 (15%) and counts as open. A visible bottom of 1900 gives 100, which counts
     * as hidden.
     */
    private void updateKeyboardState(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        int screenHeight = rootView.getRootView().getHeight();

        int heightDiff = screenHeight - r.bottom;

        if (heightDiff > screenHeight * 0.15) {
            // 键盘打开
            keyboardHidden = false;
        } else {
            keyboardHidden = true;
        }
    }

    /**
     * Publishes a post comment or a reply. The optional keys are added only when non-null, so a
     * top-level comment sends just cardId and context. On code "0" the input is cleared and the
     * returned comment is inserted locally. On any other code the server message is toasted, and
     * the text, replyPosition and pendingComment are kept.
     */
    public final void publishComment(String cardId, String context, @Nullable String replyUserId, @Nullable String relationId) {
        Map<String, String> params = new HashMap<>();
        params.put("cardId", cardId);
        params.put("context", context);
        if (replyUserId != null)
            params.put("replyUserId", replyUserId);
        if (relationId != null)
            params.put("relationId", relationId);
        HttpRequest.post("/api/tdcard/comment/publish")
                .addAll(params)
                .build().compose(MainThreadLifecycle.observeOnMainUntilDestroyed(this))
                .execute(new RequestCallback<String>() {
                    @Override
                    public void onSuccess(@NotNull String text) {
                        BaseResults<Object> data = JsonUtils.fromJson(text, JsonUtils.getType(BaseResults.class, Object.class));
                        if (data.code.equals("0")) {
                            KeyboardUtils3.hideKeyboard(TieZiDetailActivity.this);
                            binding.etComment.setHint("留下一下什么吧～");
                            binding.etComment.setText(null);
                            // A new top-level comment goes to index 0, and the list replaces the
                            // no-data placeholder in case the post had no comments before.
                            if (replyPosition == emptyIndex && pendingComment instanceof CommentParentModel) {
                                CommentParentModel commentModel = JsonUtils.fromJson(data.data.toString(), CommentParentModel.class);
                                commentModel.setCommentNickName(pendingComment.getCommentNickName());
                                commentModel.setCommentImg(pendingComment.getCommentImg());
                                items.add(0, commentModel);
                                binding.recycleView.setVisibility(View.VISIBLE);
                                binding.tvNoData.setVisibility(View.GONE);
                                commentAdapter.notifyItemRangeInserted(0, 1);
                            } else if (replyPosition > emptyIndex && pendingComment instanceof CommentChildModel) {
                                CommentChildModel commentChildModel = JsonUtils.fromJson(data.data.toString(), CommentChildModel.class);
                                commentChildModel.setCommentNickName(pendingComment.getCommentNickName());
                                commentChildModel.setCommentImg(pendingComment.getCommentImg());
                                commentChildModel.setReplyNickName(pendingComment.getReplyNickName());
                                Object obj = items.get(replyPosition);
                                if (obj instanceof CommentParentModel) {
                                    CommentParentModel parent = (CommentParentModel) obj;
                                    // Example: parent at 3, so the reply is inserted at 4 and the
                                    // scan below starts at 5.
                                    items.add(replyPosition + 1, commentChildModel);
                                    int currentPosition = replyPosition + 1;
                                    // 插入了“加载更多”条目时，插入数量多一个
                                    int positionEnd = currentPosition;
                                    // Decides whether the parent still needs a load-more row. A
                                    // child or load-more row after the new reply means one exists
                                    // already. Reaching the end of the list or the next parent
                                    // means the parent had none, so a LoadMoreModel with count 1
                                    // and the parent's id is added and positionEnd grows by one.
                                    // Example: reply at 4 in a list of size 5 gives loop 5, which
                                    // equals the size, so the row is appended at 5 and positionEnd
                                    // becomes 5.
                                    for (int loop = currentPosition + 1; loop <= items.size(); loop++) {
                                        if (loop == items.size()) {
                                            positionEnd = currentPosition + 1;
                                            LoadMoreModel loadMoreModel = new LoadMoreModel();
                                            loadMoreModel.setSonCommentCount(1);
                                            loadMoreModel.setId(parent.getId());
                                            items.add(loadMoreModel);
                                            break;
                                        } else {
                                            Object object2 = items.get(loop);
                                            if (object2 instanceof CommentChildModel || object2 instanceof LoadMoreModel) {
                                                break;
                                            } else if (object2 instanceof CommentParentModel) {
                                                positionEnd = currentPosition + 1;
                                                LoadMoreModel loadMoreModel2 = new LoadMoreModel();
                                                loadMoreModel2.setSonCommentCount(1);
                                                loadMoreModel2.setId(parent.getId());
                                                items.add(loop, loadMoreModel2);
                                                break;
                                            }
                                        }
                                    }
                                    // The count is 1 for the reply alone, or 2 when a load-more
                                    // row was also inserted.
                                    commentAdapter.notifyItemRangeInserted(replyPosition + 1, positionEnd - replyPosition);
                                } else if (obj instanceof CommentChildModel) {
                                    // Walks up from the tapped child to its parent. If no parent
                                    // is found, loopTmp stays at the child's own position.
                                    int loopTmp = replyPosition;
                                    for (int loop = replyPosition; loop >= 0; loop--) {
                                        Object object = items.get(loop);
                                        if (object instanceof CommentParentModel) {
                                            loopTmp = loop;
                                            break;
                                        }
                                    }
                                    items.add(loopTmp + 1, commentChildModel);
                                    commentAdapter.notifyItemRangeInserted(loopTmp + 1, 1);
                                }
                            }
                            // Cleared after every successful publish, whichever insertion branch
                            // ran, so the next send targets the post again.
                            replyPosition = emptyIndex;
                            pendingComment = null;
                        } else {
                            ToastUtils.showShort(data.message);
                        }
                    }
                });
    }

    /**
     * Advances the page before loading; a failed request leaves the page advanced.
     */
    public final void requestNextPage() {
        page++;
        loadComments();
    }

    public final void reloadComments() {
        page = 1;
        loadComments();
    }

    /**
     * Fetches 20 top-level comments for the current page. Each parent with sonCommentCount above 0
     * gets a LoadMoreModel row carrying that count and the parent's id, so its replies are fetched
     * later by the load-more listener.
     */
    public final void loadComments() {
        HttpRequest.post("/api/tdcard/comment/findPage")
                .add("cardId", logModel.getId())
                .add("page", page)
                .add("size", "20")
                .build().compose(MainThreadLifecycle.observeOnMainUntilDestroyed(this))
                .execute(new RequestCallback<String>() {
                    @Override
                    public void onSuccess(@NotNull String text) {
                        BaseResultList<CommentParentModel> data = JsonUtils.fromJson(text, JsonUtils.getType(BaseResultList.class, CommentParentModel.class));
                        // Both indicators are stopped before the code is checked, so a failed
                        // response still ends the spinner.
                        binding.refreshLayout.finishRefresh().finishLoadMore();
                        if (data.code.equals("0")) {
                            if (page == 1) {
                                // An empty first page shows the placeholder and returns before
                                // items is cleared, so rows from an earlier load stay in the
                                // hidden list.
                                if (data.data == null || data.data.isEmpty()) {
                                    binding.recycleView.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    return;
                                }
                                items.clear();
                                for (CommentParentModel comment : data.data) {
                                    items.add(comment);
                                    if (comment.getSonCommentCount() > 0) {
                                        CommentModel loadMoreModel = new LoadMoreModel();
                                        loadMoreModel.setSonCommentCount(comment.getSonCommentCount());
                                        loadMoreModel.setId(comment.getId());
                                        items.add(loadMoreModel);
                                    }
                                }
                                commentAdapter.notifyDataSetChanged();
                            } else {
                                // Later pages are appended. Example: 30 rows exist and 20 parents
                                // arrive, 5 of them with replies, which adds 25 rows and notifies
                                // the range starting at 30 with count 25.
                                int position = items.size();
                                for (CommentParentModel comment : data.data) {
                                    items.add(comment);
                                    if (comment.getSonCommentCount() > 0) {
                                        CommentModel loadMoreModel = new LoadMoreModel();
                                        loadMoreModel.setSonCommentCount(comment.getSonCommentCount());
                                        loadMoreModel.setId(comment.getId());
                                        items.add(loadMoreModel);
                                    }
                                }
                                commentAdapter.notifyItemRangeInserted(position, items.size() - position);
                            }
                        }
                    }
                });
    }

    /**
     * Refreshes the post from the server and rebinds the header; on a non-"0" code the current
     * model is kept.
     */
    public final void loadLogDetail() {
        HttpRequest.post(BaseUrl.TIEZI_DETAIL)
                .add("id", logModel.getId())
                .build().compose(MainThreadLifecycle.observeOnMainUntilDestroyed(this))
                .execute(new RequestCallback<String>() {
                    @Override
                    public void onSuccess(@NotNull String str) {
                        BaseResults<LogModel> result = JsonUtils.fromJson(str, JsonUtils.getType(BaseResults.class, LogModel.class));
                        if (result.code.equals("0")) {
                            logModel = result.data;
                            bindLogView(logModel);
                        }
                    }
                });
    }

    /**
     * The row's top offset inside the RecyclerView becomes the target of the outer scroll view,
     * and the list is then also scrolled to the row.
     */
    @SuppressWarnings("ConstantConditions")
    public final void scrollListTo(int pos) {
        int top = binding.recycleView.getLayoutManager().findViewByPosition(pos).getTop();
        Log.e("top", "top == " + top);
        binding.scrollView.smoothScrollTo(0, top);
        binding.recycleView.getLayoutManager().scrollToPosition(pos);
    }

    /**
     * An empty title leaves the header untouched. initData calls this before the detail request
     * returns, so a deep-link model holding only an id depends on loadLogDetail to fill the header
     * later.
     */
    public final void bindLogView(LogModel logModel) {
        if (TextUtils.isEmpty(logModel.getTitle()))
            return;

        ImageLoader.load(binding.ivLogo, logModel.getPubImgs());
        binding.tvName.setText(DensityUtils.decode(logModel.getPubNickName()));
        binding.tvContent.setText(DensityUtils.decode(logModel.getTitle()));
        binding.tvCommend.setText(logModel.getCommentNum());
        binding.tvTime.setText(DateUtils.format(logModel.getCreateTime()));
        binding.tvLike.setText(String.format("%d", logModel.getLikeNum()));
        // Like taps are routed to this activity's onClick, which matches the view against tvLike.
        binding.tvLike.setOnClickListener(this);
        if (logModel.getLikeFlag()) {
            DensityUtils.setDrawable(binding.tvLike, R.mipmap.like_pre, 0);
        } else {
            DensityUtils.setDrawable(binding.tvLike, R.mipmap.like_nor, 0);
        }
        // The media grid is shown only when imgs is non-empty and getMedias returns at least one
        // entry.
        if (TextUtils.isEmpty(logModel.getImgs())) {
            binding.gridView.setVisibility(View.GONE);
        } else {
            binding.gridView.setVisibility(View.VISIBLE);
            List<String> logModels = logModel.getMedias();
            if (logModels != null && logModels.size() > 0) {
                MediaAdapter mediaAdapter = new MediaAdapter(this, logModels, binding.gridView);
                binding.gridView.setAdapter(mediaAdapter);
            } else {
                binding.gridView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Order matters here: resolve the model, build the adapter and binders, attach the shared
     * list, then start loading. Listeners touch items and logModel, so both must exist before any
     * load begins.
     */
    @Override
    public void initData() {
        DisplayUtils.setTransparent(this);
        // A deep link supplies only the post id. Without an "id" parameter logModel stays null and
        // the screen closes with a toast.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())
                && getIntent().getData() != null) {
            String id = getIntent().getData().getQueryParameter("id");
            if (id != null) {
                logModel = new LogModel();
                logModel.setId(id);
            }
        } else {
            logModel = (LogModel) getIntent().getSerializableExtra("item");
        }
        if (logModel == null) {
            ToastUtils.showShort("数据异常");
            finish();
            return;
        }
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new MultiTypeAdapter();
        // Parent and child rows are given the same like and cancel-like paths.
        parentBinder = new ParentCommentBinder(this, "/api/tdcard/comment/addLike", "/api/tdcard/comment/cancelLike");
        childBinder = new LikeChildBinder(this, "/api/tdcard/comment/addLike", "/api/tdcard/comment/cancelLike");
        loadMoreBinder = new LoadMoreBinder(this);

        childBinder.setReplyListener(this::startReply);
        // Tapping a parent targets it for a reply; onEditorSend then sends the parent's id as the
        // relation id.
        parentBinder.setOnCommentClickListener(new ParentCommentBinder.OnCommentClickListener() {
            @Override
            public void onCommentClick(int pos, CommentParentModel item) {
                // 标志当前正在回复的位置
                replyPosition = pos;
                // 指定回复某某某
                binding.etComment.setHint("回复 @ " + DensityUtils.decode(item.getCommentNickName()));
                // 打开键盘
                KeyboardUtils3.showKeyboard(binding.etComment);
            }
        });

        // Collapses a thread by walking up from the load-more row and collecting child rows until
        // the parent is reached. totalFoldSize ends as the first index after the parent. Example:
        // parent at 2, children at 3 to 5, load-more at 6: three children are removed starting at
        // 3, and the load-more row moves to 3.
        loadMoreBinder.setOnFoldListener(new LoadMoreBinder.OnFoldListener() {
            @Override
            public void onFold(int pos, LoadMoreModel item) {
                Log.e("LoadMoreModel", "onFlod() == " + item + " size == " + item.getSonCommentCount());
                List<Object> subCommentItems = new ArrayList<>();
                int totalFoldSize = pos;
                for (int i = pos; i >= 0; i--) {
                    Object obj = items.get(i);
                    if (obj instanceof CommentChildModel) {
                        subCommentItems.add(obj);
                    }
                    if (obj instanceof CommentParentModel) {
                        totalFoldSize = i + 1;
                        break;
                    }
                }
                items.removeAll(subCommentItems);
                // -1 is the count value this listener leaves on a folded load-more row.
                item.setSonCommentCount(-1);
                // 当前是展开 就要折叠
                commentAdapter.notifyItemRangeRemoved(totalFoldSize, subCommentItems.size());
                // Brings the first row after the parent into view once the children are gone.
                scrollListTo(totalFoldSize);

            }
        });

        // Fetches the next batch of replies for the thread that owns the tapped load-more row,
        // then stops after the first parent found above it.
        loadMoreBinder.setOnLoadMoreListener(new LoadMoreBinder.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int pos, LoadMoreModel item) {
                LogUtils.log("Lorv >>> onLoadMore() == " + item + " size == " + item.getSonCommentCount());
                // 向上找到所属的楼主评论
                for (int i = pos; i >= 0; i--) {
                    Object obj = items.get(i);
                    if (obj instanceof CommentParentModel) {
                        // Rows between the parent and the load-more row are the children already
                        // loaded. Example: parent at 2 and load-more at 25 gives start 22, so page
                        // 22 / 20 + 1 = 2.
                        int start = pos - i - 1;
                        int page = start / 20 + 1;
                        HttpRequest.post("/api/tdcard/comment/findPage")
                                .add("cardId", logModel.getId())
                                .add("size", String.valueOf(20))
                                .add("page", String.valueOf(page))
                                .add("relationId", item.getId())
                                .build().compose(MainThreadLifecycle.observeOnMainUntilDestroyed(TieZiDetailActivity.this))
                                .execute(new RequestCallback<String>() {
                                    @Override
                                    public void onSuccess(@NotNull String text) {
                                        BaseResultList<CommentChildModel> data = JsonUtils.fromJson(text, JsonUtils.getType(BaseResultList.class, CommentChildModel.class));
                                        if (data.code.equals("0")) {
                                            List<CommentChildModel> dataList = data.data;
                                            // 所有的子评论都加载完毕
                                            if (dataList.size() < 20 || dataList.size() + start == data.total) {
                                                // 控制字段
                                                item.setExpand(true);
                                            } else {
                                                // 说明还没加载完全
                                                item.setExpand(false);
                                            }
                                            if (dataList.size() > 0) {
                                                // 找到索引
                                                for (int p = pos; p >= 0; p--) {
                                                    Object object = items.get(p);
                                                    if (object instanceof CommentParentModel) {
                                                        // 楼主 不用理会
                                                        break;
                                                    } else if (object instanceof CommentChildModel) {
                                                        dataList.remove(object);
                                                    }
                                                }
                                                if (dataList.size() == 0) {
                                                    item.setExpand(true);
                                                }
                                                // New replies go just before the load-more row,
                                                // which shifts it to pos + size; -2 is the count
                                                // value set here after replies are added.
                                                items.addAll(pos, dataList);
                                                item.setSonCommentCount(-2);
                                            }
                                            // Only the load-more row is rebound when nothing new
                                            // was added; otherwise the inserted range is notified
                                            // and the shifted load-more row is rebound at its new
                                            // index.
                                            if (dataList.isEmpty()) {
                                                commentAdapter.notifyItemChanged(pos);
                                            } else {
                                                commentAdapter.notifyItemRangeInserted(pos, dataList.size());
                                                commentAdapter.notifyItemChanged(pos + dataList.size());
                                            }
                                        } else {
                                            commentAdapter.notifyItemChanged(pos);
                                            ToastUtils.showShort("请求失败");
                                        }
                                    }
                                });
                        break;
                    }
                }
            }
        });

        // The adapter chooses a binder by each item's runtime class, so every object placed in
        // items must be one of these three types.
        commentAdapter.register(CommentParentModel.class, parentBinder);
        commentAdapter.register(CommentChildModel.class, childBinder);
        commentAdapter.register(LoadMoreModel.class, loadMoreBinder);

        binding.recycleView.setAdapter(commentAdapter);
        items = new ArrayList<>();
        // The adapter is given the same list object, so each later change to items needs a
        // matching notify call.
        commentAdapter.setItems((ArrayList<?>) items);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
        binding.etComment.setOnClickListener(this::resetInputHint);
        binding.etComment.setOnEditorActionListener(this::onEditorSend);

        // The detail request is asynchronous; bindLogView below shows the intent's data in the
        // meantime.
        loadLogDetail();

        bindLogView(logModel);

        reloadComments();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share API so share flows started from the menu receive
        // them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(binding.tvLike)) {
            long clickTime = System.currentTimeMillis();
            long speedTime = clickTime - lastClickTime;
            // Taps within 500 ms of the last accepted one are ignored, as is a negative gap.
            if (speedTime < 500 || speedTime < 0) {
                return;
            }
            lastClickTime = clickTime;
            if (LoginHelper.needLogin()) {
                LoginHelper.toLogin(this);
                return;
            }
            // Toggles the like from the current flag. The flag, count and icon change only after
            // the server returns "0", and the updated model is then posted as a sticky event with
            // code 5.
            if (logModel.getLikeFlag()) {
                HttpRequest.post(BaseUrl.TIEZI_LIKE_CANCEL)
                        .add("cardId", logModel.getId())
                        .build().compose(MainThreadLifecycle.observeOnMainUntilDestroyed(this))
                        .execute(new RequestCallback<String>() {
                            @Override
                            public void onSuccess(@NotNull String text) {
                                BaseResults<String> result = JsonUtils.fromJson(text, JsonUtils.getType(BaseResults.class, String.class));
                                if (result.code.equals("0")) {
                                    logModel.setLikeFlag(false);
                                    logModel.setLikeNum(logModel.getLikeNum() - 1);
                                    binding.tvLike.setText(String.format("%d", logModel.getLikeNum()));
                                    if (logModel.getLikeFlag()) {
                                        DensityUtils.setDrawable(binding.tvLike, R.mipmap.like_pre, 0);
                                    } else {
                                        DensityUtils.setDrawable(binding.tvLike, R.mipmap.like_nor, 0);
                                    }
                                    EventBus.getDefault().postSticky(new EventMessage<LogModel>(5, logModel));
                                }
                            }
                        });
            } else {
                HttpRequest.post(BaseUrl.TIEZI_LIKE)
                        .add("cardId", logModel.getId())
                        .build().compose(MainThreadLifecycle.observeOnMainUntilDestroyed(this))
                        .execute(new RequestCallback<String>() {
                            @Override
                            public void onSuccess(@NotNull String text) {
                                BaseResults<String> result = JsonUtils.fromJson(text, JsonUtils.getType(BaseResults.class, String.class));
                                if (result.code.equals("0")) {
                                    logModel.setLikeFlag(true);
                                    logModel.setLikeNum(logModel.getLikeNum() + 1);
                                    binding.tvLike.setText(String.format("%d", logModel.getLikeNum()));
                                    if (logModel.getLikeFlag()) {
                                        DensityUtils.setDrawable(binding.tvLike, R.mipmap.like_pre, 0);
                                    } else {
                                        DensityUtils.setDrawable(binding.tvLike, R.mipmap.like_nor, 0);
                                    }
                                    EventBus.getDefault().postSticky(new EventMessage<LogModel>(5, logModel));
                                }
                            }
                        });
            }
        } else if (view == binding.ivMore) {
            // The more menu and the publisher profile both require login; otherwise the login
            // screen opens.
            if (LoginHelper.needLogin()) {
                LoginHelper.toLogin(this);
            } else {
                CommentPopup.getInstance().createMoreWindow(this, 1,
                        (action, extra) -> onMoreMenuSelected(action, extra))
                        .showPopupWindow();
            }
        } else if (view == binding.ivLogo || view == binding.tvName) {
            if (LoginHelper.needLogin()) {
                LoginHelper.toLogin(this);
            } else {
                // Opens the publisher's profile by tdId; when tdId is empty, only a toast with
                // that value is shown.
                if (logModel != null && !TextUtils.isEmpty(logModel.getTdId())) {
                    UserDetailActivity.launch(logModel.getTdId(), this);
                } else {
                    ToastUtils.showShort("" + logModel.getTdId());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Inflates the layout through data binding. The listener then recomputes keyboardHidden on
        // every layout pass of the decor view.
        binding = DataBindingUtil.setContentView(this, R.layout.home_aty_tiezi_detail);
        View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateKeyboardState(rootView));
    }

}
