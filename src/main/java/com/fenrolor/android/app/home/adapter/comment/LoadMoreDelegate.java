/*
 * Binds the expand/collapse footer row under a comment's replies from a LoadMoreModel. An
 * unexpanded row shows the expand button, whose text depends on getSonCommentCount(), and an
 * expanded row shows the fold controls. Expand taps go to the LoadMoreListener, and taps on either
 * fold control go to the CollapseListener, each with the row's position at click time. After a
 * collapse, the row updates its own views and the model's expand flag without waiting for a
 * rebind.
 */
package com.fenrolor.android.app.home.adapter.comment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.app.common.ui.RecyclerViewHolder;
import com.fenrolor.android.app.home.model.LoadMoreModel;
import com.fenrolor.android.databinding.ItemCommentLoadMoreBinding;

import unnamed.BaseBindingAdapter;

/**
 * 评论列表的加载更多
 */
public class LoadMoreDelegate extends BaseBindingAdapter<LoadMoreModel, DataBindingHolder<ItemCommentLoadMoreBinding>> {

	/**
	 * Either listener may be null; the matching taps then do nothing and the views stay unchanged.
	 */
	public LoadMoreListener loadMoreListener;
	public CollapseListener collapseListener;

	public LoadMoreDelegate(Activity aty) {
		super(aty);
	}

    @NonNull
    @Override
	public DataBindingHolder<ItemCommentLoadMoreBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
	    ItemCommentLoadMoreBinding binding = ItemCommentLoadMoreBinding.inflate(LayoutInflater.from(context), parent, false);
	    return new DataBindingHolder<>(binding.getRoot());
    }

	@Override
	public void onBindViewHolder(@NonNull DataBindingHolder<ItemCommentLoadMoreBinding> holder, LoadMoreModel model) {
		ItemCommentLoadMoreBinding binding = holder.getBinding();
		// Re-enabled on every bind because an expand tap disables the button until the row is
		// rebound or collapsed.
		binding.tvMore.setEnabled(true);

		if (model.isExpand()) {
			binding.llExpandLoadMore.setVisibility(View.GONE);
			binding.llFold.setVisibility(View.VISIBLE);
			binding.tvMoreFold.setVisibility(View.VISIBLE);
		} else {
			binding.progressBar.setVisibility(View.INVISIBLE);
			binding.llExpandLoadMore.setVisibility(View.VISIBLE);
			binding.llFold.setVisibility(View.GONE);

			// A positive count shows the number, e.g. 3 gives "展开3条回复". Zero or a negative count
			// shows "展开更多", and of these only -2 also shows the tvMoreFold collapse link.
			if (model.getSonCommentCount() > 0) {
				binding.tvMore.setText(String.format("展开%d条回复", model.getSonCommentCount()));
				binding.tvMoreFold.setVisibility(View.GONE);
			} else {
				binding.tvMore.setText("展开更多");
				binding.tvMoreFold.setVisibility(View.GONE);
				if (model.getSonCommentCount() == -1) {
					binding.tvMoreFold.setVisibility(View.GONE);
				}
				if (model.getSonCommentCount() == -2) {
					binding.tvMoreFold.setVisibility(View.VISIBLE);
				}
			}
		}

		// 收起评论列表
		binding.llFold.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before the views reset. With a positive count the text goes
				// back to the count, while tvMoreFold and progressBar are left as they were.
				if (getCollapseListener() != null) {
					getCollapseListener().onCollapse(holder.getLayoutPosition(), model);

					binding.llExpandLoadMore.setVisibility(View.VISIBLE);
					binding.llFold.setVisibility(View.GONE);
					model.setExpand(false);
					if (model.getSonCommentCount() > 0) {
						binding.tvMore.setText(String.format("展开%d条回复", model.getSonCommentCount()));
					} else {
						binding.tvMore.setText("展开更多");
						binding.tvMoreFold.setVisibility(View.GONE);
						binding.progressBar.setVisibility(View.INVISIBLE);
					}
					binding.tvMore.setEnabled(true);
				}
			}
		});

		// 收起评论列表
		binding.tvMoreFold.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getCollapseListener() != null) {
					// This fold control always resets to the generic "展开更多" text, whatever the
					// count.
					getCollapseListener().onCollapse(holder.getLayoutPosition(), model);

					binding.llExpandLoadMore.setVisibility(View.VISIBLE);
					binding.llFold.setVisibility(View.GONE);
					model.setExpand(false);
					binding.tvMore.setText("展开更多");
					binding.tvMoreFold.setVisibility(View.GONE);
					binding.progressBar.setVisibility(View.INVISIBLE);
					binding.tvMore.setEnabled(true);
				}
			}
		});

		// 展开评论列表
		binding.tvMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getLoadMoreListener() != null) {
					// The button is disabled before the listener is called, which blocks repeat
					// taps while loading. The progress bar stays visible until the row is rebound
					// unexpanded or collapsed.
					v.setEnabled(false);
					binding.progressBar.setVisibility(View.VISIBLE);
					getLoadMoreListener().onLoadMore(holder.getLayoutPosition(), model);
				}
			}
		});
	}

	public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	private LoadMoreListener getLoadMoreListener() {
		return loadMoreListener;
	}

	private CollapseListener getCollapseListener() {
		return this.collapseListener;
	}

	public void setCollapseListener(CollapseListener collapseListener) {
		this.collapseListener = collapseListener;
	}

	public class ViewHolder extends RecyclerViewHolder {

		public ViewHolder(@NonNull View itemView) {
			super(activity, itemView);
		}
	}

	public interface LoadMoreListener {
		void onLoadMore(int pos, LoadMoreModel model);
	}

	public interface CollapseListener {
		void onCollapse(int pos, LoadMoreModel model);
	}
}
