/*
 * Loads comic convention data for the UI. Each public method posts START to loadingLiveData, calls
 * one MyRetrofit endpoint on the io scheduler, and handles the reply on the main thread. List
 * requests put their data into their own LiveData or an ErrorInfo into errorLiveData. Like and
 * unlike requests report both outcomes through successLiveData with code "0" or "1", so observers
 * must watch these fields to see any result.
 */
package com.fenrolor.android.fragment

import androidx.lifecycle.MutableLiveData
import com.fenrolor.android.R
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.BaseViewModel
import com.fenrolor.android.base.ErrorInfo
import com.fenrolor.android.base.LoadingStatus
import com.fenrolor.android.base.SuccessInfo
import com.fenrolor.android.bean.ComConHotCityBean
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.http.BaseResponse
import com.fenrolor.android.http.MyRetrofit
import com.fenrolor.android.http.api.observer.BaseResponseObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ComicConViewModel : BaseViewModel() {

    /**
     * Posted only by getComCon when the server code is "0", holding the server's list as given.
     */
    val mComicComResult = MutableLiveData<ArrayList<ComicConBean>>()
    val mCityResult = MutableLiveData<ArrayList<ComConProvinceBean>>()
    val mHotCityResult = MutableLiveData<ArrayList<ComConHotCityBean>>()

    /**
     * Fetches the province list. A code other than "0" becomes an ErrorInfo carrying the server's
     * code and message instead of data.
     */
    fun getCity(){
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.getComicConCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<ComConProvinceBean>>() {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<ComConProvinceBean>>) {
                        // COMPLETED is posted before the code check, so both branches of onSuccess
                        // end the loading state.
                        loadingLiveData.postValue(LoadingStatus.COMPLETED)
                        // Reaching onSuccess does not mean success. Only code "0" posts data, so a
                        // body with code "5" posts an ErrorInfo instead.
                        if ("0" == resBean.code){
                            mCityResult.postValue(resBean.data)
                        } else{
                            errorLiveData.postValue(ErrorInfo(resBean.code, resBean.message))
                        }
                    }

                    // The Throwable is dropped and a localized generic message is posted with no
                    // code.
                    override fun onFailure(e: Throwable) {
                        errorLiveData.postValue(ErrorInfo(message = MyApplication.getInstance().getString(R.string.http_error_msg)))
                    }
                })

    }

    /**
     * All filter arguments go to getComicCon unchanged and in the same order. Each reply replaces
     * the previous value of mComicComResult, so callers loading several pages must merge them
     * themselves.
     */
    fun getComCon(page: Int,
                  size: Int,
                  sortType: String,
                  startDate: String,
                  endDate: String,
                  city: String,
                  keyword: String,){
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.getComicCon(page, size, sortType, startDate, endDate, city, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<ComicConBean>>() {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<ComicConBean>>) {
                        loadingLiveData.postValue(LoadingStatus.COMPLETED)
                        if ("0" == resBean.code){
                            mComicComResult.postValue(resBean.data)
                        } else{
                            errorLiveData.postValue(ErrorInfo(resBean.code, resBean.message))
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        errorLiveData.postValue(ErrorInfo(message = MyApplication.getInstance().getString(R.string.http_error_msg)))
                    }
                })
    }

    /**
     * Same flow as getCity, feeding mHotCityResult.
     */
    fun getHotCity(){
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.getComicConHotCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<ComConHotCityBean>>() {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<ComConHotCityBean>>) {
                        loadingLiveData.postValue(LoadingStatus.COMPLETED)
                        if ("0" == resBean.code){
                            mHotCityResult.postValue(resBean.data)
                        } else{
                            errorLiveData.postValue(ErrorInfo(resBean.code, resBean.message))
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        errorLiveData.postValue(ErrorInfo(message = MyApplication.getInstance().getString(R.string.http_error_msg)))
                    }
                })
    }

    /**
     * Reports through successLiveData, not errorLiveData. Code "0" with the server message means
     * the like went through, while code "1" with the generic error text covers both a non-zero
     * server code and a failure. SuccessInfo carries no id, so the observer must remember which
     * item it asked about.
     */
    fun likeGo(id: String){
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.comicConLike(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>) {
                        loadingLiveData.postValue(LoadingStatus.COMPLETED)
                        if ("0" == resBean.code){
                            successLiveData.postValue(SuccessInfo("0", resBean.message))
                        } else{
                            // The server's own message is replaced by the generic error text here.
                            successLiveData.postValue(SuccessInfo("1", MyApplication.getInstance().getString(R.string.http_error_msg)))
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        successLiveData.postValue(SuccessInfo("1", MyApplication.getInstance().getString(R.string.http_error_msg)))
                    }
                })
    }

    /**
     * Mirror of likeGo using comicConUnlike. Both methods post to the same successLiveData, so a
     * value alone does not tell a like result from an unlike result.
     */
    fun unlikeGo(id: String){
        loadingLiveData.postValue(LoadingStatus.START)
        MyRetrofit.retrofit.comicConUnlike(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>) {
                        loadingLiveData.postValue(LoadingStatus.COMPLETED)
                        if ("0" == resBean.code){
                            successLiveData.postValue(SuccessInfo("0", resBean.message))
                        } else{
                            successLiveData.postValue(SuccessInfo("1", MyApplication.getInstance().getString(R.string.http_error_msg)))
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        successLiveData.postValue(SuccessInfo("1", MyApplication.getInstance().getString(R.string.http_error_msg)))
                    }
                })
    }
}
