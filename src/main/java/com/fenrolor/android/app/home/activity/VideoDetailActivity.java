/*
 * Shows one video post: it plays the video, overlays scrolling danmaku, and lists threaded
 * comments with paging, likes, collects and follows. initData reads the LogModel passed by launch,
 * wires the views, builds the danmaku context and sends requests. Their responses return to
 * onRequestSuccess keyed by integer codes. The comment list is one flat items list shared with a
 * MultiTypeAdapter: each parent row may be followed by its children and a LoadMoreModel row, and
 * every change to items is followed by a matching adapter notification. The field log is shared
 * state that most handlers read and update, while selectedPosition and selectedComment carry the
 * reply target from the delegates to the reply box.
 */
package com.fenrolor.android.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.drakeet.multitype.MultiTypeAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.common.widget.CustomLinearLayoutManager;
import com.fenrolor.android.app.common.widget.JrRefreshFooter;
import com.fenrolor.android.app.common.widget.JrRefreshHeader;
import com.fenrolor.android.app.home.adapter.CommentDongTaiAdapter;
import com.fenrolor.android.app.home.adapter.comment.ChildCommentDelegate;
import com.fenrolor.android.app.home.adapter.comment.LoadMoreDelegate;
import com.fenrolor.android.app.home.adapter.comment.ParentCommentDelegate;
import com.fenrolor.android.app.home.model.CommentChildModel;
import com.fenrolor.android.app.home.model.CommentModel;
import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.app.home.model.DanMuModel;
import com.fenrolor.android.app.home.model.LoadMoreModel;
import com.fenrolor.android.app.home.model.LogModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONObject;

import unnamed.LoginHelper;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.ApiPaths;
import unnamed.DefaultDanmakuParser;
import unnamed.EventBusUtil;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.SettingPopupWindow;
import unnamed.SharePopupWindow;
import unnamed.AccountManager;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils3;
import unnamed.UiUtil;
import unnamed.DisplayUtils;
import unnamed.DateUtils;


public class VideoDetailActivity extends BaseActivity {

    /**
     * Next recommendation page to request; loadRecommend resets it to 1.
     */
    public int recommendPage;
    /**
     * Next comment page to request: loadFirstComments sets it to 1 and each non-empty page
     * response adds one, so once the first page arrives loadMoreComments asks for page 2.
     */
    public int commentPage;

    public CommentDongTaiAdapter dongTaiAdapter;

    public JZVideoPlayerStandard player;
    public View backView;
    public BaseDanmakuParser danmakuParser;
    public DanmakuView danmakuView;
    /**
     * The post on screen; set from the intent in initData and replaced by bindLog.
     */
    public LogModel log;

    public EditText replyEdit;
    public EditText commentEdit;


    /**
     * Adapter position of the comment being replied to, or -1 for a new top-level comment; the
     * reply box's send action branches on it.
     */
    public int selectedPosition = -1;

    /**
     * Captured together with selectedPosition by the reply listeners and read only when
     * selectedPosition is not -1.
     */
    private CommentModel selectedComment;

    public final int noPosition = -1;

    public MultiTypeAdapter adapter;
    public RecyclerView commentList;
    public LinearLayoutManager layoutManager;
    public DanmakuContext danmakuContext;
    public SettingPopupWindow commentPopup;
    /**
     * Built from the current user's profile when a comment is sent; whether it is a parent or a
     * child model follows the reply mode.
     */
    public CommentModel replyTarget;


    public ChildCommentDelegate childDelegate;


    public ParentCommentDelegate parentDelegate;


    public LoadMoreDelegate loadMoreDelegate;

    /**
     * Backing list of the adapter, mixing CommentParentModel, CommentChildModel and LoadMoreModel
     * rows; it is changed in place and each change is followed by a notify call with matching
     * indices.
     */
    public List<Object> items;

    public RefreshLayout refreshLayout;

    /**
     * Set by the global layout listener in initView; the reply box's click handler reads it.
     */
    public boolean keyboardHidden = true;


