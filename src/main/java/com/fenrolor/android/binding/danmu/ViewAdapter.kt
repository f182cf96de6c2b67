/*
 * Maps the danmuShow boolean onto a DanmakuView, showing it on true and hiding it on false.
 */
package com.fenrolor.android.binding.danmu

import androidx.databinding.BindingAdapter
import master.flame.danmaku.ui.widget.DanmakuView

object ViewAdapter {

    @BindingAdapter("danmuShow")
    @JvmStatic
    fun setShowOrHide(danmakuView: DanmakuView, show: Boolean) {
        if (show) {
            danmakuView.show()
        }else {
            // Hides the view only when isShown reports it visible.
            if (danmakuView.isShown) {
                danmakuView.hide()
            }
        }
    }
}
