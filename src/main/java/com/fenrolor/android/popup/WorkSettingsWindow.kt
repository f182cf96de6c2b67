package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupSettingBinding
import razerdp.util.animation.b
import unnamed.o7

class WorkSettingsWindow(context: Context) : BasicPopupWindow<PopupSettingBinding>(context) {


    override fun bindLayoutId(): Int {
        return R.layout.popup_setting
    }

    override fun initView() {
        setPopupGravity(Gravity.BOTTOM)
        // Unlike the comment window, this popup is drawn over the navigation bar.
        setOverlayNavigationBar(true)
    }

    override fun initEvent() {
        bind.ivClose.setOnClickListener {
            dismiss()
        }

        bind.tvDelete.setOnClickListener { view: View ->
            if (notEmpty()){
                onWindowClickListener?.onBottomClick(view)
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return o7.a()
            .e(b.z.h(300))
            .h()
    }

    override fun onCreateDismissAnimation(): Animation {
        return o7.a()
            .e(b.D.h(300))
            .f()
    }

}
