/*
 * Lets the user share one item, a trend (LogModel), a user profile (UserModel) or a
 * ComicConShareBean, as an IM message to a friend or to a joined group. newInstance packs the item
 * into the arguments as JSON, and onViewCreated unpacks it, fills the shared id and title fields,
 * and wires the lists. The friend list loads page by page over HTTP; while the search box holds
 * text, the search endpoint is used instead, and mPage decides whether results replace or extend
 * the list. The joined groups come from the Tencent IM group manager into a second list, shown in
 * a panel opened from the friend list. Tapping a friend or a group hands the item to SendMsgUtil,
 * with either a user code or a group ID as the recipient.
 */
package com.fenrolor.android.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.ShareImAdapter
import com.fenrolor.android.adapter.ShareImGroupAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.ComicConShareBean
import com.fenrolor.android.bean.GroupBean
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.ShareImDialogBinding
import com.fenrolor.android.utils.SendMsgUtil
import com.rxjava.rxlife.lifeOnMain
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.DensityUtils
import unnamed.HttpRequest
import unnamed.JsonUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RequestCallback
import unnamed.SmartRefreshHelper

/**
 * Exactly one of mTrend, mUser or mComCon is expected per share. They travel in the arguments as
 * JSON, so an instance recreated by the system still has them.
 */
class ShareImDialog : DialogFragment() {
    /**
     * Applied in onCreateDialog to the back key, to outside taps and to the key listener, so it
     * must be set before the dialog is created.
     */
    private var mCancelable = true
    private lateinit var mAdapter: ShareImAdapter
    private lateinit var mBinding: ShareImDialogBinding
    private lateinit var mGroupAdapter: ShareImGroupAdapter
    /**
     * The click handlers check mTrend first, then mUser, then mComCon, so if more than one is set
     * only the first non-null one is sent.
     */
    private var mTrend: LogModel? = null
    private var mUser: UserModel? = null
    private var mComCon: ComicConShareBean? = null
    /**
     * Page numbers start at 1. Pull-to-refresh and every edit of the search box reset it to 1, and
     * load-more raises it before the request. The result handlers read it to choose between
     * replacing the list and appending to it.
     */
    private var mPage = 1
    /**
     * Used only by searchFriend; getFriendList always asks for 200 rows.
     */
    private var mSize = 20
    /**
     * mId and mTitle are filled from mTrend or mUser; for a ComicConShareBean they stay empty, and
     * the send calls use that bean's own fields instead.
     */
    private var mId = ""
    private var mShareUrl = ""
    private var mTitle = ""
    private var mDesc = ""

