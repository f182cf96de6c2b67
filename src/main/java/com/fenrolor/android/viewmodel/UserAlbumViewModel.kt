/*
 * Shows the signed-in user's album and lets the user select photos in a numbered order and delete
 * them. The album comes from the user info call as a comma-separated cover string. Each item's
 * selectedIndex holds its selection state: 0 means unselected, and selected items carry 1..n in
 * the order picked, so the highest index equals the selection count. The title-bar right text
 * toggles management mode, which turns item clicks from preview into selection. Deleting or adding
 * sends the full resulting URL list to the server, then the first URL is saved locally as the
 * cover.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.UserAlbumAdapter
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.evnet.DeleteEvent
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.IDataSourceRepository
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.onStart
import unnamed.AccountManager
import unnamed.LogUtils
import unnamed.BindingCommand
import unnamed.JsonUtils
import unnamed.Keep2
import unnamed.PictureSelectorHelper
import unnamed.PopupClickListener
import kotlin.math.max

@Keep2
class UserAlbumViewModel(application: Application, repository: IDataSourceRepository) : IBaseViewModel(application, repository) {

    /**
     * Holds the album items; its list is the only store of selection state read by the commands
     * below.
     */
    val adapter: UserAlbumAdapter = UserAlbumAdapter()
    /**
     * Assigned from outside; cleared after reset and after a successful delete so none of its
     * options stays checked.
     */
    var radioGroup: RadioGroup? = null

    /**
     * True while in management mode; flipped only by onRightTextClick and read by the item click
     * handler.
     */
    val albumManageVisibility = ObservableBoolean(false)
    /**
     * Delete button label; shows the selection count in brackets when anything is selected,
     * otherwise the plain label.
     */
    val deleteContent = ObservableField<String>("删除")

    val onDeleteCommand: BindingCommand<Boolean> = BindingCommand<Boolean> {
        // Because indices run 1..n without gaps, the maximum index is the number of selected
        // photos, e.g. three picks give 3.
        val i = maxIndex
        if (i > 0) {
            // The popup is given the count, and only its left button leads to deleteUrl.
            CommentPopup.getInstance().createDeleteItemsWindow(context, i, object : PopupClickListener() {
                override fun onLeftClick(view: View?) {
                    super.onLeftClick(view)
                    deleteUrl()
                }
            }).showPopupWindow()
        } else {
            ToastUtils.showShort("请选择需要删除的照片")
        }
    }

    /**
     * Sets every item back to unselected and clears the radio group.
     */
    val onResetCommand: BindingCommand<Boolean> = BindingCommand<Boolean> {
        adapter.items.forEach { it.selectedIndex = 0 }
        adapter.notifyDataSetChanged()
        radioGroup?.clearCheck()
    }

    val albumCheckCommand: BindingCommand<Int> = BindingCommand<Int> {
        when (it) {
            R.id.tv_all -> {
                // Numbers every item by position, so four items get 1, 2, 3, 4 and the label shows
                // 4.
                adapter.items.forEachIndexed { index, localMedia ->
                    adapter.items[index].selectedIndex = index + 1
                    adapter.notifyItemChanged(index)
                }
                deleteContent.set("(删除${adapter.itemCount})")
            }
            R.id.tv_fanxuan -> {
                // Inverts the selection: unselected items get fresh indices in list order and
                // selected ones drop to 0. E.g. indices [0,2,0,1] become [1,0,2,0] with a count of
                // 2.
                var count = 0
                val itemCount = adapter.itemCount
                for (i in 0 until itemCount) {
                    val localMedia = adapter.getItem(i)!!
                    if (localMedia.selectedIndex == 0) {
                        count += 1
                        localMedia.selectedIndex = count
                    } else {
                        localMedia.selectedIndex = 0
                    }
                }
                adapter.notifyDataSetChanged()
                if (count > 0)
                    deleteContent.set("(删除$count)")
                else
                    deleteContent.set("删除")
            }
        }
    }

    /**
     * Scans all items; yields 0 when the list is empty or nothing is selected.
     */
    private val maxIndex: Int
        get() {
            var maxIndex = 0
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)!!
                maxIndex = max(maxIndex, item.selectedIndex)
            }
            return maxIndex
        }

    /**
     * With a comma present, every non-empty piece is kept whatever its form; without one, the
     * whole string is kept only if it starts with "http". E.g. "a,,b," yields a and b, and "x"
     * yields nothing.
     */
    private fun getMedias(imgs: String): List<LocalMedia> {
        val medias: MutableList<LocalMedia> = ArrayList()
        if (!TextUtils.isEmpty(imgs)) {
            if (imgs.contains(",")) {
                val networkList = imgs.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                for (url in networkList) {
                    if (!TextUtils.isEmpty(url)) {
                        val media = LocalMedia.generateHttpAsLocalMedia(url)
                        // serverUrl is what deleteUrl and saveCover read back when rebuilding the
                        // cover string.
                        media.serverUrl = url
                        medias.add(media)
                    }
                }
            } else if (imgs.startsWith("http")) {
                val media = LocalMedia.generateHttpAsLocalMedia(imgs)
                media.serverUrl = imgs
                medias.add(media)
            }
        }
        return medias
    }

    /**
     * 获取用户个人的信息
     */
    private fun getUserInfo() {
        viewModelScope.launch {
            // Failures are absorbed by runCatching, and a code other than "0" leaves the list
            // unchanged.
            dataSource.getUserInfo().runCatching {
                await()
            }.onSuccess { infoResult ->
                if (infoResult.code == "0") {
                    // The cast expects a UserModel payload; a null cover becomes an empty string
                    // and so an empty list.
                    val userModel = infoResult.data as UserModel
                    val cover = userModel.cover ?: ""
                    adapter.submitList(getMedias(cover))
                }
            }
        }
    }


    /**
     * Joins the serverUrl of every unselected item with commas into the new full album, so
     * selected items are dropped by omission. E.g. three items with the middle one selected send
     * "u1,u3".
     */
    fun deleteUrl() {
        val builder = StringBuilder()
        adapter.items.forEach {
            if (it.selectedIndex == 0) {
                if (TextUtils.isEmpty(builder.toString())) {
                    builder.append(it.serverUrl)
                } else {
                    builder.append(",").append(it.serverUrl)
                }
            }
        }
        viewModelScope.launch {
            val params = mapOf("coverType" to "0", "cover" to builder.toString())
            // onStart shows the loading dialog when the request begins; each result branch below
            // dismisses it.
            dataSource.updateUserInfo(params).onStart {
                showDialog()
            }.runCatching {
                await()
            }.onSuccess {
                dismissDialog()
                if (it.code == "0") {
                    // The local list is pruned the same way only after the server accepts the
                    // change, so a failure leaves the selection in place.
                    val localMedias = ArrayList<LocalMedia>()
                    adapter.items.forEach {
                        if (it.selectedIndex == 0) {
                            localMedias.add(it)
                        }
                    }
                    adapter.submitList(localMedias)
                    // Runs after submitList so the cover is read from the pruned items.
                    saveCover()
                    radioGroup?.clearCheck()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }.onFailure {
                dismissDialog()
                ToastUtils.showShort("删除失败")
            }
        }
    }

    /**
     * 以第一张图片作为封面保存到本地用户信息
     */
    private fun saveCover() {
        // Keeps the first item's serverUrl; an empty album stores an empty cover.
        var cover = ""
        adapter.items.forEach {
            LogUtils.log("Xyz >>>  ${it.serverUrl}")
            if (cover.isEmpty()) {
                cover = it.serverUrl
            } else
                it.serverUrl
        }
        // Writes the cached user back as JSON with coverType 0 and the new cover.
        val userModel = AccountManager.getUser()
        userModel.coverType = "0"
        userModel.cover = cover
        AccountManager.saveUser(JsonUtils.toJson(userModel))
    }


    /**
     * Deselects one item and shifts every higher index down by one so the indices stay gapless.
     * E.g. deselecting 2 from 1, 2, 3 leaves 1, 0, 2.
     */
    private fun updateIndex(localMedia: LocalMedia) {
        val selectedIndex = localMedia.selectedIndex
        adapter.items.forEach {
            if (it.selectedIndex > selectedIndex)
                it.selectedIndex--
        }
        localMedia.selectedIndex = 0
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(ev: DeleteEvent) {
        // Delivered on the main thread by the event bus; removes the item at the posted position,
        // which must be within range.
        adapter.items[ev.position].selectedIndex = ev.position + 1
        adapter.removeAt(ev.position)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setTitle("个人相册")
        setRightText("管理")
        setRightTextColor(R.color.app_color)
        setRightTextVisibility(true)

        // Loads the album once when the screen is created.
        getUserInfo()

        // In management mode a click toggles selection; otherwise it opens a preview starting at
        // the clicked photo.
        adapter.setOnDebouncedItemClick { _, _, position ->
            if (albumManageVisibility.get()) {
                val item = adapter.items[position]
                if (item.selectedIndex > 0) {
                    updateIndex(item)
                } else {
                    // A new pick takes the next number, so the pick order is kept.
                    item.selectedIndex = maxIndex + 1
                    adapter.notifyItemChanged(position)
                }
                // Recomputed after the change to refresh the delete label.
                val maxIndex = maxIndex
                if (maxIndex > 0) {
                    deleteContent.set("(删除$maxIndex)")
                } else {
                    deleteContent.set("删除")
                }
            } else {
                // The cast expects the adapter's items to be an ArrayList.
                PictureSelectorHelper.getInstance().preview(adapter.context, null, position, true, adapter.items as ArrayList<LocalMedia>)
            }
        }
    }

    override fun onRightTextClick() {
        super.onRightTextClick()
        // Only toggles the mode and the right-text label; selections made in management mode stay
        // on the items.
        if (albumManageVisibility.get()) {
            setRightText("管理")
            albumManageVisibility.set(false)
        } else {
            setRightText("取消")
            albumManageVisibility.set(true)
        }
    }

    /**
     * 更新相册信息
     */
    fun updateInfo(imgs: String, dataList: List<LocalMedia>) {
        // Sends imgs as the full new cover string. dataList is appended locally only after the
        // server accepts it, and the cover is then saved again from the first item.
        viewModelScope.launch {
            val params = mapOf("coverType" to "0", "cover" to imgs)
            dataSource.updateUserInfo(params).onStart {
                showDialog()
            }.runCatching {
                await()
            }.onSuccess {
                dismissDialog()
                if (it.code == "0") {
                    ToastUtils.showShort("添加成功")
                    adapter.addAll(dataList)
                    saveCover()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }.onFailure {
                dismissDialog()
                ToastUtils.showShort("添加失败")
            }
        }
    }


}
