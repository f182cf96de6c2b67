/*
 * Bottom sheet offering two choices, which slides up on show and down on dismiss. Each choice
 * dismisses the window and then, when itemNotEmpty() passes, reports an index to the base class's
 * item listener. setLocalType marks which choice is current.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupLocalTypeBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import unnamed.DensityUtils

class LocationTypeWindow(context: Context) : BasicPopupWindow<PopupLocalTypeBinding>(context) {

    override fun bindLayoutId(): Int = R.layout.popup_local_type

    override fun initEvent() {
        bind.closeIcon.setOnClickListener { dismiss() }
        // hideText reports index 1 and showText reports index 0. The second argument is always
        // null.
        bind.hideText.setOnClickListener {
            dismiss()
            if (itemNotEmpty()) onWindowItemListener?.onItemClick(1, null)
        }
        bind.showText.setOnClickListener {
            dismiss()
            if (itemNotEmpty()) onWindowItemListener?.onItemClick(0, null)
        }
    }

    override fun initView() {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * Passing true puts the tuwen_select drawable on showText and clears hideText with 0, and
     * passing false does the opposite.
     */
    fun setLocalType(showLocal: Boolean): LocationTypeWindow {
        DensityUtils.setDrawable(bind.showText, if (showLocal) R.mipmap.tuwen_select else 0, 2)
        DensityUtils.setDrawable(bind.hideText, if (showLocal) 0 else R.mipmap.tuwen_select, 2)
        return this
    }
}
