/*
 * Asks the repository to create a group chat and to count unread notifications, and republishes
 * each successful result through its own LiveData. The two calls are independent and share no
 * state beyond the repository.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.CreateGroupEntity
import com.fenrolor.android.bean.NotifyCount
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

class MessageViewModel(dataSource: DataSourceRepository):BasicViewModel(dataSource) {

//    未读消息数
      @JvmField
      val notifyMessageCountResult = MutableLiveData<BaseResults<NotifyCount>>()
//      创建群聊
      @JvmField
      val createGroupResult = MutableLiveData<BaseResults<CreateGroupEntity>>()
//      创建群聊
      fun  createGroup(){
              // Takes no arguments, so nothing about the group comes from the caller.
              dataSource.createGroup(
                  object : DataCallbackImp<BaseResults<CreateGroupEntity>>() {
                      override fun onSuccess(t: BaseResults<CreateGroupEntity>) {
                          createGroupResult.postValue(t)
                      }
                  }
              )
      }
//      未读信息数量
     fun queryNotifyMessageCount() {
               dataSource.queryNotifyMessageCount(
                   object : DataCallbackImp<BaseResults<NotifyCount>>() {
                       override fun onSuccess(t: BaseResults<NotifyCount>) {
                           // If several counts arrive before the main thread runs, postValue
                           // delivers only the latest one.
                           notifyMessageCountResult.postValue(t)
                       }
                   }
               )
     }
}
