/*
 * Handles a successful like request for a child comment: it adds one to the model's like count,
 * shows the new count and the liked icon on the captured row binding, and marks the model as
 * liked.
 */
package com.fenrolor.android.app.home.adapter.comment;

import com.fenrolor.android.R;

import org.json.JSONObject;

import unnamed.ImageLoader;
import unnamed.HttpCallback;

/**
 * 子评论点赞网络请求的回调
 */
public class ChildLikeCallback extends HttpCallback {

	public final ChildLikeClickListener listener;

	public ChildLikeCallback(ChildLikeClickListener listener) {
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
