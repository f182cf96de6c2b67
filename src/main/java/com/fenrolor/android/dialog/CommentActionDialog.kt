/*
 * Shows a full-screen action sheet for one comment, with report, pin or unpin, and delete entries,
 * and uses flags to choose which entries appear. newInstance packs the comment id and the flags
 * into the arguments. onViewCreated copies them into fields before wiring any click, so every
 * handler reads the restored values. Pin and delete post to the server on an IO thread and handle
 * the reply on the main thread. On code "0" they post a refresh string on the default EventBus and
 * close; any other code shows the server message and leaves the sheet open.
 */
package com.fenrolor.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.ReportActivity
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.databinding.CommentActionDialogBinding
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import unnamed.HttpRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RequestCallback
import io.reactivex.schedulers.Schedulers

class CommentActionDialog : DialogFragment() {

    /**
     * Read once in onCreateDialog to set cancel, outside-touch and back-key behaviour; nothing in
     * this class changes it.
     */
    private var mCancelable: Boolean = true
    /**
     * newInstance passes the state in the arguments, and onViewCreated copies it here, so a
     * fragment that Android recreates keeps its comment and flags.
     */
    private var id: String = ""
    private var isAuthor: Boolean = false
    private var isTop: Boolean = false
    private var isUser: Boolean = false

    companion object {
        fun newInstance(id: String, isAuthor: Boolean, isTop: Boolean, isUser: Boolean): CommentActionDialog {
            val dialog = CommentActionDialog()
            // These keys must match the ones read in onViewCreated; renaming one on only one side
            // silently yields the default value.
            dialog.arguments = bundleOf("id" to id, "isAuthor" to isAuthor, "isTop" to isTop, "isUser" to isUser)
            return dialog
        }
    }

    private lateinit var mBinding: CommentActionDialogBinding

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
        window?.setBackgroundDrawableResource(R.color.transparent)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.comment_action_dialog,
            container,
            false
        )
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, so the sheet has to be built through
        // newInstance. A missing id falls back to an empty string and a missing flag to false.
        requireArguments().run {
            id = getString("id", "")
            isAuthor = getBoolean("isAuthor")
            isTop = getBoolean("isTop")
            isUser = getBoolean("isUser")
        }

        mBinding.blankView.setOnClickListener {
            dismiss()
        }

        mBinding.reportText.setOnClickListener {
            // Opens the report screen for this comment id and closes the sheet at once, without
            // waiting for that screen to finish.
            ReportActivity.launch(activity!!, id, "", "", "2")
            dismiss()
        }

        // Only the author sees the pin entry, and its label names the action a tap will perform:
        // unpin when isTop is true, pin otherwise.
        if (isAuthor) {
            mBinding.topText.visibility = View.VISIBLE
        } else {
            mBinding.topText.visibility = View.GONE
        }
        mBinding.topText.text = if (isTop) "取消置顶" else "置顶"
        mBinding.topText.setOnClickListener {
            topComment()
        }

        // Delete appears for the author or when isUser is set; with both false, only the report
        // entry remains.
        if (isAuthor || isUser) {
            mBinding.deleteText.visibility = View.VISIBLE
        } else {
            mBinding.deleteText.visibility = View.GONE
        }
        mBinding.deleteText.setOnClickListener {
            deleteComment()
        }
    }

    /**
     * 删除评论
     */
    private fun deleteComment() {
        // Sends only the comment id. onError first lets the base callback run, then shows the
        // generic network-error toast.
        HttpRequest.postJson("/api/tdtrends/comment/delComment")
            .add("id", id)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestCallback<BaseResults<String>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showLong(R.string.http_error_msg)
                }

                override fun onSuccess(resBean: BaseResults<String>) {
                    if ("0" == resBean.code) {
                        // Listeners for this exact string reload the comments. The sheet closes
                        // only on success, so a failed delete can be retried from the same sheet.
                        EventBus.getDefault().post("event_refresh_comments")
                        ToastUtils.showLong("删除成功")
                        dismiss()
                    } else {
                        ToastUtils.showLong(resBean.message)
                    }
                }
            })
    }

    /**
     * 置顶/取消置顶
     */
    private fun topComment() {
        HttpRequest.postJson("/api/tdtrends/comment/updateTop")
            .add("id", id)
            .add("topFlag", !isTop)
            .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestCallback<BaseResults<String>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showLong(R.string.http_error_msg)
                }

                override fun onSuccess(resBean: BaseResults<String>) {
                    if ("0" == resBean.code) {
                        EventBus.getDefault().post("event_refresh_comments")
                        // isTop is never updated here, so it still holds the state from before the
                        // request. A comment that was pinned (isTop true) therefore gets the unpin
                        // success message.
                        ToastUtils.showLong(if (isTop) "取消置顶成功" else "置顶成功")
                        dismiss()
                    } else {
                        ToastUtils.showLong(resBean.message)
                    }
                }
            })
    }
}
