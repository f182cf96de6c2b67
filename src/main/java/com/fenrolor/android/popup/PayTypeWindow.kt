/*
 * Shows a bottom payment sheet where two check boxes act as a single choice, kept in payType as
 * "0" for the wechat box or "1" for the alipay box. Tapping either label clicks its box. The pay
 * button closes the sheet. If "0" is chosen and package com.tencent.mm is missing, it shows a
 * toast and stops; otherwise it tags the pay view with payType and passes the view to
 * onWindowClickListener. setAmount fills the amount line with two styled parts.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.fenrolor.android.R
import com.fenrolor.android.databinding.PayTypeWindowBinding
import razerdp.util.animation.AnimationHelper
import unnamed.SpanTextBuilder

class PayTypeWindow(context: Context) : BasicPopupWindow<PayTypeWindowBinding>(context) {

    /**
     * Starts at "0" and changes only when a box becomes checked, so unchecking a box leaves the
     * last choice in place.
     */
    private var payType = "0"

    override fun bindLayoutId(): Int {
        return R.layout.pay_type_window
    }

    override fun initView() {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun initEvent() {
        bind.wechatText.setOnClickListener {
            bind.wechatCheckBox.performClick()
        }
        bind.wechatCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                payType = "0"
                // Unchecking the other box fires that box's listener with isChecked false, which
                // does nothing, so the two listeners never loop.
                bind.alipayCheckBox.isChecked = false
            }
        }
        bind.alipayText.setOnClickListener {
            bind.alipayCheckBox.performClick()
        }
        bind.alipayCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                payType = "1"
                bind.wechatCheckBox.isChecked = false
            }
        }
        bind.payText.setOnClickListener {
            dismiss()
            if (payType == "0" && !AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort("请安装微信")
                return@setOnClickListener
            }
            if (notEmpty()) {
                it.tag = payType
                onWindowClickListener?.onBottomClick(it)
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM.duration(200L)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM.duration(200L)).toDismiss()
    }

    fun setAmount(amount: String?, price: String?) {
        val amountString = context.getString(R.string.text_amount, amount)
        val priceString = context.getString(R.string.text_price, price)
        // Each formatted part is located in the joined text and styled: the amount at size 15 in
        // color_535353, the price at size 13 in color_adacb2.
        val spanText = SpanTextBuilder.of(amountString + priceString).find(amountString)
            .textColor(R.color.color_535353).textSize(15)
            .find(priceString).textColor(R.color.color_adacb2).textSize(13).build()
        bind.amountText.setText(spanText)
    }
}
