/*
 * Handles a successful unlike request for a top-level comment: it takes one from the model's like
 * count, shows the new count and the unliked icon on the captured row binding, and clears the
 * model's liked flag.
 */
package com.fenrolor.android.app.home.adapter.comment;

import com.fenrolor.android.R;

import org.json.JSONObject;

import unnamed.ImageLoader;
import unnamed.HttpCallback;

/**
 * 一级评论取消点赞网络请求的回调
 */
public class ParentUnlikeCallback extends HttpCallback {

	public final ParentLikeClickListener listener;

	public ParentUnlikeCallback(ParentLikeClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(JSONObject resultObj) {
		super.onSuccess(resultObj);
		listener.model.setLikeNum(listener.model.getLikeNum() - 1);
		listener.binding.tvLikeNum.setText(String.valueOf(listener.model.getLikeNum()));
		ImageLoader.loadResource(listener.binding.ivLike, R.mipmap.like_nor);
		listener.model.setLikeFlag(false);
	}
}
