/*
 * Shows a centred notice popup that only its own button can close. The init block sets the gravity
 * and a dark backdrop, initView turns off back press and outside touches, and initEvent wires
 * btKnow to dismiss. The show and dismiss animations both use alpha configs.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupTipsBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class PostTipsWindow(context: Context) : BasicPopupWindow<PopupTipsBinding>(context) {

    init {
        setPopupGravity(Gravity.CENTER)
        setBackground(ContextCompat.getDrawable(this.context, R.color.popup_background_black))
    }

    override fun bindLayoutId(): Int {
        return R.layout.popup_tips
    }


    override fun initEvent() {
        bind.btKnow.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        // Back press and outside taps are both off, so btKnow is the only way for the user to
        // close the popup.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

}
