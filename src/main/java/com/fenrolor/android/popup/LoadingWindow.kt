/*
 * Centered loading overlay with a spinning image and a tip text that fades in and out. Outside
 * touches neither dismiss it nor pass through. The spin starts after the base show and is cleared
 * after the base dismiss, so it runs only while the window is up.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import com.fenrolor.android.R
import com.fenrolor.android.databinding.LoadingWindowBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class LoadingWindow(context: Context) :
    BasicPopupWindow<LoadingWindowBinding>(context) {

    /**
     * Loaded on first use and reused for every later show.
     */
    private val anim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_loding)
    }

    override fun bindLayoutId(): Int = R.layout.loading_window

    override fun initEvent() {}

    override fun initView() {
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig().duration(200)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig().duration(200)).toShow()
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        bind.loadingImage.startAnimation(anim)
    }

    override fun onDismiss() {
        super.onDismiss()
        bind.loadingImage.clearAnimation()
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun setContent(@StringRes tips: Int): LoadingWindow {
        return setContent(context.getString(tips))
    }

    fun setContent(tips: String): LoadingWindow {
        bind.tipsText.text = tips
        return this
    }

}
