/*
 * Handles a successful like request for a top-level comment: it adds one to the model's like
 * count, shows the new count and the liked icon on the captured row binding, and marks the model
 * as liked.
 */
package com.fenrolor.android.app.home.adapter.comment;

import com.fenrolor.android.R;

import org.json.JSONObject;

import unnamed.ImageLoader;
import unnamed.HttpCallback;

/**
 * 一级评论点赞网络请求的回调
 */
public class ParentLikeCallback extends HttpCallback {

	public final ParentLikeClickListener listener;

	public ParentLikeCallback(ParentLikeClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(JSONObject resultObj) {
		super.onSuccess(resultObj);
		listener.model.setLikeNum(listener.model.getLikeNum() + 1);
		listener.binding.tvLikeNum.setText(String.valueOf(listener.model.getLikeNum()));
		ImageLoader.loadResource(listener.binding.ivLike, R.mipmap.like_pre);
		listener.model.setLikeFlag(true);
	}
}
