/*
 * Binds one comment per row: avatar, names, decoded text, time, like count and state, a reply
 * button and a collapsible list of child replies. Like taps post to the server and change the
 * row's model only when the call succeeds. Reply taps put the comment into the shared input
 * field's tag, store this adapter in UserCache.lastAdapter and open the keyboard, so the code that
 * sends the text can find both the target comment and the list it belongs to. Child replies are
 * fetched on demand by SonCommentExpander, whose callback nests a new instance of this adapter
 * sharing the same post and input field.
 */
package com.fenrolor.android.app.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseRecyclerAdapter;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.CommentModel;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.List;

import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.HttpCallback;
import unnamed.ImageLoader;
import unnamed.UiUtil;
import unnamed.UserCache;
import unnamed.AccountManager;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils3;
import unnamed.DateUtils;

public class CommentTieziAdapter extends BaseRecyclerAdapter<CommentModel> {
    /**
     * The post these comments belong to; its id is sent as cardId when child replies are loaded,
     * and nested child adapters receive this same object.
     */
    public LogModel logModel;
    /**
     * Input field shared by every adapter in the comment tree, nested child adapters included; its
     * tag carries the comment being replied to.
     */
    public EditText editText;

    public int level;

    public CommentTieziAdapter(Activity activity, List<CommentModel> datas, LogModel logModel, EditText editText) {
        super(activity, datas, R.layout.home_item_comment);
        this.logModel = logModel;
        this.editText = editText;
    }

    /**
     * Same as the first constructor but inflates rows from home_item_comment_2 and records level;
     * the nested adapter built in SonCommentLoadCallback uses the four-argument constructor
     * instead.
     */
    public CommentTieziAdapter(Activity activity, List<CommentModel> datas, LogModel logModel, EditText editText, int level) {
        super(activity, datas, R.layout.home_item_comment_2);
        this.logModel = logModel;
        this.editText = editText;
        this.level = level;
    }

    /**
     * Static accessors through which SonCommentExpander and SonCommentLoadCallback hand the post
     * and input field down to child adapters.
     */
    public static EditText getEditText(CommentTieziAdapter adapter) {
        return adapter.editText;
    }

    public static LogModel getLogModel(CommentTieziAdapter adapter) {
        return adapter.logModel;
    }

    /**
     * One listener serves the avatar and reply views of every row; bindItem puts the row's
     * CommentModel in each view's tag, which is how a tap finds its comment. Without a logged-in
     * user both branches open the login screen instead.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_logo) {
                    if (AccountManager.getUser() == null) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        UserDetailActivity.launch(((CommentModel) v.getTag()).getTdId(), activity);
                    }
            } else if (id == R.id.tv_replay) {
                    if (AccountManager.getUser() == null) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        // 回复评论
                        editText.setTag(v.getTag());
                        // Records which adapter started the reply, which may be a nested child
                        // list rather than the top-level one.
                        UserCache.lastAdapter = CommentTieziAdapter.this;
                        KeyboardUtils3.showKeyboard(editText);
                    }
            }
        }
    };


    @Override
    public void bindItem(RecyclerViewHolder holder, final CommentModel item, int position) {
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        iv_logo.setOnClickListener(clickListener);
        iv_logo.setTag(item);
        ImageLoader.loadAvatar(iv_logo, item.getCommentImg());
        holder.setText(R.id.tv_name, DensityUtils.decode(item.getCommentNickName()));
        if (TextUtils.isEmpty(item.getReplyNickName())) {
            holder.setText(R.id.tv_name_1, DensityUtils.decode(item.getReplyNickName()))
                    .setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_name_1, DensityUtils.decode(item.getReplyNickName()))
                    .setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_content, DensityUtils.decode(item.getContext()));

        holder.setText(R.id.tv_time, DateUtils.formatTime(item.getCreateTime()));
        holder.setText(R.id.tv_like_num, item.getLikeNum() + "", item);
        if (item.getLikeFlag()) {
            ImageLoader.loadResource((ImageView) holder.getView(R.id.iv_like), R.mipmap.like_pre);
        } else {
            ImageLoader.loadResource((ImageView) holder.getView(R.id.iv_like), R.mipmap.like_nor);
        }
        // Toggles the like on the server: cancelLike when currently liked, addLike otherwise, each
        // sent with the comment id. Count, icon and flag change only in onSuccess, so a failed
        // call leaves the row as it was; for example, a liked comment with likeNum 4 shows 3 and
        // the empty icon after a successful cancel.
        holder.getView(R.id.area_like).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AccountManager.getUser() == null) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        if (item.getLikeFlag()) {
                            HttpClient.post("/tdcard/comment/cancelLike", new HttpCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    item.setLikeNum(item.getLikeNum() - 1);
                                    holder.setText(R.id.tv_like_num, item.getLikeNum() + "");
                                    ImageLoader.loadResource((ImageView) holder.getView(R.id.iv_like), R.mipmap.like_nor);
                                    item.setLikeFlag(false);
                                }
                            }, "id", item.getId());
                        } else {
                            HttpClient.post("/tdcard/comment/addLike", new HttpCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    item.setLikeNum(item.getLikeNum() + 1);
                                    holder.setText(R.id.tv_like_num, item.getLikeNum() + "");
                                    ImageLoader.loadResource((ImageView) holder.getView(R.id.iv_like), R.mipmap.like_pre);
                                    item.setLikeFlag(true);
                                }
                            }, "id", item.getId());
                        }
                    }
                });


        // Every bind resets the child list and the collapse control to hidden, so a recycled row
        // never keeps the expanded state of the comment it showed before.
        final RecyclerView recyclerView = holder.getView(R.id.recycleViewChild);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setVisibility(View.GONE);
        holder.getView(R.id.area_zanKaiSon_hide).setVisibility(View.GONE);


        holder.getView(R.id.tv_replay).setTag(item);
        holder.getView(R.id.tv_replay).setOnClickListener(clickListener);


        // For a count of 3 the label reads 展开3条回复.
        if (item.getSonCommentCount() > 0) {
            holder.setText(R.id.tv_more, "展开" + item.getSonCommentCount() + "条回复");
            holder.getView(R.id.area_zanKaiSon).setVisibility(View.VISIBLE);
            // A new expander is made on each bind so it captures this row's holder, child list and
            // comment.
            holder.getView(R.id.area_zanKaiSon).setOnClickListener(new SonCommentExpander(this, holder, recyclerView, item));
            // Collapsing only hides the list and swaps the controls back; expanding again sends a
            // new request through the expander.
            holder.getView(R.id.area_zanKaiSon_hide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerView.setVisibility(View.GONE);
                    holder.getView(R.id.area_zanKaiSon).setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                }
            });
        } else {
            holder.getView(R.id.area_zanKaiSon).setVisibility(View.GONE);
        }

    }

    @Override
    public void addItem(CommentModel data, int index) {
        super.addItem(data, index);
    }
}
