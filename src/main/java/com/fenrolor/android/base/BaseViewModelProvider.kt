/*
 * Extension helpers for screens. Two pass a SmartRefreshLayout and the loaded list to
 * SmartRefreshHelper. Four fetch a view model from an activity's or fragment's ViewModelStore
 * through a given factory, and because the store caches by class, repeated calls on the same owner
 * return the same instance.
 */
package com.fenrolor.android.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.SmartRefreshHelper

/**
 * 加载更多, 刷新数据
 *
 * @receiver SmartRefreshLayout
 * @param list Collection<*>
 * @param maxSize Int
 */
fun SmartRefreshLayout.loadMoreState(list: Collection<*>, maxSize: Int = 20) {
    // maxSize defaults to 20 and is passed through unchanged; refreshTheState below does the same
    // with the refresh call.
    SmartRefreshHelper.loadMore(this, list, maxSize)
}

/**
 * 刷新加载,刷新数据
 *
 * @receiver SmartRefreshLayout
 * @param list Collection<*>
 * @param maxSize Int
 */
fun SmartRefreshLayout.refreshTheState(list: Collection<*>, maxSize: Int = 20) {
    SmartRefreshHelper.refresh(this, list, maxSize)
}

/**
 * The FunctionViewModelFactory overloads accept any ViewModel, while the AppViewModelFactory
 * overloads below restrict the type to IBaseViewModel subclasses.
 */
fun <VM : ViewModel> AppCompatActivity.obtainViewModel(factory: FunctionViewModelFactory, clazz: Class<VM>): VM {
    return ViewModelProvider(this.viewModelStore, factory).get(clazz)
}

/**
 * Uses the fragment's own store, so the instance is scoped to this fragment rather than shared
 * with its activity.
 */
fun <VM : ViewModel> Fragment.obtainViewModel(factory: FunctionViewModelFactory, clazz: Class<VM>): VM {
    return ViewModelProvider(this.viewModelStore, factory).get(clazz)
}

fun <VM : IBaseViewModel> AppCompatActivity.obtainViewModel(factory: AppViewModelFactory, clazz: Class<VM>): VM {
    return ViewModelProvider(this.viewModelStore, factory).get(clazz)
}

fun <VM : IBaseViewModel> Fragment.obtainViewModel(factory: AppViewModelFactory, clazz: Class<VM>): VM {
    return ViewModelProvider(this.viewModelStore, factory).get(clazz)
}
