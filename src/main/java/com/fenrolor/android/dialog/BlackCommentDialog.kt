/*
 * Shows a full-screen dialog with two choices, reports the one the user taps through
 * onPositiveClick, and closes. newInstance sets the starting choice and the callback directly on
 * fields. onViewCreated then wires the yes, no and blank views, and shows the current choice by
 * swapping two select images.
 */
package com.fenrolor.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrolor.android.R
import com.fenrolor.android.databinding.ViewBlackCommentDialogBinding
import unnamed.setImageRes

class BlackCommentDialog : DialogFragment() {

    /**
     * Read once in onCreateDialog to set cancel, outside-touch and back-key behaviour; nothing in
     * this class changes it.
     */
    private var mCancelable: Boolean = true
    /**
     * Set only by newInstance. An instance that Android recreates has neither it nor isBlack, so it
     * closes itself as its view is made.
     */
    lateinit var onPositiveClick: (isBlack: Boolean) -> Unit
    private var isBlack: Boolean = false

    companion object {
        /**
         * Fills both fields before the fragment is shown, so onViewCreated finds the callback
         * initialized and the starting choice set.
         */
        fun newInstance(mBlack: Boolean, onPositiveClick: (mBlack: Boolean) -> Unit): BlackCommentDialog {
            val dialog = BlackCommentDialog()
            dialog.isBlack = mBlack
            dialog.onPositiveClick = onPositiveClick
            return dialog
        }
    }

    private lateinit var mBinding: ViewBlackCommentDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setCanceledOnTouchOutside(mCancelable)
        // Swallow the back key only when the dialog is not cancelable
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !mCancelable
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottomDialog)
        val window = dialog?.window
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        window?.setBackgroundDrawableResource(R.color.transparent)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_black_comment_dialog,
            container,
            false
        )
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; it stretches the window to
        // fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks through the property reference, because reading an uninitialized lateinit would
        // throw.
        if (!::onPositiveClick.isInitialized) {
            dismiss()
            return
        }
        mBinding.blank.setOnClickListener {
            dismiss()
        }
        mBinding.no.setOnClickListener {
            // Each choice button records its value, passes it to the callback, then dismisses; the
            // blank view dismisses without calling back.
            isBlack = false
            onPositiveClick(isBlack)
            dismiss()
        }
        mBinding.yes.setOnClickListener {
            isBlack = true
            onPositiveClick(isBlack)
            dismiss()
        }
        // With isBlack false, no gets ic_select_yes and yes gets ic_select_no, so the no button
        // appears selected.
        if (!isBlack) {
            mBinding.no.setImageRes(R.drawable.ic_select_yes)
            mBinding.yes.setImageRes(R.drawable.ic_select_no)
        } else {
            mBinding.no.setImageRes(R.drawable.ic_select_no)
            mBinding.yes.setImageRes(R.drawable.ic_select_yes)
        }
    }
}
