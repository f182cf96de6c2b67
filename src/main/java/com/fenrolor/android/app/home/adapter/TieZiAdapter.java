/*
 * Shows a feed of posts: author avatar and name, title, time, like and comment counts, an image
 * grid, and up to five avatars of users who liked the post. One listener serves all clickable
 * views, tells them apart by view id and reads the post from the view's tag set in bindItem. Likes
 * are toggled on the server and the local post is changed only on success, after which
 * notifyDataSetChanged rebinds every row. The more button opens a share popup, or a settings
 * window cached per post id.
 */
package com.fenrolor.android.app.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.common.ui.BaseRecyclerAdapter;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.common.widget.LineImageValue;
import com.fenrolor.android.app.common.widget.NoSlidingGridView;
import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.activity.MySendTieziActivity;
import com.fenrolor.android.app.home.activity.TieZiDetailActivity2;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.ImageLoader;
import unnamed.SharePopupWindow;
import unnamed.SettingPopupWindow;
import unnamed.UiUtil;
import unnamed.UserCache;
import unnamed.AccountManager;
import unnamed.DensityUtils;
import unnamed.DateUtils;

public class TieZiAdapter extends BaseRecyclerAdapter<LogModel> {

    public TieZiAdapter(Activity activity, List<LogModel> datas) {
        super(activity, datas, R.layout.home_item_tiezi);
    }

    /**
     * Avatar opens the author's profile, more opens a popup, the like label toggles the like, and
     * any other view (the row itself) opens the post detail; only the like branch requires a
     * logged-in user.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_logo) {
                    UserDetailActivity.launch(((LogModel) v.getTag()).getTdId(), activity);
            } else if (id == R.id.iv_more) {
                    final LogModel log = (LogModel) v.getTag();
                    // The settings window is chosen only when a user is logged in, that user's id
                    // equals the post's getTdId and the screen is MySendTieziActivity; getTdId
                    // must be non-null here or equals throws.
                    if (AccountManager.getUser() != null && log.getTdId().equals(AccountManager.getUser().getId()) && (activity instanceof MySendTieziActivity)) {
                        openShareWindow(TieZiAdapter.this, log.getId());
                    } else {
                        new SharePopupWindow(activity, log, "1", log.getShareURL(), log.getTitle(), DensityUtils.decode(log.getContext())).showAsDropDown(v);
                    }
            } else if (id == R.id.tv_like) {
                    if (AccountManager.getUser() == null) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        final LogModel log = (LogModel) v.getTag();
                        if (log.getLikeFlag()) {
                            // Unliking lowers the count and clears the flag, then takes the
                            // current user's avatar out of the like list.
                            HttpClient.post(ApiPaths.CARD_UNLIKE, new HttpCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    log.setLikeNum(log.getLikeNum() - 1);
                                    log.setLikeFlag(false);
                                    // currentUser is assumed non-null. Only one copy of the
                                    // user's avatar is removed.
                                    if (log.getLikeArray() != null && !((List<String>) log.getLikeArray()).isEmpty() && ((List<String>) log.getLikeArray()).contains(AccountManager.getUser().getImgs())) {
                                        ((List<String>) log.getLikeArray()).remove(AccountManager.getUser().getImgs());
                                    }
                                    notifyDataSetChanged();

                                }
                            }, "cardId", log.getId());
                        } else {
                            // Liking raises the count, sets the flag and, with a logged-in user,
                            // adds that user's avatar to the like list: a missing list is created
                            // holding just that avatar, and an avatar already present is not added
                            // again.
                            HttpClient.post(ApiPaths.CARD_LIKE, new HttpCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    log.setLikeFlag(true);
                                    log.setLikeNum(log.getLikeNum() + 1);
                                    if (AccountManager.getUser() != null) {
                                        if (log.getLikeArray() == null) {
                                            List<String> likeUserImg = new ArrayList<>();
                                            likeUserImg.add(AccountManager.getUser().getImgs());
                                            log.setLikeArray(likeUserImg);
                                        } else {
                                            if (!((List<String>) log.getLikeArray()).contains(AccountManager.getUser().getImgs())) {
                                                // With more than five entries the avatar is inserted
                                                // at index 5, otherwise appended; in a list of three
                                                // it becomes the fourth entry.
                                                if (((List<String>) log.getLikeArray()).size() > 5) {
                                                    ((List<String>) log.getLikeArray()).add(5, AccountManager.getUser().getImgs());
                                                } else {
                                                    ((List<String>) log.getLikeArray()).add(AccountManager.getUser().getImgs());
                                                }
                                            }
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            }, "cardId", log.getId());
                        }
                    }
            } else {
                    TieZiDetailActivity2.start((LogModel) v.getTag(), activity);
            }


        }
    };
    /**
     * Cached settings window and the post id it was built for, compared in showShareWindow.
     */
    public SettingPopupWindow shareWindow;
    private String shareWindowPostId;

