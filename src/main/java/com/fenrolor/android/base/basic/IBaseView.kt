/*
 * Contract for a binding-based view. IBaseFragment calls initViewDataBinding in onCreateView, then
 * calls initParameters, bindViewModel, bindViewModelId, initData, initEvent and initObserver in
 * that order in onViewCreated.
 */
package com.fenrolor.android.base.basic

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding

interface IBaseView<D : ViewDataBinding, VM: IBaseViewModel> {

    /**
     * 初始化参数
     */
    fun initParameters()

    /**
     * 初始化ViewDataBinding
     */
    fun initViewDataBinding(inflater: LayoutInflater): D

    /**
     * 初始化Observer
     */
    fun initObserver()

    /**
     * 初始化Data
     */
    fun initData()

    /**
     * 初始化Event
     */
    fun initEvent()


    /**
     * 绑定ViewModel
     */
    fun bindViewModel(): VM

    /**
     * 绑定ViewModelId
     */
    fun bindViewModelId(): Int

}
