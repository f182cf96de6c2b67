/*
 * Shows one video post full screen: it plays the video, overlays scrolling danmaku comments, and
 * offers follow, like, collect, share, comment and owner settings. The post model arrives through
 * initSmartFragmentData before initView, which wires the views, configures danmaku and sends two
 * requests: the danmaku list and the post detail. Results come back through onSuccess, keyed by
 * the same numeric codes, and either add danmakus, rebind the UI through bindTrendsData, or
 * replace it with an error screen. Most click handlers post to the server, update trendsModel and
 * its counters only after the call succeeds, and then broadcast the changed model over EventBus.
 */
package com.fenrolor.android.app.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.DynamicTagActivity;
import com.fenrolor.android.activity.VideoDetailActivity;
import com.fenrolor.android.adapter.DetailCoCreatorAdapter;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.home.activity.CollectionDetailActivity;
import com.fenrolor.android.app.home.activity.CreateVideoActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.DanMuModel;
import com.fenrolor.android.app.home.model.DynamicTagModel;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.app.manager.MyApplication;
import com.fenrolor.android.bean.CollectionEntity;
import com.fenrolor.android.bean.evnet.EventMessage;
import com.fenrolor.android.dialog.CommonDialogFragment;
import com.fenrolor.android.dialog.ShareDialog;
import com.fenrolor.android.dialog.VideoCommentDialog;
import com.fenrolor.android.dialog.ViewAuthDialog;
import com.fenrolor.android.http.BaseResponse;
import com.fenrolor.android.http.MyRetrofit;
import com.fenrolor.android.http.api.observer.BaseResponseObserver;
import com.fenrolor.android.app.home.util.KvUtil;
import com.fenrolor.android.widget.TagRecyclerView;
import com.fenrolor.android.widget.exoplayer.EiHeiPlayerView;
import com.fenrolor.android.widget.exoplayer.ExoPlayerUtil;
import com.smart.adapter.interf.SmartFragmentImpl;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.MessageEvent;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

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
import org.libpag.PAGImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.ImageLoader;
import io.reactivex.schedulers.Schedulers;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.LoginHelper;
import unnamed.NetworkTipDialog;
import com.fenrolor.android.CommonKt;
import unnamed.DefaultDanmakuParser;
import unnamed.EventBusUtil;
import unnamed.AccountManager;
import unnamed.OnFunctionClickListener;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils3;
import unnamed.DateUtils;

public class VideoDongTaiFragment extends BaseFragment implements SmartFragmentImpl<LogModel> {
    public final String logTag = VideoDongTaiFragment.class.getSimpleName();
    public VideoDetailActivity videoActivity;
    public EiHeiPlayerView playerView;
    public View previewBackView;
    public EditText commentEditText;
    public DanmakuView danmakuView;
    public LogModel trendsModel;
    public DanmakuContext danmakuContext;
    public BaseDanmakuParser danmakuParser;
    public ConstraintLayout coLayout;
    public RecyclerView coRecyclerView;
    public DetailCoCreatorAdapter coCreatorAdapter;
    public TextView collectionView;
    public View errorView;
    public ImageView errorBackView;
    public ImageView errorImageView;
    public TextView errorTextView;
    public TextView errorLoginView;
    /**
     * Cleared when the detail request reports the post as unplayable. After that, onVisible and
     * onInVisible no longer touch the released player.
     */
    public boolean playable = true;
    public TagRecyclerView tagView = null;

    // 防抖处理
    public long lastLikeClickTime = 0;
    /**
     * Time of the last accepted collect click; the like button uses the field above. A click
     * within 500 ms of the last accepted one is dropped and does not move this time. For example:
     * accepted at 1000, ignored at 1300, accepted at 1600.
     */
    public long lastCollectClickTime = 0;

    /**
     * True while the danmaku input area is open. The back handler then closes the area instead of
     * leaving the page.
     */
    public boolean isEditing = false;

