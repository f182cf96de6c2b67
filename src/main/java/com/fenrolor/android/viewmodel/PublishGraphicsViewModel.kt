/*
 * Backs the screen for composing a new image post or editing an existing one, exposing observable
 * fields that the layout binds to and commands that it invokes. The host sets editModel before
 * onCreate runs: if it is null, the form starts empty and the location is read from
 * LocationHelper; otherwise title, text, images, group, collection, visibility, co-creators and
 * location are copied from that model. Group and collection pickers fetch lists from dataSource
 * and remember the chosen index between openings. Publishing checks the images and title, then
 * builds a PublishEntity from all of this state and sends it through dataSource.publish, closing
 * the screen when the reply code is "0".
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
import unnamed.JsonUtils
import unnamed.Keep2
import unnamed.LogUtils
import unnamed.PermissionHelper
import unnamed.PopupClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Keep2
class PublishGraphicsViewModel(application: Application, repository: IDataSourceRepository) : IBaseViewModel(application, repository) {

    /**
     * Backing list handed to imageAdapter at construction; in edit mode, onCreate fills it with
     * the existing remote images before they are added to the adapter.
     */
    private val dataList: java.util.ArrayList<LocalMedia> = java.util.ArrayList()
    val imageAdapter = GridImageAdapter(context, dataList)

    val coCreationAdapter = CoCreationAdapter(true)
    /**
     * Label showing how many co-creators are listed, starting at zero and rewritten through
     * setNumberOfCoFounders.
     */
    val numberOfCoFounders = ObservableField(getString(R.string.number_of_people, 0))

    val title = ObservableField("")
    val content = ObservableField("")
    val titleLength = ObservableField("")
    val contentLength = ObservableField("")

    val groupName = ObservableField("")
    val collectionName = ObservableField("")
    val authStateText = ObservableField(getString(R.string.view_auth0))

    val positioningStatus = ObservableField(getString(R.string.text_location))
    val positioningStatusColor = ObservableInt(getColor(R.color.color_666666))
    val positioning = ObservableField(getString(R.string.location_display))
    val positioningColor = ObservableInt(getColor(R.color.color_999999))

    /**
     * Bound to the publish button; updateBtn turns it on only when the title is non-empty and at
     * least one image is present, and edit mode turns it on at once.
     */
    val publishEnabled = ObservableBoolean(false)
    /**
     * Controls whether the add co-creator entry is shown; adding a user hides it, and removing the
     * last user shows it again.
     */
    val addCoCreationVisibility = ObservableBoolean(true)

    private var group: MyGroupEntity? = null
    private var collection: CollectionEntity? = null

    /**
     * Post being edited, or null when creating a new one; onCreate, upload, getGroup and
     * getCollection all branch on it, so it must be set before onCreate.
     */
    var editModel: LogModel? = null

    /**
     * Whether province, city, area and coordinates from LocationHelper are sent with the post; the
     * location popup, initLocation, onCreate and locationEvent switch it.
     */
    private var showLocal = false

    /**
     * Visibility code sent as entity.auth; setAuthState maps "1", "2" and "3" to their own labels
     * and any other value to the view_auth0 label.
     */
    var authState = "0"

    /**
     * Sent as its string form, "true" or "false", in blackListCommentFlag.
     */
    var blackComment = false

    private fun setTitleLength(length: Int) {
        titleLength.set(getString(R.string.length_up_to_30, length))
    }

    private fun setContentLength(length: Int) {
        contentLength.set(getString(R.string.length_up_to_10000, length))
    }

    private fun setNumberOfCoFounders(length: Int) {
        numberOfCoFounders.set(getString(R.string.number_of_people, length))
    }

    val onGroupCommand = BindingCommand<Boolean> { getGroup() }
    val onCollectionCommand = BindingCommand<Boolean> { getCollection() }


    var tagStr: String? = null;//标签
    /**
     * Index of the selected group in the most recently fetched list; -1 means nothing is selected
     * yet. The value is kept so the picker can pre-check the same row the next time it opens.
     */
    private var groupPosition = -1
    /**
     * Same role as groupPosition, but for the collection picker.
     */
    private var collectionPosition = -1
    /**
     * Appends the user to the co-creator list, hides the add entry and refreshes the count label;
     * onCreate reuses it for each co-creator of an edited post.
     */
    fun addCoCreator(user: UserList) {
        coCreationAdapter.add(user)
        addCoCreationVisibility.set(false)
        setNumberOfCoFounders(coCreationAdapter.items.size)
    }

    /**
     * Checks run in this order, each showing a toast and stopping: at least one image is present,
     * every image reports progress "100", and the title is not empty. Only after all three pass is
     * the progress dialog shown, and upload is called with the encoded title and content.
     */
    private fun publish() {
        val title = title.get()
        val content = content.get()
        val data = imageAdapter.data
        if (data.isEmpty()) {
            ToastUtils.showShort(R.string.at_least_one_image)
            return
        }
        //只有全部图片上传成功才能点击发布
        for (mLocalMedia in data) {
            // Progress is compared as a string, so only the exact value "100" counts as a finished
            // upload; edited posts mark their existing images this way in onCreate.
            if ("100" != mLocalMedia.progress) {
                ToastUtils.showShort(R.string.picture_uploading_in_progress)
                return
            }
        }
        if (title.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.edit_title)
            return
        }
        showDialog(getString(R.string.publishing_in_progress))
        upload(
            DensityUtils.encode(title),
            DensityUtils.encode(if (TextUtils.isEmpty(content)) "" else content),
            getImgParams(),
            tagStr ?: ""
        )
    }

    /**
     * Joins the serverUrl of every image that has one with commas and cuts the trailing comma, so
     * URLs a and b become "a,b," and then "a,b". Images without a serverUrl are skipped.
     */
    private fun getImgParams(): String {
        val mStringBuilder = StringBuilder()
        for (mLocalMedia in imageAdapter.data) {
            if (!TextUtils.isEmpty(mLocalMedia.serverUrl)) {
                mStringBuilder.append(mLocalMedia.serverUrl)
                mStringBuilder.append(",")
            }
        }
        val imgStr = mStringBuilder.toString()
        return imgStr.substring(0, mStringBuilder.length - 1)
    }


    /**
     * Builds the request from the current view model state and sends it in viewModelScope; the
     * progress dialog opened by publish is dismissed on both failure and reply.
     */
    private fun upload(title: String, content: String, imgs: String, tag: String) {
        val stb = StringBuilder()
        var joinUserStr = ""
        if (coCreationAdapter.items.isNotEmpty()) {
            // Each co-creator contributes followTdId, or id when followTdId is empty; users with
            // followTdId "7" and with only id "9" give "7,9" once the final comma is removed.
            coCreationAdapter.items.forEach { it ->
                stb.append(if (TextUtils.isEmpty(it.followTdId)) it.id else it.followTdId)
                stb.append(",")
            }
            joinUserStr = stb.substring(0, stb.length - 1)
        }
        val entity = PublishEntity()
        // Setting the id tells the request which existing post to update; a new post leaves it
        // unset.
        if (editModel != null) entity.id = editModel?.id
        group?.let { entity.groupCode = it.groupId }
        collection?.let { entity.collectionId = it.id }
        // The first image in the grid becomes the cover.
        entity.coverImg = imageAdapter.data[0].serverUrl
        entity.context = content
        entity.title = title
        entity.tag = tag
        entity.imgs = imgs
        entity.type = "0"
        entity.auth = authState
        entity.blackListCommentFlag = blackComment.toString()
        entity.joinUserId = joinUserStr
        if (showLocal) {
            entity.province = LocationHelper.province
            entity.city = LocationHelper.city
            entity.area = LocationHelper.area
            // Coordinates are sent as "latitude,longitude", the same format onCreate splits when
            // reading map back from an edited post.
            entity.map = LocationHelper.latitude + "," + LocationHelper.longitude
        }
        LogUtils.log("Srz >>>  " + JsonUtils.toJson(entity))

        viewModelScope.launch {
            // runCatching turns a failed request into a failure result; on failure the progress
            // dialog is closed and the error message is shown.
            val resultState = dataSource.publish(entity).runCatching { await() }
            resultState.onFailure { e ->
                dismissDialog()
                ToastUtils.showShort(e.message)
            }
            resultState.onSuccess {
                dismissDialog()
                // A reply code of "0" means success; any other code only shows the server message
                // and leaves the screen open for another try.
                if (it.code == "0") {
                    ToastUtils.showShort(R.string.post_sucess)
                    // In edit mode a sticky EditMessageEvent carrying the edited model is posted
                    // before finishing, so a subscriber that registers later still receives it.
                    editModel?.let { it1 -> EventBus.getDefault().postSticky(EditMessageEvent(it1, 0)) }
                    finish()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Chooses between create and edit setup based on editModel, then sets the image limit to 20
     * and wires the co-creator remove button for both modes.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setRightIconVisibility(true)
        if (editModel == null) {
            setTitle(R.string.create_image_title)
            setTitleLength(0)
            setContentLength(0)
            setNumberOfCoFounders(0)
            initLocation()
        } else {
            setTitle(R.string.edit_image_title)
            title.set(editModel?.title)
            content.set(editModel?.context)
            publishEnabled.set(true)
            // Only the first group entry is used; it is turned into a pre-checked MyGroupEntity so
            // getGroup can match it by groupId later.
            editModel?.groupInfo?.let {
                if (it.isNotEmpty()){
                    val groupInfo = it[0]
                    group = MyGroupEntity()
                    group?.checked = true
                    group?.groupId = groupInfo.groupCode
                    group?.name = groupInfo.groupName
                    group?.faceUrl = groupInfo.groupImg
                    group?.type = groupInfo.groupType
                    group?.createTime = groupInfo.createTime.toString()
                    groupName.set(group?.name)
                }
            }

            // Each stored image URL becomes a LocalMedia that already has its serverUrl and
            // progress "100", so publish treats it as uploaded and getImgParams includes it.
            for (item in LogModel.getMedias(editModel?.imgs)) {
                val media = LocalMedia.generateHttpAsLocalMedia(item)
                media.serverUrl = item
                media.chooseModel = SelectMimeType.ofImage()
                media.progress = "100"
                dataList.add(media)
            }

            editModel?.userCollection?.let {
                collection = editModel?.userCollection
                collection?.checked = true
                collectionName.set(collection?.collectionName)
            }

            // Missing auth falls back to "0" and a missing blacklist flag to false.
            setAuthState(editModel?.auth ?: "0",editModel?.isBlackListCommentFlag?:false)
            imageAdapter.data.addAll(dataList)
            imageAdapter.notifyDataSetChanged()

            editModel?.joinUser?.let {
                if (it.isNotEmpty()){
                    for (item in it) {
                        val list = UserList()
                        list.isChecked = true
                        list.nickname = item.nickName
                        list.imgs = item.headImg
                        list.followTdId = item.id
                        list.id = item.id
                        addCoCreator(list)
                    }
                }
            }

            // Location counts as shown when the edited post has a city; its values are then
            // written into LocationHelper so upload resends them.
            showLocal = !TextUtils.isEmpty(editModel?.city)
            if (showLocal) {
                LocationHelper.city = editModel?.city.toString()
                LocationHelper.province = editModel?.province.toString()
                // dropLastWhile removes empty trailing parts, so "30.1,120.2," gives ["30.1",
                // "120.2"]; index 0 is latitude and 1 is longitude, matching the format upload
                // writes.
                val map = editModel?.map?.split(",".toRegex())?.dropLastWhile { fit -> fit.isEmpty() }?.toTypedArray()
                LocationHelper.latitude = map!![0]
                LocationHelper.longitude = map[1]
            }
            statusUp()
        }
        imageAdapter.setSelectMax(20)
        // Removing a user updates the count only while users remain; when the list becomes empty,
        // only the add entry is shown again.
        coCreationAdapter.addOnItemChildClickListener(R.id.reomve_iv) { _, _, position ->
            val user = coCreationAdapter.items[position]
            coCreationAdapter.remove(user)
            if (coCreationAdapter.items.isEmpty()) {
                addCoCreationVisibility.set(true)
            } else {
                addCoCreationVisibility.set(false)
                setNumberOfCoFounders(coCreationAdapter.items.size)
            }
        }

    }

    override fun onRightIconClick() {
        CommentPopup.getInstance().createPostTipsWindow(context).showPopupWindow()
    }

    fun updateBtn() {
        publishEnabled.set(!TextUtils.isEmpty(title.get()) && imageAdapter.data.isNotEmpty())
    }

    /**
     * Stores both values that upload will send and updates the visibility label to match the code.
     */
    fun setAuthState(auth: String,black:Boolean) {
        this.authState = auth
        this.blackComment = black
        when(auth){
            "1"-> authStateText.set(getString(R.string.view_auth1))
            "2"-> authStateText.set(getString(R.string.view_auth2))
            "3"-> authStateText.set(getString(R.string.view_auth3))
            else-> authStateText.set(getString(R.string.view_auth0))
        }
    }

    /**
     * With a city already known, a popup lets the user choose to show or hide it; the first option
     * (position 0) means show. Otherwise, location services must be on and both location
     * permissions granted before LocationHelper starts locating, and its result arrives later
     * through locationEvent.
     */
    val onPositioningCommand = BindingCommand<Boolean> {
        if (LocationHelper.city.isNotEmpty()) {
            CommentPopup.getInstance().createLocationTypeWindow(context, showLocal) { position, _ ->
                showLocal = position == 0
                statusUp()
            }.showPopupWindow()
        } else {
            if (DensityUtils.isLocationEnabled(context)) { //判断是否打开了位置服务
                if (EasyPermissions.hasPermissions(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    LocationHelper.get().startLocation()
                } else {
                    // Without the permissions, an explanation dialog is shown first, and the
                    // permission request starts only when its right button is tapped; a denial
                    // shows a toast.
                    CommentPopup.getInstance().createConfirmTipsWindow(
                        context,
                        getString(R.string.location_title),
                        getString(R.string.location_content),
                        object : PopupClickListener() {
                            override fun onRightClick(v: View) {
                                super.onRightClick(v)
                                PermissionHelper.requestPermissions(context, object : PermissionHelper.PermissionCallback {
                                    override fun onGranted(requestCode: Int, permissions: List<String>) {
                                        LocationHelper.get().startLocation()
                                    }

                                    override fun onDenied(requestCode: Int, permissions: List<String>) {
                                        ToastUtils.showShort(R.string.no_location)
                                    }

                                    override fun onAlwaysDenied(requestCode: Int, permissions: List<String>) {
                                    }
                                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            }
                        }).setOutSideDismiss(false).showPopupWindow()
                }
            } else {
                ToastUtils.showShort(R.string.please_turn_on_location_services)
            }
        }
    }

    /**
     * Used only for new posts: location display is turned on exactly when LocationHelper already
     * holds a city, otherwise the status shows as unauthorized.
     */
    private fun initLocation() {
        if (LocationHelper.city.isEmpty()) {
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

    /**
     * Refreshes the location labels from showLocal, showing LocationHelper.city when it is on and
     * the generic location text with the do-not-display status when it is off.
     */
    private fun statusUp() {
        if (showLocal) {
            positioning.set(LocationHelper.city)
            positioningColor.set(getColor(R.color.color_333333))
            positioningStatus.set(getString(R.string.location_display))
            positioningStatusColor.set(getColor(R.color.color_333333))
        } else {
            positioning.set(getString(R.string.text_location))
            positioningColor.set(getColor(R.color.color_333333))
            positioningStatus.set(getString(R.string.do_not_display))
            positioningStatusColor.set(getColor(R.color.color_333333))
        }
    }

    /**
     * Each text change recomputes the publish button state and the length label from the new text
     * length.
     */
    val onTitleChangeCommand = BindingCommand<Editable> {
        updateBtn()
        setTitleLength(it.length)
    }

    val onContentChangeCommand = BindingCommand<Editable> {
        updateBtn()
        setContentLength(it.length)
    }

    val onPublishCommand = BindingCommand<Boolean> {
        publish()
    }


    /**
     * Fetches the user's groups and opens the picker with the right row pre-checked. In edit mode
     * the row whose groupId matches the current group is checked; otherwise the index saved from
     * an earlier pick is reused. Only a reply code of "0" opens the picker.
     */
    private fun getGroup() {
        viewModelScope.launch {
            val resultState = dataSource.getGroupList().runCatching { await() }
            resultState.onSuccess {
                if (it.code == "0"){
                    if (it.data.isNotEmpty()) {
                        if (editModel != null) {
                            group?.let { it1 ->
                                for (i in it.data.indices) {
                                    if (it1.groupId == it.data[i].groupId) {
                                        groupPosition = i
                                        it.data[i].checked = true
                                        break
                                    }
                                }
                            }
                        } else if (groupPosition > -1) {
                            it.data[groupPosition].checked = true
                        }
                    } else {
                        // If the server returns no groups while editing a post that already has
                        // one, that group is added as the only entry and selected, so the picker
                        // can still show it.
                        if (editModel != null && group != null) {
                            it.data.add(group)
                            groupPosition = 0
                        }
                    }
                    // Picking a row stores both its index and the entity, so upload sends that
                    // groupId and the next opening checks the same row.
                    CommentPopup.getInstance().createSelectGroupWindow(context, groupPosition, it.data) { position, entity ->
                        groupPosition = position
                        group = entity as MyGroupEntity
                        groupName.set(entity.name)
                    }.showPopupWindow()
                }
            }
        }
    }

    /**
     * Follows the same steps as getGroup for collections, matching by id; the picker's right
     * button also opens a dialog for creating a new collection.
     */
    private fun getCollection() {
        viewModelScope.launch {
            val resultState = dataSource.getCollectionNameList().runCatching { await() }
            resultState.onSuccess {
                if (it.code == "0"){
                    val haveData = it.data.isNotEmpty()
                    if (haveData) {
                        if (editModel != null) {
                            collection?.let { it1 ->
                                for (i in it.data.indices) {
                                    if (it1.id == it.data[i].id) {
                                        collectionPosition = i
                                        it.data[i].checked = true
                                        break
                                    }
                                }
                            }
                        } else if (collectionPosition > -1) {
                            it.data[collectionPosition].checked = true
                        }
                    }else{
                        if (editModel != null && collection != null) {
                            it.data.add(collection)
                            collectionPosition = 0
                        }
                    }
                    CommentPopup.getInstance().createCollectionWindow(context, collectionPosition, it.data, { position, entity ->
                        collectionPosition = position
                        collection = entity as CollectionEntity
                        collectionName.set(collection?.collectionName)
                    }, object : PopupClickListener() {
                        override fun onRightClick(v: View) {
                            super.onRightClick(v)
                            CommentPopup.getInstance().createCreateCollectionWindow(context, object : PopupClickListener() {
                                override fun onBottomClick(v: View) {
                                    super.onBottomClick(v)
                                    // The new collection name is read from the tag of the view
                                    // passed to onBottomClick.
                                    addCollection(v.tag as String)
                                }
                            }).showPopupWindow()
                        }
                    }).showPopupWindow()
                }
            }
        }
    }

    /**
     * Shows the server message in every reply; when the code is "0", getCollection runs again so
     * the picker reopens with the new collection included.
     */
    internal fun addCollection(tags: String) {
        viewModelScope.launch {
            val resultState = dataSource.addCollection(tags).runCatching { await() }
            resultState.onSuccess {
                ToastUtils.showShort(it.message)
                if (it.code == "0") getCollection()
            }
        }
    }

    /**
     * EventBus handler run on the main thread; it removes the image at the position carried by the
     * event from the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(ev: DeleteEvent) {
        imageAdapter.delete(ev.position)
    }


    /**
     * Runs on the main thread when a location result is posted; it turns location display on and
     * shows the city now stored in LocationHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationEvent(event: LocationEvent) {
        showLocal = true
        positioningStatus.set(getString(R.string.location_display))
        positioningStatusColor.set(getColor(R.color.color_333333))
        positioning.set(LocationHelper.city)
        positioningColor.set(getColor(R.color.color_333333))
    }

}
