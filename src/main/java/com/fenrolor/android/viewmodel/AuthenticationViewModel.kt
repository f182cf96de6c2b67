/*
 * Loads the user's identity list into the adapter, shows how many identities are certified, and
 * handles taps on each item's settings view. onCreate sets up the adapter's animation and click
 * listener and then calls getData. A tap on a certified identity opens a popup of its identity
 * marks, and picking a mark calls updateIdentity. A tap on an uncertified identity opens the web
 * screen instead. The adapter's item list is shared state: the certified count is computed from
 * it, and click positions index into it.
 */
package com.fenrolor.android.viewmodel

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.adapter.IdentityAdapter
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.popup.SettingsIdEntityWindow
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch
import rxhttp.onStart

class AuthenticationViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    val adapter = IdentityAdapter()
    /**
     * Shows zero, formatted through the have_total_statuses resource, until getData succeeds.
     */
    val certifiedNum = ObservableField(getString(R.string.have_total_statuses, 0))
    /**
     * Created on the first tap on a certified identity and reused afterwards; its data and item
     * listener are replaced on every tap.
     */
    private val popupWindow by lazy { SettingsIdEntityWindow(context) }

    private fun getData() {
        viewModelScope.launch {
            val data = dataSource.getAllIdentityList()
            runCatching {
                // A thrown error or a non-success code leaves the list and the count unchanged.
                data.await()
            }.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    adapter.submitList(it.data)
                    // Counts certified entries in the new list: five identities with two certified
                    // gives 2.
                    certifiedNum.set(getString(R.string.have_total_statuses,
                        it.data.count { v -> v.isCertified }))
                }
            }
        }
    }

    private fun updateIdentity(identityId: Int, markId: Int, useFlag: Boolean) {
        viewModelScope.launch {
            // The onStart hook shows the loading dialog when the request actually starts during
            // await.
            val data = dataSource.upAnIdentity(identityId, markId, useFlag)
                .onStart {
                    showDialog()
                }
            runCatching {
                data.await()
            }.onSuccess {
                // The loading dialog and the popup are closed on both the success and failure
                // paths, so neither stays open after a request.
                dismissDialog()
                popupWindow.dismiss()
                if (it.code == SUCCESS_CODE) {
                    if (useFlag) {
                        ToastUtils.showShort("设置成功")
                    } else {
                        ToastUtils.showShort("取消设置成功")
                    }
                } else {
                    // With a non-success code, the server's own message is shown instead of the
                    // success text.
                    ToastUtils.showShort(it.message)
                }
            }.onFailure {
                dismissDialog()
                popupWindow.dismiss()
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        //设置默认动画
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter.addOnItemChildClickListener(R.id.sl_settings) { _, _, position ->
            val identity = adapter.items[position]
            if (identity.isCertified) {
                //已认证 ，设置
                val identityMarks = identity.tdIdentityMarkList
                // Stops here so an empty popup is never shown.
                if (identityMarks.isNullOrEmpty()) {
                    ToastUtils.showShort("当前身份下没有身份标识")
                    return@addOnItemChildClickListener
                }
                popupWindow.setData(identity.tdIdentityMarkList)
                // The listener is set again on each tap so it captures the identity that was
                // tapped, not an earlier one.
                popupWindow.setOnWindowItemListener { v, p ->
                    val item = identity.tdIdentityMarkList[v]
                    updateIdentity(item.identityId, item.id, item.settings)
                }
                popupWindow.showPopupWindow()
            } else {
                //未认证，去认证
                val bundle = bundleOf()
                bundle.putString("url", identity.links)
                bundle.putString("title", identity.title)
                bundle.putBoolean("showHead", true)
                startActivity(WebActivity::class.java, bundle)
            }
        }
        // Runs after the click listener is attached, so items are clickable as soon as they
        // arrive.
        getData()
    }

}
