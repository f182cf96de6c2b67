/*
 * Bottom sheet for choosing an upload type. The static option reports through onTopClick and the
 * dynamic option through onBottomClick. The close icon only dismisses. It slides in from the
 * bottom and back out, taking 200 ms each way.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.UploadTypePopupWindowBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

/**
 * 功能：选择上传类型
 */
class UploadTypeWindow(context: Context) : BasicPopupWindow<UploadTypePopupWindowBinding>(context) {
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
    }

    override fun bindLayoutId(): Int {
        return R.layout.upload_type_popup_window
    }

    override fun initEvent() {
        bind.ivClose.setOnClickListener { dismiss() }
        // Dismissal comes before the callback. The callback fires only when notEmpty() passes and
        // a listener is set.
        bind.llStatic.setOnClickListener {
            dismiss()
            if (notEmpty()) {
                onWindowClickListener?.onTopClick(it)
            }
        }
        bind.rlDynamic.setOnClickListener {
            dismiss()
            if (notEmpty()) {
                onWindowClickListener?.onBottomClick(it)
            }
        }
    }

    override fun initView() {
        // Bottom gravity matches the slide-from-bottom show and dismiss animations.
        popupGravity = Gravity.BOTTOM
    }
}
