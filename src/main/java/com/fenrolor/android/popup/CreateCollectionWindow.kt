/*
 * Bottom sheet for naming a new collection. On save the entered text is trimmed and checked. If it
 * is non-empty, it is passed to the click listener through the save view's tag, and then the popup
 * closes.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.databinding.CreateCollectionWindowBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import com.blankj.utilcode.util.ScreenUtils

class CreateCollectionWindow(context: Context) : BasicPopupWindow<CreateCollectionWindowBinding>(context) {
  override fun bindLayoutId() = R.layout.create_collection_window

  override fun initView() {
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    setHeight((ScreenUtils.getScreenHeight() * 0.7).toInt())
    setPopupGravity(Gravity.BOTTOM)
    setOverlayNavigationBar(true)
  }

  override fun initEvent() {
    bind.ivBack.setOnClickListener { dismiss() }
    bind.tvSave.setOnClickListener {
      val content = bind.edContent.text.toString()
        .trim()

      // Whitespace-only input trims to empty, so it shows a toast and the popup stays open for
      // another try.
      if (TextUtils.isEmpty(content)) {
        ToastUtils.showShort(R.string.no_collection_name)
      } else {
        // The listener receives only the view, so the name travels in its tag. The tag is set even
        // when no listener is attached.
        it.tag = content

        if (notEmpty()) {
          onWindowClickListener?.onBottomClick(it)
        }

        dismiss()
      }
    }
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
  }
}
