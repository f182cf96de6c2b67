/*
 * Bottom input popup for writing a reply. It opens with the keyboard shown on etComment1. On the
 * keyboard send action it trims the text, runs it through DensityUtils.encode and passes the
 * result to the registered OnCommentActionListener. Empty input shows a toast instead. The popup
 * neither dismisses itself nor clears the field after sending, so the listener must handle both.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo.IME_ACTION_SEND
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PopupReplyHudongBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import unnamed.DensityUtils

class ReplyWindow(context: Context) : BasicPopupWindow<PopupReplyHudongBinding>(context) {
    override fun bindLayoutId() = R.layout.popup_reply_hudong
    override fun initEvent() {
        bind.etComment1.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                IME_ACTION_SEND -> {
                    // Trims every character up to and including the space, so text made only of
                    // spaces or control characters counts as empty.
                    val content = v.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("信息不能为空")
                    } else {
                        val normalize = DensityUtils.encode(content)
                        commentActionListener?.onContent(normalize)
                    }
                    // Returning true consumes the send action whether or not any text went out.
                    // Every other action returns false and gets the default handling.
                    true
                }
                else -> false
            }
        }
    }

    override fun initView() {
        with(bind) {
            setClipChildren(false)
            setBackgroundColor(Color.TRANSPARENT)
            setPopupGravity(Gravity.BOTTOM)
            setShowKeyboardDelay(200)
            setOverlayNavigationBar(false)
            setKeyboardAdaptive(true)
            // Combined keyboard adaption flags of the popup library
            setKeyboardAdaptionMode(655360)
            setAutoShowKeyboard(bind.etComment1, true)
        }
    }

    /**
     * Stays null until setCommentActionListener is called. A send with no listener registered is
     * dropped silently.
     */
    private var commentActionListener: OnCommentActionListener? = null

    fun setCommentActionListener(commentActionListener: OnCommentActionListener?) {
        this.commentActionListener = commentActionListener
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
    }

    interface OnCommentActionListener {
        fun onContent(content: String?)
    }
}
