/*
 * Loads two lists for a comic-con search screen, recommendations and hot entries, through the
 * shared Retrofit client, running each request on the IO scheduler and observing the result on the
 * main thread. Each method posts START to loadingLiveData and then subscribes with a
 * BaseResponseObserver. On success it posts COMPLETED, then either sends the data to its own
 * LiveData or sends an ErrorInfo to errorLiveData, depending on the response code. When the
 * observer reports a failure, only an ErrorInfo built from the app's http_error_msg string is
 * posted.
 */
package com.fenrolor.android.activity

import androidx.lifecycle.MutableLiveData
import com.fenrolor.android.R
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.BaseViewModel
import com.fenrolor.android.base.ErrorInfo
import com.fenrolor.android.base.LoadingStatus
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.bean.ComicConRecommendBean
import com.fenrolor.android.http.BaseResponse
import com.fenrolor.android.http.MyRetrofit
import com.fenrolor.android.http.api.observer.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComicConSearchViewModel: BaseViewModel() {
    /**
     * Receives the recommendation list from comicConRecommend, and only from responses whose code
     * was "0".
     */
    val mRecommendResult = MutableLiveData<ArrayList<ComicConRecommendBean>>()
    /**
     * Receives the hot list from getHotComCon under the same "0"-code rule.
     */
    val mComicComResult = MutableLiveData<ArrayList<ComicConBean>>()

    fun comicConRecommend() {
        loadingLiveData.postValue(LoadingStatus.START)

        MyRetrofit.retrofit.comicConRecommend()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<ArrayList<ComicConRecommendBean>>() {
                // Takes the message from a string resource through the application instance, so
                // the caller passes no Context.
                override fun onFailure(e: Throwable) {
                    errorLiveData.postValue(
                        ErrorInfo(
                            message = MyApplication.getInstance().getString(R.string.http_error_msg)
                        )
                    )
                }

                override fun onSuccess(resBean: BaseResponse<ArrayList<ComicConRecommendBean>>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    // Only the exact string "0" counts as success; a null code or any other value,
                    // such as "1", goes to errorLiveData with the server's own code and message.
                    if ("0" == resBean.code) {
                        mRecommendResult.postValue(resBean.data)
                    } else {
                        errorLiveData.postValue(ErrorInfo(code = resBean.code, message = resBean.message))
                    }
                }
            })
    }

    fun getHotComCon() {
        loadingLiveData.postValue(LoadingStatus.START)

        MyRetrofit.retrofit.getHotComicCon()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<ArrayList<ComicConBean>>() {
                override fun onFailure(e: Throwable) {
                    errorLiveData.postValue(
                        ErrorInfo(
                            message = MyApplication.getInstance().getString(R.string.http_error_msg)
                        )
                    )
                }

                override fun onSuccess(resBean: BaseResponse<ArrayList<ComicConBean>>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        mComicComResult.postValue(resBean.data)
                    } else {
                        errorLiveData.postValue(ErrorInfo(code = resBean.code, message = resBean.message))
                    }
                }
            })
    }
}
