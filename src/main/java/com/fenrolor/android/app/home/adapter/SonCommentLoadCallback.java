/*
 * Receives the child replies requested by SonCommentExpander and shows them in the row's nested
 * list through a fresh CommentTieziAdapter sharing the parent's activity, post and input field.
 */
package com.fenrolor.android.app.home.adapter;

import android.view.View;

import com.fenrolor.android.app.home.model.CommentModel;

import java.util.List;

import org.json.JSONObject;

import unnamed.JsonUtils;
import unnamed.HttpCallback;

public class SonCommentLoadCallback extends HttpCallback {
    public final SonCommentExpander expander;

    public SonCommentLoadCallback(SonCommentExpander sonCommentExpander) {
        expander = sonCommentExpander;
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        // The list is made visible before parsing, so when data is missing or empty it stays
        // visible and no new adapter is set.
        expander.recyclerView.setVisibility(View.VISIBLE);
        List<CommentModel> models = JsonUtils.parseArray(response.optString("data"), CommentModel.class);
        if (models == null || models.size() <= 0) {
            return;
        }
        expander.recyclerView.setAdapter(new CommentTieziAdapter(expander.adapter.activity,  models, CommentTieziAdapter.getLogModel(expander.adapter), CommentTieziAdapter.getEditText(expander.adapter)));
    }
}
