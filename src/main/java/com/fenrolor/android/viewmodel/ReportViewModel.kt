/*
 * Loads a list of report reasons into the adapter when the screen is created, lets the user pick
 * one by tapping, and submits the pick together with the content, imgs, type and id fields as a
 * form map. Each ReportInfo item carries its own select flag. The index field remembers the last
 * tapped position so that item can be cleared. submitEnable turns true after the first tap. Any
 * submit response message is toasted, and the screen finishes only on code "0".
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.app.home.adapter.ReportAdapter
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.ReportInfo
import com.fenrolor.android.source.IDataSourceRepository
import kotlinx.coroutines.launch
import rxhttp.onStart
import unnamed.BindingCommand

class ReportViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {
    val adapter = ReportAdapter()
    val submitEnable = ObservableBoolean(false)
    var content = ""
    var imgs = ""
    var type = ""
    var id = ""

    /**
     * Only the first selected item's name is sent as the title. The other four values are sent as
     * they stand, empty unless the caller set them.
     */
    val onSubmitCommand = BindingCommand<Boolean> {
        val list = adapter.items.filter { (it as ReportInfo).select }
        if (list.isEmpty()) return@BindingCommand
        val map = mutableMapOf<String, String>()
        map["title"] = (list[0] as ReportInfo).name
        map["context"] = content
        map["imgs"] = imgs
        map["type"] = type
        map["id"] = id
        // The progress dialog opens when the request starts and is dismissed on both success and
        // failure.
        viewModelScope.launch {
            runCatching {
                dataSource.submitReportInfo(map).onStart {
                    showDialog()
                }.await()
            }.onSuccess {
                dismissDialog()
                ToastUtils.showShort(it.message)
                if (it.code == "0") {
                    finish()
                }
            }.onFailure {
                dismissDialog()
            }
        }
    }

    private fun getData() {
        viewModelScope.launch {
            runCatching {
                dataSource.findReportInfo().await()
            }.onSuccess {
                // A non-"0" code or a failed request leaves the list unchanged and shows no
                // message.
                if (it.code == "0") {
                    adapter.submitList(it.data)
                }
            }
        }
    }

    /**
     * Holds a position in adapter.items, or -1 before any tap.
     */
    private var index = -1

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setTitle("举报")
        setContainerBackground(R.drawable.aty_bg, true)
        getData()
        adapter.setOnDebouncedItemClick { _, _, position ->
            val info = adapter.items[position] as ReportInfo
            // Example: tapping 2 then 5 first marks item 2 and sets index to 2, then clears 2,
            // marks 5 and sets index to 5. Tapping the same item again clears it and marks it
            // again, so it stays selected.
            if (index == -1) {
                info.select = true
                index = position
                adapter.notifyItemChanged(position)
            } else {
                (adapter.items[index] as ReportInfo).select = false
                adapter.notifyItemChanged(index)
                info.select = true
                adapter.notifyItemChanged(position)
                index = position
            }
            submitEnable.set(true)
        }
    }
}
