/*
 * Click handler for a top-level comment's like area. It holds the delegate, the model and the row
 * binding, which the like and unlike callbacks reach through it.
 */
package com.fenrolor.android.app.home.adapter.comment;

import android.view.View;

import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.databinding.ItemCommentParentBinding;

import unnamed.HttpClient;
import unnamed.LoginHelper;

/**
 * 一级评论点赞的点击监听器
 */
public class ParentLikeClickListener implements View.OnClickListener{

	/**
	 * 一级评论列表的代理
	 */
	public final ParentCommentDelegate delegate;

	/**
	 * 要点赞的一级评论实体
	 */
	public final CommentParentModel model;

	public final ItemCommentParentBinding binding;

	public ParentLikeClickListener(ParentCommentDelegate delegate, CommentParentModel model, ItemCommentParentBinding binding) {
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
				HttpClient.post(delegate.unlikeUrl, new ParentUnlikeCallback(this), "id", model.getId());
			} else {
				HttpClient.post(delegate.likeUrl, new ParentLikeCallback(this), "id", model.getId());
			}
		}
	}
}
