/*
 * Renders a header row with an optional tag section and an optional recommended-users list, and
 * passes its clicks to callbacks from the caller. The constructor sets up the nested list and the
 * click listeners once. bind then shows or hides each section and fills it. It also stores the tag
 * so the tv_goto_view click can hand it back to onGoToTagClick.
 */
package com.fenrolor.android.app.common.ui

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrolor.android.R
import com.fenrolor.android.adapter.DynamicSearchUserAdapter
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.utils.NumberUtils

class DynamicHeaderViewHolder(
    itemView: View,
    onGoToUsersClick: () -> Unit,
    onGoToTagClick: (DynamicTagModel) -> Unit,
    onFocusClick: (DynamicUserModel) -> Unit
) : RecyclerViewHolder(itemView.context, itemView) {
    /**
     * Tag from the last bind with a non-null tag. The tv_goto_view click reads it and does nothing
     * while it is still null.
     */
    private var mDynamicTag: DynamicTagModel? = null

    /**
     * Nested adapter for the user list; onFocusClick is handed straight to it, so focus clicks on
     * a user row go to the caller.
     */
    private val mRecommendAdapter = DynamicSearchUserAdapter(onFocusClick)
    private val mRV: RecyclerView = itemView.findViewById(R.id.recommend_rv)
    private val mTvTagName: TextView = itemView.findViewById(R.id.tv_tag_name)
    private val mTvTagViews: TextView = itemView.findViewById(R.id.tv_tag_views)
    private val mTvUserLabel: TextView = itemView.findViewById(R.id.tv_user_label)
    private val mTvGoToView: TextView = itemView.findViewById(R.id.tv_goto_view)
    private val mUserSection: ConstraintLayout =
        itemView.findViewById(R.id.cl_user_section)
    private val mTagSection: ConstraintLayout =
        itemView.findViewById(R.id.cl_tag_section)

    init {
        mRV.layoutManager = LinearLayoutManager(itemView.context)
        mRV.adapter = mRecommendAdapter
        mTvUserLabel.setOnClickListener {
            onGoToUsersClick()
        }
        mTvGoToView.setOnClickListener {
            mDynamicTag
                ?.let {
                    onGoToTagClick(it)
                }
        }
    }

    fun bind(dynamicTag: DynamicTagModel?, userModels: List<DynamicUserModel>?) {
        if (dynamicTag == null) {
            mTagSection.visibility = View.GONE
        } else {
            mTagSection.visibility = View.VISIBLE
            mTvTagName.text = dynamicTag.name
            // The read count is formatted through NumberUtils.formatInt, used as an extension
            // inside with, and then gets the 次浏览 suffix.
            mTvTagViews.text = "${with(NumberUtils) { dynamicTag.readCount.formatInt() }}次浏览"
            mDynamicTag = dynamicTag
        }
        // A null list and an empty list both hide the user section; submitList runs only when
        // there is at least one user.
        if (userModels.isNullOrEmpty()) {
            mUserSection.visibility = View.GONE
        } else {
            mUserSection.visibility = View.VISIBLE
            mRecommendAdapter.submitList(userModels)
        }
    }
}
