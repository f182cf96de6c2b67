/*
 * Shows a bottom sheet with cancel, no-interest, share and tvJubao actions. Every action closes
 * the sheet first. The last three then report a fixed position (0, 1 or 2) with a null item to
 * onWindowItemListener when itemNotEmpty() allows. setItem lets the caller hide the no-interest
 * row. Both slides run for 300 ms.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupwindowShowCameraBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

/**
 * desc   : 更多弹窗
 */
class MoreWindow(context: Context) : BasicPopupWindow<PopupwindowShowCameraBinding>(context) {

    override fun bindLayoutId() = R.layout.popupwindow_show_camera

    override fun initView() {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun initEvent() {
        bind.tvCancel.setOnClickListener {
            dismiss()
        }
        bind.tvNoInterest.setOnClickListener {
            // Positions are fixed per row rather than list indices, so a listener must switch on
            // 0, 1 and 2, and the item argument is always null.
            dismiss()
            if (itemNotEmpty()) {
                onWindowItemListener?.onItemClick(0, null)
            }
        }
        bind.tvShare.setOnClickListener {
            dismiss()
            if (itemNotEmpty()) {
                onWindowItemListener?.onItemClick(1, null)
            }
        }
        bind.tvJubao.setOnClickListener {
            dismiss()
            if (itemNotEmpty()) {
                onWindowItemListener?.onItemClick(2, null)
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(300L)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(300L)).toDismiss()
    }


    fun setItem(itemType: Int) {
        // Only itemType 2 hides the row: 2 gives GONE, while 0 or 1 keep it VISIBLE.
        bind.llNoInterest.visibility = if (itemType == 2) View.GONE else View.VISIBLE
    }

}
