/*
 * Backs a screen's data-bound toolbar, container background and pull-to-refresh layout with
 * observable fields, and passes navigation and loading-dialog requests to the view through the
 * event holders in UIChangeLiveData. Color fields store resolved color ints, while icon and
 * background-resource fields store raw resource ids. Every setter that takes a @ColorRes resolves
 * it through the application context before storing it. Views call back through the BindingCommand
 * fields, which forward to open hooks that subclasses override.
 */
package com.fenrolor.android.base.basic

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenrolor.android.R
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.remote.ILocalRemoteDataSource
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.BindingCommand
import unnamed.Keep2
import org.greenrobot.eventbus.EventBus

/**
 * Also a DefaultLifecycleObserver, so onDestroy below runs only once an instance has been added to
 * an owner's lifecycle.
 */
open class ToolbarViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {

    // Must be initialized before the toolbar colors below, which resolve colors through it
    val context: Context by lazy { application.applicationContext }

    // region 标题栏

    val toolbarHeaderBackground: ObservableInt = ObservableInt(0)
    /**
     * Tells the binding how to read containerBackground: true means it holds a resource id, false
     * means it holds a resolved color.
     */
    val isContainerBackgroundRes: ObservableBoolean = ObservableBoolean(false)
    val containerBackground: ObservableInt = ObservableInt(getColor(R.color.white))

    val toolbarBackgroundColor: ObservableInt = ObservableInt(getColor(R.color.transparent))
    val toolbarVisibility: ObservableBoolean = ObservableBoolean(true)

    val toolbarLeftIcon: ObservableInt = ObservableInt(R.drawable.ic_black_left_more)
    val toolbarLeftIconColor: ObservableInt = ObservableInt(getColor(R.color.black))
    val toolbarLeftIconVisibility: ObservableBoolean = ObservableBoolean(true)
    /**
     * The default left-icon action delegates to finish(); subclasses override this to change it.
     */
    open fun onLeftIconClick() {
        finish()
    }

    val toolbarRightIcon: ObservableInt = ObservableInt(R.drawable.ic_publish_tips)
    val toolbarRightIconColor: ObservableInt = ObservableInt(getColor(R.color.black))
    /**
     * Hidden by default even though an icon id is preset; setRightIconVisibility(true) shows it.
     */
    val toolbarRightIconVisibility: ObservableBoolean = ObservableBoolean(false)
    open fun onRightIconClick() {}

    val toolbarTitle: ObservableField<String> = ObservableField("")
    val toolbarTitleColor: ObservableInt = ObservableInt(getColor(R.color.black))

    val toolbarRightText: ObservableField<String> = ObservableField("")
    val toolbarRightTextColor: ObservableInt = ObservableInt(getColor(R.color.black))
    val toolbarRightTextVisibility: ObservableBoolean = ObservableBoolean(false)
    open fun onRightTextClick() {}

    // endregion

    @SuppressLint("StaticFieldLeak")
    var smartRefresh: SmartRefreshLayout? = null
    /**
     * Empty hooks reached through onRefreshCommand and onLoadMoreCommand.
     */
    open fun onRefresh() {}
    open fun onLoadMore() {}

    /**
     * Page counter starting at 1; nothing shown here advances or resets it.
     */
    var pageNum = 1



    /**
     * Turns a color resource id into an ARGB int through the application context; every color
     * field initializer and color setter depends on it.
     */
    fun getColor(@ColorRes colorId: Int): Int {
        return context.getColor(colorId)
    }

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Spreads the varargs into the resource's format string, so a "%1$d items" resource with 3
     * yields "3 items".
     */
    fun getString(@StringRes resId: Int, vararg s: Any): String {
        return context.getString(resId, *s)
    }

    /**
     * For example, setContainerBackground(R.color.white) stores the resolved color, while
     * setContainerBackground(R.drawable.x, true) stores the id itself.
     */
    fun setContainerBackground(resId: Int, isRes: Boolean = false) {
        // The flag is set before the value, so anything reacting to containerBackground already
        // sees the matching interpretation.
        isContainerBackgroundRes.set(isRes)
        if (isRes) {
            containerBackground.set(resId)
        } else {
            containerBackground.set(getColor(resId))
        }
    }

    fun setToolbarBackgroundColor(@ColorRes colorRes: Int) {
        toolbarBackgroundColor.set(getColor(colorRes))
    }

    fun setToolbarBackgroundRes(@DrawableRes resId: Int) {
        toolbarHeaderBackground.set(resId)
    }

    fun setToolbarVisibility(visibility: Boolean) {
        toolbarVisibility.set(visibility)
    }

    fun setLeftIcon(iconRes: Int) {
        toolbarLeftIcon.set(iconRes)
    }