    /**
     * Registered against the view lifecycle in initView, so the dispatcher drops it when the
     * fragment's view is destroyed.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isEditing) {
                getView(R.id.area_edit).setVisibility(View.GONE);
                // Posts the same MessageEvent 6 "hide" that onClick and onSuccess send when
                // editing ends, paired with the "show" posted when the input opens.
                EventBus.getDefault().post(new MessageEvent(6, "hide"));
                isEditing = false;
            } else {
                // Disabling first makes the dispatcher skip this callback and pass the press on,
                // instead of calling it again. The callback stays disabled afterwards.
                setEnabled(false); // 让默认 BackPressed 生效
                requireActivity().onBackPressed(); // 触发系统默认返回逻辑
            }
        }
    };

    /**
     * Alias over getView(int) with an inferred return type, so the assignments in initView need no
     * cast.
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        return getView(resId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_video_detail;
    }

    /**
     * Expects trendsModel to be set by initSmartFragmentData and videoActivity by onAttach. If the
     * model or its id is missing, it shows a toast and closes the activity; by then only the back
     * button and the comment box have been wired.
     */
    @Override
    public void initView(View view) {
        playerView = (EiHeiPlayerView) findViewById(R.id.playerView);
        previewBackView = findViewById(R.id.video_preview_back_iv);
        previewBackView.setOnClickListener(this::onPreviewBackClick);
        commentEditText = (EditText) getView(R.id.et_comment);
        commentEditText.setOnEditorActionListener(this::onCommentEditorAction);
        if (trendsModel == null || trendsModel.getId() == null) {
            ToastUtil.toastShortMessage("数据异常！");
            videoActivity.finish();
            return;
        }
        // The owner settings button appears only when the viewer is logged in, the post's tdId is
        // non-empty and equals the current user's id, and "current_from_key" is "mine". Any
        // failing check hides it.
        if (LoginHelper.needLogin() || TextUtils.isEmpty(trendsModel.getTdId()) || !trendsModel.getTdId().equals(AccountManager.getUser().getId()) || !KvUtil.INSTANCE.getString("current_from_key").equals("mine")) {
            getView(R.id.bt_setting).setVisibility(View.GONE);
        } else {
            getView(R.id.bt_setting).setVisibility(View.VISIBLE);
        }
        iniTextView(R.id.tv_content, trendsModel.getTitle());
        String relativeData = DateUtils.formatTime(trendsModel.getCreateTime());
        String city = trendsModel.getCity();
        // A null or empty city becomes "", so the time label never shows the text "null".
        if (TextUtils.isEmpty(city)) city = "";
        iniTextView(R.id.tv_time, relativeData + "\t" + city);
        // 设置获取焦点
        playerView.requestFocus();
        // 设置封面图
        String thumbUrl;
        // Without a cover image, the thumbnail is the getFirstPicture URL plus a snapshot
        // processing query, so the server returns a frame of the video as the artwork.
        if (TextUtils.isEmpty(trendsModel.getCoverImg())) {
            thumbUrl = trendsModel.getFirstPicture() + "?x-oss-process=video/snapshot,t_1000,m_fast";
        } else {
            thumbUrl = trendsModel.getCoverImg();
        }
        playerView.setPlayer(ExoPlayerUtil.initExoPlayer(videoActivity, playerView, trendsModel.getFirstPicture()));
        playerView.setDefaultArtwork(thumbUrl);
        LogUtils.log("Srz >>> " + trendsModel.getFirstPicture() + "  thumbUrl:" + thumbUrl);

        // 弹幕
        danmakuView = (DanmakuView) getView(R.id.sv_danmaku);
        // The view must be assigned before initDanmaku, which only prepares a non-null
        // danmakuView. initDanmaku must in turn run before the list request, because its results
        // are added through danmakuContext and danmakuParser.
        danmakuView.show();
        initDanmaku();
        // Request code 4098 asks for page 1 of this post's danmakus, 100 per page. Request code
        // 4099 below reloads the post detail. onSuccess handles each code in its matching branch.
        postURL(4098, "/api/tdbarrage/findPage", "size", "100", "trendsId", trendsModel.getId(), "page", "1");

        postURL(4099, "/api/tdtrends/findById", "id", trendsModel.getId());

        initClickViews();
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);

        coLayout = findViewById(R.id.co_layout);
        coRecyclerView = findViewById(R.id.co_rv);
        // Tapping a co-creator opens that user's profile through openUserDetail.
        coCreatorAdapter = new DetailCoCreatorAdapter(true, this::openUserDetail);
        coRecyclerView.setLayoutManager(new LinearLayoutManager(videoActivity, RecyclerView.HORIZONTAL, false));
        coRecyclerView.setAdapter(coCreatorAdapter);

        collectionView = findViewById(R.id.tvCollection);

