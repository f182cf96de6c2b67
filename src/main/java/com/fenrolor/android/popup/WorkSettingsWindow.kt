/*
 * Shows a bottom popup that slides in and out over 300 ms and covers the navigation bar; its close
 * icon dismisses it and its delete entry is passed on to the window's click listener.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupSettingBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

class WorkSettingsWindow(context: Context) : BasicPopupWindow<PopupSettingBinding>(context) {


    override fun bindLayoutId(): Int {
        return R.layout.popup_setting
    }

    override fun initView() {
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(true)
    }

    override fun initEvent() {
        bind.ivClose.setOnClickListener {
            dismiss()
        }

        // The delete view goes to onBottomClick only when notEmpty() returns true, so the listener
        // can tell which view fired.
        bind.tvDelete.setOnClickListener { view: View ->
            if (notEmpty()){
                onWindowClickListener?.onBottomClick(view)
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(300))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM.duration(300))
            .toDismiss()
    }

}