    /**
     * Puts the post under this class's simple name, the same key initData reads back with
     * getClass().getSimpleName().
     */
    public static void launch(Context context, LogModel log) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra(VideoDetailActivity.class.getSimpleName(), log);
        context.startActivity(intent);
    }

    @Override
    public void onRequestSuccess(int type, JSONObject object) {
        super.onRequestSuccess(type, object);
        // Dispatches on the code given to sendRequest: 4097 danmaku sent, 4098 danmaku list, 4099
        // post detail, 4100 first comment page, 4101 next comment page, 4102 comment published.
        switch (type) {
            case 4097:
                // Shows the user's own text at once in red (first argument true), 5000 ms ahead of
                // the current playback time, using the text still in the box.
                addDanmaku(true, false, commentEdit.getText().toString(), 5000);
                findView(R.id.area_edit).setVisibility(View.GONE);
                commentEdit.setText(null);
                KeyboardUtils3.hideKeyboard(this);
                break;
            case 4098:
                // 查询弹幕
                List<DanMuModel> list = JsonUtils.parseArray(object.optString("data"), DanMuModel.class);
                // Items are spaced 500 ms apart starting 3000 ms ahead, so the third (i = 2)
                // appears at current time + 4000 ms; an item is red only when its author id
                // matches the logged-in user.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        DanMuModel danmu = list.get(i);
                        addDanmaku(AccountManager.getUser() == null ? false : danmu.getTdId().equals(AccountManager.getUser().getId()), false, DensityUtils.decode(danmu.getContext()), 3000 + i * 500);
                    }
                }
                break;
            case 4099:
                // 查询log详情
                LogModel log = JsonUtils.fromJson(object.optString("data"), LogModel.class);
                if (log != null) {
                    bindLog(log);
                }
                break;
            case 4100:
                // 首页请求
                List<CommentParentModel> list1 = JsonUtils.parseArray(object.optString("data"), CommentParentModel.class);
                // Cleared before the emptiness check, so the first page replaces whatever was
                // shown.
                items.clear();
                if (list1 != null && list1.size() > 0) {
                    commentPage++;
                    commentList.setVisibility(View.VISIBLE);
                    findView(R.id.tv_noData).setVisibility(View.GONE);
                    for (CommentParentModel curr : list1) {
                        items.add(curr);
                        // A LoadMoreModel row carrying the parent's id and child count goes right
                        // after each parent that has children; the load-more listeners later
                        // insert children between the two.
                        if (curr.getSonCommentCount() > 0) {
                            LoadMoreModel loadMore = new LoadMoreModel();
                            loadMore.setSonCommentCount(curr.getSonCommentCount());
                            loadMore.setId(curr.getId());
                            items.add(loadMore);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    commentList.setVisibility(View.GONE);
                    findView(R.id.tv_noData).setVisibility(View.VISIBLE);
                }
                break;
            case 4101:
                // 上拉加载
                list1 = JsonUtils.parseArray(object.optString("data"), CommentParentModel.class);
                if (list1 != null && list1.size() > 0) {
                    commentPage++;
                    // Rows are appended after the old end: with 3 rows shown and a page of two
                    // parents where one has children, 3 rows are announced starting at index 3.
                    int oriSize = items.size();
                    for (CommentParentModel curr : list1) {
                        items.add(curr);
                        if (curr.getSonCommentCount() > 0) {
                            LoadMoreModel loadMore = new LoadMoreModel();
                            loadMore.setSonCommentCount(curr.getSonCommentCount());
                            loadMore.setId(curr.getId());
                            items.add(loadMore);
                        }
                    }
                    adapter.notifyItemRangeInserted(oriSize, items.size() - oriSize);
                }
                break;
            case 4102:
                // 发表评论成功
                selectedPosition = -1;
                replyEdit.setHint("留下一下什么吧～");
                replyEdit.setText(null);
                KeyboardUtils3.hideKeyboard(this);
                loadFirstComments();
                break;
        }
    }


    @Override
    public void initView() {
        setContentView(R.layout.home_aty_video_detail);
        DisplayUtils.setTransparent(this);
        // 设置键盘监听回调
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Window height below the visible frame counts as keyboard: on a 2000 px root with
                // visible bottom at 1300, 700 px exceeds the 300 px (15%) threshold, so the
                // keyboard is taken as shown.
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > screenHeight * 0.15) {
                    keyboardHidden = false;
                } else {
                    keyboardHidden = true;
                }
            }
        });
    }

    @Override
    public void onRequestFinish(int emptyType) {
        super.onRequestFinish(emptyType);
        // Both indicators are stopped after every request, whichever one finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Creates one danmaku and queues it on the view; islive picks red over white text and select
     * goes into the danmaku's isLive field. time is an offset in ms added to the view's current
     * time. Returns with no effect when the factory yields null or the view was released in
     * onDestroy, and relies on setupDanmaku having set danmakuContext and danmakuParser.
     */
    public final void addDanmaku(boolean islive, boolean select, String text, int time) {

        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
        if (danmaku == null || danmakuView == null) {
            return;
        }
        danmaku.text = text;
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = select;
        danmaku.setTime(danmakuView.getCurrentTime() + time);
        // Size scales with screen density: at density 3.0 it is (3.0 - 0.6) × 16 = 38.4.
        danmaku.textSize = (danmakuParser.getDisplayer().getDensity() - 0.6f) * 16;
        if (islive) {
            danmaku.textColor = Color.RED;
        } else {
            danmaku.textColor = Color.WHITE;
        }
        danmaku.textShadowColor = Color.BLACK;
        danmaku.borderColor = 0;
        danmakuView.addDanmaku(danmaku);
    }

    /**
     * With no stream it returns a parser whose parse yields an empty Danmakus, which is how
     * setupDanmaku prepares the view; every item then comes through addDanmaku.
     */
    public final BaseDanmakuParser createDanmakuParser(InputStream stream) {

        if (stream == null) {
            return new BaseDanmakuParser() {
                @Override
                public Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        try {
            // A load failure is only printed; the parser is still built from whatever the loader
            // holds.
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new DefaultDanmakuParser();
        parser.load(loader.getDataSource());
        return parser;

    }

    @Override
    public void initData() {

        DisplayUtils.setTransparent(this);

        // Runs first because it finds the player and input boxes and sets their listeners, which
        // the rest of this method and the response handlers use.
        initViews();

        // 传过来的log
        Serializable object = getIntent().getSerializableExtra(getClass().getSimpleName());
        if (object instanceof LogModel) {
            log = (LogModel) object;
        }
        // Every request below needs the post id, so without it the screen closes.
        if (log == null || log.getId() == null) {
            ToastUtil.toastShortMessage("数据异常！");
            finish();
            return;
        }

        //自己的动态，把修改的按钮展示
        if (AccountManager.getUser() != null && !TextUtils.isEmpty(log.getTdId()) && log.getTdId().equals(AccountManager.getUser().getId())) {
            findView(R.id.bt_setting).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.bt_setting).setVisibility(View.GONE);
        }

        setViewText(R.id.tv_content, log.getTitle());
        setViewText(R.id.tv_time, DateUtils.formatTime(log.getCreateTime()));

        // Binds the passed-in post at once; the 4099 response calls bindLog again with the server
        // copy.
        bindLog(log);

        // 播放视频
        player.setUp(log.getFirstPicture(), 1);
        // Playback is started by a click on the player's start button, posted 150 ms after setup.
        player.postDelayed(new Runnable() {
            @Override
            public void run() {
                player.startButton.performClick();
            }
        }, 150);
        // The thumbnail loads the same URL with a snapshot query appended, so a frame of the video
        // shows before playback.
        com.bumptech.glide.Glide.with(this).load(log.getFirstPicture() + "?x-oss-process=video/snapshot,t_1000,m_fast").into(player.thumbImageView);

        // 弹幕
        danmakuView = (DanmakuView) findView(R.id.sv_danmaku);
        danmakuView.show();

        // Needs danmakuView assigned above; it prepares the view only when that field is non-null.
        setupDanmaku();

        // Asks for up to 100 danmaku of this post; they arrive in case 4098 and are scheduled from
        // the current playback time.
        sendRequest(4098, "/tdbarrage/findPage", "size", "100", "trendsId", log.getId(), "page", "1");

        sendRequest(4099, "/tdtrends/findById", "id", log.getId());


        commentList = (RecyclerView) findView(R.id.recycleView);

        layoutManager = new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        commentList.setLayoutManager(layoutManager);

        adapter = new MultiTypeAdapter();

        // Both comment delegates get the same like and cancel-like paths.
        parentDelegate = new ParentCommentDelegate(this, "/tdtrends/comment/addLike", "/tdtrends/comment/cancelLike");
        childDelegate = new ChildCommentDelegate(this, "/tdtrends/comment/addLike", "/tdtrends/comment/cancelLike");
        loadMoreDelegate = new LoadMoreDelegate(this);

        childDelegate.setReplyListener(new ChildCommentDelegate.ChildReplyListener() {
            @Override
            public void onReply(int position, CommentChildModel model) {
                // Position and model are kept for the reply box's send action; the hint names the
                // comment's author.
                selectedPosition = position;
                selectedComment = model;
                replyEdit.setHint("回复 @ " + DensityUtils.decode(model.getCommentNickName()));
                KeyboardUtils3.showKeyboard(replyEdit);
            }
        });

        parentDelegate.setReplyListener(new ParentCommentDelegate.ParentReplyListener() {
            @Override
            public void onReply(int position, CommentParentModel model) {

                // Same capture as for child replies, here for a top-level comment.
                selectedPosition = position;
                selectedComment = model;
                replyEdit.setHint("回复 @ " + DensityUtils.decode(model.getCommentNickName()));
                KeyboardUtils3.showKeyboard(replyEdit);
            }
        });

        loadMoreDelegate.setCollapseListener(new LoadMoreDelegate.CollapseListener() {
            @Override
            public void onCollapse(int position, final LoadMoreModel loadMore) {

                new StringBuilder().append("onFlod() == ").append(loadMore).append(" size == ").append(loadMore.getSonCommentCount());

                // 遍历寻找从position——>parent的childNode
                List<Object> removeList = new ArrayList<>();
                // Walks up from the load-more row collecting child rows until the parent, then
                // sets position to the row after the parent. Example: parent at 4, children at 5
                // to 7, load-more at 8 gives three removals and position 5.
                for (int i = position; i >= 0; i--) {
                    Object curr = items.get(i);
                    if (curr instanceof CommentChildModel) {
                        // 记录需要被删除的child
                        removeList.add(curr);
                    }
                    if (curr instanceof CommentParentModel) {
                        // 记录被移除区域的起始index
                        position = i + 1;
                        break;
                    }
                }

                // removeAll matches by equals; the notify below treats the removed rows as one
                // block starting right after the parent.
                items.removeAll(removeList);
                // Stores -1 as the row's child count after a collapse; a successful expand below
                // stores -2.
                loadMore.setSonCommentCount(-1);

                // Announces the removal at the first child index, then scrolls the list to that
                // index.
                adapter.notifyItemRangeRemoved(position, removeList.size());

                scrollToPosition(position);
            }
        });

        loadMoreDelegate.setLoadMoreListener(new LoadMoreDelegate.LoadMoreListener() {
            @Override
            public void onLoadMore(int position, final LoadMoreModel loadMore) {

                new StringBuilder().append("onLoadMore() == ").append(loadMore).append(" size == ").append(loadMore.getSonCommentCount());

                // 找到parent
                int parentIndex = -1;
                // The nearest parent above the load-more row owns the children being paged.
                for (int i = position; i >= 0; i--) {

                    Object curr = items.get(i);

                    if (curr instanceof CommentParentModel) {
                        parentIndex = i;
                        break;
                    }
                }

                // With no parent above there is nothing to page, so no request is sent.
                if (parentIndex == -1) {
                    return;
                }


                // Rows between parent and load-more row are the children already shown: parent at
                // 4 and load-more at 25 gives 20.
                int index_cur = position - parentIndex - 1;


                // Pages hold 20 children, so 20 shown gives page 2 and 0 shown gives page 1; 13
                // shown asks for page 1 again, and its repeats are dropped below.
                int page = index_cur / 20 + 1;


                HttpClient.post("/tdtrends/comment/findPage", new HttpCallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        List<CommentChildModel> list = JsonUtils.parseArray(object.optString("data"), CommentChildModel.class);
                        // The row is marked expanded when the page is short or shown plus returned
                        // reaches the server total, e.g. 20 shown + 7 returned with total 27; the
                        // count is taken before repeats are removed.
                        if ((list.size() < 20) || list.size() + index_cur == object.optInt("total")) {
                            loadMore.setExpand(true);
                        } else {
                            loadMore.setExpand(false);
                        }
                        // Children already shown between the parent and the load-more row are
                        // removed from the new page by equals, so each child is listed once.
                        if (list.size() > 0) {
                            //避免重复添加

                            for (int i = position; i >= 0; i--) {

                                Object curr = items.get(i);

                                if (curr instanceof CommentParentModel) {
                                    break;
                                }

                                if (curr instanceof CommentChildModel) {
                                    list.remove(curr);
                                }
                            }

                            if (list.size() == 0) {
                                // 为空说明都是重复的
                                loadMore.setExpand(true);
                            }
                            // New children go in at the load-more row's index, pushing that row
                            // below them, and its count becomes -2.
                            items.addAll(position, list);
                            loadMore.setSonCommentCount(-2);
                        }
                        // The inserted children are announced, then the load-more row whose state
                        // just changed.
                        adapter.notifyItemRangeInserted(position, list.size());
                        // After the insert the load-more row sits at position + list.size():
                        // position 25 with 7 new rows moves it to 32.
                        adapter.notifyItemChanged(position + list.size());
                    }

                    @Override
                    public void onError(String info) {
                        // Only the load-more row is rebound; items is left unchanged.
                        adapter.notifyItemChanged(position);
                        UiUtil.showToast("请求失败");
                    }

                }, "trendsId", log.getId(), "page", String.valueOf(page), "size", String.valueOf(20), "relationId", loadMore.getId());

            }
        });

        // Rows are matched to delegates by class, so every object in items must be one of these
        // three types.
        adapter.register(CommentParentModel.class, parentDelegate);
        adapter.register(CommentChildModel.class, childDelegate);
        adapter.register(LoadMoreModel.class, loadMoreDelegate);
        commentList.setAdapter(adapter);

        // The adapter holds this same list object, so in-place changes to items are what it
        // displays.
        items = new ArrayList<>();
        adapter.setItems(items);

        refreshLayout = (RefreshLayout) findView(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new JrRefreshHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                loadFirstComments();
            }
        });
        refreshLayout.setRefreshFooter(new JrRefreshFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                loadMoreComments();
            }
        });

        // Both loads run only after the adapter and refresh layout are wired; their responses
        // arrive through onRequestSuccess.
        loadFirstComments();
        loadRecommend();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself the activity stays open; otherwise it closes and all
        // videos are released.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        JZVideoPlayer.releaseAllVideos();
    }

    private void initViews() {
        player = findViewById(R.id.video_preview_player);
        backView = findViewById(R.id.video_preview_back_iv);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JZVideoPlayer.releaseAllVideos();
                finish();
            }
        });

        // 输入弹幕框
        commentEdit = (EditText) findView(R.id.et_comment);

        // The send action posts the danmaku and returns true even for empty input; the danmaku is
        // drawn only when case 4097 confirms.
        commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = commentEdit.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        UiUtil.showToast("信息不能为空");
                    } else {
                        sendRequest(4097, "/tdbarrage/saveOrUpdate", "context", content, "barrageTime", "5", "trendsId", log.getId());
                    }
                    return true;
                }
                return false;
            }
        });


        replyEdit = findViewById(R.id.et_comment_1);

        // A tap on an empty box while the keyboard is down drops any pending reply target, so the
        // next send is top-level; when the keyboard is already up, as after a reply listener
        // showed it, the target is kept.
        replyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(replyEdit.getText())) {
                    if (keyboardHidden) {
                        selectedPosition = -1;
                        replyEdit.setHint("留下一下什么吧～");
                        replyEdit.setText(null);
                    }
                }
            }
        });

        replyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When not logged in the action is not consumed and nothing is sent.
                if (!LoginHelper.isLogin()) {
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = replyEdit.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        UiUtil.showToast("请输入评论");
                    } else {

                        // -1 sends a top-level comment; any other value replies to
                        // selectedComment.
                        if (selectedPosition == -1) {
                            if (AccountManager.getUser() != null) {
                                replyTarget = new CommentParentModel();
                                replyTarget.setCommentNickName(AccountManager.getUser().getNickname());
                                replyTarget.setCommentImg(AccountManager.getUser().getImgs());
                            }
                            // A top-level comment sends only its text and the post id.
                            sendRequest(4102, "/tdtrends/comment/publish", "context", content, "trendsId", log.getId());

                        } else {
                            // The comment stored when it was picked is read now, so later changes
                            // to the list do not affect it.
                            CommentModel selectedItem = selectedComment;

                            // The reply links to the selected comment's id or, for a child and
                            // only with a logged-in user, to that child's relation id, and is
                            // addressed to the selected comment's author.
                            String relationId = selectedItem.getId();
                            if (AccountManager.getUser() != null) {
                                replyTarget = new CommentChildModel();
                                replyTarget.setCommentNickName(AccountManager.getUser().getNickname());
                                replyTarget.setCommentImg(AccountManager.getUser().getImgs());

                                if (selectedItem instanceof CommentChildModel) {
                                    replyTarget.setReplyNickName(selectedItem.getCommentNickName());
                                    relationId = selectedItem.getRelationId();
                                }

                            }

                            // 取回复人id
                            String replyUserId = selectedItem.getTdId();
                            sendRequest(4102, "/tdtrends/comment/publish", "trendsId", log.getId(), "context", content,
                                    "replyUserId", replyUserId, "relationId", relationId);
                        }

                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Uses commentPage as already advanced by the last non-empty page response.
     */
    public final void loadMoreComments() {
        sendRequest(4101, "/tdtrends/comment/findPage", "trendsId", log.getId(), "page", String.valueOf(commentPage), "size", "20");
    }

    /**
     * Resets paging to 1; case 4100 then replaces items with the response.
     */
    public final void loadFirstComments() {
        commentPage = 1;
        sendRequest(4100, "/tdtrends/comment/findPage", "trendsId", log.getId(), "page", String.valueOf(commentPage), "size", "20");
    }

    /**
     * Asks for page 1 of type 1 recommendations; responses carry code 4103.
     */
    public final void loadRecommend() {
        recommendPage = 1;
        sendRequest(4103, ApiPaths.RECOMMEND_LIST, "type", "1", "page", String.valueOf(1), "size", "20");
    }

    public final void loadMoreRecommend() {
        sendRequest(4103, ApiPaths.RECOMMEND_LIST, "type", "1", "page", String.valueOf(recommendPage), "size", "20");
    }

    public final void setupDanmaku() {
        // Both maps are keyed by danmaku type code; type 1 is the one addDanmaku creates, capped
        // here at 5 lines.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 5);

        HashMap<Integer, Boolean> overwritePair = new HashMap<>();
        overwritePair.put(1, true);
        overwritePair.put(5, true);

        danmakuContext = DanmakuContext.create();
        // Frame interval in ms from the display refresh rate, truncated: 60 Hz gives 16.
        int refreshInterval = (int) (1000 / getWindowManager().getDefaultDisplay().getRefreshRate());
        danmakuContext.setFrameUpdateRate(refreshInterval);
        // The cache stuffer gets cacheHandler, so SpanDrawableCache.prepareDrawing runs for each
        // danmaku before it is drawn.
        danmakuContext.setDanmakuStyle(2, 3).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f).setCacheStuffer(new SpannedCacheStuffer(), cacheHandler).setMaximumLines(maxLinesPair).preventOverlapping(overwritePair).setDanmakuMargin(40);

        if (danmakuView != null) {
            // An empty parser is used, so the view starts with no items.
            danmakuParser = createDanmakuParser(null);
            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void prepared() {
                    // Danmaku start moving only once prepare below has finished.
                    danmakuView.start();
                }
            });

            danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuLongClick(IDanmakus latest) {
                    return false;
                }

                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    // A click that hits a danmaku is consumed; a click on empty space is not.
                    return danmakus.last() != null;
                }

                @Override
                public boolean onViewClick(IDanmakuView view) {
                    return false;
                }
            });
            danmakuView.prepare(danmakuParser, danmakuContext);
            danmakuView.showFPS(false);
            danmakuView.enableDrawingCache(true);
        }
    }

    /**
     * Created as a field so it exists before setupDanmaku hands it to the context; it gives the
     * loader threads this activity.
     */
    public BaseCacheStuffer.Proxy cacheHandler = new SpanDrawableCache(this);

    public final SpannableStringBuilder buildImageSpanText(Drawable drawable) {
        // The six-character placeholder is covered by the ImageSpan from 0 to 6, so the drawable
        // is drawn in its place before the appended text; the background span then covers the
        // whole length.
        SpannableStringBuilder spannable = new SpannableStringBuilder("bitmap");
        spannable.setSpan(new ImageSpan(drawable), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.append("图文混排");
        // The first hex pair of the color is its alpha, so the background is partly transparent.
        spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#8A2233B1")), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Only a prepared view that is paused is resumed, so a view still preparing is left alone.
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
        if (danmakuView != null) {
            // Nulling the field makes addDanmaku and pending loader threads skip the released
            // view.
            danmakuView.release();
            danmakuView = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each branch handles one view id; network actions change local state and UI only in their
        // success callbacks.
        if (id == R.id.iv_logo) {
                //头像个人中心
                UserDetailActivity.launch(log.getTdId(), this);

        } else if (id == R.id.tv_concern) {
                // The request is chosen by the current follow flag, and the flag and button change
                // only after the server succeeds.
                if (log.getFollow()) {
                    // 取消关注
                    HttpClient.post("https://api.server.example/api/tdfollow/removeFollow", new HttpCallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            log.setFollow(false);
                            updateConcernButton(false);
                        }
                    }, "followTdId", log.getTdId());
                } else {
                    //关注
                    HttpClient.post("https://api.server.example/api/tdfollow/addFollow", new HttpCallback() {
                        @Override
                        public void onSuccess(JSONObject object) {

                            log.setFollow(true);
                            updateConcernButton(true);
                        }
                    }, "followTdId", log.getTdId());
                }
        } else if (id == R.id.area_comment) {
                // 点击评论按钮
                findView(R.id.area_comments).setVisibility(View.VISIBLE);
        } else if (id == R.id.area_comments) {
                // 隐藏评论区
                findView(R.id.area_comments).setVisibility(View.GONE);
                KeyboardUtils3.hideKeyboard(this);
        } else if (id == R.id.tv_danmuBtn) {
                findView(R.id.area_edit).setVisibility(View.VISIBLE);
                KeyboardUtils3.showKeyboard(commentEdit);
        } else if (id == R.id.area_edit) {
                findView(R.id.area_edit).setVisibility(View.GONE);
                commentEdit.setText(null);
                KeyboardUtils3.hideKeyboard(this);
        } else if (id == R.id.iv_danmu) {
                if (danmakuView.isShown()) {
                    ImageLoader.loadResource((ImageView) v, R.mipmap.danmu_off);
                    danmakuView.hide();
                } else {
                    ImageLoader.loadResource((ImageView) v, R.mipmap.danmu_on);
                    danmakuView.show();
                }

        } else if (id == R.id.bt_setting) {
                showSettingPopup();
        } else if (id == R.id.area_like) {
                // 点赞
                if (log.getLikeFlag()) {
                    // 取消点赞
                    HttpClient.post("/tdtrends/like/cancelLike", new HttpCallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            log.setLikeFlag(false);
                            // The like count changes locally by one instead of being fetched
                            // again.
                            log.setLikeNum(log.getLikeNum() - 1);
                            setViewText(R.id.tv_like, "" + log.getLikeNum());
                            ImageLoader.loadResource(findImageView(R.id.iv_like), R.mipmap.like_white);
                            // Posts the updated post with event code 4, as the like branch below
                            // does.
                            EventBusUtil.post(4, log);
                        }
                    }, "trendsId", log.getId());
                } else {
                    // 点赞
                    HttpClient.post("/tdtrends/like/like", new HttpCallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);

                            log.setLikeFlag(true);
                            log.setLikeNum(log.getLikeNum() + 1);
                            setViewText(R.id.tv_like, "" + log.getLikeNum());
                            ImageLoader.loadResource(findImageView(R.id.iv_like), R.mipmap.like_pre);
                            EventBusUtil.post(4, log);
                        }
                    }, "trendsId", log.getId());
                }
        } else if (id == R.id.area_collect) {
                // 收藏视频
                if (log.getCollect()) {
                    // 取消收藏
                    HttpClient.post("/tdcollect/removeCollect", new HttpCallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            log.setCollect(false);
                            // The collect count likewise changes by one on success.
                            log.setCollectCount(log.getCollectCount() - 1);
                            setViewText(R.id.tv_collect, log.getCollectCount() + "");
                            ImageLoader.loadResource(findImageView(R.id.iv_collect), R.mipmap.collect_white);
                        }
                    }, "trendsId", log.getId());
                } else {
                    // 收藏
                    HttpClient.post("/tdcollect/addCollect", new HttpCallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);

                            log.setCollect(true);
                            log.setCollectCount(log.getCollectCount() + 1);
                            setViewText(R.id.tv_collect, log.getCollectCount() + "");
                            ImageLoader.loadResource(findImageView(R.id.iv_collect), R.mipmap.collect_white_pre);
                        }
                    }, "trendsId", log.getId());
                }
        } else if (id == R.id.area_share) {
                // 分享

                SharePopupWindow shareWindow = new SharePopupWindow(this, log, "2");
                shareWindow.showAsDropDown(v);
        }

    }

    public final void showSettingPopup() {
        // The popup gets type 2 and the post id, takes focus and ignores outside touches, and
        // shows at the bottom of the window.
        commentPopup = new SettingPopupWindow(this, 2, log.getId());
        commentPopup.setFocusable(true);
        commentPopup.setOutsideTouchable(false);

        View rootview = getWindow().getDecorView();
        commentPopup.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Scrolls through the list's layout manager; the collapse listener uses it.
     */
    public final void scrollToPosition(int position) {
        commentList.getLayoutManager().scrollToPosition(position);
    }

    /**
     * Switches the follow button between the followed and not-followed background, color and
     * label.
     */
    public final void updateConcernButton(boolean isConcern) {
        TextView textView = findTextView(R.id.tv_concern);
        if (isConcern) {
            textView.setBackgroundResource(R.drawable.concren_bg_add_nor);
            textView.setTextColor(getResources().getColor(R.color.app_color));
            textView.setText("已关注");
        } else {
            textView.setBackgroundResource(R.drawable.concren_bg_add);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setText("+关注");
        }
    }

    public final void bindLog(LogModel log) {

        // Replaces the shared log, so later handlers and requests use this copy; the follow button
        // is hidden only when the post's author id equals the logged-in user's id.
        this.log = log;
        // 查看是否是自己的logModel，是否显示关注按钮
        if (AccountManager.getUser() == null || log == null || !log.getTdId().equals(AccountManager.getUser().getId()))
            findTextView(R.id.tv_concern).setVisibility(View.VISIBLE);
        else
            findTextView(R.id.tv_concern).setVisibility(View.GONE);


        setViewText(R.id.tv_name, DensityUtils.decode(log.getPubNickName()));

        ImageLoader.load(findImageView(R.id.iv_logo), log.getPubImgs());


        // Icons and labels follow the flags here, matching what the click handlers set after
        // success.
        if (log.getFollow()) {
            updateConcernButton(true);
        } else {
            updateConcernButton(false);
        }

        //点赞
        if (log.getLikeFlag()) {
            ImageLoader.loadResource(findImageView(R.id.iv_like), R.mipmap.like_pre);
        } else {
            ImageLoader.loadResource(findImageView(R.id.iv_like), R.mipmap.like_white);
        }

        //收藏
        if (log.getCollect()) {
            ImageLoader.loadResource(findImageView(R.id.iv_collect), R.mipmap.collect_white_pre);
        } else {
            ImageLoader.loadResource(findImageView(R.id.iv_collect), R.mipmap.collect_white);
        }

        setViewText(R.id.tv_like, log.getLikeNum() + "");
        setViewText(R.id.tv_collect, log.getCollectCount() + "");
        setViewText(R.id.tv_comment, log.getCommentNum() + "");
    }
}
