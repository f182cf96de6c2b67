/*
 * Gives a scan screen two one-shot events, one for a sign-in result from clock and one for user
 * info from getUserInfo. clock runs in viewModelScope, and getUserInfo passes a callback object.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch

class ScanViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {
    val userInfoResult = SingleLiveEvent<BaseResults<UserModel>>()
    val signResult = SingleLiveEvent<BaseResults<String>>()
    /**
     * 签到
     */
    fun clock(map: String, token: String) {
        // runCatching swallows request failures, so signResult posts nothing on error.
        viewModelScope.launch {
            runCatching {
                dataSource.comicConSignIn(map, token).await()
            }.onSuccess {
                signResult.postValue(it)
            }
        }
    }


    fun getUserInfo(code: String){



       // Only onSuccess is overridden, so other outcomes follow DataCallbackImp's own handling.
       dataSource.getImUserInfo(code, object : DataCallbackImp<BaseResults<UserModel>>() {
            override fun onSuccess(results: BaseResults<UserModel>) {
                userInfoResult.postValue(results)
            }
        })
    }
}
