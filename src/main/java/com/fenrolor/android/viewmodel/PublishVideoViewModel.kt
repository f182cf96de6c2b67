/*
 * ViewModel for a screen that creates or edits a single video post. Its observable fields feed the
 * layout's title, group, collection, visibility and location views, and two adapters hold the
 * chosen video and the co-creators. onCreate either sets blank defaults or, when editModel was
 * assigned beforehand, copies the existing post into those fields. The group and collection
 * pickers fetch lists from the repository, check the current choice and open popups whose
 * callbacks write the choice back. Location display reads and writes the static LocationHelper
 * fields. publish sends a PublishEntity, posts a sticky EditMessageEvent in edit mode and finishes
 * on code "0".
 */
package com.fenrolor.android.viewmodel

import android.Manifest
import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.CoCreationAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.CollectionEntity
import com.fenrolor.android.bean.MyGroupEntity
import com.fenrolor.android.bean.PublishEntity
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.bean.evnet.DeleteEvent
import com.fenrolor.android.bean.evnet.EditMessageEvent
import com.fenrolor.android.bean.evnet.LocationEvent
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.LocationHelper
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.pictureselector.adapter.GridImageAdapter

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

import unnamed.BindingCommand
import unnamed.DensityUtils
import org.greenrobot.eventbus.EventBus
import unnamed.Keep2
import unnamed.PermissionHelper
import unnamed.PopupClickListener
import org.greenrobot.eventbus.Subscribe

@Keep2
class PublishVideoViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {
    /**
     * Holds the media item built from the post being edited. onCreate copies it into
     * imageAdapter.data, and updateBtn checks the adapter's data rather than this list.
     */
    private val dataList: ArrayList<LocalMedia> = ArrayList()

    /**
     * onCreate limits this adapter to one item with setSelectMax(1). Whether it has data is one of
     * the two conditions that enable publishing.
     */
    val imageAdapter: GridImageAdapter = GridImageAdapter(context, dataList)
    /**
     * Its item count drives both numberOfCoFounders and addCoCreationVisibility, through
     * addCoCreator and the remove listener set up in onCreate.
     */
    val coCreationAdapter: CoCreationAdapter = CoCreationAdapter(true)

    /**
     * A formatted label that starts at zero people. setNumberOfCoFounders rewrites it from the
     * adapter's current size.
     */
    val numberOfCoFounders = ObservableField(getString(R.string.number_of_people, 0))
    val title = ObservableField("")
    val titleLength = ObservableField("")
    val groupName = ObservableField("")
    val collectionName = ObservableField("")
    val authStateText = ObservableField(getString(R.string.view_auth0))
    val positioningStatus = ObservableField(getString(R.string.text_location))
    val positioningStatusColor = ObservableInt(getColor(R.color.color_666666))
    val positioning = ObservableField(getString(R.string.location_display))
    val positioningColor = ObservableInt(getColor(R.color.color_999999))

    /**
     * Only updateBtn recomputes this flag, and it runs on each title change. Edit mode forces it
     * to true without checking.
     */
    val publishEnabled = ObservableBoolean(false)
    val addCoCreationVisibility = ObservableBoolean(true)
    /**
     * Holds the raw auth code. setAuthState maps "1", "2" and "3" to their labels, and any other
     * value shows the view_auth0 text while the raw value is still stored here.
     */
    var authState: String = "0"
    var blackComment: Boolean = false
    /**
     * A value of -1 means nothing has been picked yet. It indexes into the most recently fetched
     * group list, and in create mode that same index is checked again on the next fetch.
     */
    private var groupPosition = -1
    private var collectionPosition = -1

    /**
     * Must be assigned before onCreate runs. A non-null value switches the screen into edit mode
     * and changes how the pickers find the current selection.
     */
    var editModel: LogModel? = null
    /**
     * True when the city should be shown with the post. statusUp and the location popup both read
     * this flag.
     */
    var showLocal: Boolean = false

    var group: MyGroupEntity? = null
    var collection: CollectionEntity? = null

    /**
     * In edit mode this is filled from the post's coverImg.
     */
    var coverPath: String? = null
    var tagStr: String? = null

    /**
     * Each tap refetches the group list, so the popup always reflects the latest server data.
     */
    val onGroupCommand = BindingCommand<Boolean> {
        fetchGroups()
    }

    val onCollectionCommand = BindingCommand<Boolean> {
        fetchCollections()
    }

