/*
 * Small popup, sized to its content and placed at the bottom start, with a block entry and a
 * report entry. Each entry dismisses the popup and then, when notEmpty() returns true, passes the
 * tapped view to the shared click listener. Block goes to onTopClick and report to onBottomClick.
 * Both animations add a vertical and a horizontal translation of 200.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupReportBlackBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

class ReportBlackWindow(context: Context) : BasicPopupWindow<PopupReportBlackBinding>(context) {
    override fun bindLayoutId() = R.layout.popup_report_black

    override fun initEvent() {
        with(bind) {
            tvBlack.setOnClickListener {
                dismiss()
                if (notEmpty()) onWindowClickListener?.onTopClick(tvBlack)
            }
            tvReport.setOnClickListener {
                dismiss()
                if (notEmpty()) onWindowClickListener?.onBottomClick(tvReport)
            }
        }
    }

    override fun initView() {
        with(bind) {
            // Wrap-content width and height keep the popup to the size of its two entries rather
            // than the screen.
            setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setPopupGravity(Gravity.START or Gravity.BOTTOM)
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Both translations go into one builder and share the same 200 duration.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP.duration(200))
            .withTranslation(TranslationConfig.TO_RIGHT.duration(200)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP.duration(200))
            .withTranslation(TranslationConfig.FROM_RIGHT.duration(200)).toShow()
    }
}
