/*
 * Click handler for a child comment's like area. It holds the delegate, the model and the row
 * binding, which the like and unlike callbacks reach through it.
 */
package com.fenrolor.android.app.home.adapter.comment;

import android.view.View;

import com.fenrolor.android.app.home.model.CommentChildModel;
import com.fenrolor.android.databinding.ItemCommentChildBinding;

import unnamed.HttpClient;
import unnamed.LoginHelper;

/**
 * 子评论点赞的点击监听器
 */
public class ChildLikeClickListener implements View.OnClickListener{

	/**
	 * 子评论列表的代理
	 */
	public final ChildCommentDelegate delegate;

	/**
	 * 要点赞的子评论实体
	 */
	public final CommentChildModel model;

	public final ItemCommentChildBinding binding;

	public ChildLikeClickListener(ChildCommentDelegate delegate, CommentChildModel model, ItemCommentChildBinding binding) {
		this.delegate = delegate;
		this.model = model;
		this.binding = binding;
	}

	@Override
	public void onClick(View v) {
		// Logged-out users go to login. Otherwise the current likeFlag picks the request: a liked
		// comment posts to unlikeUrl and an unliked one posts to likeUrl, each sending the comment
		// id as "id".
		if (LoginHelper.needLogin()) {
			LoginHelper.toLogin(delegate.activity);
		} else {
			if (model.getLikeFlag()) {
				HttpClient.post(delegate.unlikeUrl, new ChildUnlikeCallback(this), "id", model.getId());
			} else {
				HttpClient.post(delegate.likeUrl, new ChildLikeCallback(this), "id", model.getId());
			}
		}
	}
}
