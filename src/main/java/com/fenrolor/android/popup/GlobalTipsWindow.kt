/*
 * Centered two-button dialog that fades in and out. Callers chain the setters, each of which
 * returns the window, to fill in the title, content and button texts before showing it. Either
 * button dismisses the window first and then, when notEmpty() passes, tells the base class's
 * listener which side was tapped.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.GlobalTipsWindowBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class GlobalTipsWindow(context: Context) :
    BasicPopupWindow<GlobalTipsWindowBinding>(context) {

    override fun bindLayoutId(): Int = R.layout.global_tips_window

    override fun initEvent() {
        bind.apply {
            rightButton.setOnClickListener {
                dismiss()
                if (notEmpty()) onWindowClickListener?.onRightClick(it)
            }
            leftButton.setOnClickListener {
                dismiss()
                if (notEmpty()) onWindowClickListener?.onLeftClick(it)
            }
        }
    }

    override fun initView() {
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig().duration(300)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig().duration(300)).toShow()
    }

    /**
     * Null or empty content hides the text view with GONE, so it takes no space in the layout.
     */
    fun setContent(content: String?): GlobalTipsWindow {
        bind.apply {
            if (TextUtils.isEmpty(content)) contentText.visibility = View.GONE
            else contentText.visibility = View.VISIBLE
            contentText.text = content
        }
        return this
    }

    fun setTitle(title: String?): GlobalTipsWindow {
        bind.titleText.text = title
        return this
    }

    fun setLeftButton(text: String?): GlobalTipsWindow {
        bind.apply {
            // Empty text makes the button INVISIBLE, so it keeps its space and the other button
            // stays in place. setLeftVisibility(false) uses GONE instead.
            if (TextUtils.isEmpty(text)) leftButton.visibility = View.INVISIBLE
            else leftButton.visibility = View.VISIBLE
            leftButton.text = text
        }
        return this
    }

    fun setRightButton(text: String?): GlobalTipsWindow {
        bind.apply {
            if (TextUtils.isEmpty(text)) rightButton.visibility = View.INVISIBLE
            else rightButton.visibility = View.VISIBLE
            rightButton.text = text
        }
        return this
    }

    /**
     * Both visibility setters write the same divider, so the last call decides its state. For
     * example, setRightVisibility(false) followed by setLeftVisibility(true) leaves the divider
     * visible.
     */
    fun setRightVisibility(show: Boolean): GlobalTipsWindow {
        bind.apply {
            rightButton.visibility = if (show) View.VISIBLE else View.GONE
            divider.visibility = if (show) View.VISIBLE else View.GONE
        }
        return this
    }

    fun setLeftVisibility(show: Boolean): GlobalTipsWindow {
        bind.apply {
            leftButton.visibility = if (show) View.VISIBLE else View.GONE
            divider.visibility = if (show) View.VISIBLE else View.GONE
        }
        return this
    }
}
