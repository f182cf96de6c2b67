/*
 * Shows a content-sized menu with two actions. Create-group closes the menu and, when notEmpty()
 * allows, passes the tapped view to onWindowClickListener.onBottomClick. Start-session closes the
 * menu and navigates through ActivityRouter by the name "StartC2CChatActivity". Each animation
 * combines a vertical and a horizontal 200 ms slide.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupMessageAddBinding
import razerdp.util.animation.TranslationConfig
import unnamed.ActivityRouter
import razerdp.util.animation.AnimationHelper

/**
 * desc   : 消息页面＋号弹窗
 */
class MessageAddWindow(context: Context) : BasicPopupWindow<PopupMessageAddBinding>(context) {

    override fun bindLayoutId() = R.layout.popup_message_add

    override fun initView() {
        // Both sizes follow the layout's content.
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
    }

    override fun initEvent() {
        bind.createGroupText.setOnClickListener {
            dismiss()
            if (notEmpty()) {
                onWindowClickListener?.onBottomClick(it)
            }
        }
        // This action calls no listener, so callers cannot observe it.
        bind.startSessionText.setOnClickListener {
            dismiss()
            ActivityRouter.navigate("StartC2CChatActivity", null)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Two translations are chained on one helper for show, and the dismiss side mirrors them
        // toward the top and the right.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP.duration(200L)).withTranslation(TranslationConfig.FROM_RIGHT.duration(200L)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP.duration(200L)).withTranslation(TranslationConfig.TO_RIGHT.duration(200L)).toDismiss()
    }

}
