/*
 * Bottom popup with two actions: the secondary one closes the popup and then notifies the click
 * listener's onRightClick, while the primary one only closes it. Both show and dismiss slide over
 * 200 ms.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.DownloadLayoutBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

class DownloadWindow(context: Context) : BasicPopupWindow<DownloadLayoutBinding>(context) {
  override fun bindLayoutId() = R.layout.download_layout

  override fun initView() {
    setPopupGravity(Gravity.BOTTOM)
  }

  override fun initEvent() {
    bind.secondaryText.setOnClickListener {
      dismiss()

      // The close has already started when this runs, so the listener gets the tapped view after
      // dismissal begins.
      if (notEmpty()) {
        onWindowClickListener?.onRightClick(it)
      }
    }
    bind.primaryText.setOnClickListener { dismiss() }
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
  }
}
