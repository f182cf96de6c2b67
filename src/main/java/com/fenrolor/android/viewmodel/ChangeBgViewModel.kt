/*
 * Lets the user choose whether their cover comes from their album or from one custom image, and
 * saves that choice in the locally stored user through AccountManager. The two selection commands
 * and the lifecycle callbacks keep selectAlbum and the two radio icons in step. The right-hand
 * save button relies on that flag. In custom mode, saveDiy(url) sends coverType "1" and the cover
 * to the server, then updates the local user and closes the screen.
 */
package com.fenrolor.android.viewmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.UserAlbumActivity
import com.fenrolor.android.adapter.ChangeBgAdapter
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.IDataSourceRepository
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.BindingCommand
import unnamed.JsonUtils

class ChangeBgViewModel(application: Application, repository: IDataSourceRepository) : IBaseViewModel(application, repository) {

    /**
     * Holds at most the one custom image. onCreate fills it from the saved cover, and
     * deleteDiyCommand empties it. Saving reads only index 0.
     */
    val selectData: ArrayList<LocalMedia> = arrayListOf()
    //相册图标
    val albumLeftIcon: ObservableInt = ObservableInt(R.mipmap.report_pre)
    //自定义图标
    val diyLeftIcon: ObservableInt = ObservableInt(R.mipmap.report_nor)
    /**
     * Defaults to album mode, so a stored coverType other than "0" or "1" leaves the screen in
     * album mode.
     */
    private var selectAlbum = true
    val saveDiySettingsEvent = SingleLiveEvent<Void>()

    val diyImageUrl: ObservableField<String> = ObservableField("")

    val placeholdersAndErrors = ObservableInt(R.drawable.ic_tiezi_add)

    //我的相册数据
    val adapter = ChangeBgAdapter()

    /**
     * 打开相册
     */
    val onOpenAlbumCommand = BindingCommand<Boolean> {
        // Requires the adapter to have been given an Activity context; otherwise the cast throws.
        UserAlbumActivity.launch(adapter.context as Activity)
    }

    /**
     * 选择相册
     */
    val onAlbumSelectCommand = BindingCommand<Boolean> {
        // Tapping an option writes coverType to the stored user straight away, before the save
        // button is pressed.
        albumCheck(true)
        diyCheck(false)
        selectAlbum = true
        val userInfo = AccountManager.getUser().apply {
            coverType = "0" // 相册选择
        }
        AccountManager.saveUser(JsonUtils.toJson(userInfo))
    }

    /**
     * 选择自定义
     */
    val onDiySelectCommand = BindingCommand<Boolean> {
        albumCheck(false)
        diyCheck(true)
        selectAlbum = false
        val userInfo = AccountManager.getUser().apply {
            coverType = "1" // 自定义图片
        }
        AccountManager.saveUser(JsonUtils.toJson(userInfo))

    }

    /**
     * 删除自定义图片
     */
    val deleteDiyCommand = BindingCommand<Boolean> {
        // After this, saving in custom mode stops at the "请选择背景图片" toast because selectData is
        // empty.
        diyImageUrl.set("")
        selectData.clear()
    }

    private fun albumCheck(boolean: Boolean) {
        albumLeftIcon.set(if (boolean) R.mipmap.report_pre else R.mipmap.report_nor)
    }

    private fun diyCheck(boolean: Boolean) {
        diyLeftIcon.set(if (boolean) R.mipmap.report_pre else R.mipmap.report_nor)
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setTitle("更换封面")
        setRightText(R.string.text_save)
        setRightTextColor(R.color.app_color)

        setRightTextVisibility(true)
        adapter.submitList(AccountManager.getUser().medias)

        when (AccountManager.getUser().coverType) {
            "0" -> {
                selectAlbum = true
                albumCheck(true)
                diyCheck(false)

            }
            "1" -> {
                selectAlbum = false
                albumCheck(false)
                diyCheck(true)
                // 回显用户背景自定义上传的图片
                diyImageUrl.set(AccountManager.getUser().cover)
                // Sets serverUrl from the stored cover, so saving an unchanged cover is seen as
                // already uploaded and no upload is started.
                val fromNetwork = LocalMedia.generateHttpAsLocalMedia(AccountManager.getUser().cover).apply {
                    serverUrl = AccountManager.getUser().cover
                }
                selectData.add(fromNetwork)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        adapter.submitList(AccountManager.getUser().medias)
        // Only album mode is re-applied on resume; a custom selection made on this screen is left
        // as it is.
        if (AccountManager.getUser().coverType == "0") {
            selectAlbum = true
            albumCheck(true)
            diyCheck(false)
        }
    }

    override fun onRightTextClick() {
        super.onRightTextClick()
        /**
         * 保存
         */
        if (selectAlbum) {
            val userInfo = AccountManager.getUser().apply {
                coverType = "0" // 相册选择
            }
            AccountManager.saveUser(JsonUtils.toJson(userInfo))
            // 更换完成
            ToastUtils.showShort(R.string.save_success)
            finish()
        } else {
            if (selectData.isEmpty()) {
                ToastUtils.showShort("请选择背景图片")
                return
            }
            // An empty serverUrl means the image is local. This branch only shows the dialog and
            // clears saveDiySettingsEvent; saveDiy(url) is what persists the cover and finishes.
            if (selectData[0].serverUrl.isNullOrEmpty()) {
                // 未上传图片，先上传
                showDialog()
                saveDiySettingsEvent.clear()
            } else {
                // Here the cover is already uploaded, so only the toast is shown and the screen
                // stays open.
                ToastUtils.showShort(R.string.save_success)
            }
        }
    }


    /**
     * Dismisses the dialog on both success and failure. A failed request, or a code other than
     * "0", changes nothing locally.
     */
    fun saveDiy(url: String) {
        viewModelScope.launch {
            dataSource.updateUserInfo(
                mapOf(
                    "coverType" to "1",
                    "cover" to url
                )
            ).runCatching { await() }
                .onSuccess { results ->
                    dismissDialog()
                    // The toast shows only when the response code is "0"; otherwise the screen
                    // stays open.
                    if (results.code == "0") {
                        ToastUtils.showShort(R.string.save_success)
                        val userInfo = AccountManager.getUser().apply {
                            coverType = "1" // 自定义图片
                            cover = url
                        }
                        AccountManager.saveUser(JsonUtils.toJson(userInfo))
                        // Assumes selectData still holds an item; if it were emptied while the
                        // request ran, this index would throw.
                        selectData[0].serverUrl = url
                        diyImageUrl.set(url)
                        finish()
                    }
                }
                .onFailure {
                    dismissDialog()
                }
        }
    }
}
