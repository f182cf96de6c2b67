/*
 * Backs a search page: it loads default keyword and recommendation data, runs a keyword search,
 * and handles follow/unfollow from the results. Each request posts START to loadingLiveData,
 * subscribes on the IO scheduler and handles the reply on the main thread, treating only code "0"
 * as success. Results go to three LiveData fields, errors go to errorLiveData, and follow outcomes
 * go out as DynamicSearchUserEvent values on a SharedFlow. getDefaultData and search write to
 * different fields, so they can be called in any order.
 */
package com.fenrolor.android.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.R
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.BaseViewModel
import com.fenrolor.android.base.ErrorInfo
import com.fenrolor.android.base.LoadingStatus
import com.fenrolor.android.bean.DynamicSearchBean
import com.fenrolor.android.bean.DynamicSearchKeywordBean
import com.fenrolor.android.bean.DynamicSearchRecommendBean
import com.fenrolor.android.bean.SearchResultBean
import com.fenrolor.android.http.BaseResponse
import com.fenrolor.android.http.MyRetrofit
import com.fenrolor.android.http.api.observer.BaseResponseObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DynamicSearchViewModel : BaseViewModel() {

    companion object {
        const val TAG = "DynamicSearchViewModel"
    }

    /**
     * This field and mRecommendLiveData are both filled from a single getDefaultData response and
     * are posted together.
     */
    val mKeywordLiveData = MutableLiveData<List<DynamicSearchKeywordBean>?>()
    val mRecommendLiveData = MutableLiveData<List<DynamicSearchRecommendBean>?>()
    /**
     * Holds the latest search result. Each successful search replaces it rather than merging into
     * it.
     */
    val mSearchResultLiveData = MutableLiveData<SearchResultBean?>()
    /**
     * There is no replay and the buffer holds 100 with SUSPEND, so follow results emitted while
     * nothing is collecting are lost.
     */
    val dynamicSearchUserEvent = MutableSharedFlow<DynamicSearchUserEvent>(0, 100, BufferOverflow.SUSPEND)

    private fun onEvent(event: DynamicSearchUserEvent) {
        viewModelScope.launch {
            dynamicSearchUserEvent.emit(event)
        }
    }

    /**
     * Posts START and calls the follow endpoint, then posts COMPLETED before emitting
     * AddFollowResult on every path. On failure the message is the exception message, or the
     * generic http_error_msg when that is null or empty.
     */
    fun addFollow(followTdId: String) {
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.addFollow(followTdId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onFailure(e: Throwable) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    onEvent(DynamicSearchUserEvent.AddFollowResult(false, errmsg = if (e.message.isNullOrEmpty()) MyApplication.getInstance().getString(R.string.http_error_msg) else e.message))
                }

                override fun onSuccess(resBean: BaseResponse<Any>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        onEvent(DynamicSearchUserEvent.AddFollowResult(true))
                    } else {
                        // For a non-zero server code, errno and errmsg are taken straight from the
                        // response.
                        onEvent(DynamicSearchUserEvent.AddFollowResult(false, errno = resBean.code, errmsg = resBean.message))
                    }
                }

            })
    }

    /**
     * Mirrors addFollow, using the cancel endpoint and CancelFollowResult.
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

    fun getDefaultData() {
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.getDynamicSearchData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<DynamicSearchBean>() {
                override fun onFailure(e: Throwable) {
                    // Transport failure posts only the generic message, because there is no server
                    // code to report.
                    errorLiveData.postValue(ErrorInfo(message = MyApplication.getInstance().getString(R.string.http_error_msg)))
                }

                override fun onSuccess(resBean: BaseResponse<DynamicSearchBean>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        // If data is null, both fields are posted as null, so observers still
                        // receive an update.
                        mKeywordLiveData.postValue((resBean.data as DynamicSearchBean?)?.keyword)
                        mRecommendLiveData.postValue((resBean.data as DynamicSearchBean?)?.recommend)
                    } else {
                        errorLiveData.postValue(ErrorInfo(resBean.code, resBean.message))
                    }
                }
            })
    }

    /**
     * Runs a single unpaged search. Each call replaces the previous result.
     */
    fun search(keyword: String) {
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.search(keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<SearchResultBean>() {
                override fun onFailure(e: Throwable) {
                    errorLiveData.postValue(ErrorInfo(message = MyApplication.getInstance().getString(R.string.http_error_msg)))
                }

                override fun onSuccess(resBean: BaseResponse<SearchResultBean>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        // A null payload still produces a non-null SearchResultBean whose users,
                        // trends and tags are all null. Observers therefore always get a newly
                        // built object rather than null on success.
                        val data = resBean.data as SearchResultBean?
                        val searchResultBean = SearchResultBean(
                            data?.users,
                            data?.trends,
                            data?.tags
                        )
                        mSearchResultLiveData.postValue(searchResultBean)
                    } else {
                        // The server error code and message are forwarded as ErrorInfo.
                        errorLiveData.postValue(ErrorInfo(resBean.code, resBean.message))
                    }
                }
            })
    }
}
