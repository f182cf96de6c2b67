/*
 * Loads a user's item list into a PersonalAboutAdapter and lets the viewer follow that user.
 * Setting userId calls getData, which fetches through the repository and shows the list only when
 * the response code is "0". The follow command reads the same userId. Item clicks are registered
 * in onCreate and open a detail screen chosen by the item's type.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.adapter.PersonalAboutAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.source.IDataSourceRepository
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.EventBusUtil
import unnamed.LoginHelper

class PersonalAboutViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {
    val adapter = PersonalAboutAdapter()
    /**
     * Every assignment refetches, even one with the same value. The initial "" does not run the
     * callback, so nothing loads until userId is first set.
     */
    var userId by Delegates.observable("") { _, _, newValue ->
        getData()
    }

    val onAddConcernCommand = BindingCommand<Boolean> {
        if (unnamed.LoginHelper.needLogin()){
            unnamed.LoginHelper.toLogin(adapter.context)
            return@BindingCommand
        }
        viewModelScope.launch {
            // runCatching around await means a thrown error leads to no action. Only code "0"
            // shows the toast and posts event 6 with no payload.
            dataSource.addFollow(userId).runCatching {
                await()
            }.onSuccess {
                if (it.code == "0"){
                    ToastUtils.showShort("关注成功")
                    EventBusUtil.post(6, null)
                }
            }
        }
    }

    fun getData(){
        viewModelScope.launch {
            dataSource.findByUserIdExtend(userId).runCatching {
                await()
            }.onSuccess {
                if (it.code == "0"){
                    adapter.submitList(it.data)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        (adapter.setOnDebouncedItemClick { _, _, i ->
            val logModel = adapter.items[i] as LogModel
            // Type 1 opens the video screen; any other type opens the dynamic detail screen.
            if (logModel.type==1){
                VideoDetailActivity.launch(adapter.context, logModel)
            } else{
                DynamicDetailActivity.launch(logModel,adapter.context)
            }
        })
    }
}
