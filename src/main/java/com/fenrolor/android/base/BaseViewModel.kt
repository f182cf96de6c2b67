/*
 * Holds three observable channels, for success info, error info and loading status, that
 * subclasses can post to and observers can watch.
 */
package com.fenrolor.android.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val successLiveData: MutableLiveData<SuccessInfo> = MutableLiveData()
    val errorLiveData: MutableLiveData<ErrorInfo> = MutableLiveData()
    val loadingLiveData: MutableLiveData<LoadingStatus> = MutableLiveData()
}
