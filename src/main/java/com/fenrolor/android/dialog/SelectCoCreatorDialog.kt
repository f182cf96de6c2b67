/*
 * Shows a full-screen bottom dialog that lists the user's friends, or keyword search results, page
 * by page, and returns one picked user through onPositiveClick. newInstance must be used, so that
 * mData and the callback are set before the view is made. Pull-to-refresh and load-more set mPage,
 * then call searchFriend or getFriendList depending on whether the search box has text. Both
 * requests hide users already in mData, then either replace the adapter's list on page 1 or append
 * to it. The adapter's tap callback keeps the choice in mFriend until the confirm button sends it.
 */
package com.fenrolor.android.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.SelectFriendAdapter
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.SelectFriendDialogBinding
import com.rxjava.rxlife.lifeOnMain
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import unnamed.AccountManager
import unnamed.DensityUtils
import unnamed.HttpRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RequestCallback
import unnamed.SmartRefreshHelper

class SelectCoCreatorDialog : DialogFragment() {
    /**
     * Users already chosen elsewhere; any fetched user whose id or followTdId equals one of their
     * ids is left out of the list.
     */
    var mData: List<UserList> = emptyList()
    private lateinit var mBinding: SelectFriendDialogBinding
    private lateinit var mAdapter: SelectFriendAdapter
    /**
     * Drives the cancel, outside-touch and back-key behaviour set in onCreateDialog; in this class
     * it is only given its initial value.
     */
    private var mCancelable = true
    private var message: String? = ""
    /**
     * One-based page number shared by both requests: refresh sets it to 1, and load-more adds 1
     * before requesting.
     */
    private var mPage = 1
    private var mSize = 20
    /**
     * The last user passed to the adapter's callback; it is null until a row is tapped and is sent
     * as it is on confirm.
     */
    private var mFriend: UserList? = null
    /**
     * Set by newInstance. An instance that Android recreates has neither it nor mData, so it closes
     * itself as its view is made.
     */
    lateinit var onPositiveClick: (UserList?) -> Unit
    /**
     * Fetches one friend-list page for mPage and mSize, tied to viewLifecycleOwner rather than to
     * the fragment as searchFriend is. On an error or a non-"0" code, both the refresh and
     * load-more spinners are stopped, because either one may have started the call.
     */
    private fun getFriendList() {
        HttpRequest.postJson("/api/tdfollow/findFriend")
            .add("page", mPage)
            .add("size", mSize)
            .toObservable<BaseResultList<UserList>>(typeOf<BaseResultList<UserList>>().javaType)
            .lifeOnMain(viewLifecycleOwner)
            .subscribe(object : RequestCallback<BaseResultList<UserList>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    ToastUtils.showLong(this@SelectCoCreatorDialog.getString(R.string.http_error_msg))
                }

                override fun onSuccess(resBean: BaseResultList<UserList>) {
                    if (resBean.code == "0") {
                        //添加后就不能点了
                        val ds: MutableList<UserList?> = ArrayList()
                        if (mPage == 1) {
                            val data1 = resBean.data
                            if (data1 != null) {
                                for (d1 in data1) {
                                    for (d2 in mData) {
                                        // The nested scan compares each fetched user with every
                                        // mData entry, so a user matching two entries lands in ds
                                        // twice, which the later filter tolerates. Example: mData
                                        // ids [5] and a page with ids 3 and 5 give ds [user 5], so
                                        // only user 3 is shown.
                                        if (d2.id == d1.followTdId || d2.id == d1.id) {
                                            ds.add(d1)
                                        }
                                    }
                                }
                            }
                            val data = resBean.data?.filter { it !in ds }
                            mAdapter.submitList(data)
                            // The helper gets the unfiltered server page, not the filtered list
                            // that is shown.
                            SmartRefreshHelper.refresh(mBinding.refreshLayout, resBean.data)
                        } else {
                            val data1 = resBean.data
                            if (data1 != null) {
                                for (d1 in data1) {
                                    for (d2 in mData) {
                                        if (d2.id == d1.followTdId || d2.id == d1.id) {
                                            ds.add(d1)
                                        }
                                    }
                                }
                            }
                            // Null data becomes an empty list, so addAll always receives a list.
                            val data = resBean.data?.filter { it !in ds }?: mutableListOf()
                            mAdapter.addAll(data)
                            SmartRefreshHelper.loadMore(mBinding.refreshLayout, resBean.data)
                        }
                    } else {
                        ToastUtils.showLong(resBean.message)
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    /**
     * Keyword search that shares mPage and mSize with getFriendList. It is tied to this
     * dialog's lifecycle, so no callback arrives after the dialog has been destroyed.
     */
    private fun searchFriend(word: String) {
        HttpRequest.postJson("/api/tduser/findKeyWord")
            .add("page", mPage)
            .add("size", mSize)
            .add("keyWord", DensityUtils.encode(word))
            .toObservable<BaseResultList<UserList>>(typeOf<BaseResultList<UserList>>().javaType)
            .subscribeOn(Schedulers.io())
            .lifeOnMain(this@SelectCoCreatorDialog).subscribe(object : RequestCallback<BaseResultList<UserList>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showLong(this@SelectCoCreatorDialog.getString(R.string.http_error_msg))
            }

            override fun onSuccess(t: BaseResultList<UserList>) {
                if (t.code == "0") {
                    // Unlike getFriendList, the search also removes the signed-in user by
                    // comparing each id with AccountManager.getUser().id.
                    val data = t.data?.filter {
                        it.id != AccountManager.getUser().id
                    }
                    // ds is built from the raw t.data but applied to data, which already lacks the
                    // current user; membership uses UserList equality.
                    val ds: MutableList<UserList?> = ArrayList()
                    if (mPage == 1) {
                        val data1 = t.data
                        if (data1 != null) {
                            for (d1 in data1) {
                                for (d2 in mData) {
                                    if (d2.id == d1.followTdId || d2.id == d1.id) {
                                        ds.add(d1)
                                    }
                                }
                            }
                        }
                        // Users whose id or followTdId matches an entry in mData are excluded,
                        // as in getFriendList.
                        val data3 = data?.filter {
                            it !in ds
                        }
                        mAdapter.submitList(data3)
                        SmartRefreshHelper.refresh(mBinding.refreshLayout, t.data)
                    } else {
                        val data1 = t.data
                        if (data1 != null) {
                            for (d1 in data1) {
                                for (d2 in mData) {
                                    if (d2.id == d1.followTdId || d2.id == d1.id) {
                                        ds.add(d1)
                                    }
                                }
                            }
                        }
                        val data3 = data?.filter {
                            it !in ds
                        }
                        // Null data becomes an empty list before appending, as in getFriendList.
                        mAdapter.addAll(data3 ?: mutableListOf())
                        SmartRefreshHelper.loadMore(mBinding.refreshLayout, t.data)
                    }
                } else {
                    ToastUtils.showLong(t.message)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }

            }
        })
    }

    companion object {
        fun newInstance(
            data: List<UserList>,
            onPositiveClick: (UserList?) -> Unit
        ): SelectCoCreatorDialog {
            val activityDialog = SelectCoCreatorDialog()
            // Clears isChecked on the caller's own UserList objects, because mData keeps the same
            // list rather than a copy.
            data.forEach {
                it.isChecked = false
            }
            activityDialog.mData = data
            activityDialog.onPositiveClick = onPositiveClick
            return activityDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setCanceledOnTouchOutside(mCancelable)
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key, so back does nothing while mCancelable is
                // false; other keys pass through unhandled.
                !mCancelable
            } else false
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setStyle(STYLE_NO_TITLE, R.style.bottomDialog)
        // A transparent window background means only the inflated layout's own drawing is visible.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        mBinding = DataBindingUtil
            .inflate(inflater, R.layout.select_friend_dialog, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because super.onStart has shown the dialog's window by then; it makes the
        // dialog fill the screen.
        dialog?.window
            ?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves mAdapter and every listener unset, so the closing instance makes
        // no request.
        if (!::onPositiveClick.isInitialized) {
            dismiss()
            return
        }
        mBinding.backIv.setOnClickListener {
            dismiss()
        }
        mBinding.blankView.setOnClickListener {
            dismiss()
        }
        mBinding.confirmTv.setOnClickListener {
            // mFriend is still null if no row was tapped; the callback then receives null.
            onPositiveClick(mFriend)
            dismiss()
        }
        mBinding.header.setColorSchemeColors(ContextCompat.getColor(activity as Activity, R.color.main_color))
        mBinding.refreshLayout.setOnRefreshListener {
            mPage = 1
            // The box's text at request time decides the endpoint; an empty box falls back to the
            // plain friend list.
            if (mBinding.searchEt.text.toString().isNotEmpty()) {
                searchFriend(mBinding.searchEt.text.toString())
            } else {
                getFriendList()
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, so the first load-more asks for page 2.
            mPage += 1
            if (mBinding.searchEt.text.toString().isNotEmpty()) {
                searchFriend(mBinding.searchEt.text.toString())
            } else {
                getFriendList()
            }
        }
        // Created after the refresh listeners but before autoRefresh, which starts the first
        // request that fills it.
        mAdapter = SelectFriendAdapter {
            mFriend = it
        }
        mBinding.friendRv.layoutManager = LinearLayoutManager(activity)
        mBinding.friendRv.adapter = mAdapter
        mBinding.refreshLayout.autoRefresh()
        mBinding.searchTv.setOnClickListener {
            // A search restarts at page 1 through the refresh listener instead of calling
            // searchFriend directly.
            mBinding.refreshLayout.autoRefresh()
        }

    }

}