    /**
     * If a city is already known, a popup asks whether to display it, and choosing index 0 means
     * show. Otherwise, location services must be on and both location permissions granted before
     * LocationHelper starts locating. When permissions are missing, a confirm dialog explains why
     * before they are requested.
     */
    val onPositioningCommand = BindingCommand<Boolean> {
        if (LocationHelper.city != null) {
            CommentPopup.getInstance().createLocationTypeWindow(context, showLocal) { index, _ ->
                showLocal = 0 == index
                statusUp()
            }.showPopupWindow()
        } else {
            if (DensityUtils.isLocationEnabled(context)) {
                // 判断定位权限
                if (EasyPermissions.hasPermissions(
                        context, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    LocationHelper.get().startLocation()
                } else {
                    CommentPopup.getInstance()
                        .createConfirmTipsWindow(
                            context,
                            getString(R.string.location_title),
                            getString(R.string.location_content),
                            object : PopupClickListener() {
                                override fun onRightClick(v: View) {
                                    super.onRightClick(v)
                                    // A denial shows a toast, and a permanent denial does nothing.
                                    PermissionHelper.requestPermissions(context, object : PermissionHelper.PermissionCallback {
                                        override fun onGranted(
                                            requestCode: Int,
                                            list: List<String>
                                        ) {
                                            LocationHelper.get().startLocation()
                                        }

                                        override fun onDenied(requestCode: Int, list: List<String>) {
                                            ToastUtils.showShort(R.string.no_location)
                                        }

                                        override fun onAlwaysDenied(
                                            requestCode: Int,
                                            list: List<String>
                                        ) {

                                        }
                                    }, Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                }
                            })
                        .setOutSideDismiss(false)
                        .showPopupWindow()
                }
            } else {
                ToastUtils.showShort(R.string.please_turn_on_location_services)
            }

        }
    }

    /**
     * Recomputes the publish button and the length counter on every edit of the title text.
     */
    val onTitleChangeCommand = BindingCommand<Editable> { editable ->
        updateBtn()
        setTitleLength(editable.length)
    }

    /**
     * Toasts the server message whatever the code is. On "0" it calls fetchCollections again,
     * which reopens the collection popup with the new entry in the list.
     */
    fun addCollection(tags: String) {
        viewModelScope.launch {
            dataSource.addCollection(tags).runCatching {
                await()
            }.onSuccess {
                ToastUtils.showShort(it.message)
                if ("0" == it.code) {
                    fetchCollections()
                }
            }
        }
    }

    /**
     * Chooses the starting location labels in create mode. An empty or null LocationHelper.city
     * marks location as unauthorized, and otherwise the city is shown.
     */
    private fun initLocation() {
        if (TextUtils.isEmpty(LocationHelper.city)) {
            showLocal = false
            positioningStatus.set(getString(R.string.location_unauthorized))
            positioningStatusColor.set(getColor(R.color.color_333333))
        } else {
            showLocal = true
            positioningStatus.set(getString(R.string.location_display))
            positioningStatusColor.set(getColor(R.color.color_333333))
            positioning.set(LocationHelper.city)
            positioningColor.set(getColor(R.color.color_333333))
        }
    }

    private fun setNumberOfCoFounders(number: Int) {
        numberOfCoFounders.set(getString(R.string.number_of_people, number))
    }

    private fun setTitleLength(length: Int) {
        titleLength.set(getString(R.string.length_up_to_30, length))
    }

    /**
     * Derives all four location fields from showLocal. When hidden, the city label falls back to
     * the generic text_location string.
     */
    private fun statusUp() {
        positioning.set(if (showLocal) LocationHelper.city else getString(R.string.text_location))
        positioningColor.set(getColor(R.color.color_333333))
        positioningStatus.set(if (showLocal) getString(R.string.location_display) else getString(R.string.do_not_display))
        positioningStatusColor.set(getColor(R.color.color_333333))
    }

    /**
     * Hides the add entry after any addition. For example, two joinUsers in edit mode leave the
     * label formatted with 2.
     */
    fun addCoCreator(user: UserList) {
        coCreationAdapter.add(user)
        addCoCreationVisibility.set(false)
        setNumberOfCoFounders(coCreationAdapter.items.size)
    }

    /**
     * Removes the media at the event's position so the grid stays in step with deletions made
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(ev: DeleteEvent) {
        imageAdapter.delete(ev.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationEvent(event: LocationEvent) {
        showLocal = true
        positioningStatus.set(getString(R.string.location_display))
        positioningStatusColor.set(getColor(R.color.color_333333))
        positioning.set(LocationHelper.city)
        positioningColor.set(getColor(R.color.color_333333))
    }

    /**
     * Runs once per lifecycle. Edit-mode fields are applied here, so editModel has to be set
     * earlier.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setRightIconVisibility(true)
        imageAdapter.setSelectMax(1)
        if (editModel == null) {
            setTitle(R.string.create_video_title)
            setTitleLength(0)
            setNumberOfCoFounders(0)
            initLocation()
        } else {
            setTitle(R.string.edit_video_title)
            title.set(editModel?.title)
            publishEnabled.set(true)
            editModel?.let {
                val groupInfo = it.groupInfo
                if (!groupInfo.isNullOrEmpty()) {
                    // Only the first group of the post is used, converted into a checked
                    // MyGroupEntity so the picker can match it by groupId.
                    val groupEntity = groupInfo[0]
                    val entity = MyGroupEntity().apply {
                        checked = true
                        groupId = groupEntity.groupCode
                        name = groupEntity.groupName
                        faceUrl = groupEntity.groupImg
                        type = groupEntity.groupType
                        createTime = groupEntity.createTime.toString()
                    }
                    this@PublishVideoViewModel.group = entity
                    groupName.set(group?.name)
                }
                val media: LocalMedia =
                    LocalMedia.generateHttpAsLocalMedia(it.imgs).apply {
                        serverUrl = it.imgs
                        progress = "100"
                        chooseModel = SelectMimeType.ofVideo()
                        coverImg = it.coverImg
                        this@PublishVideoViewModel.coverPath = it.coverImg
                    }
                dataList.add(media)
                imageAdapter.data.addAll(dataList)
                imageAdapter.notifyDataSetChanged()

                it.userCollection?.let { userCollection ->
                    this@PublishVideoViewModel.collection = userCollection
                    userCollection.checked = true
                    collectionName.set(collection?.collectionName)
                }

                // A missing auth value falls back to "0", the default visibility.
                setAuthState(it.auth ?: "0", it.isBlackListCommentFlag)

                val joinUser = it.joinUser
                if (!joinUser.isNullOrEmpty()) {
                    joinUser.forEach { user ->
                        val userList = UserList().apply {
                            isChecked = true
                            nickname = user.nickName
                            imgs = user.headImg
                            followTdId = user.id
                            id = user.id
                        }
                        // Each joined user goes through addCoCreator, so the count label and the
                        // add entry update the same way as a manual addition.
                        addCoCreator(userList)
                    }
                }

                // A non-empty city overwrites the shared LocationHelper city, province and
                // coordinates with the post's values.
                showLocal = !it.city.isNullOrEmpty()
                if (showLocal) {
                    LocationHelper.city = "${it.city}"
                    LocationHelper.province = "${it.province}"
                    // map holds "latitude,longitude"
                    val map = it.map!!
                    // Splits map into its two parts, for example "31.2,121.4" gives latitude
                    // "31.2" and longitude "121.4".
                    val splitStr = map.split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                    LocationHelper.latitude = splitStr[0]
                    LocationHelper.longitude = splitStr[1]
                }
                statusUp()
            }
        }
        // When the last co-creator is removed the add entry reappears. Otherwise it stays hidden
        // and the count is refreshed.
        coCreationAdapter.addOnItemChildClickListener(
            R.id.reomve_iv
        ) { _, _, position ->
            val userList =
                coCreationAdapter.items[position]

            coCreationAdapter.remove(userList)
            if (coCreationAdapter.items.isEmpty()) {
                addCoCreationVisibility.set(true)
            } else {
                addCoCreationVisibility.set(false)
                setNumberOfCoFounders(coCreationAdapter.items.size)
            }
        }
    }

    /**
     * Shows the posting tips popup.
     */
    override fun onRightIconClick() {
        CommentPopup.getInstance().createPostTipsWindow(context)
            .showPopupWindow()
    }

    /**
     * The caller builds the PublishEntity. Only code "0" counts as success, and in that case it
     * notifies listeners of the edited post before closing the screen.
     */
    fun publish(publish: PublishEntity) {
        viewModelScope.launch {
            dataSource.publish(publish).runCatching {
                await()
            }.onSuccess {
                dismissDialog()
                // The dialog is dismissed before the code is checked, so it closes on both success
                // and server-side failure. A thrown error skips onSuccess and is handled in
                // onFailure.
                if ("0" == it.code) {
                    ToastUtils.showShort(R.string.post_sucess)
                    // The sticky event is posted only in edit mode, carrying the edited model and
                    // 0.
                    editModel?.let { it1 -> EventBus.getDefault().postSticky(EditMessageEvent(it1, 0)) }
                    finish()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }.onFailure {
                // Reached when await throws. The dialog is still closed and the exception message
                // is shown.
                dismissDialog()
                ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * Requires both a non-empty title and at least one media item in the adapter. For example, a
     * title with no video keeps the button disabled.
     */
    fun updateBtn() {
        publishEnabled.set(!TextUtils.isEmpty(title.get()) && !imageAdapter.data.isEmpty())
    }

    /**
     * In edit mode it looks for the current collection by id and checks it. For example, id 7 at
     * index 2 sets collectionPosition to 2, and if there is no match the old position stays. In
     * create mode the previous index is checked again. An empty list in edit mode gets the current
     * collection appended so the popup still shows it.
     */
    private fun fetchCollections() {
        viewModelScope.launch {
            dataSource.getCollectionNameList().runCatching {
                await()
            }.onSuccess {
                if ("0" == it.code) {
                    if (it.data.isNotEmpty()) {
                        if (editModel != null) {
                            collection?.let { collection ->
                                for (i in it.data.indices) {
                                    if (collection.id == it.data[i].id) {
                                        collectionPosition = i
                                        it.data[i].checked = true
                                        break
                                    }
                                }
                            }
                        } else {
                            if (collectionPosition > -1) {
                                it.data[collectionPosition].checked = true
                            }
                        }
                    } else {
                        if (editModel != null) {
                            collection?.let { collection ->
                                it.data.add(collection)
                                collectionPosition = 0
                            }
                        }
                    }
                    CommentPopup.getInstance().createCollectionWindow(context, collectionPosition, it.data,
                        { index, o ->
                            collectionPosition = index
                            // The popup returns the chosen item as Any, so it is cast back before
                            // its name is shown.
                            collection = o as CollectionEntity
                            collectionName.set(collection!!.collectionName)
                        },
                        object : PopupClickListener() {
                            override fun onRightClick(v: View) {
                                super.onRightClick(v)
                                CommentPopup.getInstance()
                                    .createCreateCollectionWindow(context, object : PopupClickListener() {
                                        override fun onBottomClick(v: View) {
                                            super.onBottomClick(v)
                                            // The create-collection popup passes the typed name in
                                            // the view's tag.
                                            val tags = v.tag as String
                                            addCollection(tags)
                                        }
                                    }).showPopupWindow()
                            }
                        })
                        .showPopupWindow()
                }
            }
        }
    }

    /**
     * Follows the same selection rules as fetchCollections, but matches on groupId and updates
     * group, groupPosition and groupName.
     */
    private fun fetchGroups() {
        viewModelScope.launch {
            dataSource.getGroupList().runCatching {
                await()
            }.onSuccess {
                if ("0" == it.code) {
                    if (it.data.isNotEmpty()) {
                        if (editModel != null) {
                            group?.let { group ->
                                for (i in it.data.indices) {
                                    if (group.groupId == it.data[i].groupId) {
                                        groupPosition = i
                                        it.data[i].checked = true
                                        break
                                    }
                                }
                            }
                        } else {
                            if (groupPosition > -1) {
                                it.data[groupPosition].checked = true
                            }
                        }
                    } else {
                        if (editModel != null) {
                            group?.let { group ->
                                it.data.add(group)
                                groupPosition = 0
                            }
                        }
                    }
                    CommentPopup.getInstance()
                        .createSelectGroupWindow(context, groupPosition, it.data) { index, o ->
                            groupPosition = index
                            group = o as MyGroupEntity
                            groupName.set(group!!.name)
                        }.showPopupWindow()
                }
            }
        }
    }

    /**
     * Stores the blackComment flag next to the auth code; only the auth code changes the label
     * here.
     */
    fun setAuthState(auth: String, black: Boolean) {
        authState = auth
        blackComment = black
        when (auth) {
            "1" -> {
                authStateText.set(getString(R.string.view_auth1))
            }

            "2" -> {
                authStateText.set(getString(R.string.view_auth2))
            }

            "3" -> {
                authStateText.set(getString(R.string.view_auth3))
            }

            else -> authStateText.set(getString(R.string.view_auth0))
        }
    }
}