    public static void openShareWindow(TieZiAdapter adapter, String logId) {
        adapter.showShareWindow(logId);
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, LogModel item, int position) {
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        iv_logo.setOnClickListener(itemClickListener);
        iv_logo.setTag(item);
        ImageLoader.loadAvatar(iv_logo, item.getPubImgs());
        holder.setText(R.id.tv_name, DensityUtils.decode(item.getPubNickName()));

        holder.setText(R.id.tv_content, DensityUtils.decode(item.getTitle()));

        holder.setText(R.id.tv_time, DateUtils.formatTime(item.getCreateTime()));
        // The like label both shows the count and acts as the like button, so it gets the shared
        // listener and the post as its tag.
        holder.setText(R.id.tv_like, item.getLikeNum() + "")
                .setOnClickListener(itemClickListener);
        holder.setText(R.id.tv_like, item.getLikeNum() + "")
                .setTag(item);
        holder.setText(R.id.tv_commend, item.getCommentNum() + "");

        holder.getView(R.id.iv_more).setTag(item);
        holder.getView(R.id.iv_more).setOnClickListener(itemClickListener);

        if (item.getLikeFlag()) {
            DensityUtils.setDrawable((TextView) holder.getView(R.id.tv_like), R.mipmap.like_pre, 1);
        } else {
            DensityUtils.setDrawable((TextView) holder.getView(R.id.tv_like), R.mipmap.like_nor, 1);
        }

        NoSlidingGridView gridView = holder.getView(R.id.gridView);
        // The grid appears only when getImgs is non-empty and getMedias returns a non-empty list;
        // otherwise it is hidden.
        if (TextUtils.isEmpty(item.getImgs())) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            List<String> medias = item.getMedias();
            if (medias != null && medias.size() > 0) {
                gridView.setAdapter(new MediaAdapter(activity, medias, gridView));
            } else {
                gridView.setVisibility(View.GONE);
            }

        }

        // 点赞图片
        RelativeLayout rl_Zan = holder.getView(R.id.rl_Zan);
        // Avatars are rebuilt on each bind after removeAllViews clears those of the previously
        // bound post. At most five are shown: with eight likes startPos is 4, with three it is 2.
        // Adding from the highest index down to 0 makes the first avatar the last child, so it is
        // drawn on top.
        if (item.getLikeArray() != null && ((List<String>) item.getLikeArray()).size() > 0) {
            rl_Zan.removeAllViews();
            rl_Zan.setVisibility(View.VISIBLE);
            int startPos = ((List<String>) item.getLikeArray()).size() > 5 ? 4 : (((List<String>) item.getLikeArray()).size() - 1);
            for (int index = startPos; index >= 0; index--) {
                String userImg = ((List<String>) item.getLikeArray()).get(index);
                rl_Zan.addView(createLikeAvatar(index, userImg));
            }
        } else {
            rl_Zan.setVisibility(View.GONE);
        }

        // The row itself carries its post as tag so the listener's last branch can open the
        // detail.
        holder.getConvertView().setTag(item);
        holder.getConvertView().setOnClickListener(this.itemClickListener);
    }


    /**
     * Builds a square avatar 24 dp wide whose left margin is half its width times index, so
     * neighbours overlap by half; if 24 dp is 72 px, index 2 starts 72 px from the left.
     */
    public final LineImageValue createLikeAvatar(int index, String imgUrl) {
        LineImageValue lineImageValue = new LineImageValue(activity);
        int itPx = DensityUtils.dp2px(24);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itPx, itPx);
        lineImageValue.setLayoutParams(params);
        if (index != 0) {
            params.setMargins((itPx / 2) * index, 0, 0, 0);
        }
        lineImageValue.setRoundImageView(imgUrl);

        return lineImageValue;
    }



    /**
     * The window is reused while the post id stays the same and rebuilt when another id is given.
     */
    public final void showShareWindow(String postId) {
        // A new window is built when none exists or the id differs from the cached one; the
        // activity must be a BaseActivity or the cast fails.
        if (shareWindow == null || !TextUtils.equals(shareWindowPostId, postId)) {
            shareWindowPostId = postId;
            shareWindow = new SettingPopupWindow((BaseActivity) activity, 1,postId);
            shareWindow.setFocusable(true);
            shareWindow.setOutsideTouchable(false);
        }
        View parent = activity.getWindow().getDecorView();
        shareWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


}
