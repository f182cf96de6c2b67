/*
 * Loads pages of LogModel entries from dataSource.getIPosted for the current type into an
 * IPostedAdapter and drives the smartRefresh control. onCreate binds the adapter and opens a
 * detail screen for a tapped item. onRefresh resets page to 1 and onLoadMore advances it; both go
 * through getIPosted, which replaces the list on page 1 and appends otherwise. Two EventBus
 * subscribers keep the list current: an edit reloads it and a delete removes one row.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.app.home.adapter.IPostedAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.evnet.DeleteWorkEvent
import com.fenrolor.android.bean.evnet.EditMessageEvent
import com.fenrolor.android.bind
import com.fenrolor.android.source.IDataSourceRepository
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.Keep2
import org.greenrobot.eventbus.Subscribe

@Keep2
class IPostedViewModel(application: Application, dataSource: IDataSourceRepository) : IBaseViewModel(application, dataSource) {
    val adapter = IPostedAdapter()
    /**
     * Sent as the first argument of every getIPosted request, so set it before the first refresh.
     */
    var type = ""
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        adapter.bind(context)
        // An item with type 1 opens the video detail screen; any other type opens the dynamic
        // detail screen.
        adapter.setOnItemClickListener { _, _, i ->
            val logModel= adapter.items[i ] as LogModel
            if (logModel.type ==1){
                VideoDetailActivity.launch(adapter.context, logModel, true)
            }else{
                DynamicDetailActivity.launch(logModel,adapter.context)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Resetting to 1 makes getIPosted take its replace-the-list branch.
        page = 1
        getIPosted()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // The page is advanced before the request and is stepped back if the request throws.
        page++
        getIPosted()
    }

    private fun getIPosted(){
        // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val resultResult =
                runCatching {
                    dataSource.getIPosted(type, page).await()
                }
            resultResult.onSuccess {
                // Only a code of "0" changes the list; a page 3 reply, for example, is appended
                // with addAll.
                if (it.code == "0"){
                   if (page == 1){
                       adapter.submitList(it.data)
                       smartRefresh?.refreshTheState(it.data)
                   }else{
                       adapter.addAll(it.data)
                       smartRefresh?.loadMoreState(it.data)
                   }
                }
            }.onFailure {
                // The guard keeps page at 1 or above; a failed load of page 3 returns it to 2, so
                // the next load-more asks for 3 again.
                if (page > 1) page--
                smartRefresh?.finishRefresh()
                smartRefresh?.finishLoadMore()
            }
        }


    }

    /**
     * Any edit reloads the whole list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMessage(ev: EditMessageEvent<LogModel>) {
        onRefresh()
    }

    /**
     * Sticky, so a delete posted before this subscriber registered is still delivered; only the
     * first row with a matching id is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun deleteWorkEvent(ev: DeleteWorkEvent){
         val list = adapter.items
        if (list.isEmpty()){
            return
        }
        for (i in list.indices){
            if (list[i].id == ev.id){
                adapter.removeAt(i)
                break
            }
        }
    }
}
