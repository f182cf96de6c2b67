/*
 * Loads a paged list of entries for one collection and feeds it to a list adapter and data-bound
 * fields. Setting a non-empty collectionId starts a refresh, which resets the page to 1, and
 * load-more advances the page. Both then run getList, whose reply replaces or extends the
 * adapter's list and updates the empty-state visibility, the works count and the refresh-layout
 * indicators. The page counter is shared by the commands and the reply handler, which picks
 * replace or append from its current value.
 */
package com.fenrolor.android.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.app.home.adapter.CollectionAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import unnamed.BindingCommand
import kotlin.properties.Delegates

class CollectionViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {
    /**
     * Only a non-empty value starts a load; assigning an empty string leaves the list as it is.
     */
    var collectionId: String by Delegates.observable("") { _, _, newValue ->
        if (newValue.isNotEmpty()) {
            onRefreshCommand.execute()
        }
    }


    /**
     * Set to VISIBLE only when the first page comes back empty; any other successful page sets it
     * to GONE.
     */
    @JvmField
    val dataState: ObservableField<Int> = ObservableField(View.VISIBLE)

    @JvmField
    val numberOfWorks: ObservableField<String> = ObservableField("0个作品")

    @JvmField
    val collectionAdapter: CollectionAdapter = CollectionAdapter()

    init {
        // Items of type 1 open the video detail screen, and every other type opens the dynamic
        // detail screen. The code assumes an item exists at the clicked position.
        collectionAdapter.setOnDebouncedItemClick { _, _, position ->
            val data = collectionAdapter.getItem(position)!!
            if (data.type == 1) {
                VideoDetailActivity.launch(collectionAdapter.context, data)
            } else {
                DynamicDetailActivity.launch(data,collectionAdapter.context)
            }
        }
    }

    @JvmField
    var onRefreshCommand: BindingCommand<Boolean> = BindingCommand {
        page = 1
        getList()
    }

    @JvmField
    var onLoadMoreCommand: BindingCommand<Boolean> = BindingCommand {
        // The page is advanced before the request and stepped back if the reply is not "0".
        page++
        getList()
    }

    private fun getList() {
        dataSource.getCollectionList(
            collectionId,
            page.toString(),
            size,
            object : DataCallbackImp<BaseResultList<LogModel>>() {

                override fun onSuccess(t: BaseResultList<LogModel>) {
                    // Responses with a code other than "0" change no data, including the works
                    // count, but step a load-more page back and end the indicators.
                    if (t.code == "0") {
                        // Page 1 replaces the adapter's list, so a refresh drops earlier pages. A
                        // later page, such as page 2 after one load-more, is appended with addAll.
                        if (page == 1) {
                            if (t.data.size <= 0) {
                                dataState.set(View.VISIBLE)
                            } else {
                                dataState.set(View.GONE)
                            }
                            collectionAdapter.submitList(t.data)
                            refreshLayout?.refreshTheState(t.data)
                        } else {
                            dataState.set(View.GONE)
                            collectionAdapter.addAll(t.data)
                            refreshLayout?.loadMoreState(t.data)
                        }

                        // The count comes from the reply's total rather than the list size, so it
                        // can be larger than the number of rows shown.
                        numberOfWorks.set(
                            getString(
                                R.string.text_works,
                                t.total
                            )
                        )
                    } else {
                        if (page > 1) page--
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }
                }
            })
    }
}
