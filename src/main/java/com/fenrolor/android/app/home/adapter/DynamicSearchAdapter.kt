/*
 * Extends the news feed adapter with an optional full-width header row at position 0 that shows a
 * tag and recommended users. hasHeader works out from the constructor's tag and user list whether
 * that row exists. getItemCount, getItemViewType and onBindViewHolder all consult it, so feed
 * positions shift down by one whenever the header is present. Header clicks go straight to the
 * three callbacks.
 */
package com.fenrolor.android.app.home.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.fenrolor.android.R
import com.fenrolor.android.app.common.ui.DynamicHeaderViewHolder
import com.fenrolor.android.app.common.ui.RecyclerViewHolder
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.app.home.model.LogModel

class DynamicSearchAdapter(
    context: Activity?,
    mDatas: List<LogModel>?,
    private val mDynamicTag: DynamicTagModel?,
    private val mUsers: List<DynamicUserModel>?,
    private val onGoToUsersClick: () -> Unit,
    private val onGoToTagClick: (DynamicTagModel) -> Unit,
    private val onFocusClick: (DynamicUserModel) -> Unit
) : NewsFeedAdapter(context, mDatas) {
    /**
     * True when there is a tag or a non-empty user list. In those cases
     * DynamicHeaderViewHolder.bind shows at least one of its sections.
     */
    private fun hasHeader(): Boolean {
        return mDynamicTag != null || (mUsers != null && mUsers.isNotEmpty())
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasHeader()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (!hasHeader() || position != 0) {
            TYPE_ITEM
        } else {
            TYPE_HEADER
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        position: Int
    ) {
        if (holder is DynamicHeaderViewHolder) {
            // The cast expects the list to use a StaggeredGridLayoutManager; full span stretches
            // the header across every column.
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
            holder.bind(mDynamicTag, mUsers)
        } else {
            super.onBindViewHolder(
                holder,
                if (hasHeader() && position > 0) {
                    position - 1
                } else {
                    position
                }
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder {
        return if (viewType == TYPE_HEADER) {
            val itemView = mLayoutInflater.inflate(R.layout.dynamic_search_header, parent, false)
            DynamicHeaderViewHolder(itemView, onGoToUsersClick, onGoToTagClick, onFocusClick)
        } else {
            // Every other view type is created by NewsFeedAdapter, and its nullable result is
            // asserted non-null.
            super.onCreateViewHolder(parent, viewType)!!
        }
    }

    /**
     * getItemViewType returns only these two values, so every non-header row reaches the parent's
     * onCreateViewHolder with type 0.
     */
    companion object {
        private const val TYPE_ITEM = 0

        private const val TYPE_HEADER = 1
    }
}