    fun setLeftIconColor(@ColorRes colorRes: Int) {
        toolbarLeftIconColor.set(getColor(colorRes))
    }

    fun setLeftIconVisibility(visibility: Boolean) {
        toolbarLeftIconVisibility.set(visibility)
    }

    fun setRightIcon(iconRes: Int) {
        toolbarRightIcon.set(iconRes)
    }

    fun setRightIconColor(@ColorRes colorRes: Int) {
        toolbarRightIconColor.set(getColor(colorRes))
    }

    fun setRightIconVisibility(visibility: Boolean) {
        toolbarRightIconVisibility.set(visibility)
    }

    /**
     * Resolves the string and then uses the String overload, so both overloads write toolbarTitle
     * the same way.
     */
    fun setTitle(@StringRes titleRes: Int) {
        setTitle(getString(titleRes))
    }

    fun setTitle(title: String) {
        toolbarTitle.set(title)
    }

    fun setTitleColor(@ColorRes colorRes: Int) {
        toolbarTitleColor.set(getColor(colorRes))
    }

    fun setRightText(@StringRes contentRes: Int) {
        setRightText(getString(contentRes))
    }

    fun setRightText(content: String) {
        toolbarRightText.set(content)
    }

    fun setRightTextColor(@ColorRes colorRes: Int) {
        toolbarRightTextColor.set(getColor(colorRes))
    }

    fun setRightTextVisibility(visibility: Boolean) {
        toolbarRightTextVisibility.set(visibility)
    }

    //region 通知跳转

    class UIChangeLiveData {
        @JvmField
        val showDialogEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
        @JvmField
        val dismissDialogEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
        @JvmField
        val startActivityEvent: SingleLiveEvent<Map<String, Any>> =
            SingleLiveEvent<Map<String, Any>>()
        @JvmField
        val finishEvent: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()
    }

    /**
     * Created on first access, so no event holders exist until a view or one of the methods below
     * touches uc.
     */
    val uc: UIChangeLiveData by lazy { UIChangeLiveData() }

    /**
     * Hands the title, which may be null, to the view through showDialogEvent.
     */
    fun showDialog(title: String?) {
        uc.showDialogEvent.postValue(title)
    }

    fun showDialog() {
        // The parameterless form supplies a fixed default message.
        showDialog("请稍后...")
    }

    fun dismissDialog() {
        uc.dismissDialogEvent.clear()
    }

    /**
     * Packs the target class under "CLASS" and adds the bundle under "BUNDLE" only when it is
     * non-null; the observer must read the same keys and allow for a missing bundle.
     */
    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val params: MutableMap<String, Any> = HashMap()
        params["CLASS"] = clz
        if (bundle != null) {
            params["BUNDLE"] = bundle
        }
        uc.startActivityEvent.postValue(params)
    }

    fun startActivity(clz: Class<*>) {
        startActivity(clz, null)
    }

    fun finish() {
        uc.finishEvent.clear()
    }

    // endregion

    // region 事件绑定

    val toolbarLeftIconClickCommand: BindingCommand<Boolean?> =
        BindingCommand<Boolean?> { onLeftIconClick() }
    val toolbarRightIconClickCommand: BindingCommand<Boolean?> =
        BindingCommand<Boolean?> { onRightIconClick() }
    val toolbarRightTextClickCommand: BindingCommand<Boolean?> =
        BindingCommand<Boolean?> { onRightTextClick() }
    /**
     * The only command that uses its argument: the view hands over its SmartRefreshLayout, which
     * is then kept in smartRefresh.
     */
    val replyCurrentView: BindingCommand<SmartRefreshLayout?> =
        BindingCommand<SmartRefreshLayout?> { refresh -> smartRefresh = refresh }
    val onRefreshCommand: BindingCommand<Boolean?> =
        BindingCommand<Boolean?> { onRefresh() }
    val onLoadMoreCommand: BindingCommand<Boolean?> =
        BindingCommand<Boolean?> { onLoadMore() }


    // endregion

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Drops the view reference so the ViewModel, which can outlive its screen, does not keep
        // the layout alive.
        smartRefresh = null
    }

    /**
     * Only classes annotated with Keep2 register; the EventBus.isRegistered check keeps a second call from registering
     * the same instance twice.
     */
    fun registerBus() {
        if (this@ToolbarViewModel.javaClass.isAnnotationPresent(Keep2::class.java)) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * Mirrors registerBus: it unregisters only classes annotated with Keep2, and only when they
     * are currently registered, so a second call or a call before registerBus does nothing.
     */
    fun removeBus() {
        if (this@ToolbarViewModel.javaClass.isAnnotationPresent(Keep2::class.java)) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * Built from the application context on first use.
     */
    val localDataSource by lazy { ILocalRemoteDataSource(context) }
}
