package com.fenrolor.android.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenrolor.android.setStatusBarTextColor

/**
 * Kotlin base of the screens bound to one layout: the layout is set through data binding, then
 * initViews and initEvents run.
 */
abstract class BaseActivityKt<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: VB
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mBinding = DataBindingUtil.setContentView(this, getContentViewId())
        // With the activity as lifecycle owner, LiveData bound in the layout updates while the
        // screen is active.
        mBinding.lifecycleOwner = this
        // initViews runs before initEvents, and both run only after mBinding has been set.
        initViews()
        initEvents()
    }

    abstract fun getContentViewId(): Int

    abstract fun initViews()

    abstract fun initEvents()

    /**
     * The screen draws its own top bar: the status bar turns transparent with dark text.
     */
    fun setToolBar() {
        setStatusBarTextColor(this, true)
    }
}
