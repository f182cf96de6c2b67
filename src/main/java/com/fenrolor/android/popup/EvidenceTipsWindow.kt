/*
 * Bottom-anchored tips sheet that makes the user wait out a countdown before the confirm area
 * accepts a tap. Showing the window queues a delayed message on a main-looper Handler. Each
 * message decrements TOTAL_SECONDS, updates the countdown text and queues the next one, until the
 * count reaches zero and the window switches to its finished look. The confirm click reads the
 * same TOTAL_SECONDS, so it only dismisses and notifies the listener after that last message has
 * run, and dismissing removes any pending message.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.databinding.IntroductionToEvidenceDepositBinding
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import com.blankj.utilcode.util.ScreenUtils
import unnamed.TitleManager

class EvidenceTipsWindow(context: Context) :
    BasicPopupWindow<IntroductionToEvidenceDepositBinding>(context) {

    /**
     * Seconds left in the countdown. Zero is the only value at which the confirm tap is accepted,
     * and nothing in this class sets it back to 10.
     */
    private var TOTAL_SECONDS = 10

    /**
     * Delay between countdown ticks, in milliseconds.
     */
    private val SEPTAL = 1000L

    private var handler: Handler? = null

    init {
        // Counts down once per SEPTAL until the tips can be confirmed
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == EMPTY_MESSAGE) {
                    // Trace from 10: ticks at 1s through 9s show 9 down to 1. The tick at 10s
                    // finds 1, takes the else branch, sets 0 and shows the finished text. A tick
                    // that arrives when the count is already 0 also lands in the else branch and
                    // applies the same finished state again.
                    if (TOTAL_SECONDS > 1) {
                        TOTAL_SECONDS--
                        bind.yesShadowLayout.setLayoutBackground(this@EvidenceTipsWindow.context.getColor(R.color.color_dbd2ff))
                        bind.readText.text = this@EvidenceTipsWindow.context.getString(R.string.read_it_carefully, TOTAL_SECONDS)
                        sendEmptyMessageDelayed(EMPTY_MESSAGE, SEPTAL)
                    } else {
                        TOTAL_SECONDS = 0
                        removeMessages(EMPTY_MESSAGE)
                        bind.yesShadowLayout.setLayoutBackground(this@EvidenceTipsWindow.context.getColor(R.color.color_b09cff))
                        bind.readText.text = this@EvidenceTipsWindow.context.getString(R.string.text_read)
                        // The back icon is shown once the countdown ends, even if
                        // setToggleButton(true) hid it earlier.
                        bind.ivBack.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun bindLayoutId(): Int = R.layout.introduction_to_evidence_deposit

    override fun initEvent() {
        bind.ivBack.setOnClickListener { dismiss() }
        bind.yesShadowLayout.setOnClickListener {
            // A tap before the countdown reaches zero does nothing, not even dismiss. After zero,
            // the window is closed before the base class's listener hears of the tap.
            if (TOTAL_SECONDS == 0 && notEmpty()) {
                dismiss()
                onWindowClickListener?.onBottomClick(it)
            }
        }
    }

    override fun initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight((ScreenUtils.getScreenHeight() * 0.7).toInt())
        setPopupGravity(Gravity.BOTTOM)
        // Shows the starting count as a literal 10, the same value TOTAL_SECONDS starts at.
        bind.readText.text = context.getString(R.string.read_it_carefully, 10)
    }

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()

    /**
     * Removing the queued tick stops the countdown touching views after dismissal; the next show
     * queues one again, so the countdown goes on from where it stopped.
     */
    override fun onDismiss() {
        handler?.apply {
            removeMessages(EMPTY_MESSAGE)
        }
        super.onDismiss()
    }

    override fun showPopupWindow() {
        // Queues the first tick one SEPTAL after the call, and each call queues another message.
        // This happens before the base show runs.
        handler?.sendEmptyMessageDelayed(EMPTY_MESSAGE, SEPTAL)
        super.showPopupWindow()
    }

    fun setTitle(title: String?) {
        TitleManager.getInstance().refresh()
        bind.titleText.text = title
    }

    fun setTips(tips: String?) {
        bind.noteText.text = tips
    }

    /**
     * Passing true shows the confirm area and hides the back icon, and passing false does the
     * reverse.
     */
    fun setToggleButton(isShow: Boolean) {
        bind.yesShadowLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        bind.ivBack.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    companion object {

        /**
         * The what-code shared by the handler, onDismiss and showPopupWindow, so removeMessages
         * clears only countdown ticks.
         */
        private const val EMPTY_MESSAGE = 0x8888

    }

}
