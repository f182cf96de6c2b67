/*
 * Click handler for a comment row's expand control: it hides itself, reveals the collapse control
 * and asks the server for the comment's child replies. The response goes to
 * SonCommentLoadCallback, which reaches the row's child list and parent adapter through this
 * object's public fields.
 */
package com.fenrolor.android.app.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.home.model.CommentModel;

import unnamed.HttpClient;

public class SonCommentExpander implements View.OnClickListener {
        public final CommentTieziAdapter adapter;
        public final RecyclerViewHolder holder;
        public final RecyclerView recyclerView;
        public final CommentModel model;

        public SonCommentExpander(CommentTieziAdapter adapter, RecyclerViewHolder holder, RecyclerView recyclerView, CommentModel model) {
            this.adapter = adapter;
            this.holder = holder;
            this.recyclerView = recyclerView;
            this.model = model;
        }

        @Override
        public void onClick(View view) {
            view.setVisibility(View.GONE);
            holder.getView(R.id.area_zanKaiSon_hide).setVisibility(View.VISIBLE);
            // 查询二级回复
            HttpClient.post("/tdcard/comment/findPage", new SonCommentLoadCallback(this), "cardId", CommentTieziAdapter.getLogModel(this.adapter).getId(), "page", "1", "size", "200", "relationId", model.getId());
        }

    }
