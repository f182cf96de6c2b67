/*
 * Runs a paged user search and follow/unfollow actions through MyRetrofit, doing the network work
 * on the IO scheduler and handling replies on the main thread. Search results collect in
 * mUsersLiveData: page 1 replaces the list and later pages append to it, so pages should be
 * requested in order. Follow outcomes go out as one-shot DynamicSearchUserEvent values on a
 * SharedFlow. Loading and error state use loadingLiveData and errorLiveData from BaseViewModel. A
 * reply counts as successful only when its code is the string "0".
 */
package com.fenrolor.android.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.BaseViewModel
import com.fenrolor.android.base.ErrorInfo
import com.fenrolor.android.base.LoadingStatus
import com.fenrolor.android.http.BaseResponse
import com.fenrolor.android.http.MyRetrofit
import com.fenrolor.android.http.api.observer.BaseResponseObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DynamicSearchUserViewModel : BaseViewModel() {

    companion object {
        const val TAG = "DynamicSearchUserViewModel"
    }

    /**
     * Holds every page loaded since the last page-1 request, because later pages are built by
     * copying this value.
     */
    val mUsersLiveData = MutableLiveData<List<DynamicUserModel>?>()
    /**
     * There is no replay and the buffer holds 100 with SUSPEND, so an event reaches only
     * collectors active when it is emitted. Once 100 events are buffered for a slow collector,
     * emit suspends instead of dropping any.
     */
    val dynamicSearchUserEvent = MutableSharedFlow<DynamicSearchUserEvent>(0, 100, BufferOverflow.SUSPEND)

    /**
     * Emits inside viewModelScope so the Rx callbacks can use the suspending emit. Any pending
     * emission is cancelled when the ViewModel is cleared.
     */
    private fun onEvent(event: DynamicSearchUserEvent) {
        viewModelScope.launch {
            dynamicSearchUserEvent.emit(event)
        }
    }

    /**
     * Posts START, and on both the success and failure paths posts COMPLETED before emitting
     * AddFollowResult.
     */
    fun addFollow(followTdId: String) {
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.addFollow(followTdId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onFailure(e: Throwable) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    // A transport failure carries no errno. The message falls back to the generic
                    // http_error_msg string when the exception message is null or empty.
                    onEvent(DynamicSearchUserEvent.AddFollowResult(false, errmsg = if (e.message.isNullOrEmpty()) MyApplication.getInstance().getString(R.string.http_error_msg) else e.message))
                }

                override fun onSuccess(resBean: BaseResponse<Any>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        onEvent(DynamicSearchUserEvent.AddFollowResult(true))
                    } else {
                        // On a server-side rejection, the response code and message pass through
                        // unchanged.
                        onEvent(DynamicSearchUserEvent.AddFollowResult(false, errno = resBean.code, errmsg = resBean.message))
                    }
                }

            })
    }

    /**
     * Follows the same flow as addFollow, but reports CancelFollowResult.
     */
    fun cancelFollow(followTdId: String) {
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.cancelFollow(followTdId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onFailure(e: Throwable) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    onEvent(DynamicSearchUserEvent.CancelFollowResult(false, errmsg = if (e.message.isNullOrEmpty()) MyApplication.getInstance().getString(R.string.http_error_msg) else e.message))
                }

                override fun onSuccess(resBean: BaseResponse<Any>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        onEvent(DynamicSearchUserEvent.CancelFollowResult(true))
                    } else {
                        onEvent(DynamicSearchUserEvent.CancelFollowResult(false, errno = resBean.code, errmsg = resBean.message))
                    }
                }

            })
    }

    /**
     * Only page 1 resets the list; any other page number appends to what is already loaded.
     */
    fun searchDynamicUsers(keyword: String, page: Int) {
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.searchDynamicUsers(keyword, page).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<List<DynamicUserModel>>() {
                override fun onFailure(e: Throwable) {
                    // On transport failure only a generic ErrorInfo is posted, with no server
                    // code.
                    errorLiveData.postValue(ErrorInfo(message = MyApplication.getInstance().getString(R.string.http_error_msg)))
                }

                override fun onSuccess(resBean: BaseResponse<List<DynamicUserModel>>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        if (page == 1) {
                            // A null payload on page 1 sets the list to null.
                            mUsersLiveData.postValue(resBean.data)
                        } else {
                            // Builds a fresh list so observers receive a new instance. For
                            // example, with 20 users shown and 20 more returned for page 2, a list
                            // of 40 is posted.
                            val list: MutableList<DynamicUserModel> = ArrayList()
                            mUsersLiveData.value?.let { list.addAll(it) }
                            // Inserting at list.size appends. A null payload leaves the copied
                            // list unchanged, and that list is still reposted.
                            resBean.data?.let { list.addAll(list.size, it) }
                            mUsersLiveData.postValue(list)
                        }
                    } else {
                        errorLiveData.postValue(ErrorInfo(resBean.code, resBean.message))
                    }
                }
            })
    }
}
