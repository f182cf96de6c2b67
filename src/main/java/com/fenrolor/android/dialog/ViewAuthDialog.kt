/*
 * A dialog that lets the user pick one of four visibility codes ("0" to "3"), switch whether
 * comments are allowed, or ask to edit or delete. The caller builds it with newInstance, which
 * sets the current code, the comment flag, which action rows show and the listener before the
 * dialog is shown. onCreateView inflates the binding. onViewCreated then marks the current code
 * and wires the rows. Each choice reports through onFunctionClickListener and then dismisses the
 * dialog.
 */
package com.fenrolor.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.fenrolor.android.R
import com.fenrolor.android.databinding.AuthSettingsBinding
import unnamed.OnFunctionClickListener
import unnamed.setDrawable

class ViewAuthDialog : DialogFragment() {
    /**
     * Selected visibility code as a string; setAuth marks a row only for "0" to "3", and any other
     * value leaves the layout's drawables as they are.
     */
    var mAuth = "0"
    var mBlack = false
    private var isShowDelete = true
    private var isShowEdit = true
    /**
     * When false, onCreateDialog blocks back-key, outside-touch and programmatic cancel together.
     */
    private var mCancelable = true
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * setAuth and the click wiring must run after inflation.
     */
    lateinit var bind: AuthSettingsBinding
    /**
     * Must be assigned before any row is clicked, which newInstance does.
     */
    lateinit var onFunctionClickListener: OnFunctionClickListener

    /**
     * Gives exactly one of the four rows ic_select_yes and the other three ic_select_no; e.g. "2"
     * checks only friendText.
     */
    private fun setAuth(auth: String) {
        mAuth = auth
        when (auth) {
            "0" -> {
                bind.publicText.setDrawable(R.drawable.ic_select_yes,2)
                bind.fansText.setDrawable(R.drawable.ic_select_no,2)
                bind.friendText.setDrawable(R.drawable.ic_select_no,2)
                bind.privateText.setDrawable(R.drawable.ic_select_no,2)
            }
            "1" -> {
                bind.publicText.setDrawable(R.drawable.ic_select_no,2)
                bind.fansText.setDrawable(R.drawable.ic_select_yes,2)
                bind.friendText.setDrawable(R.drawable.ic_select_no,2)
                bind.privateText.setDrawable(R.drawable.ic_select_no,2)
            }
            "2" -> {
                bind.publicText.setDrawable(R.drawable.ic_select_no,2)
                bind.fansText.setDrawable(R.drawable.ic_select_no,2)
                bind.friendText.setDrawable(R.drawable.ic_select_yes,2)
                bind.privateText.setDrawable(R.drawable.ic_select_no,2)
            }
            "3" -> {
                bind.publicText.setDrawable(R.drawable.ic_select_no,2)
                bind.fansText.setDrawable(R.drawable.ic_select_no,2)
                bind.friendText.setDrawable(R.drawable.ic_select_no,2)
                bind.privateText.setDrawable(R.drawable.ic_select_yes,2)
            }
        }
    }

    /**
     * Uses one flag for both cancel paths so back and outside taps behave the same.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setCanceledOnTouchOutside(mCancelable)
        // Swallow the back key while the dialog is not cancelable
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
        setStyle(STYLE_NO_TITLE, R.style.bottomDialog)
        // Transparent window background so only the inflated layout's own background is drawn.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        bind = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.auth_settings,
            container, false
        ) as AuthSettingsBinding
        return bind.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Stretches the window to full screen so blankView can cover the area around the
            // panel.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside the panel reports the current, possibly unchanged, values rather than
        // cancelling.
        bind.blankView.setOnClickListener {
            onFunctionClickListener.onPositiveClick(mAuth, mBlack)
            dismiss()
        }
        bind.publicText.setOnClickListener {
            // mAuth is written before the callback so the listener receives the newly chosen code.
            mAuth = "0"
            onFunctionClickListener.onPositiveClick(mAuth, mBlack)
            dismiss()
        }
        bind.fansText.setOnClickListener {
            mAuth = "1"
            onFunctionClickListener.onPositiveClick(mAuth, mBlack)
            dismiss()
        }
        bind.friendText.setOnClickListener {
            mAuth = "2"
            onFunctionClickListener.onPositiveClick(mAuth, mBlack)
            dismiss()
        }
        bind.privateText.setOnClickListener {
            mAuth = "3"
            onFunctionClickListener.onPositiveClick(mAuth, mBlack)
            dismiss()
        }
        // Runs after the handlers are wired; it only draws the initial selection.
        setAuth(mAuth)
        bind.blackStatusText.text = getString(
            if (mBlack) R.string.can_comment else R.string.can_not_comment
        )
        bind.blackStatusText.setOnClickListener {
            activity?.supportFragmentManager?.let {
                // The nested dialog's callback stores the new flag, relabels the row and reports
                // both values. For example, false becomes true, the label changes from
                // can_not_comment to can_comment, and the listener gets (mAuth, true) before this
                // dialog closes.
                BlackCommentDialog.newInstance(mBlack) { mIsBlack: Boolean ->
                    mBlack = mIsBlack
                    bind.blackStatusText.text = getString(
                        if (mBlack) R.string.can_comment else R.string.can_not_comment
                    )
                    onFunctionClickListener.onPositiveClick(mAuth, mBlack)
                    dismiss()
                }.show(it, "")
            }
        }
        // GONE removes the row from the layout instead of leaving an empty gap.
        bind.deleteText.visibility = if (isShowDelete) View.VISIBLE else View.GONE
        bind.deleteText.setOnClickListener {
            onFunctionClickListener.onDeleteClick()
            dismiss()
        }
        bind.editText.visibility = if (isShowEdit) View.VISIBLE else View.GONE
        bind.editText.setOnClickListener {
            onFunctionClickListener.onEditClick()
            dismiss()
        }
    }

    companion object {
        /**
         * Fields are set directly, not through an arguments Bundle. Note that showEdit comes
         * before showDelete in the parameter list.
         */
        fun newInstance(
            mAuth: String,
            black: Boolean,
            showEdit: Boolean,
            showDelete: Boolean,
            onFunctionClickListener: OnFunctionClickListener
        ): ViewAuthDialog {
            val dialog = ViewAuthDialog()
            dialog.mAuth = mAuth
            dialog.mBlack = black
            dialog.isShowDelete = showDelete
            dialog.isShowEdit = showEdit
            dialog.onFunctionClickListener = onFunctionClickListener
            return dialog
        }
    }
}
