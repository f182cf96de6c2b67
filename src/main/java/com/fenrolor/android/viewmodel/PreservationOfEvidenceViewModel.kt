/*
 * Lists the user's saved-evidence records page by page, keeps a saved-works count text in step
 * with the server's total, and opens either the start-evidence screen or a record's detail screen.
 * The refresh and load-more commands set page and then call getThePaintings, whose success
 * callback updates the count and replaces or appends the adapter's rows. onStart runs the refresh
 * command, so page 1 is loaded again each time the screen starts. getProfile separately fetches
 * the evidence explanation and shows it in a popup.
 */
package com.fenrolor.android.viewmodel

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.activity.EvidenceDetailActivity
import com.fenrolor.android.activity.StartEvidenceActivity
import com.fenrolor.android.adapter.PreservationOfEvidenceAdapter
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ExplanationOfEvidence
import com.fenrolor.android.bean.FoundRequest
import com.fenrolor.android.bean.PreservationOfEvidence
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.utils.DataUtils
import kotlin.jvm.JvmField
import unnamed.BindingCommand
import unnamed.JsonUtils
import unnamed.LogUtils
import unnamed.PopupClickListener

class PreservationOfEvidenceViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    // 已保存作品
    @JvmField
    val haveBeenSaved = ObservableField(getTotal(0))

    // 适配器
    @JvmField
    val adapter = PreservationOfEvidenceAdapter()

    // 开始存证
    @JvmField
    val onStartPreservationOfEvidenceClickCommand = BindingCommand<Boolean> { startActivity(StartEvidenceActivity::class.java) }

    // RefreshLayout 刷新
    @JvmField
    val onRefreshCommand = BindingCommand<Boolean> {
        page = 1
        getThePaintings()
    }

    // RefreshLayout 上拉加载更多
    @JvmField
    val onLoadMoreCommand = BindingCommand<Boolean> {
        page += 1
        getThePaintings()
    }
    fun getTotal(size: Int): String {
        // Formats the count into the have_been_saved string resource.
        return getString(R.string.have_been_saved, size)
    }

    // 获取存证列表
    private fun getThePaintings() {
        dataSource.getThePaintings(FoundRequest(page.toString()),
            object : DataCallbackImp<BaseResultList<PreservationOfEvidence>>() {
                override fun onSuccess(t: BaseResultList<PreservationOfEvidence>) {
                    // Only a response carrying SUCCESS_CODE updates the count and the list.
                    if (t.code == SUCCESS_CODE) {
                        // The response's total, e.g. "12", is converted to an Int and formatted
                        // into the count text.
                        haveBeenSaved.set(getTotal(t.total.toInt()))
                        // Page 1 replaces the rows so a refresh drops old ones; any later page is
                        // appended after them.
                        if (page == 1) {
                            adapter.submitList(t.data)
                            refreshLayout?.let { it.refreshTheState(t.data) }
                        } else {
                            adapter.addAll(t.data)
                            refreshLayout?.let { it.loadMoreState(t.data) }
                        }
                    }
                }
            })
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        DataUtils.emptyViewBind(MyApplication.getAppContext(), adapter)
        adapter.addOnItemChildClickListener(R.id.tvDetail) { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            if (adapter.getItem(position)!!.status == 0
            ) {
                val bundle = bundleOf()
                bundle.putString("item", JsonUtils.toJson(adapter.getItem(position)))
                startActivity(EvidenceDetailActivity::class.java, bundle)
            } else {
                ToastUtils.showShort("暂未完成支付")
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs the refresh command's action directly, so page is reset to 1 before loading.
        onRefreshCommand.execute()
    }

    // 获取存证说明
    fun getProfile() {
        dataSource.explanationOfEvidence(object : DataCallbackImp<BaseResults<ExplanationOfEvidence>>() {
            override fun onSuccess(t: BaseResults<ExplanationOfEvidence>) {
                if (t.code.equals(SUCCESS_CODE)) {
                      // The popup is titled with the brief_introduction string and shows the
                      // explanation text from the response; its bottom button only writes a log
                      // line.
                      CommentPopup.getInstance().createEvidenceTipsWindow(
                          context,
                          this@PreservationOfEvidenceViewModel.getString(R.string.brief_introduction),
                          t.data.context,
                          false,
                          object : PopupClickListener() {
                            override fun onBottomClick(v: View) {
                                super.onBottomClick(v)
                                LogUtils.log("Srz >>> ")
                            }
                        }).showPopupWindow()
                }
            }
        })
    }
}
