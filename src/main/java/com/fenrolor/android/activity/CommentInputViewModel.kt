/*
 * Backs a comment-input screen: it loads the friend list, searches friends by a word and submits a
 * comment, each through the shared Retrofit client on the IO scheduler with results observed on
 * the main thread. getFriendList and searchFriend both post into mUserResult, so whichever
 * response arrives last decides what observers see. Success means response code "0". Other codes
 * go to errorLiveData with the server's code and message, and observer-reported failures go there
 * with the app's generic HTTP error string.
 */
package com.fenrolor.android.activity

import androidx.lifecycle.MutableLiveData
import com.fenrolor.android.R
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.BaseViewModel
import com.fenrolor.android.base.ErrorInfo
import com.fenrolor.android.base.LoadingStatus
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.http.BaseResponse
import com.fenrolor.android.http.MyRetrofit
import com.fenrolor.android.http.api.observer.BaseResponseObserver
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AccountManager

class CommentInputViewModel: BaseViewModel() {
    /**
     * Holds both the full friend list and search results; only search results have the current
     * user removed.
     */
    val mUserResult = MutableLiveData<List<UserList>>()
    /**
     * Only an empty string is ever posted here, and only on success, so observers can treat any
     * emission as the comment being accepted.
     */
    val mCommentResult = MutableLiveData<String>()
    fun getFriendList() {
        loadingLiveData.postValue(LoadingStatus.START)
        // Passes the fixed arguments 1 and 200, the same pair searchFriend sends along with the
        // word.
        MyRetrofit.retrofit.getFriendList(1, 200)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<java.util.ArrayList<UserList>>() {
                // Loading is marked COMPLETED on a network failure as well as on a server response.
                override fun onFailure(e: Throwable) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    errorLiveData.postValue(
                        ErrorInfo(
                            message = MyApplication.getInstance().getString(R.string.http_error_msg)
                        )
                    )
                }

                override fun onSuccess(resBean: BaseResponse<java.util.ArrayList<UserList>>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        mUserResult.postValue(resBean.data)
                    } else {
                        errorLiveData.postValue(ErrorInfo(code = resBean.code, message = resBean.message))
                    }
                }
            })
    }

    fun searchFriend(word: String) {
        MyRetrofit.retrofit.searchFriendList(1, 200, word)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<java.util.ArrayList<UserList>>() {
                override fun onFailure(e: Throwable) {
                    errorLiveData.postValue(
                        ErrorInfo(
                            message = MyApplication.getInstance().getString(R.string.http_error_msg)
                        )
                    )
                }

                override fun onSuccess(resBean: BaseResponse<java.util.ArrayList<UserList>>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        // Leave the current user out of the search results
                        val result = resBean.data?.filter {
                            // AccountManager.getUser() is called once for each element while
                            // filtering.
                            it.id != AccountManager.getUser().id
                        }
                        mUserResult.postValue(result)
                    } else {
                        errorLiveData.postValue(ErrorInfo(code = resBean.code, message = resBean.message))
                    }
                }
            })
    }

    /**
     * All six strings are forwarded unchanged and in the same order, with no checks or trimming
     * here.
     */
    fun submitComment(context: String, relationId: String, trendsId: String, replyUserId: String, img: String, highlightUser: String) {
        MyRetrofit.retrofit.submitComment(context, relationId, trendsId, replyUserId, img, highlightUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<Any>() {
                override fun onFailure(e: Throwable) {
                    errorLiveData.postValue(
                        ErrorInfo(
                            message = MyApplication.getInstance().getString(R.string.http_error_msg)
                        )
                    )
                }

                override fun onSuccess(resBean: BaseResponse<Any>) {
                    loadingLiveData.postValue(LoadingStatus.COMPLETED)
                    if ("0" == resBean.code) {
                        mCommentResult.postValue("")
                    } else {
                        // A rejected comment is shown as a long toast here and is also posted to
                        // errorLiveData with the same message.
                        ToastUtil.toastLongMessage(resBean.message)
                        errorLiveData.postValue(ErrorInfo(code = resBean.code, message = resBean.message))
                    }
                }
            })
    }
}
