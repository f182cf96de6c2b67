/*
 * A lazily created singleton that builds, configures and hands out the app's popups. Each create
 * method constructs a window, fills in its texts or data, and attaches a listener. Most wrap the
 * caller's listener in a PopupClickListener that first runs the default super call and then
 * forwards only one chosen button, so the caller never sees the others. Some windows are kept in
 * public fields: globalTipsWindow is overwritten by every tips factory, and four windows are
 * reused once built. The comment and video comment windows clear their own fields when dismissed,
 * and release() clears most of the others.
 */
package com.fenrolor.android.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.app.home.model.UserModel;
import com.fenrolor.android.bean.CollectionEntity;
import com.fenrolor.android.bean.HiTagEntity;
import com.fenrolor.android.bean.MyGroupEntity;
import com.fenrolor.android.dialog.PrivateTipsDialog;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AccountManager;
import unnamed.ActivityStack;
import unnamed.LoginHelper;
import unnamed.OnWindowClickListener;
import unnamed.OnWindowItemListener;
import unnamed.PermissionHelper;
import unnamed.PopupClickListener;

public class CommentPopup {
    /**
     * Public and static, so outside code can also replace or null it; getInstance builds a new one
     * whenever it is null.
     */
    public static CommentPopup instance;

    /**
     * Holds whichever GlobalTipsWindow was built last. Every factory that returns one overwrites
     * this field, including the confirm window raised inside createDownloadWindow, so it need not
     * be the window currently on screen.
     */
    public GlobalTipsWindow globalTipsWindow;
    public DownloadWindow downloadWindow;
    public UploadTypeWindow uploadTypeWindow;
    public LocationTypeWindow locationTypeWindow;
    public PublishWindow publishWindow;
    public MessageAddWindow messageAddWindow;
    public ReportBlackWindow reportBlackWindow;
    public PrivateTipsDialog privateTipsDialog;
    public ReplyWindow replyWindow;
    public SelectedCityPopupWindow selectedCityPopupWindow;
    public CommentPopupWindow commentPopupWindow;
    public VideoCommentWindow videoCommentWindow;

    /**
     * The second null check, made while holding the class lock, stops two threads that both saw
     * null from each building an instance.
     */
    public static CommentPopup getInstance() {
        if (instance == null) {
            synchronized (CommentPopup.class) {
                if (instance == null) {
                    instance = new CommentPopup();
                }
            }
        }
        return instance;
    }

    /**
     * A fresh map app window on each call; it is not kept in any field.
     */
    public MapAppPopupWindow createMapAppWindow(Context context, @NotNull OnWindowItemListener listener){
        MapAppPopupWindow popupWindow = new MapAppPopupWindow(context);
        popupWindow.setOnWindowItemListener(listener);
        return popupWindow;
    }

