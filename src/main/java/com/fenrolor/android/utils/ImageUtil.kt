package com.fenrolor.android.utils

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.a
import com.fenrolor.android.R
import unnamed.bs0
import unnamed.cg4
import unnamed.oi4

class ImageUtilKt {
    companion object {
        @SuppressLint("CheckResult")
        fun displayImage(
            imageView: ImageView,
            url: String,
            corner: Int? = 0,
            placeholder: Int? = R.color.clr_eee,
            error: Int? = R.color.clr_eee,
            fitType: Int? = 0
        ) {
            //配置占位图、错误图和图片填充模式
            val request = a.F(imageView.context).a(url).s().t()
                .x0(placeholder ?: -1)
                .x(error ?: -1)
                .j(if (fitType != null && fitType == 0) cg4.V0() else cg4.f1())
                .I0(false)
                .r(bs0.d)
            // Rounding is applied only for a positive corner; null or 0 keeps the fit transform
            // chosen above.
            if (corner != null && corner > 0) {
                request.j(cg4.U0(oi4(corner)))
            }
            request.p1(imageView)
        }
    }
}
