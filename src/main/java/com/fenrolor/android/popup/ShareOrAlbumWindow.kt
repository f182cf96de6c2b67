/*
 * Bottom sheet with two actions and a close button. Share goes to the left callback of
 * onWindowClickListener and photo goes to the right callback. The close button only dismisses. It
 * slides up from the bottom over 200 ms when shown and back down over 200 ms when dismissed.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupShareAlbumBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

/**
 * 功能：分享或相册操作弹框
 */
class ShareOrAlbumWindow(context: Context) :
    BasicPopupWindow<PopupShareAlbumBinding>(context) {

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
    }

    override fun bindLayoutId(): Int {
        return R.layout.popup_share_album
    }

    override fun initEvent() {
        // Each action dismisses first. It then passes the clicked view on only when notEmpty()
        // passes and a listener is set.
        bind.tvShare.setOnClickListener {
            dismiss()
            if (notEmpty()) {
                onWindowClickListener?.onLeftClick(it)
            }
        }
        bind.tvPhoto.setOnClickListener {
            dismiss()
            if (notEmpty()) {
                onWindowClickListener?.onRightClick(it)
            }
        }
        bind.confirmTv.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        setOverlayNavigationBar(true)
        // Anchors the sheet to the bottom edge, where both slide animations start and end.
        popupGravity = Gravity.BOTTOM
    }
}