    companion object {
        fun newInstance(
            trend: LogModel? = null,
            user: UserModel? = null,
            comcon: ComicConShareBean? = null,
        ): ShareImDialog {
            val dialog = ShareImDialog()
            // Each payload is stored as a JSON string under the key that onViewCreated reads back,
            // so all three keys are always present.
            dialog.arguments = bundleOf("trend" to JsonUtils.toJson(trend), "user" to JsonUtils.toJson(user), "comcon" to JsonUtils.toJson(comcon))
            return dialog
        }
    }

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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.bottomDialog
        )
        // A transparent window background lets the layout's own background and blank area show
        // through.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.share_im_dialog, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window fills the whole screen. Taps outside the content land on blankView, which
        // dismisses the dialog itself.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always sets arguments, so requireArguments does not throw for instances
        // built that way.
        requireArguments().run {
            mTrend = JsonUtils.fromJson(getString("trend"), LogModel::class.java)
            mUser = JsonUtils.fromJson(getString("user"), UserModel::class.java)
            mComCon = JsonUtils.fromJson(getString("comcon"), ComicConShareBean::class.java)
        }
        mTrend?.let {
            mId = it.id ?: ""
            mShareUrl = it.shareURL ?: ""
            mTitle = DensityUtils.decode(it.title)
            mDesc = DensityUtils.decode(it.context)
        }
        // This runs after the trend block, so a user payload overwrites the id and title taken
        // from a trend.
        mUser?.let {
            mId = it.id ?: ""
            mShareUrl = it.shareURL ?: ""
            // For a user, the title comes from the nickname rather than from a title field.
            mTitle = DensityUtils.decode(it.nickname)
            mDesc = DensityUtils.decode(it.context)
        }
        // Hides the group panel and leaves the friend list underneath it visible.
        mBinding.backIv.setOnClickListener {
            mBinding.groupLayout.visibility = View.GONE
        }
        mBinding.blankView.setOnClickListener {
            this@ShareImDialog.dismiss()
        }
        mBinding.header.setColorSchemeColors(ContextCompat.getColor(activity as Activity, R.color.main_color))
        // A refresh restarts at page 1 and picks the endpoint by whether the search box has text,
        // so a refresh during a search reloads the search results.
        mBinding.refreshLayout.setOnRefreshListener {
            mPage = 1
            if (mBinding.searchEt.text.toString().isNotEmpty()) {
                searchFriend(mBinding.searchEt.text.toString())
            } else {
                getFriendList()
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mPage++
            if (mBinding.searchEt.text.toString().isNotEmpty()) {
                searchFriend(mBinding.searchEt.text.toString())
            } else {
                getFriendList()
            }
        }
        // The first callback opens the group panel. The second sends to a friend, passing
        // item?.code as the recipient and null for the group. Each return@ShareImAdapter stops
        // after the first payload that exists.
        mAdapter = ShareImAdapter({
            mBinding.groupLayout.visibility = View.VISIBLE
        }, { item ->
            mTrend?.run {
                // Type 0 is sent as an image trend; any other type is sent as a video trend with
                // an empty last argument.
                if (type == 0) {
                    SendMsgUtil.sendImgTrend(item?.code, null, mId, firstPicture ?: "")
                } else {
                    SendMsgUtil.sendVideoTrend(item?.code, null, mId, firstPicture ?: "", "")
                }
                return@ShareImAdapter
            }
            mUser?.run {
                SendMsgUtil.sendUserCenter(item?.code, null, mId, firstPicture ?: "", mTitle, sex.toString())
                return@ShareImAdapter
            }
            mComCon?.run {
                SendMsgUtil.sendComicCon(item?.code, null, shareImgUrl ?: "", shareUrl ?: "")
            }
        })
        mBinding.friendRv.layoutManager = LinearLayoutManager(getActivity())
        mBinding.friendRv.adapter = mAdapter
        // Starting a refresh runs the refresh listener above, which loads the first page of
        // friends.
        mBinding.refreshLayout.autoRefresh()

        mBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, down to each keystroke, resets to page 1 and sends a request. Non-empty
            // text searches and shows the clear icon; empty text reloads the full friend list and
            // hides the icon.
            override fun afterTextChanged(s: Editable?) {
                mPage = 1
                if (mBinding.searchEt.text.toString().isNotEmpty()) {
                    searchFriend(mBinding.searchEt.text.toString())
                    mBinding.clearIv.visibility = View.VISIBLE
                } else {
                    getFriendList()
                    mBinding.clearIv.visibility = View.GONE
                }
            }
        })

        mBinding.clearIv.setOnClickListener {
            // Setting empty text fires afterTextChanged, which reloads the friend list and hides
            // this icon.
            mBinding.searchEt.setText("")
        }

        // Mirrors the friend callback, but passes null for the user code and the group's groupID
        // as the recipient.
        mGroupAdapter = ShareImGroupAdapter { item ->
            mTrend?.run {
                if (type == 0) {
                    SendMsgUtil.sendImgTrend(null, item?.groupID, mId, firstPicture ?: "")
                } else {
                    SendMsgUtil.sendVideoTrend(null, item?.groupID, mId, firstPicture ?: "", "")
                }
                return@ShareImGroupAdapter
            }
            mUser?.run {
                SendMsgUtil.sendUserCenter(null, item?.groupID, mId, firstPicture ?: "", mTitle, sex.toString())
                return@ShareImGroupAdapter
            }
            mComCon?.run {
                SendMsgUtil.sendComicCon(null, item?.groupID, shareImgUrl ?: "", shareUrl ?: "")
            }
        }
        mBinding.groupRv.layoutManager = LinearLayoutManager(getActivity())
        mBinding.groupRv.adapter = mGroupAdapter
        // Joined groups are fetched once per view creation. onError does nothing, so after a
        // failure the group panel stays empty.
        val groupList = arrayListOf<GroupBean>()
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(v2TIMGroupInfos: List<V2TIMGroupInfo>) {
                v2TIMGroupInfos.forEach {
                    val item = GroupBean(
                        groupID = it.groupID,
                        groupName = it.groupName,
                        faceUrl = it.faceUrl,
                    )
                    groupList.add(item)
                }
                mGroupAdapter.submitList(groupList)
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * The request asks for page mPage with up to 200 rows. mPage also decides whether the
     * result replaces the list or is appended.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun getFriendList() {
        // The friend list does not send the search word.
        HttpRequest.postJson(
            "/api/tdfollow/findFriend"
        ).add("page", mPage)
            .add("size", 200)
            .toObservable<BaseResultList<UserList>>(typeOf<BaseResultList<UserList>>().javaType)
            .lifeOnMain(viewLifecycleOwner)
            .subscribe(object : RequestCallback<BaseResultList<UserList>>() {
                override fun onSuccess(t: BaseResultList<UserList>) {
                    t.let {
                        // A code of "0" means success. Any other code stops both refresh
                        // indicators and shows the server's message.
                        if ("0" == it.code) {
                            if (mPage == 1) {
                                // First row is the entry that opens the group list
                                mAdapter.submitList(
                                    arrayListOf(UserList("group"))
                                )
                                // Null data is treated as an empty list.
                                mAdapter.addAll(it.data ?: arrayListOf())
                                SmartRefreshHelper.refresh(mBinding.refreshLayout, it.data)
                            } else {
                                mAdapter.addAll(it.data ?: arrayListOf())
                                SmartRefreshHelper.loadMore(mBinding.refreshLayout, it.data)
                            }
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                            mBinding.refreshLayout.finishLoadMore()
                            ToastUtils.showLong(it.message)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Both indicators are stopped because the failed request may have come from a
                    // refresh or from a load-more.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    ToastUtils.showLong(getString(R.string.http_error_msg))
                }
            })
    }

    /**
     * Searches friends by nickname, encoding the word with DensityUtils.encode and asking for
     * mSize rows per page. Page 1 replaces the whole list with the results, so no group row
     * appears while searching.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun searchFriend(word: String) {
        HttpRequest.postJson(
            "/api/tdfollow/findSearchFriend"
        ).add("page", mPage).add("size", mSize)
            .add("nickName", DensityUtils.encode(word))
            .toObservable<BaseResultList<UserList>>(typeOf<BaseResultList<UserList>>().javaType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .lifeOnMain(viewLifecycleOwner)
            .subscribe(object : RequestCallback<BaseResultList<UserList>>() {
                override fun onSuccess(t: BaseResultList<UserList>) {
                    t.let {
                        if ("0" == it.code) {
                            if (mPage == 1) {
                                mAdapter.submitList(it.data)
                                SmartRefreshHelper.refresh(mBinding.refreshLayout, it.data)
                            } else {
                                mAdapter.addAll(it.data ?: arrayListOf())
                                SmartRefreshHelper.loadMore(mBinding.refreshLayout, it.data)
                            }
                            // A short page ends load-more. For example, with mSize 20, a reply of
                            // 7 rows, or null data counted as 0, calls finishLoadMore.
                            if ((it.data?.size ?: 0) < mSize) {
                                mBinding.refreshLayout.finishLoadMore()
                            }
                            // Returning here skips the failure handling below, which runs only for
                            // a code other than "0".
                            return
                        }
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                        ToastUtil.toastLongMessage(it.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    ToastUtil.toastLongMessage(getString(R.string.http_error_msg))
                }
            })
    }
}
