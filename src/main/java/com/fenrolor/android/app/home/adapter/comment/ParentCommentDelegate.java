/*
 * Binds top-level comment rows from a CommentParentModel: avatar, commenter and reply nicknames,
 * content, time, like count and like icon. Avatar taps open UserDetailActivity, or login for
 * guests. Reply taps reach the ParentReplyListener with the row's position at click time. Like
 * taps go to a ParentLikeClickListener that posts to the likeUrl or unlikeUrl held here. Unlike
 * child rows, these rows keep their inflated margins.
 */
package com.fenrolor.android.app.home.adapter.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.databinding.ItemCommentParentBinding;

import unnamed.BaseBindingAdapter;
import unnamed.ImageLoader;
import unnamed.LoginHelper;
import unnamed.DensityUtils;
import unnamed.DateUtils;

public class ParentCommentDelegate extends BaseBindingAdapter<CommentParentModel, DataBindingHolder<ItemCommentParentBinding>> {

	/**
	 * Set through setReplyListener; while it is null, reply taps do nothing.
	 */
	public ParentReplyListener replyListener;
	// 点赞的接口地址
	public String likeUrl;
	// 取消点赞的接口地址
	public String unlikeUrl;
	
	/**
	 * Leaves both URLs null; ParentLikeClickListener reads them on every like tap.
	 */
	public ParentCommentDelegate(Activity aty) {
		super(aty);
	}

	public ParentCommentDelegate(Activity aty, String likeUrl, String unlikeUrl) {
		super(aty);
		this.likeUrl = likeUrl;
		this.unlikeUrl = unlikeUrl;
	}

    @NonNull
    @Override
	public DataBindingHolder<ItemCommentParentBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
	    ItemCommentParentBinding binding = ItemCommentParentBinding.inflate(LayoutInflater.from(context), parent, false);
	    return new DataBindingHolder<>(binding.getRoot());
    }

	@Override
	public void onBindViewHolder(@NonNull DataBindingHolder<ItemCommentParentBinding> holder, CommentParentModel model) {
		ItemCommentParentBinding binding = holder.getBinding();

		// 评论用户的头像
		binding.ivLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (LoginHelper.needLogin()) {
					LoginHelper.toLogin(activity);
				} else {
					UserDetailActivity.launch(model.getTdId(), activity);
				}
			}
		});

		// Stores the bound model as the avatar view's tag, as is also done for the like count view
		// below.
		binding.ivLogo.setTag(model);
		ImageLoader.load(binding.ivLogo, model.getCommentImg());

		// 评论用户的昵称
		binding.tvName.setText(DensityUtils.decode(model.getCommentNickName()));

		// The text is overwritten even when the view is hidden, so a recycled view drops the
		// previous row's reply name.
		if (TextUtils.isEmpty(model.getReplyNickName())) {
			binding.tvName1.setVisibility(View.GONE);
			binding.tvName1.setText(DensityUtils.decode(model.getReplyNickName()));
		} else {
			// 回复的用户的昵称
			binding.tvName1.setVisibility(View.VISIBLE);
			binding.tvName1.setText(DensityUtils.decode(model.getReplyNickName()));
		}

		// 评论的内容
		binding.tvContent.setText(DensityUtils.decode(model.getContext()));

		// 评论的创建时间
		binding.tvTime.setText(DateUtils.formatTime(model.getCreateTime()));

		binding.tvLikeNum.setText(String.valueOf(model.getLikeNum()));
		binding.tvLikeNum.setTag(model);
		if (model.getLikeFlag()) {
			ImageLoader.loadResource(binding.ivLike, R.mipmap.like_pre);
		} else {
			ImageLoader.loadResource(binding.ivLike, R.mipmap.like_nor);
		}

		// A new listener is made on each bind, so a recycled view's like area acts on the current
		// model and binding.
		binding.areaLike.setOnClickListener(new ParentLikeClickListener(this, model, binding));
		binding.tvReplay.setOnClickListener((v) -> onReplyButtonClick(holder, model, v));
	}

	public class ViewHolder extends RecyclerViewHolder {
		public ViewHolder(@NonNull View itemView) {
			super(activity, itemView);
		}
	}

	public void setReplyListener(ParentReplyListener replyListener) {
		this.replyListener = replyListener;
	}

	private void onReplyButtonClick(@NonNull DataBindingHolder<ItemCommentParentBinding> holder, CommentParentModel item, View view) {
		// Guests who tap reply get no response and no login prompt, unlike the avatar and like
		// taps. The position is read at click time.
		if (LoginHelper.isLogin()) {
			if (replyListener != null) {
				replyListener.onReply(holder.getLayoutPosition(), item);
			}
		}
	}

    public interface ParentReplyListener {
		void onReply(int pos, CommentParentModel item);
	}
}
