/*
 * Base ViewModel that holds the data source, the application context, paging fields and a set of
 * single-shot LiveData events. Subclasses use these events to ask the view layer to show or hide a
 * loading dialog, start an activity, finish or go back. It is also a lifecycle observer, so
 * subclasses can override onCreate. The refresh layout is supplied through the replyCurrentView
 * binding command and released in onCleared. getOSSKey fetches storage keys, sets up OssManager
 * when the code is "0", and posts the response either way.
 */
package com.fenrolor.android.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.BindingCommand
import unnamed.OssManager

open class BasicViewModel(val dataSource: DataSourceRepository) : ViewModel(),
    DefaultLifecycleObserver {

    /**
     * The lint warning is suppressed because this field holds a View; it is set to null in
     * onCleared.
     */
    @SuppressLint("StaticFieldLeak")
    var refreshLayout: SmartRefreshLayout? = null

    /**
     * Paging starts at page 1, and the page size is kept as the string "20".
     */
    var page: Int = 1
    val size = "20"

    /**
     * The application context does not tie this ViewModel to any activity.
     */
    val context: Context by lazy {
        MyApplication.getAppContext()
    }

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * The spread operator passes the arguments on as format arguments.
     */
    fun getString(@StringRes resId: Int, vararg s: Any): String {
        return context.getString(resId, *s)
    }

    @JvmField
    val replyCurrentView: BindingCommand<SmartRefreshLayout> =
        BindingCommand<SmartRefreshLayout> { layout: SmartRefreshLayout ->
            this.refreshLayout = layout
        }

    public override fun onCleared() {
        super.onCleared()
        refreshLayout = null
    }

    /**
     * 显示加载框
     */
    fun showDialog() {
        showDialog("请稍后...")
    }

    /**
     * 显示加载框
     */
    fun showDialog(title: String?) {
        // postValue lets this be called from any thread, and the event is delivered once.
        uc.showDialogEvent.postValue(title)
    }

    /**
     * 关闭 加载框
     */
    fun dismissDialog() {
        uc.dismissDialogEvent.clear()
    }


    @JvmOverloads
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        // The observer reads the target class under "CLASS" and the bundle under "BUNDLE", and
        // "BUNDLE" is left out when the bundle is null.
        val map: MutableMap<String, Any> = HashMap()
        map["CLASS"] = clz
        if (bundle != null) {
            map["BUNDLE"] = bundle
        }
        uc.startActivityEvent.postValue(map)
    }

    fun finish() {
        uc.finishEvent.clear()
    }

    fun onBackPressed() {
        uc.onBackPressedEvent.clear()
    }

    fun getOSSKey() {
        dataSource.getOSSKey(object : DataCallbackImp<BaseResults<OSSKeyEntity>>() {
            override fun onSuccess(t: BaseResults<OSSKeyEntity>) {
                if (t.code.equals("0")) {
                    OssManager.getInstance().setKeyEntity(t.data)
                    // The key entity must be set before init is called.
                    OssManager.getInstance().init()
                }
                // The response is posted whatever its code, so observers must check the code
                // themselves.
                ossInfoResult.postValue(t)
            }
        })
    }

    @JvmField
    val ossInfoResult = MutableLiveData<BaseResults<OSSKeyEntity>>()

    /**
     * Response codes are strings, and "0" means success.
     */
    val SUCCESS_CODE = "0"

    /**
     * The view layer observes these events; each SingleLiveEvent delivers its value once per
     * change.
     */
    class UIChangeLiveData {
        @JvmField
        val showDialogEvent: SingleLiveEvent<String> = SingleLiveEvent()
        @JvmField
        val dismissDialogEvent: SingleLiveEvent<Void> = SingleLiveEvent()
        @JvmField
        val refreshComplete: SingleLiveEvent<List<Any>> = SingleLiveEvent()
        @JvmField
        val loadMoreComplete: SingleLiveEvent<List<Any>> = SingleLiveEvent()
        @JvmField
        val startActivityEvent: SingleLiveEvent<Map<String, Any>> = SingleLiveEvent()
        @JvmField
        val finishEvent: SingleLiveEvent<Void> = SingleLiveEvent()
        @JvmField
        val onBackPressedEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    }

    @JvmField
    val uc = UIChangeLiveData()
}
