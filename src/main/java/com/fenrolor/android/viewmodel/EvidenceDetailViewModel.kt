/*
 * Holds the observable fields that a data-bound evidence detail screen shows: a title plus image,
 * certificate and proof URLs. It opens each URL in EvidenceWebViewActivity when its command fires.
 * The fields are filled in one of two ways: assigning detailId starts a repository fetch, or
 * setPreservationOfEvidence copies them from a record already in memory. The click commands read
 * the same fields, so they do nothing or show a toast until one of these paths has set a non-empty
 * URL.
 */
package com.fenrolor.android.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.EvidenceWebViewActivity
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.EvidenceDetailEntity
import com.fenrolor.android.bean.PreservationOfEvidence
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import kotlin.properties.Delegates
import unnamed.BindingCommand

class EvidenceDetailViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    @SuppressLint("StaticFieldLeak")
    var activity: Activity? = null

    @JvmField
    val titleOfWork = ObservableField("")

    @JvmField
    val imageUrl = ObservableField("")

    @JvmField
    val certUrl = ObservableField("")

    @JvmField
    val proofUrl = ObservableField("")


    /**
     * The observer runs on every assignment, so each non-empty id starts a new fetch, even if it
     * is the same id again; assigning an empty string fetches nothing and leaves the current
     * fields as they are.
     */
    var detailId: String by Delegates.observable("") { _, _, newValue ->
        if (newValue.isNotEmpty()) getDetail()
    }

    @JvmField
    val onImageClickCommand = BindingCommand<Boolean> {
        // Unlike the certificate and proof commands, an empty image URL returns silently with no
        // toast.
        if (imageUrl.get()!!.isEmpty()) return@BindingCommand
        // The web activity receives its page title and address through the "title" and "url"
        // extras.
        startActivity(EvidenceWebViewActivity::class.java, bundleOf().apply {
            putString("title", "作品名称")
            putString("url", imageUrl.get()!!)
        })
    }

    @JvmField
    val onCertClickCommand = BindingCommand<Boolean> {
        // An empty certificate URL shows a string-resource toast instead of opening a blank page.
        if (certUrl.get()!!.isEmpty()) {
            ToastUtils.showShort(context.getString(R.string.the_certificate_is_being_generated))
            return@BindingCommand
        }
        startActivity(EvidenceWebViewActivity::class.java, bundleOf().apply {
            putString("title", "存证证书")
            putString("url", certUrl.get()!!)
        })
    }

    @JvmField
    val onProofClickCommand = BindingCommand<Boolean> {
        if (proofUrl.get()!!.isEmpty()) {
            ToastUtils.showShort(context.getString(R.string.the_certificate_is_being_generated))
            return@BindingCommand
        }
        startActivity(EvidenceWebViewActivity::class.java, bundleOf().apply {
            putString("title", "作品归属证明")
            putString("url", proofUrl.get()!!)
        })
    }

    @JvmField
    val onForensicClickCommand = BindingCommand<Boolean> {
    }


    private fun getDetail() {
        dataSource.detailsOfTheWork(detailId, object : DataCallbackImp<BaseResults<EvidenceDetailEntity>>() {
            override fun onSuccess(t: BaseResults<EvidenceDetailEntity>) {
                // The fields change only when the code equals SUCCESS_CODE and data is non-null; a
                // success with null data changes nothing, and any other code shows the server
                // message.
                if (t.code.equals(SUCCESS_CODE)) t.data?.apply {
                    titleOfWork.set(auth.title)
                    imageUrl.set(auth.url)
                    certUrl.set(auth.certificateUrl)
                    proofUrl.set(auth.authorizationUrl)
                } else ToastUtils.showShort(t.message)
            }
        })
    }

    /**
     * Dropping the Activity reference here keeps the view model from holding it after the
     * lifecycle owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity = null
    }

    /**
     * Copies the same four fields without a network call; a later successful detailId fetch
     * overwrites them.
     */
    fun setPreservationOfEvidence(evidence: PreservationOfEvidence) {
        titleOfWork.set(evidence.title)
        imageUrl.set(evidence.url)
        certUrl.set(evidence.certificateUrl)
        proofUrl.set(evidence.authorizationUrl)
    }


}
