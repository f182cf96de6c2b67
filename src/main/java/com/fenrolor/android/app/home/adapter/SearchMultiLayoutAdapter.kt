/*
 * Lays out a search result as up to three fixed rows: row 0 shows the first tag, row 1 a nested
 * user list and row 2 the trends row. getItemCount and getItemViewType decide the rows from which
 * lists in searchBean are non-empty. onCreateViewHolder inflates a view binding for each type, and
 * onBindViewHolder fills it and forwards clicks to the OnItemListener. setData swaps searchBean
 * and redraws everything. Until setOnItemListennr is called, clicks are not reported.
 */
package com.fenrolor.android.app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrolor.android.R
import com.fenrolor.android.adapter.SearchUserAdapter
import com.fenrolor.android.bean.SearchResultBean
import com.fenrolor.android.databinding.DynamicSearchTagSectionBinding
import com.fenrolor.android.databinding.DynamicSearchUserSectionBinding
import com.fenrolor.android.databinding.HomeItemDongtaiRvBinding
import com.fenrolor.android.utils.NumberUtils

import unnamed.LogUtils

class SearchMultiLayoutAdapter(private var context: Context, private var searchBean: SearchResultBean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type of the user row; 0 marks the tag row, 2 the trends row, and -1 from
     * getItemViewType leads to an empty placeholder row.
     */
    private val ITEM_USER_TYPE = 1

    private var ITEM_HEAD_TYPE = 0

    private val ITEM_INFO_TYPE = 2

    /**
     * Null until setOnItemListennr runs; every callback is called with ?. so clicks made before
     * that are dropped.
     */
    private var onItemListener: OnItemListener? = null

    /**
     * The row count depends on which lists are non-empty. Tags, users and trends all present give
     * 3. Tags and users without trends give 2. All three empty gives 1. Any other mix counts up to
     * the last non-empty list (users only gives 2), and an empty list's row stays blank.
     */
    override fun getItemCount(): Int {
        val tags = searchBean.tags
        val users = searchBean.users
        val trends = searchBean.trends

        return if (!tags.isNullOrEmpty() && !users.isNullOrEmpty() && !trends.isNullOrEmpty()) {
            3
        } else if (!tags.isNullOrEmpty() && !users.isNullOrEmpty() && trends.isNullOrEmpty()) {
            2
        } else if (tags.isNullOrEmpty() && users.isNullOrEmpty() && trends.isNullOrEmpty()) {
            1
        } else {
            // Reached when some list is non-empty but tags and users are not both present. For
            // example, tags only gives 2 and trends only gives 3, with the rows in between left
            // blank.
            if (trends.isNullOrEmpty()) 2 else 3
        }
    }

    /**
     * Row 0 shows the tags, row 1 the users and row 2 the trends, as getItemCount counts them.
     * When all three are empty the one row's type is -1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && !searchBean.tags.isNullOrEmpty()) {
            ITEM_HEAD_TYPE
        } else if (position == 1 && !searchBean.users.isNullOrEmpty()) {
            ITEM_USER_TYPE
        } else if (position == 2 && !searchBean.trends.isNullOrEmpty()) {
            ITEM_INFO_TYPE
        } else {
            -1
        }
    }

    /**
     * Suppresses the lint warning about text built by string concatenation in the tag views line
     * below.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadVH -> {
                val tags = searchBean.tags
                // Only the first tag is shown. Position 0 gets HeadVH only when tags is non-empty,
                // so index 0 exists at bind time.
                val model = tags?.get(0)
                holder.bind.tvTagName.text = model!!.name
                holder.bind.tvTagViews.text = "${with(NumberUtils) { model.readCount.formatInt() }}次浏览"
                holder.bind.rootLayout.setOnClickListener {
                    onItemListener?.onHeadItemClick()
                }
            }
            is UserVH -> {
                // Each bind builds a new SearchUserAdapter and layout manager for the nested list,
                // so rebinding replaces the previous nested adapter.
                val adapter = SearchUserAdapter()
                val manager = LinearLayoutManager(context).apply {
                    this.orientation = LinearLayoutManager.VERTICAL
                }
                holder.bind.recommendRv.layoutManager = manager
                holder.bind.recommendRv.adapter = adapter
                holder.bind.tvUserLabel.setOnClickListener {
                    // The label click reports position 0 with the label as its view; row clicks
                    // below report their own position with the tv_2 view.
                    onItemListener?.onUserItemClick(it, 0)
                }
                // Only clicks on a user row's tv_2 child reach the listener, with that row's index
                // in searchBean.users.
                adapter.addOnItemChildClickListener(R.id.tv_2) { _, view, position ->
                    onItemListener?.onUserItemClick(view, position)
                }
                adapter.submitList(searchBean.users)
            }
            is InfoVH -> {
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == ITEM_HEAD_TYPE -> {
                // Each binding is inflated without attaching to parent, because RecyclerView
                // attaches the holder's root itself.
                val itemHead = DynamicSearchTagSectionBinding.inflate(LayoutInflater.from(context), parent, false)
                HeadVH(itemHead)
            }
            viewType == ITEM_USER_TYPE -> {
                val itemUser = DynamicSearchUserSectionBinding.inflate(LayoutInflater.from(context), parent, false)
                UserVH(itemUser)
            }
            viewType == ITEM_INFO_TYPE -> {
                val itemInfo = HomeItemDongtaiRvBinding.inflate(LayoutInflater.from(context), parent, false)
                InfoVH(itemInfo)
            }
            else -> {
                // Any other type, including -1 when every list is empty, is logged and gets an
                // empty row.
                LogUtils.log("Srz >>> $viewType")
                object : RecyclerView.ViewHolder(View(context)) {}
            }
        }
    }

    /**
     * Replaces the whole bean and calls notifyDataSetChanged, so the count and the view types are
     * recomputed and every row is bound again.
     */
    fun setData(data: SearchResultBean) {
        this.searchBean = data
        notifyDataSetChanged()
    }

    /**
     * The holders keep only their binding; all content and listeners are set in onBindViewHolder.
     */
    class HeadVH constructor(val bind: DynamicSearchTagSectionBinding) : RecyclerView.ViewHolder(bind.root)

    class UserVH constructor(val bind: DynamicSearchUserSectionBinding) : RecyclerView.ViewHolder(bind.root)

    class InfoVH constructor(val bind: HomeItemDongtaiRvBinding) : RecyclerView.ViewHolder(bind.root)

    fun setOnItemListennr(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    /**
     * Callbacks for the tag row and the user list. The user callback receives the clicked view and
     * a position, either 0 from the label or a row index.
     */
    interface OnItemListener {
        fun onHeadItemClick()
        fun onUserItemClick(v: View, position: Int)
        fun onInfoItemClick(v: View, position: Int)
    }
}
