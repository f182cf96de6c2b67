/*
 * A reusable confirm-style dialog with an optional title, a message and up to two buttons,
 * configured only through newInstance, which writes its private fields before the fragment is
 * shown. onCreateDialog applies the cancel rules to the dialog. onCreateView inflates the
 * data-binding layout, and onViewCreated then calls initInstance to copy the fields into the
 * views, so the binding must exist first. onStart sets the window width once the dialog window is
 * available.
 */
package com.fenrolor.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrolor.android.R
import com.fenrolor.android.databinding.CommonDialogBinding
import com.blankj.utilcode.util.ScreenUtils

class CommonDialogFragment : DialogFragment() {

    /**
     * 标题 可空
     * */
    private var title: String = ""

    /**
     * 提示内容
     * */
    private var message: String = ""

    /**
     * 正面按钮文字
     * */
    private var textPositive: String = ""

    /**
     * 反面按钮文字
     * */
    private var textNegative: String = ""

    /**
     * 是否有正面按钮
     * */
    private var hasPositiveButton = true

    /**
     * 是否有反面按钮
     * */
    private var hasNegativeButton = true

    /**
     * 正面按钮的监听事件
     * */
    lateinit var onPositiveClickListener: (() -> Unit)

    /**
     * 反面按钮的监听事件
     * */
    lateinit var onNegativeClickListener: (() -> Unit)

    /**
     * 按返回键是否可关闭弹框
     * */
    private var mCancelable: Boolean = true

    private lateinit var mBinding: CommonDialogBinding

    /**
     * 对齐方式
     * */
    private var mGravity = Gravity.CENTER

    /**
     * Runs only after mBinding is inflated. An empty title or message leaves that view as the
     * layout defines it. A hidden button gets no text or listener. Each visible button calls its
     * lambda first and then dismisses the dialog.
     */
    private fun initInstance() {

        //设置提示文字
        if (message.isNotEmpty()) {
            mBinding.contentText.apply {
                text = message
                //设置对齐方式
                gravity = mGravity
            }
        }

        //设置标题
        if (title.isNotEmpty()) {
            mBinding.titleText.apply {
                text = title
                visibility = View.VISIBLE
            }
        }

        //设置反面按钮
        if (hasNegativeButton) {
            mBinding.negativeText.apply {
                visibility = View.VISIBLE
                text = textNegative
                setOnClickListener {
                    // Both listeners are lateinit and are set only in newInstance, so they must be
                    // assigned before the first click.
                    onNegativeClickListener.invoke()
                    dismiss()
                }
            }
        }

        //设置正面按钮
        if (hasPositiveButton) {
            mBinding.positiveText.apply {
                visibility = View.VISIBLE
                text = textPositive
                setOnClickListener {
                    onPositiveClickListener.invoke()
                    dismiss()
                }
            }
        }

        //设置分割线
        mBinding.btnLine.visibility =
            if (hasPositiveButton && hasNegativeButton) View.VISIBLE else View.GONE

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //是否可取消 （点击外部或者按返回键）
        dialog.setCancelable(mCancelable)
        //设置点击外侧是否可取消
        dialog.setCanceledOnTouchOutside(mCancelable)
        //拦截返回键
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !mCancelable }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //设置dialog样式
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_white_radius12)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_dialog, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        if (null != dialog) {
            // Setting the size in onStart applies it after the window exists. For example, a 1080
            // px wide screen gives 1080 × 0.8 = 864 px of width, with the height wrapping the
            // content.
            dialog?.window?.setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)//宽度占屏幕80%
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    companion object {
        /**
         * gravity, mCancelable and both listeners have no defaults, so every caller must pass
         * them. gravity affects only the message text, and only when the message is non-empty.
         */
        fun newInstance(
            title: String = "",
            message: String = "",
            gravity: Int,
            mCancelable: Boolean,
            textPositive: String = "",
            textNegative: String = "",
            hasPositiveButton: Boolean = true,
            hasNegativeButton: Boolean = true,
            onPositiveClickListener: () -> Unit,
            onNegativeClickListener: () -> Unit,
        ): CommonDialogFragment {
            return CommonDialogFragment().apply {
                this.title = title
                this.message = message
                mGravity = gravity
                this.mCancelable = mCancelable
                this.textPositive = textPositive
                this.textNegative = textNegative
                this.hasPositiveButton = hasPositiveButton
                this.hasNegativeButton = hasNegativeButton
                this.onPositiveClickListener = onPositiveClickListener
                this.onNegativeClickListener = onNegativeClickListener
            }
        }
    }

}
