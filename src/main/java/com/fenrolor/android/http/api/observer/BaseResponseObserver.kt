/*
 * Adapts an RxJava Observer to two callbacks for subclasses: every onNext passes the whole
 * BaseResponse to onSuccess, and errors reach onFailure. The Disposable saved in onSubscribe is
 * disposed on both error and completion, so the subscription is released however the stream ends.
 */
package com.fenrolor.android.http.api.observer

import android.annotation.SuppressLint

import com.fenrolor.android.http.BaseResponse

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@Suppress("UNREACHABLE_CODE")
@SuppressLint("CheckResult")
abstract class BaseResponseObserver<T> : Observer<BaseResponse<T>> {

    var disposable: Disposable? = null


    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    /**
     * The envelope is not inspected here, so a response carrying a server-side error status still
     * arrives at onSuccess.
     */
    override fun onNext(resBean: BaseResponse<T>) {
        onSuccess(resBean)
    }

    override fun onError(e: Throwable) {
        disposable?.let {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
        onFailure(e)
    }

    override fun onComplete() {
        if (!disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    abstract fun onSuccess(resBean: BaseResponse<T>)
    abstract fun onFailure(e: Throwable)
}