        errorView = findViewById(R.id.error_view);
        errorBackView = findViewById(R.id.error_back);
        errorImageView = findViewById(R.id.error_iv);
        errorTextView = findViewById(R.id.error_tv);
        errorLoginView = findViewById(R.id.error_login);

        tagView = findViewById(R.id.rv_tag);
        tagView.initOnlyShow(true, this::openDynamicTag);

        // Bound last because bindTrendsData uses tagView, collectionView, coLayout and the
        // adapter, all assigned above. The 4099 response binds again with fresh data.
        bindTrendsData(trendsModel);

    }

    private void onPreviewBackClick(View v) {
        videoActivity.finish();
    }

    /**
     * Handles only the keyboard's Send action and returns true so that event is consumed. Empty
     * text shows a toast and sends nothing. The danmaku appears locally only after the 4097
     * request succeeds.
     */
    private boolean onCommentEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String value = commentEditText.getText().toString();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showShort("信息不能为空");
            } else {
                // barrageTime is sent as "5", matching the 5 000 ms offset used when the 4097
                // success adds the local danmaku.
                postURL(4097, "/api/tdbarrage/saveOrUpdate", "context", value, "barrageTime", "5",
                        "trendsId", trendsModel.getId());
            }
            return true;
        }
        return false;
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to the adapter.
     */
    private Unit openUserDetail(String tdId) {
        UserDetailActivity.launch(tdId, videoActivity);
        return null;
    }

    private Unit openDynamicTag(DynamicTagModel model) {
        DynamicTagActivity.Companion.launch(requireActivity(), "", model.getViews(), String.valueOf(model.getId()), model.getName());
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be hosted by VideoDetailActivity; any other host
        // throws ClassCastException.
        videoActivity = (VideoDetailActivity) context;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Settings is checked in its own if, outside the chain below. Because each id is distinct,
        // at most one branch still runs for a click.
        if (v.getId() == R.id.bt_setting) {
            int status = trendsModel.getStatus();
            // Status 0, 1 or 3 is passed to the dialog as the reviewed flag; any other status
            // passes false.
            boolean isReviewed = status == 0 || status == 1 || status == 3;
            ViewAuthDialog.Companion.newInstance(trendsModel.getAuth(), trendsModel.isBlackListCommentFlag(), isReviewed, true, new OnFunctionClickListener() {
                @Override
                public void onDeleteClick() {
                    showDeleteDialog();
                }

                @Override
                public void onPositiveClick(String auth, Boolean blackCommentFlag) {
                    // Saves only when the dialog's auth or comment-blacklist flag differs from the
                    // model. The model is updated first because saveTrendAuth sends the values
                    // stored in trendsModel.
                    if (!TextUtils.equals(trendsModel.getAuth(), auth)
                            || trendsModel.isBlackListCommentFlag() != blackCommentFlag) {
                        trendsModel.setAuth(auth);
                        trendsModel.setBlackListCommentFlag(blackCommentFlag);
                        saveTrendAuth();
                    }
                }

                @Override
                public void onEditClick() {
                    CreateVideoActivity.launch(videoActivity, trendsModel);
                }
            }).show(getChildFragmentManager(), "");
        }

        if (v.getId() == R.id.iv_logo) {
            UserDetailActivity.launch(trendsModel.getTdId(), videoActivity);
        } else if (v.getId() == R.id.iv_danmu) {
            // Toggles overlay visibility and swaps the button icon to the matching on or off
            // image.
            if (danmakuView.isShown()) {
                ImageLoader.loadResource((ImageView) v, R.mipmap.danmu_off);
                danmakuView.hide();
            } else {
                ImageLoader.loadResource((ImageView) v, R.mipmap.danmu_on);
                danmakuView.show();
            }
        } else if (v.getId() == R.id.tv_danmuBtn) {
            // Opens the input area, sets isEditing for the back handler, shows the keyboard and
            // posts MessageEvent 6 "show".
            getView(R.id.area_edit).setVisibility(View.VISIBLE);
            isEditing = true;
            KeyboardUtils3.showKeyboard(commentEditText);
            EventBus.getDefault().post(new MessageEvent(6, "show"));
        } else if (v.getId() == R.id.area_edit) {
            // A click on area_edit cancels editing: it hides the area, clears the draft, closes
            // the keyboard and posts the matching "hide".
            getView(R.id.area_edit).setVisibility(View.GONE);
            isEditing = false;
            commentEditText.setText(null);
            KeyboardUtils3.hideKeyboard(videoActivity);
            EventBus.getDefault().post(new MessageEvent(6, "hide"));
        } else if (v.getId() == R.id.tv_concern) {
            // 关注
            if (trendsModel.getFollow()) {//-->取消关注
                // The follow state changes only after the server confirms. The sticky EventMessage
                // 6 stays on the bus, so subscribers that register later still receive it.
                HttpClient.post("https://api.example/api/tdfollow/removeFollow", new HttpCallback() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        trendsModel.setFollow(false);
                        updateConcernButton(false);
                        EventBus.getDefault().postSticky(new EventMessage<>(6, null));
                    }
                }, "followTdId", trendsModel.getTdId());
            } else {//-->加关注
                // Same flow as unfollowing, but follow becomes true.
                HttpClient.post("https://api.example/api/tdfollow/addFollow", new HttpCallback() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        trendsModel.setFollow(true);
                        updateConcernButton(true);
                        EventBus.getDefault().postSticky(new EventMessage<>(6, null));
                    }
                }, "followTdId", trendsModel.getTdId());
            }
        } else if (v.getId() == R.id.area_share) {
            ShareDialog.Companion.newInstance(trendsModel, null, null, false, true).show(getChildFragmentManager(), "");
        } else if (v.getId() == R.id.area_like) {
            // Debounced like the collect button: a click within 500 ms of the last accepted like
            // is dropped before any request is sent.
            long now = System.currentTimeMillis();
            long interval = now - lastLikeClickTime;
            if (interval < 500 || interval < 0) return;
            lastLikeClickTime = now;
            if (trendsModel.getLikeFlag()) {//-->取消喜欢
                HttpClient.post("/api/tdtrends/like/cancelLike", new HttpCallback() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        trendsModel.setLikeFlag(false);
                        // Counters change by one locally instead of being reloaded. For example,
                        // 12 likes become 11 here and 13 in the like branch.
                        trendsModel.setLikeNum(trendsModel.getLikeNum() - 1);

                        iniTextView(R.id.tv_like, trendsModel.getLikeNum() + "");
                        ImageLoader.loadResource(getImageView(R.id.iv_like), R.mipmap.like_white);
                        // The like branches send the model twice, through EventBusUtil and as a
                        // sticky EventMessage 4. The collect branches send only the sticky one.
                        EventBusUtil.post(4, trendsModel);
                        EventBus.getDefault().postSticky(new EventMessage<>(4, trendsModel));
                    }
                }, "trendsId", trendsModel.getId());
            } else {//-->喜欢
                HttpClient.post("/api/tdtrends/like/like", new HttpCallback() {

                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        trendsModel.setLikeFlag(true);
                        trendsModel.setLikeNum(trendsModel.getLikeNum() + 1);

                        iniTextView(R.id.tv_like, trendsModel.getLikeNum() + "");
                        ImageLoader.loadResource(getImageView(R.id.iv_like), R.mipmap.like_pre);
                        EventBusUtil.post(4, trendsModel);
                        EventBus.getDefault().postSticky(new EventMessage<>(4, trendsModel));
                    }
                }, "trendsId", trendsModel.getId());
            }
        } else if (v.getId() == R.id.area_collect) {
            long now = System.currentTimeMillis();
            long interval = now - lastCollectClickTime;
            if (interval < 500 || interval < 0) return;
            lastCollectClickTime = now;
            // Same flow as likes, using collectCount and the collect icons.
            if (trendsModel.getCollect()) {//-->取消收藏
                HttpClient.post("/api/tdcollect/removeCollect", new HttpCallback() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        trendsModel.setCollect(false);
                        trendsModel.setCollectCount(trendsModel.getCollectCount() - 1);

                        iniTextView(R.id.tv_collect, trendsModel.getCollectCount() + "");
                        ImageLoader.loadResource(getImageView(R.id.iv_collect), R.mipmap.collect_white);
                        EventBus.getDefault().postSticky(new EventMessage<>(4, trendsModel));
                    }
                }, "trendsId", trendsModel.getId());
            } else {//加收藏
                HttpClient.post("/api/tdcollect/addCollect", new HttpCallback() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        trendsModel.setCollect(true);
                        trendsModel.setCollectCount(trendsModel.getCollectCount() + 1);

                        iniTextView(R.id.tv_collect, trendsModel.getCollectCount() + "");
                        ImageLoader.loadResource(getImageView(R.id.iv_collect), R.mipmap.collect_white_pre);
                        EventBus.getDefault().postSticky(new EventMessage<>(4, trendsModel));
                    }
                }, "trendsId", trendsModel.getId());
            }
        } else if (v.getId() == R.id.area_comment) {
            List<LogModel.GroupEntity> groupInfo = trendsModel.getGroupInfo();
            // A null group list is replaced with an empty one, so the dialog always receives a
            // list.
            if (groupInfo == null) groupInfo = new ArrayList<>();
            VideoCommentDialog.Companion.newInstance(trendsModel.getId(), trendsModel.getTdId(), trendsModel.getCommentNum(), groupInfo).show(getChildFragmentManager(), "");
        } else if (v.getId() == collectionView.getId()) {
            // Non-null here, because bindTrendsData makes collectionView visible only when a
            // collection exists.
            CollectionEntity collection = trendsModel.getUserCollection();
            CollectionDetailActivity.start(
                    videoActivity,
                    collection.id,
                    collection.collectionName
            );
        }

    }

    public int pendingReplyPosition;

    @Override
    public void onSuccess(int requestCode, JSONObject response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 4097: // 添加弹幕
                // Reads the draft before it is cleared below. The sent text shows as the viewer's
                // own red danmaku, 5 000 ms after the view's current time.
                addDanmaku(true, false, commentEditText.getText().toString(), 5 * 1000);

                getView(R.id.area_edit).setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(6, "hide"));
                commentEditText.setText(null);
                KeyboardUtils3.hideKeyboard(videoActivity);
                break;
            case 4098: {// 获取所有弹幕
                String data = response.optString("data");
                // data is a JSON array of DanMuModel. A null or empty result adds nothing.
                List<DanMuModel> danMuList = JsonUtils.parseArray(data, DanMuModel.class);
                if (danMuList != null && danMuList.size() > 0) {
                    for (int i = 0; i < danMuList.size(); i++) {
                        DanMuModel danMuModel = danMuList.get(i);
                        boolean isMe = false;
                        // Without a login there is no current user, so isMe stays false and the
                        // danmaku is white.
                        if (!LoginHelper.needLogin()) {
                            isMe = danMuModel.getTdId().equals(AccountManager.getUser().getId());
                        }
                        // Staggers arrivals: item i appears 3 000 + 500·i ms after the current
                        // danmaku time. The first appears at 3 s, the fifth at 5 s and the
                        // hundredth at 52.5 s.
                        addDanmaku(isMe, false, DensityUtils.decode(danMuModel.getContext()), 3 * 1000 + i * 500);
                    }
                }
            }
            break;
            case 4099: {// 获得内容详情
                String code = response.optString("code");
                // Code "0" carries the post detail, which rebinds every view. If parsing yields
                // null, the first binding stays.
                if (TextUtils.equals(code, "0")) {
                    String data = response.optString("data");
                    LogModel model = JsonUtils.fromJson(data, LogModel.class);
                    if (model != null) {
                        bindTrendsData(model);
                    }
                } else if (TextUtils.equals(code, "1")) {
                    // For code "1", playable is cleared before the player is released, so the
                    // visibility callbacks leave the player alone. The error overlay then covers
                    // the page.
                    playable = false;
                    playerView.getPlayer().release();
                    errorView.setVisibility(View.VISIBLE);
                    errorBackView.setOnClickListener(this::onErrorBackClick);

                    JSONObject jsonObject = response.optJSONObject("data");
                    // The nested data.code picks the message. 1 asks for login and shows the login
                    // button, while 2 and 3 show a message only. Any other value leaves the
                    // overlay's image and text unchanged.
                    String secondCode = jsonObject.optString("code");
                    if (TextUtils.equals(secondCode, "1")) {
                        errorImageView.setImageResource(R.mipmap.ic_error_login);
                        errorTextView.setText("抱歉，作者设置了观看权限\n需要登录");
                        errorLoginView.setVisibility(View.VISIBLE);
                        errorLoginView.setOnClickListener(this::onErrorLoginClick);
                    } else if (TextUtils.equals(secondCode, "2")) {
                        errorView.setVisibility(View.VISIBLE);
                        errorImageView.setImageResource(R.mipmap.ic_error_off);
                        errorTextView.setText("抱歉，作品已经失效啦～");
                    } else if (TextUtils.equals(secondCode, "3")) {
                        errorView.setVisibility(View.VISIBLE);
                        errorImageView.setImageResource(R.mipmap.ic_error_auth);
                        errorTextView.setText("抱歉，作者设置了观看权限\n您暂时无法观看");
                    }
                }
            }
            break;
        }
    }

    private void onErrorBackClick(View v) {
        videoActivity.finish();
    }

    private void onErrorLoginClick(View v) {
        // Closes the detail page right after starting the login flow.
        LoginHelper.toLogin(getContext());
        videoActivity.finish();
    }

    /**
     * 添加弹幕数据
     *
     * @param isMe   是否自己发的弹幕
     * @param isLive 是否直播弹幕
     * @param msg    弹幕信息
     * @param time   相对当前播放时间的延迟（毫秒）
     */
    public final void addDanmaku(boolean isMe, boolean isLive, String msg, int time) {
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
        if (danmaku != null && danmakuView != null) {
            Log.e("弹幕", msg);
            danmaku.text = msg;
            danmaku.padding = 5;
            danmaku.priority = 1;
            danmaku.isLive = isLive;
            danmaku.setTime(danmakuView.getCurrentTime() + time); // 从当前播放时间开始
            // Size follows screen density. For example, density 3.0 gives (3.0 − 0.6) × 16 = 38.4
            // and density 2.0 gives 22.4.
            danmaku.textSize = (danmakuParser.getDisplayer().getDensity() - 0.6f) * 16.0f;
            // -1 is 0xFFFFFFFF, opaque white, used for other users' danmakus.
            danmaku.textColor = -1;// 本条弹幕的文字颜色
            if (isMe) {
                danmaku.textColor = Color.RED;
            }
            danmaku.textShadowColor = Color.BLACK;// 本条弹幕的文字阴影颜色
            danmaku.underlineColor = 0;
            danmakuView.addDanmaku(danmaku);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming apply only after the view has finished preparing, and resuming also
        // requires the view to be paused.
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and the danmaku view. Setting danmakuView to null makes addDanmaku,
        // onPause, onResume and the image thread skip the released view.
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().release();
        }
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
    }

    @Override
    public void onInVisible() {
        // Skipped once playable is false, because the player has already been released.
        if (playable) {
            if (playerView != null) {
                playerView.getPlayer().pause();
            }
        }
    }

    @Override
    public void onVisible() {
        if (playable) {
            // Off Wi-Fi, playback waits for confirmation in the tip dialog. If the app-wide
            // initialized flag was already set by an earlier confirmation, it plays directly.
            if (!NetworkUtils.isWifiConnected() && !MyApplication.getInstance().initialized) {
                // 非 Wi-Fi 且未允许流量播放时先弹提示
                NetworkTipDialog.show(videoActivity, this::onMobilePlayConfirm);
            } else {
                if (playerView != null) {
                    playerView.getPlayer().play();
                }
            }
        }
    }

    private void onMobilePlayConfirm(View v) {
        // The flag lives on the application instance, so later videos in the same process play on
        // mobile data without asking again.
        MyApplication.getInstance().initialized = true;
        if (playerView != null) {
            playerView.getPlayer().play();
        }
    }

    /**
     * 初始化弹幕选项
     */
    public final void initDanmaku() {
        // Type 1 is limited to 5 lines and may overlap; type 5 may overlap too. addDanmaku creates
        // danmakus of this same type id.
        Integer defaultDanmakuType = 1;
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(defaultDanmakuType, 5);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(defaultDanmakuType, true);
        overlappingEnablePair.put(5, true);

        danmakuContext = DanmakuContext.create();
        // 按屏幕刷新率计算每帧间隔
        float refreshRate = videoActivity.getWindowManager().getDefaultDisplay().getRefreshRate();
        // Frame interval in whole milliseconds from the display refresh rate, truncated. For
        // example, 60 Hz gives 16, 90 Hz gives 11 and 120 Hz gives 8.
        int delayMillis = (int) (1000F / refreshRate);
        danmakuContext.setFrameUpdateRate(delayMillis);
        // Spanned texts are rendered by SpannedCacheStuffer, and danmakuCallback receives
        // prepareDrawing calls that start image loading. danmakuCallback is a field initializer,
        // so it is already set here.
        danmakuContext.setDanmakuStyle(2, 3.0F)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), danmakuCallback)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(40);
        if (danmakuView != null) {
            // A parser built from a null stream yields an empty Danmakus, so the view starts blank
            // and all content arrives through addDanmaku.
            danmakuParser = createDanmakuParser(null);
            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void prepared() {
                    // start is called from this callback once preparation completes, not directly
                    // after prepare below.
                    danmakuView.start();
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

                }
            });
            danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) {
                    // A long click is consumed only when it hit a danmaku. Plain clicks and view
                    // clicks return false and are not consumed.
                    return danmakus.last() != null;
                }

                @Override
                public boolean onViewClick(IDanmakuView view) {
                    return false;
                }
            });
            // Called after the callback and click listener are set, so prepared() has a handler to
            // reach.
            danmakuView.prepare(danmakuParser, danmakuContext);
            danmakuView.showFPS(false);
            danmakuView.enableDrawingCache(true);
        }
    }

    /**
     * Created with the fragment, before initDanmaku passes it to setCacheStuffer. It keeps this
     * fragment so the image thread can reach createImageSpannable and danmakuView.
     */
    public BaseCacheStuffer.Proxy danmakuCallback = new DanmakuImageCallback(this);

    /**
     * 创建图文混排的弹幕文本
     */
    public final SpannableStringBuilder createImageSpannable(Drawable drawable) {
        String text1 = "bitmap";
        SpannableStringBuilder spannable = new SpannableStringBuilder(text1);
        ImageSpan span = new ImageSpan(drawable);
        spannable.setSpan(span, 0, text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.append("图文混排");

        // The color is ARGB with alpha 0x8A, so the background is partly see-through.
        BackgroundColorSpan span1 = new BackgroundColorSpan(Color.parseColor("#8A2233B1"));
        spannable.setSpan(span1, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * 创建弹幕解析器，流为空时返回空解析器
     */
    public final BaseDanmakuParser createDanmakuParser(InputStream stream) {
        // 空流
        if (stream == null) {
            return new BaseDanmakuParser() {

                @Override
                public Danmakus parse() {
                    return new Danmakus();
                }

            };
        }
        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        // 加载流
        try {
            loader.load(stream);
        } catch (IllegalDataException io) {
            io.printStackTrace();
        }
        BaseDanmakuParser parser = new DefaultDanmakuParser();
        parser.load(loader.getDataSource());
        return parser;
    }

    /**
     * Shows the co-creator row only when the model lists joined users. With none, it returns
     * without changing the row's visibility.
     */
    private void addCoCreatorToContainer() {
        // 如果 coCreators 为空则直接 return
        if (trendsModel.getJoinUser() == null || trendsModel.getJoinUser().isEmpty()) {
            return;
        }
        coCreatorAdapter.submitList(trendsModel.getJoinUser());
        coLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化点击事件
     */
    public final void initClickViews() {
        iniClickView(R.id.bt_setting);
        iniClickView(R.id.iv_logo);
        iniClickView(R.id.iv_danmu);
        iniClickView(R.id.tv_danmuBtn);
        iniClickView(R.id.area_edit);
        iniClickView(R.id.tv_concern);
        iniClickView(R.id.area_share);
        iniClickView(R.id.area_like);
        iniClickView(R.id.area_collect);
        iniClickView(R.id.area_comment);
        iniClickView(R.id.tvCollection);
    }

    /**
     * 删除作品
     */
    public final void showDeleteDialog() {
        // Confirm runs deleteTrend and cancel runs no action. Both lambdas return null for their
        // Kotlin Unit result.
        CommonDialogFragment.Companion.newInstance("确认删除",
                "删除内容后，相关联的数据都会清空，并且无法修复，请谨慎，确认删除当前作品吗？",
                Gravity.START,
                true,
                "确认删除",
                "再想想",
                true,
                true,
                () -> {
                    deleteTrend();
                    return null;
                },
                () -> {
                    return null;
                }
        ).show(getChildFragmentManager(), "");
    }

    /**
     * Followed shows "已关注" in the app color; not followed shows "+关注" in white. Each state has its
     * own background.
     */
    public final void updateConcernButton(boolean isFollow) {
        TextView concernTv = getTextView(R.id.tv_concern);
        if (isFollow) {
            concernTv.setBackgroundResource(R.drawable.concren_bg_add_nor);
            concernTv.setTextColor(getResources().getColor(R.color.app_color));
            concernTv.setText("已关注");
        } else {
            concernTv.setBackgroundResource(R.drawable.concren_bg_add);
            concernTv.setTextColor(getResources().getColor(R.color.white));
            concernTv.setText("+关注");
        }
    }

    @Override
    public void initSmartFragmentData(@NonNull LogModel logModel) {
        this.trendsModel = logModel;
    }

    /**
     * Replaces trendsModel and repaints every view that depends on the post; called from initView
     * and again with the detail response. The follow button is hidden only for the logged-in
     * author of the post.
     */
    public final void bindTrendsData(LogModel homeModel) {
        trendsModel = homeModel;
        if (LoginHelper.needLogin() || !(trendsModel != null && trendsModel.getTdId() != null) || !trendsModel.getTdId().equals(AccountManager.getUser().getId())) {
            getTextView(R.id.tv_concern).setVisibility(View.VISIBLE);
        } else {
            getTextView(R.id.tv_concern).setVisibility(View.GONE);
        }

        iniTextView(R.id.tv_name, DensityUtils.decode(trendsModel.getPubNickName()));
        ImageLoader.loadAvatar(getImageView(R.id.iv_logo), trendsModel.getPubImgs());
        String url = homeModel.getHeadPictureImgs();
        Integer urlType = homeModel.getHeadPictureType();
        if (!TextUtils.isEmpty(url)) {
            // Head picture type 1 is a PAG animation loaded into pagView; any other type is a
            // static image loaded with Glide. Only the matching view stays visible, and an empty
            // URL leaves both views as they were.
            if (urlType == 1) {
                getView(R.id.pngView).setVisibility(View.GONE);
                getView(R.id.pagView).setVisibility(View.VISIBLE);
                PAGImageView pagView = (PAGImageView) getView(R.id.pagView);
                CommonKt.loadPAGUrl(pagView, url);
            } else {
                getView(R.id.pagView).setVisibility(View.GONE);
                getView(R.id.pngView).setVisibility(View.VISIBLE);
                Glide.with(this).load(url).into(getImageView(R.id.pngView));
            }

        }
        updateConcernButton(trendsModel.getFollow());

        if (trendsModel.getLikeFlag()) {
            ImageLoader.loadResource(getImageView(R.id.iv_like), R.mipmap.like_pre);
        } else {
            ImageLoader.loadResource(getImageView(R.id.iv_like), R.mipmap.like_white);
        }
        if (trendsModel.getCollect()) {
            ImageLoader.loadResource(getImageView(R.id.iv_collect), R.mipmap.collect_white_pre);
        } else {
            ImageLoader.loadResource(getImageView(R.id.iv_collect), R.mipmap.collect_white);
        }
        iniTextView(R.id.tv_like, trendsModel.getLikeNum() + ""); // 点赞数
        iniTextView(R.id.tv_collect, trendsModel.getCollectCount() + ""); // 收藏数
        iniTextView(R.id.tv_comment, trendsModel.getCommentNum() + ""); // 评论数
        tagView.bindTags(trendsModel.getTags());

        addCoCreatorToContainer();

        // This visibility rule is what lets onClick read getUserCollection without a null check.
        if (trendsModel.getUserCollection() != null) {
            collectionView.setVisibility(View.VISIBLE);
        } else {
            collectionView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the auth and blacklist flag currently in trendsModel. The request runs on the IO
     * scheduler and the result is handled on the main thread. Response code "0" counts as saved;
     * otherwise the server's message is shown.
     */
    public final void saveTrendAuth() {
        MyRetrofit.Companion.getRetrofit().editTrendAuth(trendsModel.getId(), trendsModel.getAuth(), trendsModel.isBlackListCommentFlag())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.toastLongMessage(getString(R.string.http_error_msg));
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        if (TextUtils.equals(response.getCode(), "0")) {
                            ToastUtil.toastLongMessage("保存成功");
                        } else {
                            ToastUtil.toastLongMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Deletes the post by id and closes the detail page on code "0". Failures and other codes only
     * show a toast.
     */
    public final void deleteTrend() {
        MyRetrofit.Companion.getRetrofit().deleteTrends(trendsModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.toastLongMessage(getString(R.string.http_error_msg));
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        if (TextUtils.equals(response.getCode(), "0")) {
                            ToastUtil.toastLongMessage("删除成功");
                            videoActivity.finish();
                        } else {
                            ToastUtil.toastLongMessage(response.getMessage());
                        }

                    }
                });
    }
}
