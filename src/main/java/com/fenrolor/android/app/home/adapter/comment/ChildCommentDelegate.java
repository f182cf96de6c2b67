/*
 * Binds second-level comment rows in a mixed comment list from a CommentChildModel: avatar,
 * commenter and reply nicknames, content, time, like count and like icon. Avatar taps open
 * UserDetailActivity, or login for guests. Reply taps reach the registered ChildReplyListener with
 * the row's position at click time. Like taps go to a ChildLikeClickListener that posts to the
 * likeUrl or unlikeUrl held here, and its callbacks update the model and the row directly. The
 * row's top margin depends on which item sits just before it in the shared adapter list.
 */
package com.fenrolor.android.app.home.adapter.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.CommentChildModel;
import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.databinding.ItemCommentChildBinding;

import java.util.List;

import unnamed.BaseBindingAdapter;
import unnamed.ImageLoader;
import unnamed.LoginHelper;
import unnamed.DensityUtils;
import unnamed.DateUtils;

public class ChildCommentDelegate extends BaseBindingAdapter<CommentChildModel, DataBindingHolder<ItemCommentChildBinding>> {

	/**
	 * Set through setReplyListener; while it is null, reply taps do nothing.
	 */
	public ChildReplyListener replyListener;
	// 点赞的接口地址
	public String likeUrl;
	// 取消点赞的接口地址
	public String unlikeUrl;

	/**
	 * Leaves likeUrl and unlikeUrl null; ChildLikeClickListener reads them on every like tap.
	 */
	public ChildCommentDelegate(Activity aty) {
		super(aty);
	}

	public ChildCommentDelegate(Activity aty, String likeUrl, String unlikeUrl) {
		super(aty);
		this.likeUrl = likeUrl;
		this.unlikeUrl = unlikeUrl;
	}

	@NonNull
	@Override
	public DataBindingHolder<ItemCommentChildBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
		ItemCommentChildBinding binding = ItemCommentChildBinding.inflate(LayoutInflater.from(context), parent, false);
		return new DataBindingHolder<>(binding.getRoot());
	}

	//------点击事件监听---------------------------------------------------------------------------
	private void onAvatarClick(CommentChildModel item, View view) {
		// Guests are sent to login instead of the profile; logged-in users open UserDetailActivity
		// with item.getTdId().
		if (LoginHelper.needLogin()) {
			LoginHelper.toLogin(activity);
		} else {
			UserDetailActivity.launch(item.getTdId(), activity);
		}
	}

	private void onReplyButtonClick(@NonNull DataBindingHolder<ItemCommentChildBinding> holder, CommentChildModel item, View view) {
		// A reply tap while logged out is ignored, with no login prompt, unlike the avatar and
		// like taps. The position is read at click time, so it reflects inserts or removals made
		// after binding.
		if (LoginHelper.isLogin()) {
			if (replyListener != null) {
				replyListener.onReply(holder.getLayoutPosition(), item);
			}
		}
	}

	@Override
	public void onBindViewHolder(@NonNull DataBindingHolder<ItemCommentChildBinding> holder, CommentChildModel item) {
		ItemCommentChildBinding binding = holder.getBinding();

		// 设置layout margin
		int pos = holder.getLayoutPosition();
		List<Object> list = getAdapterItems();
		ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
		if (pos > 0) {
			if (list.get(pos - 1) instanceof CommentParentModel) {
				// 当前为一级评论下的第一个子评论
				layoutParams.setMargins(0, DensityUtils.dp2px(10.0F), 0, 0);
			} else {
				// 当前不是一级评论下的第一个子评论
				layoutParams.setMargins(0, 0, 0, 0);
			}
		} else {
			layoutParams.setMargins(0, 0, 0, 0);
		}

		// 评论用户的头像
		binding.ivLogo.setOnClickListener((v) -> onAvatarClick(item, v));
		binding.ivLogo.setTag(item);
		ImageLoader.load(binding.ivLogo, item.getCommentImg());

		// 评论用户的昵称
		binding.tvName.setText(DensityUtils.decode(item.getCommentNickName()));

		// An empty reply nickname hides tvName1, but its text is still overwritten, so the hidden
		// view does not keep the previous row's name.
		if (TextUtils.isEmpty(item.getReplyNickName())) {
			binding.tvName1.setText(DensityUtils.decode(item.getReplyNickName()));
			binding.tvName1.setVisibility(View.GONE);
		} else {
			// 回复的用户的昵称
			binding.tvName1.setText(DensityUtils.decode(item.getReplyNickName()));
			binding.tvName1.setVisibility(View.VISIBLE);
		}

		// 评论的内容
		binding.tvContent.setText(DensityUtils.decode(item.getContext()));

		// 评论的创建时间
		binding.tvTime.setText(DateUtils.formatTime(item.getCreateTime()));

		binding.tvLikeNum.setText(String.valueOf(item.getLikeNum()));
		binding.tvLikeNum.setTag(item);
		// The icon follows likeFlag; the like and unlike callbacks later change the flag, count
		// and icon together.
		if (item.getLikeFlag()) {
			ImageLoader.loadResource(binding.ivLike, R.mipmap.like_pre);
		} else {
			ImageLoader.loadResource(binding.ivLike, R.mipmap.like_nor);
		}

		// A new listener is made on each bind, so it captures this item and this binding; a
		// successful request updates both.
		binding.areaLike.setOnClickListener(new ChildLikeClickListener(this, item, binding));
		binding.tvReplay.setOnClickListener((v) -> onReplyButtonClick(holder, item, v));
	}

	public class ViewHolder extends RecyclerViewHolder {

		public ViewHolder(@NonNull View itemView) {
			super(activity, itemView);
		}
	}

	public void setReplyListener(ChildReplyListener replyListener) {
		this.replyListener = replyListener;
	}

	public interface ChildReplyListener {
		void onReply(int position, CommentChildModel item);
	}
}
