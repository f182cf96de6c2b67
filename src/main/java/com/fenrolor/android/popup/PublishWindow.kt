/*
 * Bottom popup that lets the user pick image or video posting and passes the choice to the shared
 * window click listener. Each option dismisses the popup first and then calls back, so the caller
 * acts while the popup is already closing. The close icon only dismisses.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupPublishTypeBinding
import unnamed.ViewClickUtil

class PublishWindow(context: Context) : BasicPopupWindow<PopupPublishTypeBinding>(context) {
    override fun bindLayoutId(): Int {
        return R.layout.popup_publish_type
    }

    override fun initEvent() {
        with(bind) {
            ivClose.setOnClickListener {
                dismiss()
            }
            ViewClickUtil.click(tvImage) {
                dismiss()
                // The callback fires only when notEmpty() returns true. The popup closes either
                // way.
                if (notEmpty()) {
                    // Image maps to onRightClick and video to onLeftClick, so a caller must handle
                    // those two slots.
                    onWindowClickListener?.onRightClick(tvImage)
                }
            }
            ViewClickUtil.click(tvVideo) {
                dismiss()
                if (notEmpty()) {
                    onWindowClickListener?.onLeftClick(tvVideo)
                }
            }
        }
    }

    override fun initView() {
        setOverlayNavigationBar(true)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.push_out_scale)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.push_in_scale)
    }
}