    /**
     * PrivateTipsDialog calls this wrapper's onRightClick after it dismisses itself on agree, so
     * the caller hears only the agree tap. Disagree finishes the context without reaching the
     * caller.
     */
    public PrivateTipsDialog createPrivateTipsDialog(Context context, OnWindowClickListener listener){
        privateTipsDialog = new PrivateTipsDialog(context);
        privateTipsDialog.setOnWindowClickListener(new PopupClickListener() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                listener.onRightClick(v);
            }
        });
        return privateTipsDialog;
    }

    /**
     * The caller's listener is attached directly, so every button callback reaches the caller,
     * unlike the wrapped dialogs below.
     */
    public GlobalTipsWindow createLogoutWindow(Context context, @NotNull OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(context.getString(R.string.logout_title))
                .setContent(context.getString(R.string.logout_content))
                .setLeftButton(context.getString(R.string.think_again))
                .setRightButton(context.getString(R.string.make_sure))
                .setOnWindowClickListener(listener);
        return globalTipsWindow;
    }

    /**
     * Only the right confirm tap is forwarded; cancel runs just the PopupClickListener default.
     */
    public GlobalTipsWindow createAddBlackWindow(Context context, @NotNull OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(context.getString(R.string.add_black))
                .setContent(context.getString(R.string.add_black_content))
                .setLeftButton(context.getString(R.string.cancel))
                .setRightButton(context.getString(R.string.confirm))
                .setOnWindowClickListener(new PopupClickListener() {
                    @Override
                    public void onRightClick(View v) {
                        super.onRightClick(v);
                        listener.onRightClick(v);
                    }
                });
        return globalTipsWindow;
    }

    public GlobalTipsWindow createRemoveBlackWindow(Context context, @NotNull OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(context.getString(R.string.remove_black))
                .setContent(context.getString(R.string.remove_black_content))
                .setLeftButton(context.getString(R.string.cancel))
                .setRightButton(context.getString(R.string.confirm))
                .setOnWindowClickListener(new PopupClickListener() {
                    @Override
                    public void onRightClick(View v) {
                        super.onRightClick(v);
                        listener.onRightClick(v);
                    }
                });
        return globalTipsWindow;
    }

    /**
     * Here the left button reads "delete" and the right "think again", so forwarding onLeftClick
     * means the caller hears only the delete tap.
     */
    public GlobalTipsWindow createDeleteWorksWindow(Context context, @NotNull OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(context.getString(R.string.confirm_the_deletion))
                .setContent(context.getString(R.string.delete_works_content))
                .setLeftButton(context.getString(R.string.delete))
                .setRightButton(context.getString(R.string.think_again))
                .setOnWindowClickListener(new PopupClickListener() {
                    @Override
                    public void onLeftClick(View v) {
                        super.onLeftClick(v);
                        listener.onLeftClick(v);
                    }
                });
        return globalTipsWindow;
    }

    /**
     * count is the format argument for delect_content; for example, count 3 is passed as 3 into
     * that string. As above, only the left delete tap reaches the caller.
     */
    public GlobalTipsWindow createDeleteItemsWindow(Context context, int count, @NotNull OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(context.getString(R.string.confirm_the_deletion))
                .setContent(context.getString(R.string.delect_content, count))
                .setLeftButton(context.getString(R.string.delete))
                .setRightButton(context.getString(R.string.think_again))
                .setOnWindowClickListener(new PopupClickListener() {
                    @Override
                    public void onLeftClick(View v) {
                        super.onLeftClick(v);
                        listener.onLeftClick(v);
                    }
                });
        return globalTipsWindow;
    }

    /**
     * nickname fills the format argument of delete_buddy_content; only the right confirm tap is
     * forwarded.
     */
    public GlobalTipsWindow createDeleteBuddyWindow(Context context, String nickname, @NotNull OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(context.getString(R.string.tips_title))
                .setContent(context.getString(R.string.delete_buddy_content, nickname))
                .setLeftButton(context.getString(R.string.think_again))
                .setRightButton(context.getString(R.string.confirm))
                .setOnWindowClickListener(new PopupClickListener() {
                    @Override
                    public void onRightClick(View v) {
                        super.onRightClick(v);
                        listener.onRightClick(v);
                    }
                });
        return globalTipsWindow;
    }

    public ShareOrAlbumWindow createShareOrAlbumWindow(Context context, @NotNull OnWindowClickListener listener){
        ShareOrAlbumWindow popupWindow = new ShareOrAlbumWindow(context);
        popupWindow.setOnWindowClickListener(listener);
        return popupWindow;
    }

    /**
     * Every text comes from the caller and the listener is attached unwrapped, so all button
     * callbacks reach it.
     */
    public GlobalTipsWindow createCustomTipsWindow(Context context, String title, String content, String cancel, String confirm, OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(title)
                .setContent(content)
                .setLeftButton(cancel)
                .setRightButton(confirm)
                .setOnWindowClickListener(listener);
        return globalTipsWindow;
    }

    /**
     * The left "confirm" button exits the app through ActivityStack; no caller listener is involved.
     */
    public GlobalTipsWindow createExitAppWindow(Context context){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(context.getString(R.string.is_exit_app))
                .setContent("")
                .setLeftButton(context.getString(R.string.confirm))
                .setRightButton(context.getString(R.string.think_again))
                .setOnWindowClickListener(new PopupClickListener(){
                    @Override
                    public void onLeftClick(View v) {
                        super.onLeftClick(v);
                        ActivityStack.getInstance().finishAll();
                    }
                });
        return globalTipsWindow;
    }

    /**
     * Sign-out order: the caller's listener runs first, then the push alias is removed, then the
     * chat SDK logs out. The local logout runs whether that logout succeeds or fails.
     */
    public GlobalTipsWindow createSignOutWindow(Context context, @NotNull OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(context.getString(R.string.sign_out_title))
                .setContent(context.getString(R.string.sign_out_content))
                .setLeftButton(context.getString(R.string.cancel))
                .setRightButton(context.getString(R.string.make_sure))
                .setOnWindowClickListener(new PopupClickListener() {
                    @Override
                    public void onRightClick(View v) {
                        super.onRightClick(v);
                        listener.onRightClick(v);

                        UserModel userModel = AccountManager.getUser();
                        if (userModel != null) {
                            String phoneCode = userModel.getCode();
                            if (!TextUtils.isEmpty(phoneCode)) {
                                // The code is parsed as a long and cast to int for deleteAlias's
                                // int argument, which keeps only the low 32 bits; "4294967297"
                                // becomes 1. A non-numeric code throws NumberFormatException here,
                                // and the chat logout below is then never reached.
                                JPushInterface.deleteAlias(context, (int) Long.parseLong(phoneCode));
                            }
                        }
                        TUILogin.logout(new TUICallback() {
                            @Override
                            public void onSuccess() {
                                LoginHelper.logout();
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                LoginHelper.logout();
                            }
                        });
                    }
                });
        return globalTipsWindow;
    }

    /**
     * A generic confirm dialog with fixed button labels. Only the right confirm tap is forwarded,
     * and createDownloadWindow uses it to explain its permission request.
     */
    public GlobalTipsWindow createConfirmTipsWindow(Context context, String title, String content, @NotNull OnWindowClickListener listener){
        globalTipsWindow = new GlobalTipsWindow(context);
        globalTipsWindow.setTitle(title)
                .setContent(content)
                .setLeftButton(context.getString(R.string.think_again))
                .setRightButton(context.getString(R.string.confirm))
                .setOnWindowClickListener(new PopupClickListener() {
                    @Override
                    public void onRightClick(View v) {
                        super.onRightClick(v);
                        listener.onRightClick(v);
                    }
                });
        return globalTipsWindow;
    }

    /**
     * Sets no title, content, buttons or listener; the caller must configure the returned window,
     * which also replaces globalTipsWindow.
     */
    public GlobalTipsWindow createBlankTipsWindow(Context context){
        globalTipsWindow = new GlobalTipsWindow(context);
        return globalTipsWindow;
    }

    public PostTipsWindow createPostTipsWindow(Context context){
        PostTipsWindow tipsWindow = new PostTipsWindow(context);
        return tipsWindow;
    }

    /**
     * A new window is built and stored on each call, and the listener is attached unwrapped.
     */
    public PublishWindow createPublishWindow(Context context, @NotNull OnWindowClickListener listener){
        publishWindow = new PublishWindow(context);
        publishWindow.setOnWindowClickListener(listener);
        return publishWindow;
    }

    /**
     * Built only once: later calls keep the window made with the first Context but replace its
     * listener. Only top and bottom taps are forwarded.
     */
    public UploadTypeWindow createUploadTypeWindow(Context context, @NotNull OnWindowClickListener listener){
        if (uploadTypeWindow == null) {
            uploadTypeWindow = new UploadTypeWindow(context);
        }
        uploadTypeWindow.setOnWindowClickListener(new PopupClickListener() {
            @Override
            public void onTopClick(View v) {
                super.onTopClick(v);
                listener.onTopClick(v);
            }

            @Override
            public void onBottomClick(View v) {
                super.onBottomClick(v);
                listener.onBottomClick(v);
            }
        });
        return uploadTypeWindow;
    }

    /**
     * Reused the same way as the upload type window; setLocalType and the item listener are
     * reapplied on each call.
     */
    public LocationTypeWindow createLocationTypeWindow(Context context, boolean isLocal, @NotNull OnWindowItemListener listener){
        if (locationTypeWindow == null) {
            locationTypeWindow = new LocationTypeWindow(context);
        }
        locationTypeWindow
                .setLocalType(isLocal)
                .setOnWindowItemListener(listener);
        return locationTypeWindow;
    }

    /**
     * Reused after the first call, with only the listener replaced. createReportBlackWindow below
     * follows the same pattern.
     */
    public MessageAddWindow createMessageAddWindow(Context context, @NotNull OnWindowClickListener listener){
        if (messageAddWindow == null) {
            messageAddWindow = new MessageAddWindow(context);
        }
        messageAddWindow.setOnWindowClickListener(listener);
        return messageAddWindow;
    }

    public ReportBlackWindow createReportBlackWindow(Context context, @NotNull OnWindowClickListener listener){
        if (reportBlackWindow == null) {
            reportBlackWindow = new ReportBlackWindow(context);
        }
        reportBlackWindow.setOnWindowClickListener(listener);
        return reportBlackWindow;
    }

    /**
     * The right tap first checks the image read permissions. If they are granted, the caller's
     * onRightClick runs at once. Otherwise a confirm dialog explains the need, and only its
     * confirm tap asks the system for the permissions.
     */
    public DownloadWindow createDownloadWindow(Context context, @NotNull OnWindowClickListener listener){
        downloadWindow = new DownloadWindow(context);
        downloadWindow.setOnWindowClickListener(new PopupClickListener() {
                    @Override
                    public void onRightClick(View v) {
                        super.onRightClick(v);
                        String[] permissionArray = PermissionConfig.getReadPermissionArray(context, SelectMimeType.ofImage());
                        if (PermissionHelper.arePermissionsGranted(permissionArray)) {
                            listener.onRightClick(v);
                        } else {
                            // Building this dialog through createConfirmTipsWindow replaces
                            // globalTipsWindow.
                            createConfirmTipsWindow(context, context.getString(R.string.sd_card_title), context.getString(R.string.sd_card_tipis), new PopupClickListener() {
                                @Override
                                public void onRightClick(View p) {
                                    super.onRightClick(p);
                                    PermissionHelper.requestPermissions(context, new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted(int requestCode, List<String> permissionsGranted) {
                                            // The view forwarded here is p from the explanation
                                            // dialog, not v from the download window.
                                            listener.onRightClick(p);
                                        }

                                        @Override
                                        public void onDenied(int requestCode, List<String> permissionsDenied) {
                                            ToastUtils.showShort(R.string.no_sdcard_tips);
                                        }

                                        // A permanent denial ends the flow with no toast and no
                                        // forwarded tap.
                                        @Override
                                        public void onAlwaysDenied(int requestCode, List<String> permissionsDeniedForever) {
                                        }
                                    }, permissionArray);
                                }
                            }).showPopupWindow();
                        }
                    }
                });
        return downloadWindow;
    }

    /**
     * Both listeners below read the commentPopupWindow field when they fire, not this particular
     * window. They therefore act on whatever the field holds at that moment, which is a newer
     * window if this method has been called again since.
     */
    public CommentPopupWindow createCommentWindow(Context context, String parentId, String groupId, String replyId){
        commentPopupWindow = new CommentPopupWindow(context);
        commentPopupWindow.setRelationId(parentId);
        commentPopupWindow.setTrendsId(groupId);
        commentPopupWindow.setReplyUserId(replyId);
        commentPopupWindow.setOnWindowClickListener(new PopupClickListener() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                commentPopupWindow.dismiss();
            }
        });
        commentPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The window is destroyed and the field cleared on dismiss, so each comment starts
                // from a new window.
                commentPopupWindow.onDestroy();
                commentPopupWindow = null;
            }
        });
        return commentPopupWindow;
    }

    /**
     * Each call replaces the stored reply window, which dismissReplyWindow later acts on.
     */
    public ReplyWindow createReplyWindow(Context context, ReplyWindow.OnCommentActionListener listener) {
        replyWindow = new ReplyWindow(context);
        replyWindow.setCommentActionListener(listener);
        return replyWindow;
    }

    /**
     * The field is cleared only when the window is showing; a reply window that was created but
     * not shown stays stored.
     */
    public void dismissReplyWindow() {
        if (replyWindow != null && replyWindow.isShowing()) {
            replyWindow.dismiss();
            replyWindow = null;
        }
    }

    public CreateCollectionWindow createCreateCollectionWindow(Context context, OnWindowClickListener listener){
        CreateCollectionWindow collectionWindow = new CreateCollectionWindow(context);
        collectionWindow.setOnWindowClickListener(listener);
        return collectionWindow;
    }

    /**
     * show(isForestry) runs before the item listener is attached, and the window is stored,
     * replacing any earlier one.
     */
    public SelectedCityPopupWindow createSelectedCityWindow(Context context, boolean isForestry, OnWindowItemListener listener){
        selectedCityPopupWindow = new SelectedCityPopupWindow(context);
        selectedCityPopupWindow.show(isForestry);
        selectedCityPopupWindow.setOnWindowItemListener(listener);
        return selectedCityPopupWindow;
    }

    /**
     * This and the other unstored factories below build a new window per call and simply pass the
     * caller's data and listeners through.
     */
    public CollectionWindow createCollectionWindow(Context context, int position, List<CollectionEntity> data, OnWindowItemListener listener, OnWindowClickListener clickListener){
        CollectionWindow collectionWindow = new CollectionWindow(context);
        collectionWindow.setPosition(position);
        collectionWindow.setDataList(data);
        collectionWindow.setOnWindowItemListener(listener);
        collectionWindow.setOnWindowClickListener(clickListener);
        return collectionWindow;
    }

    public SelectGroupWindow createSelectGroupWindow(Context context, int position, List<MyGroupEntity> dataList, OnWindowItemListener listener){
        SelectGroupWindow popupWindow = new SelectGroupWindow(context);
        popupWindow.setPosition(position);
        popupWindow.setDataList(dataList);
        popupWindow.setOnWindowItemListener(listener);
        return popupWindow;
    }

    /**
     * A bottom tap opens the delete works confirm, whose delete (left) tap reaches the caller's
     * onLeftClick; no other settings button is forwarded.
     */
    public WorkSettingsWindow createWorkSettingsWindow(Context context, @NotNull OnWindowClickListener listener){
        WorkSettingsWindow workSettingsWindow = new WorkSettingsWindow(context);
        workSettingsWindow.setOnWindowClickListener(new PopupClickListener() {
            @Override
            public void onBottomClick(View v) {
                super.onBottomClick(v);
                createDeleteWorksWindow(context, listener).showPopupWindow();
            }
        });
        return workSettingsWindow;
    }

    public MoreWindow createMoreWindow(Context context, int type, OnWindowItemListener listener){
        MoreWindow popupWindow = new MoreWindow(context);
        popupWindow.setItem(type);
        popupWindow.setOnWindowItemListener(listener);
        return popupWindow;
    }

    public PayTypeWindow createPayTypeWindow(Context context, String amount, String amountUnit, OnWindowClickListener listener) {
        PayTypeWindow payTypeWindow = new PayTypeWindow(context);
        payTypeWindow.setAmount(amount, amountUnit);
        payTypeWindow.setOnWindowClickListener(listener);
        return payTypeWindow;
    }

    public TagWindow createTagWindow(Context context, List<HiTagEntity> dataList, OnWindowItemListener listener, OnWindowClickListener clickListener) {
        TagWindow tagWindow = new TagWindow(context);
        tagWindow.setDataList(dataList);
        tagWindow.setOnWindowItemListener(listener);
        tagWindow.setOnWindowClickListener(clickListener);
        return tagWindow;
    }

    /**
     * Only drops the eight stored references and does not dismiss any window. replyWindow,
     * selectedCityPopupWindow, commentPopupWindow and videoCommentWindow are left as they are.
     */
    public void release() {
        if (privateTipsDialog != null) {
            privateTipsDialog = null;
        }
        if (globalTipsWindow != null) {
            globalTipsWindow = null;
        }
        if (downloadWindow != null) {
            downloadWindow = null;
        }
        if (uploadTypeWindow != null) {
            uploadTypeWindow = null;
        }
        if (locationTypeWindow != null) {
            locationTypeWindow = null;
        }
        if (publishWindow != null) {
            publishWindow = null;
        }
        if (messageAddWindow != null) {
            messageAddWindow = null;
        }
        if (reportBlackWindow != null) {
            reportBlackWindow = null;
        }
    }

    public EvidenceTipsWindow createEvidenceTipsWindow(Context context, String title, String subtitle, boolean isFreeChecked, OnWindowClickListener listener) {
        EvidenceTipsWindow evidenceTipsWindow = new EvidenceTipsWindow(context);
        evidenceTipsWindow.setTitle(title);
        evidenceTipsWindow.setTips(subtitle);
        evidenceTipsWindow.setToggleButton(isFreeChecked);
        evidenceTipsWindow.setOnWindowClickListener(listener);
        return evidenceTipsWindow;
    }

    /**
     * Taps open a comment window for trendsId: the bottom button starts a new top-level comment,
     * and the top button replies using ids packed into the tapped view's tag.
     */
    public VideoCommentWindow createVideoCommentWindow(Context context, String trendsId, String url, String icon, List<LogModel.GroupEntity> list) {
        videoCommentWindow = new VideoCommentWindow(context);
        videoCommentWindow.setInfo(trendsId, url, icon, list);
        videoCommentWindow.setOnWindowClickListener(new PopupClickListener() {
            @Override
            public void onBottomClick(View v) {
                super.onBottomClick(v);
                // An empty parent id together with reply id "0" makes this a comment on trendsId
                // itself rather than a reply.
                createCommentWindow(context, "", trendsId, "0").showPopupWindow();
            }

            @Override
            public void onTopClick(View v) {
                super.onTopClick(v);
                String tag = (String) v.getTag();
                // The tag must be "parentId,replyId"; for example, "12,34" opens a reply with
                // parent "12" and reply user "34". A tag without a comma makes split[1] throw
                // ArrayIndexOutOfBoundsException.
                String[] split = tag.split(",");
                createCommentWindow(context, split[0], trendsId, split[1]).showPopupWindow();
            }
        });
        videoCommentWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                videoCommentWindow.dismiss();
                // Clearing the field after dismissal means the next call always builds a fresh
                // video comment window.
                videoCommentWindow = null;
            }
        });
        return videoCommentWindow;
    }
}
