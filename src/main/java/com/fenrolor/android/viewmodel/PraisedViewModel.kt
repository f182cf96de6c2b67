/*
 * Shows a paged list of praise records for the user in mUid and opens a matching detail screen
 * when a row is tapped. onRefresh resets page to 1 and onLoadMore raises it, and both then call
 * getData, which fetches that page and either replaces or extends the adapter's list. Row clicks
 * registered in onCreate open either the user's screen or, through open, a post, video or card
 * detail screen chosen from the row's fields.
 */
package com.fenrolor.android.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.app.home.activity.TieZiDetailActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.adapter.ThumbsUpAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bind
import com.fenrolor.android.source.IDataSourceRepository
import kotlinx.coroutines.launch

class PraisedViewModel : IBaseViewModel {
    /**
     * Sent with the page number to findPraise, so it should be set before the first refresh.
     */
    var mUid: String = ""
    val adapter = ThumbsUpAdapter()

    constructor(application: Application, repository: IDataSourceRepository) : super(application, repository)

    private fun getData() {
        viewModelScope.launch {
            // findPraise returns a deferred result, and awaiting it inside runCatching sends a
            // thrown request error to the onFailure branch.
            val await = dataSource.findPraise(page, mUid)
            // A failed request or a code other than "0" leaves the list unchanged, ends the
            // refresh and load-more indicators and steps a load-more page back.
            kotlin.runCatching { await.await() }
                .onSuccess {
                    if (it.code == "0") {
                        // Page 1 replaces the whole list so a refresh drops old rows; a later page
                        // is appended, e.g. page 3 adds its rows after those of pages 1 and 2.
                        if (page == 1) {
                            adapter.submitList(it.data)
                            smartRefresh?.let { layout -> layout.refreshTheState(it.data) }
                        } else {
                            adapter.addAll(it.data)
                            smartRefresh?.let { layout -> layout.loadMoreState(it.data) }
                        }
                    } else {
                        if (page > 1) page--
                        smartRefresh?.finishRefresh()
                        smartRefresh?.finishLoadMore()
                    }
                }.onFailure {
                    if (page > 1) page--
                    smartRefresh?.finishRefresh()
                    smartRefresh?.finishLoadMore()
                }
        }
    }

    private fun open(item: LogModel) {
        // A row with a trendsId is treated as a dynamic post and gets that trendsId as its id;
        // otherwise cardId becomes the id. The item in the adapter's list is changed in place.
        if (!TextUtils.isEmpty(item.trendsId)) {
            item.id = item.trendsId;
            if (!TextUtils.isEmpty(item.imgs)) {
                // 含 mp4 的动态进入视频详情
                if (item.imgs.contains("mp4")) {
                    // Returning here keeps the dynamic detail screen below from opening as well.
                    VideoDetailActivity.launch(adapter.context as Activity, item)
                    return
                }
            }
            DynamicDetailActivity.launch(item, adapter.context as Activity)
        } else {
            item.id = item.cardId
            TieZiDetailActivity.launch(item, adapter.context as Activity)
        }
    }

    private fun openUserDetail(item: LogModel) {
        val tdId = item.tdId
        // The cast assumes the adapter was bound to an Activity context; any other context would
        // throw here.
        UserDetailActivity.launch(tdId, adapter.context as Activity)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setTitle("获赞")
        setContainerBackground(R.color.bg_layout)
        adapter.bind(context)
        // The avatar and name open the user's profile, while the content area and the right-hand
        // image open the liked item.
        adapter.addOnItemChildClickListener(R.id.iv_logo) { _, _, position ->
            openUserDetail(adapter.items[position])
        }.addOnItemChildClickListener(R.id.tv_name) { _, _, position ->
            openUserDetail(adapter.items[position])
        }.addOnItemChildClickListener(R.id.area_content) { _, _, position ->
            open(adapter.items[position])
        }.addOnItemChildClickListener(R.id.iv_right) { _, _, position ->
            open(adapter.items[position])
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        ++page
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        page = 1
        getData()
    }
}
