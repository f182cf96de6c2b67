/*
 * Lets the user create a single-video post, or edit one when the intent carries an "edit" JSON
 * payload that rebuilds title, group, collection, co-creators, tags, location and the already
 * uploaded video. Picking a video starts a multipart OSS upload whose progress string drives the
 * grid item, and publish refuses to go on until every item reads "100" and a title is set.
 * Publishing either sends the post at once, when an edited post keeps its original cover, or first
 * extracts and uploads a cover image and then sends the post with the returned URL. Upload state
 * is shared through uploadPending and ossRequestBody, which back press, item delete and the
 * DeleteEvent subscriber read to cancel uploads and delete the last uploaded object. initEvent
 * relies on the adapters built in initView, and the OSS key is requested when the picker opens so
 * uploads can find it when the selection returns.
 */
package com.fenrolor.android.app.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.SearchTagActivity;
import com.fenrolor.android.adapter.CreateFriendAdapter;
import com.fenrolor.android.app.home.model.DynamicTagModel;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.BaseResult;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.CollectionEntity;
import com.fenrolor.android.bean.JoinUser;
import com.fenrolor.android.bean.MyGroupEntity;
import com.fenrolor.android.bean.OSSKeyEntity;
import com.fenrolor.android.bean.PublishEntity;
import com.fenrolor.android.bean.ServerBody;
import com.fenrolor.android.bean.UserList;
import com.fenrolor.android.bean.evnet.DeleteEvent;
import com.fenrolor.android.bean.evnet.EditMessageEvent;
import com.fenrolor.android.bean.evnet.EventMessage;
import com.fenrolor.android.bean.evnet.LocationEvent;
import com.fenrolor.android.databinding.HomeAtyCreateVideoBinding;
import com.fenrolor.android.dialog.SelectCoCreatorDialog;
import com.fenrolor.android.dialog.ViewAuthDialog;
import com.fenrolor.android.observer.OSSCallbackImpl;
import com.fenrolor.android.oss.OSSRequestBody;
import com.fenrolor.android.oss.OSSRequestEntity;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.utils.LocationHelper;
import com.fenrolor.android.viewmodel.UploadViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.pictureselector.FullyGridLayoutManager;
import com.luck.pictureselector.adapter.GridImageAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Base64Util;
import unnamed.DialogCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileUtils;
import unnamed.ImageUtils2;
import unnamed.JsonUtils;
import unnamed.LocalMediaUtils;
import unnamed.LogUtils;
import unnamed.OnResultCallback;
import unnamed.OSSCallback;
import unnamed.OssManager;
import unnamed.PermissionHelper;
import unnamed.PictureSelectorHelper;
import unnamed.PopupClickListener;
import unnamed.ShareUtils;
import unnamed.DensityUtils;
import unnamed.SimpleTextWatcher;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewClickUtil;

/**
 * Keeps the draft post in public fields shared by view setup, popup callbacks and upload
 * callbacks; bind and viewModel come from BasicActivity, using the layout and view model supplied
 * by the bind methods below.
 */
public class CreateVideoActivity extends BasicActivity<HomeAtyCreateVideoBinding, UploadViewModel> {
    /**
     * Visibility code sent as the post's auth; "1", "2" and "3" each get their own label in
     * setViewAuth, and any other value, including the default "0", shows view_auth0.
     */
    public String viewAuth = "0";
    /**
     * Always changed together with viewAuth through setViewAuth, and sent to the server as the
     * text "true" or "false" in push.
     */
    public boolean blackListCommentFlag = false;
    public GridImageAdapter mediaAdapter;
    public CreateFriendAdapter friendAdapter;
    /**
     * Assigned in initObserver rather than at declaration, so onEditCoverClick can only launch it
     * after initObserver has run.
     */
    public ActivityResultLauncher<Intent> editCoverLauncher;
    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * registration before the activity starts; onTagAdded launches tag search through it.
     */
    public final ActivityResultLauncher<Intent> searchTagLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSearchTagResult);

    /**
     * Non-null only when launched with an "edit" extra; many branches below test it to choose
     * between edit and create behaviour.
     */
    public LogModel editModel;  //编辑信息
    public MyGroupEntity selectedGroup; //已选群组
    public CollectionEntity selectedCollection; //已选合集
    /**
     * -1 means no row is checked; set by a popup pick or by matching selectedGroup in a fetched
     * list, and handed to the group popup as its initial selection.
     */
    public int groupIndex = -1;
    public int collectionIndex = -1;

    /**
     * Each adapter refresh in the video upload callbacks happens only while this is false.
     */
    public boolean uploadActive = false;
    /**
     * Set by the first progress callback and cleared on success, failure or cancel; while true,
     * back asks for confirmation and deleting the item cancels every upload.
     */
    public boolean uploadPending = false; //上传中标志
    /**
     * Decides whether push attaches LocationHelper's province, city, area and coordinates to the
     * post.
     */
    public boolean locationShown = false;

    /**
     * Given to mediaAdapter at construction; later code reads and replaces the media through
     * mediaAdapter.getData().
     */
    public final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Describes the most recent upload, whether video or cover; the cancel and delete paths remove
     * the object named by its objectName.
     */
    public OSSRequestBody ossRequestBody;

    /**
     * Local file path or remote URL of the cover; publish compares it with the edited post's
     * original cover to decide whether a cover upload is needed first.
     */
    public String coverPath;
    public File coverFile;
    /**
     * Used in upload to grab a frame from the video when no cover has been chosen, then released.
     */
    public MediaMetadataRetriever frameRetriever = new MediaMetadataRetriever();

    /**
     * Serializes the model to JSON under "edit" so initView switches to edit mode; a null model
     * opens the empty create screen.
     */
    public static void launch(Activity activity, LogModel model) {
        Intent intent = new Intent(activity, CreateVideoActivity.class);
        if (model != null) {
            intent.putExtra("edit", JsonUtils.toJson(model));
        }
        activity.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.home_aty_create_video;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public UploadViewModel bindViewModel() {
        // Obtains UploadViewModel through FunctionViewModelFactory; the group, collection, publish
        // and OSS key requests below all go through it.
        return obtainViewModel(FunctionViewModelFactory.get(this), UploadViewModel.class);
    }

    @Override
    public void initView() {
        // A non-empty "edit" extra switches the screen to edit mode; a missing or empty one means
        // create.
        String json = getIntent().getStringExtra("edit");
        LogUtils.log("Srz >>>  " + json);
        if (!TextUtils.isEmpty(json)) {
            bind.head.titleText.setText(R.string.edit_video_title);
            editModel = JsonUtils.fromJson(json, LogModel.class);
            bind.etTitle.setText(editModel.getTitle());
            setTitleLength(editModel.getTitle().length());
            // The publish button starts highlighted, since an edited post already has a title and
            // a video.
            bind.tvFabu.setBackgroundResource(R.drawable.login_btn_bg);

            // Only the first group of the edited post is carried over, rebuilt as a checked
            // MyGroupEntity so the group popup can later match it by groupId.
            List<LogModel.GroupEntity> groupEntities = editModel.getGroupInfo();
            if (groupEntities != null && !groupEntities.isEmpty()) {
                LogModel.GroupEntity entity = groupEntities.get(0);
                selectedGroup = new MyGroupEntity();
                selectedGroup.checked = true;
                selectedGroup.groupId = entity.groupCode;
                selectedGroup.name = entity.groupName;
                selectedGroup.faceUrl = entity.groupImg;
                selectedGroup.type = entity.groupType;
                selectedGroup.createTime = String.valueOf(entity.createTime);
                bind.tvGroup.setText(selectedGroup.name);
            }

            // The existing remote video becomes a LocalMedia with serverUrl set and progress
            // "100", so publish accepts it and uploadPicture returns early instead of uploading it
            // again.
            LocalMedia media = LocalMedia.generateHttpAsLocalMedia(editModel.getImgs());
            media.setServerUrl(editModel.getImgs());
            media.setProgress("100");
            media.setChooseModel(SelectMimeType.ofVideo());
            // coverPath starts as the post's cover URL; while it still equals
            // editModel.getCoverImg, publish skips the cover upload.
            coverPath = editModel.getCoverImg();
            media.setCoverImg(coverPath);
            mediaList.add(media);

            // The post's own collection object becomes the selection and is marked checked for the
            // collection popup.
            if (editModel.getUserCollection() != null) {
                CollectionEntity collectionEntity = editModel.getUserCollection();
                selectedCollection = collectionEntity;
                selectedCollection.checked = true;
                bind.tvCollection.setText(collectionEntity.collectionName);
            }

            // Restores the visibility label and blacklist flag from the edited post.
            setViewAuth(editModel.getAuth(), editModel.isBlackListCommentFlag());
        } else {
            //创建视频
            bind.head.titleText.setText(R.string.create_video_title);
        }

        bind.head.shouMingIcon.setVisibility(View.VISIBLE);

        // Three-column grid with 8dp spacing; change animations are turned off so the repeated
        // notifyDataSetChanged calls from upload progress redraw items without the change
        // cross-fade.
        bind.recycler.setLayoutManager(new FullyGridLayoutManager(this, 3,RecyclerView.VERTICAL,false));
        RecyclerView.ItemAnimator itemAnimator = bind.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        int spacing = DensityUtil.dip2px(this, 8);
        bind.recycler.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));

        mediaAdapter = new GridImageAdapter(getContext(), mediaList);
        // The grid accepts a single video; several methods below read item 0 as that video.
        mediaAdapter.setSelectMax(1);
        bind.recycler.setAdapter(mediaAdapter);

        // Clicks on a co-creator do nothing; removal goes through onFriendRemoved, which keeps the
        // count and add buttons in step with the list.
        friendAdapter = new CreateFriendAdapter(true, CreateVideoActivity::ignoreUserClick, this::onFriendRemoved);
        bind.coRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bind.coRv.setAdapter(friendAdapter);

        // Each join user of the edited post becomes a checked UserList whose followTdId and id
        // both hold the user's id, added through addCoCreator so the count and buttons update.
        if (editModel != null && editModel.getJoinUser() != null && !editModel.getJoinUser().isEmpty()) {
            List<JoinUser> joinUserList = editModel.getJoinUser();
            for (JoinUser item : joinUserList) {
                UserList joinUserEntity = new UserList();
                joinUserEntity.setChecked(true);
                joinUserEntity.setNickname(item.getNickName());
                joinUserEntity.setImgs(item.getHeadImg());
                joinUserEntity.setFollowTdId(item.getId());
                joinUserEntity.setId(item.getId());
                addCoCreator(joinUserEntity);
            }
        }

        // onTagAdded and onTagRemoved treat a tag with id -1 as the add placeholder; the edited
        // post's tags are added after the view is initialised.
        bind.rvTag.init(true, false, this::onTagAdded, this::onTagRemoved);
        if (editModel != null && editModel.getTags() != null && !editModel.getTags().isEmpty()) {
            List<DynamicTagModel> tagModels = editModel.getTags();
            for (DynamicTagModel model : tagModels) {
                bind.rvTag.addTag(model);
            }
        }
    }

    @Override
    public void initData() {
        // Create mode shows whatever LocationHelper already holds; edit mode writes the post's
        // location back into LocationHelper's static fields so push sends it again unchanged.
        if (editModel == null) {
            restoreLocationState();
        } else {
            locationShown = !TextUtils.isEmpty(editModel.getCity());
            if (locationShown) {
                LocationHelper.city = editModel.getCity();
                LocationHelper.province = editModel.getProvince();
                // map holds latitude and longitude joined by a comma; for example "30.1,120.2"
                // gives latitude "30.1" and longitude "120.2".
                String[] map = editModel.getMap().split(",");
                LocationHelper.latitude = map[0];
                LocationHelper.longitude = map[1];
            }
            refreshLocationText();
        }
    }

    @Override
    public void initEvent() {
        bind.head.headLeftIcon.setOnClickListener(this::onBackClick);

        // Each change to the title refreshes the publish button colour and the length counter.
        bind.etTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updatePublishButtonState();
                setTitleLength(s.length());
            }
        });

        mediaAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // The OSS key is requested before the picker opens so uploadPicture can find it
                // when the selection comes back.
                viewModel.getOSSKey();
                PictureSelectorHelper.getInstance().openVideoGallery(CreateVideoActivity.this,
                        mediaAdapter.getData(),
                        new OnResultCallback(CreateVideoActivity.this) {
                            @Override
                            public void call(ArrayList<LocalMedia> result) {
                                analyticalSelectResults(result);
                            }
                        });
            }

            @Override
            public void onItemClick(View view, int position) {
                LocalMedia localMedia = mediaAdapter.getData().get(position);
                // When the progress text starts with the upload_fail string, the click runs
                // uploadPicture again for that item; any other state opens the preview.
                String desc = localMedia.getProgress();
                if(desc.startsWith(getString(R.string.upload_fail))){
                    uploadPicture(mediaAdapter.getData().get(position));
                }else{
                    PictureSelectorHelper.getInstance().preview(CreateVideoActivity.this, bind.recycler, position, true, mediaAdapter.getData());
                }
            }
        });

        // Cover editing always works on the first media item, since the grid holds one video.
        mediaAdapter.setOnEditTheCoverListener(this::onEditCoverClick);

        // Deleting the grid item goes through onUploadCancelled, which stops a running upload and
        // removes the uploaded object.
        mediaAdapter.setOnItemDeleteListener(this::onUploadCancelled);

        bind.viewAuthTv.setOnClickListener(this::onViewAuthClick);

        bind.addNoneIv.setOnClickListener(this::onCoCreatorButtonClick);

        bind.addIv.setOnClickListener(this::onSelectCoCreatorClick);

        bind.head.shouMingIcon.setOnClickListener(this::onLocationPopupClick);

        ViewClickUtil.click(bind.tvFabu, this::onPublishClick);
        /** 定位 **/
        bind.areaLocal.setOnClickListener(this::onLocationClick);
        /** 加入群组 **/
        bind.areaGroup.setOnClickListener(this::onGroupListClick);

        bind.areaCollection.setOnClickListener(this::onCollectionClick);
    }

    @Override
    public void initObserver() {
        // The cover launcher is created here, so editCoverLauncher stays null until initObserver
        // runs.
        editCoverLauncher = createCoverLauncher();
        // Each LiveData result opens the matching popup, shows a toast or finishes the screen; the
        // requests themselves are sent by the click handlers.
        viewModel.groupListResult.observe(this, this::onGroupListResult);
        viewModel.collectionResult.observe(this, this::onCollectionListResult);
        viewModel.addCollectionResult.observe(this, this::showAddCollectionResult);
        viewModel.publishResult.observe(this, this::onPublishResult);
    }

    public final ActivityResultLauncher<Intent> createCoverLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCoverEdited);
    }

    /***************************************************   Subscriber Event     **********************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(DeleteEvent deleteEvent) {
        //判断上传状态，如果正在上传，取消上传
        if (uploadPending) {
            // Does the same work as onUploadCancelled for a DeleteEvent, then also removes the
            // item at the event's position from the adapter.
            uploadPending = false;
            runOnUiThread(CreateVideoActivity::cancelUpload);
        }
        // ossRequestBody describes the last upload started, video or cover, so that object is the
        // one deleted.
        if (ossRequestBody != null) {
            OssManager.getInstance().getUploader().deleteObject(this, ossRequestBody.objectName);
        }
        mediaAdapter.delete(deleteEvent.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationEvent message) {
        // On a LocationEvent the row shows LocationHelper.city as displayed and locationShown is
        // set, so push will include the location.
        locationShown = true;
        bind.tvDingweiStatus.setText(R.string.location_display);
        bind.tvDingweiStatus.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        bind.tvDingwei.setText(LocationHelper.city);
        bind.tvDingwei.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    @Override
    public void onResume() {
        // Registration is checked first so returning to the screen does not register twice; it is
        // undone only in onDestroy, so events still arrive while paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While an upload is pending, back shows a confirmation and only its right button finishes
        // the activity, calling finish directly instead of super.onBackPressed.
        if (uploadPending) {
            CommentPopup
                    .getInstance()
                    .createCustomTipsWindow(
                            this,
                            getString(R.string.tips_title),
                            getString(R.string.upload_video_content),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            new PopupClickListener() {
                                @Override
                                public void onRightClick(View view) {
                                    super.onRightClick(view);
                                    finish();
                                }
                            }).showPopupWindow();
        }
        else {
            super.onBackPressed();
        }
    }
    public Context getContext(){
        // Returns the activity itself as the Context handed to the media adapter.
        return this;
    }

    /***************************************************   onClick     **********************************************************/

    private void onPublishClick(View view) {
        publish();
    }

    private void onLocationClick(View view) {
        requestLocation();
    }

    private void onGroupListClick(View v) {
        viewModel.getGroupList();
    }

    private void onCollectionClick(View v) {
        viewModel.getCollection();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onEditCoverClick(View view, int position) {
        // Reads item 0 whatever the position is; the path, current cover and previously chosen
        // frame time go to EditTheCoverActivity, and onCoverEdited reads the result back.
        LocalMedia media = mediaAdapter.getData().get(0);
        Intent intent = new Intent(this, EditTheCoverActivity.class);
        intent.putExtra("url", LocalMediaUtils.getPath(media));
        intent.putExtra("cover", media.getCoverImg());
        intent.putExtra("selectTime", media.getSelectTime());
        editCoverLauncher.launch(intent);
    }

    private void onUploadCancelled(LocalMedia media) {
        // A pending upload is cancelled and the flag cleared first, then the object named by
        // ossRequestBody is deleted from storage.
        if (uploadPending) {
            uploadPending = false;
            OssManager.getInstance().getUploader().cancelAll();
        }
        if(ossRequestBody != null){
            OssManager.getInstance().getUploader().deleteObject(this, ossRequestBody.objectName);
        }
    }

    private void onViewAuthClick(View v) {
        // The dialog opens with the current visibility and blacklist flag; confirming writes both
        // back through setViewAuth.
        ViewAuthDialog.Companion
                .newInstance(viewAuth, blackListCommentFlag, false, false, new DialogCallback() {
                    @Override
                    public void onPositiveClick(String auth, Boolean blackListCommentFlag) {
                        super.onPositiveClick(auth, blackListCommentFlag);
                        setViewAuth(auth, blackListCommentFlag);
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    private void onCoCreatorButtonClick(View v) {
        // Shown while there are no co-creators; opens the selector preloaded with the current
        // list, and each chosen user is added through addCoCreator.
        SelectCoCreatorDialog.Companion
                .newInstance(friendAdapter.getItems(), this::onCoCreatorAdded)
                .show(getSupportFragmentManager(), "");
    }

    private void onSelectCoCreatorClick(View v) {
        // Shown once the list is non-empty; opens the same selector with the current co-creators.
        SelectCoCreatorDialog.Companion
                .newInstance(friendAdapter.getItems(), this::onCoCreatorSelected)
                .show(getSupportFragmentManager(), "");
    }

    private void onLocationPopupClick(View view) {
        CommentPopup.getInstance().createPostTipsWindow(this).showPopupWindow();
    }

    /***************************************************   Callback     **********************************************************/

    private Unit onCoCreatorAdded(UserList entity) {
        // A null entity adds nothing; the method returns null because the Kotlin callback type
        // expects Unit.
        if (entity != null) {
            addCoCreator(entity);
        }
        return null;
    }

    private Unit onFriendRemoved(UserList entity) {
        // After removal a non-empty list updates the count; an empty one shows the lone add button
        // again and hides the count and the small add icon.
        friendAdapter.remove(entity);
        if (!friendAdapter.getItems().isEmpty()) {
            bind.coNumTv.setText(getString(R.string.number_of_people, friendAdapter.getItems().size()));
        }
        else {
            bind.addNoneIv.setVisibility(View.VISIBLE);
            bind.coNumTv.setVisibility(View.GONE);
            bind.addIv.setVisibility(View.GONE);
        }
        return null;
    }

    private Unit onCoCreatorSelected(UserList entity) {
        if (entity != null) {
            addCoCreator(entity);
        }
        return null;
    }

    /**
     * No-op click handler given to CreateFriendAdapter; returns null for the Kotlin Unit result.
     */
    public static Unit ignoreUserClick(UserList entity) {
        return null;
    }

    private void onLocationPicked(int position, Object obj) {
        // Position 0 of the location popup means show and any other position hides; for example
        // picking 1 sets locationShown false and the row reads text_location with do_not_display.
        locationShown = position == 0;
        refreshLocationText();
    }

    private void onGroupListResult(BaseResultList<MyGroupEntity> result) {
        // Marks the current group as checked before showing the picker: edit mode matches
        // selectedGroup by groupId and updates groupIndex, create mode reuses the stored
        // groupIndex; a code other than "0" only shows the server message.
        if (result.code.equals("0")) {
            if (!result.data.isEmpty()) {
                //编辑
                if (editModel != null) {
                    //循环匹配item
                    if (selectedGroup != null) {
                        for (int i = 0; i < result.data.size(); i++) {
                            if (selectedGroup.groupId.equals(result.data.get(i).groupId)) {
                                groupIndex = i;
                                result.data.get(i).checked = true;
                                break;
                            }
                        }
                    }
                }
                else {
                    //选择刷新页面需检测索引
                    if (groupIndex > -1 && groupIndex < result.data.size()) {
                        // groupIndex comes from an earlier list, so it is only used while it is
                        // still within the new list.
                        result.data.get(groupIndex).checked = true;
                    }
                }
            }
            //群组为空时，检测编辑，将编辑数据刷新
            else {
                // An empty list in edit mode gets the post's own group inserted at index 0 so the
                // picker can still show it as selected.
                if (editModel != null && selectedGroup != null) {
                    result.data.add(selectedGroup);
                    groupIndex = 0;
                }
            }
            CommentPopup
                    .getInstance()
                    .createSelectGroupWindow(
                            this,
                            groupIndex,
                            result.data,
                            this::onGroupPicked)
                    .showPopupWindow();
        }
        else {
            ToastUtils.showShort(result.message);
        }
    }
    
    private void onGroupPicked(int position, Object obj) {
        // Stores the picked row and its index; push later sends its groupId as groupCode.
        groupIndex = position;
        selectedGroup = ((MyGroupEntity) obj);
        LogUtils.log("Srz >>> " + JsonUtils.toJson(selectedGroup));
        bind.tvGroup.setText(selectedGroup.name);
    }

    private void onCollectionListResult(BaseResultList<CollectionEntity> results) {
        // Same flow as the group list, matched by collection id; the popup's right button opens a
        // create-collection popup whose bottom button passes the view's tag, as a String, to
        // addCollection.
        if (results.code.equals("0")) {
            if (!results.data.isEmpty()) {
                //编辑
                if (editModel != null) {
                    //循环匹配item
                    if (selectedCollection != null) {
                        for (int i = 0; i < results.data.size(); i++) {
                            if (selectedCollection.id.equals(results.data.get(i).id)) {
                                collectionIndex = i;
                                results.data.get(i).checked = true;
                                break;
                            }
                        }
                    }
                }
                else {
                    //选择刷新页面需检测索引
                    if (collectionIndex > -1 && collectionIndex < results.data.size()) {
                        results.data.get(collectionIndex).checked = true;
                    }
                }
            }
            else {
                // An empty list in edit mode gets the post's own collection inserted at index 0 so
                // it still appears selected.
                if (editModel != null && selectedCollection != null) {
                    results.data.add(selectedCollection);
                    collectionIndex = 0;
                }
            }
            CommentPopup.getInstance().createCollectionWindow(
                    this,
                    collectionIndex,
                    results.data,
                    this::onCollectionPicked,
                    new PopupClickListener() {
                        @Override
                        public void onRightClick(View view) {
                            super.onRightClick(view);
                            CommentPopup
                                    .getInstance()
                                    .createCreateCollectionWindow(
                                            CreateVideoActivity.this,
                                            new PopupClickListener() {
                                                @Override
                                                public void onBottomClick(View view) {
                                                    super.onBottomClick(view);
                                                    LogUtils.log("Srz >>> " + view.getTag().toString());
                                                    viewModel.addCollection((String) view.getTag());
                                                }
                                            })
                                    .showPopupWindow();
                        }
                    }).showPopupWindow();
        }
    }

    private void onCollectionPicked(int position, Object obj) {
        // Stores the picked collection; push sends its id as collectionId.
        collectionIndex = position;
        selectedCollection = (CollectionEntity) obj;
        bind.tvCollection.setText(selectedCollection.collectionName);
    }

    private void onPublishResult(BaseResult result) {
        // The loading dialog is dismissed for any result; only code "0" disables the publish
        // button, shows the success toast and finishes.
        viewModel.dismissDialog();
        if (TextUtils.equals(result.code, "0")) {
            bind.tvFabu.setEnabled(false);
            ToastUtils.showShort(R.string.post_sucess);
            //编辑成功后，通知ui刷新
            if (editModel != null) {
                // In edit mode a sticky EditMessageEvent carries editModel, and being sticky it is
                // also delivered to subscribers that register after it is posted.
                EventBus.getDefault().postSticky(new EditMessageEvent<LogModel>(editModel, 0));
            }
            finish();
        }
    }

    private void showAddCollectionResult(BaseResults results) {
        // The server message is shown either way; on code "0" the collection list is fetched
        // again, which reopens the picker through onCollectionListResult.
        ToastUtils.showShort(results.message);
        if (results.code.equals("0")) {
            viewModel.getCollection();
        }
    }

    private Unit onTagAdded(DynamicTagModel model) {
        // Id -1 marks the add placeholder, and tapping it opens tag search, whose result arrives
        // in onSearchTagResult; taps on real tags do nothing here.
        if (model.getId() == -1) {
            SearchTagActivity.Companion.launch(this, searchTagLauncher);
        }
        return null;
    }

    private void onCoverEdited(ActivityResult result) {
        // On RESULT_OK the returned cover path and frame time, which defaults to -1 when absent,
        // replace those on the single media item; once coverPath differs from the edited post's
        // cover, publish uploads it first.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            coverPath = data.getStringExtra("cover");
            long selectTime = data.getLongExtra("selectTime", -1);
            LocalMedia media = mediaAdapter.getData().get(0);
            media.setCoverImg(coverPath);
            media.setSelectTime(selectTime);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    private Unit onTagRemoved(DynamicTagModel model) {
        // The placeholder with id -1 is never removed, so the add entry stays available.
        if (model.getId() != -1) {
            bind.rvTag.removeTag(model);
        }
        return null;
    }

    private void onSearchTagResult(ActivityResult result) {
        // Only a RESULT_OK with a non-null "tag" parcelable adds a tag.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                DynamicTagModel model = data.getParcelableExtra("tag");
                if (model != null) {
                    bind.rvTag.addTag(model);
                }
            }
        }
    }

    public final void setViewAuth(String auth, boolean flag) {
        // Stores both values before choosing the label, so the dialog opened next time starts from
        // them.
        viewAuth = auth;
        blackListCommentFlag = flag;
        switch (viewAuth) {
            case "1":
                bind.viewAuthTv.setText(getString(R.string.view_auth1));
                break;
            case "2":
                bind.viewAuthTv.setText(getString(R.string.view_auth2));
                break;
            case "3":
                bind.viewAuthTv.setText(getString(R.string.view_auth3));
                break;
            default:
                bind.viewAuthTv.setText(getString(R.string.view_auth0));
                break;
        }
    }

    public final void addCoCreator(UserList entity) {
        // Adds to the adapter and swaps the empty add button for the count and the small add icon;
        // for example a third co-creator makes number_of_people show 3.
        friendAdapter.add(entity);
        bind.addNoneIv.setVisibility(View.GONE);
        bind.coNumTv.setText(getString(R.string.number_of_people, friendAdapter.getItems().size()));
        bind.coNumTv.setVisibility(View.VISIBLE);
        bind.addIv.setVisibility(View.VISIBLE);
    }

    public final void setTitleLength(int length) {
        // Fills the length_up_to_30 text with the current length; the length itself is not limited
        // here.
        bind.tvTitleTips.setText(getString(R.string.length_up_to_30, length));
    }

    public static void cancelUpload() {
        // Calls cancelAll on the shared uploader; static so it can be passed as a method reference
        // to runOnUiThread.
        OssManager.getInstance().getUploader().cancelAll();
    }

    /**
     * 地点信息
     */
    public final void restoreLocationState() {
        // An empty LocationHelper.city means no location is known: locationShown becomes false and
        // the status shows the unauthorized text in orange; otherwise the city is shown as
        // displayed.
        if (TextUtils.isEmpty(LocationHelper.city)) {
            locationShown = false;
            bind.tvDingweiStatus.setText(R.string.location_unauthorized);
            bind.tvDingweiStatus.setTextColor(ContextCompat.getColor(this, R.color.Orange));
        }
        else {
            locationShown = true;
            bind.tvDingweiStatus.setText(R.string.location_display);
            bind.tvDingweiStatus.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            bind.tvDingwei.setText(LocationHelper.city);
            bind.tvDingwei.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    public final void refreshLocationText() {
        // Shows the city or the placeholder text, and the display or do-not-display status,
        // depending on locationShown.
        bind.tvDingwei.setText(locationShown ? LocationHelper.city : getString(R.string.text_location));
        bind.tvDingweiStatus.setText(locationShown ? R.string.location_display : R.string.do_not_display);
        bind.tvDingweiStatus.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    public final void requestLocation() {
        // With a city already known, the popup only toggles whether it is shown; otherwise
        // location services must be on, then the fine and coarse permissions are checked before
        // LocationHelper starts locating.
        if (!LocationHelper.city.isEmpty()) {
            CommentPopup
                    .getInstance()
                    .createLocationTypeWindow(this, locationShown, this::onLocationPicked)
                    .showPopupWindow();
        }
        else {
            if (DensityUtils.isLocationEnabled(this)) {
                if (PermissionHelper.arePermissionsGranted(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    LocationHelper.get().startLocation();
                }
                else {
                    // Without permission a confirm popup that cannot be dismissed by tapping
                    // outside explains the request first, and only its right button asks for both
                    // permissions.
                    CommentPopup
                            .getInstance()
                            .createConfirmTipsWindow(
                                    this,
                                    getString(R.string.location_title),
                                    getString(R.string.location_content),
                                    new PopupClickListener() {
                                        @Override
                                        public void onRightClick(View view) {
                                            super.onRightClick(view);
                                            PermissionHelper.requestPermissions(CreateVideoActivity.this, new PermissionHelper.PermissionCallback() {
                                                        @Override
                                                        public void onGranted(int requestCode, List<String> perms) {
                                                            LocationHelper.get().startLocation();
                                                        }

                                                        @Override
                                                        public void onDenied(int requestCode, List<String> perms) {
                                                            ToastUtils.showShort(R.string.no_location);
                                                        }

                                                        @Override
                                                        public void onAlwaysDenied(int requestCode, List<String> onAlwaysDeniedPerms) {
                                                        }
                                                    },
                                                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                                                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
                                        }
                                    })
                            .setOutSideDismiss(false)
                            .showPopupWindow();
                }
            }
            else {
                ToastUtils.showShort(R.string.please_turn_on_location_services);
            }
        }
    }

    public final void publish() {
        // Checks in order that there is media, that every item's progress reads "100", and that
        // the title is non-empty, showing a toast and returning at the first failure.
        String title = bind.etTitle.getText().toString();
        List<LocalMedia> medias = mediaAdapter.getData();
        if (medias != null && !medias.isEmpty()) {
            for (LocalMedia media : medias) {
                // "100" is the only ready state, so an item that is still uploading or has failed
                // blocks publishing.
                if (!media.getProgress().equals("100")) {
                    ToastUtils.showShort(R.string.video_upload_progress);
                    return;
                }
            }
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort(R.string.edit_title);
                return;
            }
            String tag = bind.rvTag.getTagsStr();
            // Create mode always runs upload to get a cover; edit mode calls push directly only
            // when coverPath still equals the post's non-empty original cover, for example when
            // the cover was never edited.
            if (editModel == null) {
                upload(DensityUtils.encode(title), getImgs(medias), tag);
            }
            else {
                String cover = editModel.getCoverImg();
                if (!TextUtils.isEmpty(cover) && cover.equals(coverPath)) {
                    push(DensityUtils.encode(title), getImgs(medias), tag, coverPath);
                }
                else {
                    upload(DensityUtils.encode(title), getImgs(medias), tag);
                }
            }
        }
        else {
            ToastUtils.showShort(R.string.no_select_video);
        }
    }

    public final void push(String trimText, String imgs, String tag, String cover) {
        // 多个共创人id
        StringBuilder joinUserIds = new StringBuilder();
        // Co-creator ids are joined with commas, for example ids 12 and 34 give "12,34"; an empty
        // list sends an empty string.
        if (!friendAdapter.getItems().isEmpty()) {
            friendAdapter.getItems().forEach(e -> appendUserId(joinUserIds, e));
        }

        PublishEntity entity = new PublishEntity();
        //编辑才加此参数
        if (editModel != null) {
            // Only edit mode sets id, taken from the post being edited.
            entity.id = editModel.getId();
        }
        //选择群组才有
        if (selectedGroup != null) {
            entity.groupCode = selectedGroup.groupId;
        }
        //选择合集才有
        if (selectedCollection != null) {
            entity.collectionId = selectedCollection.id;
        }
        entity.coverImg = cover;
        entity.title = trimText;
        entity.imgs = imgs;
        entity.tag = tag;
        entity.type = "1";
        entity.auth = viewAuth;
        // The boolean is sent as the text "true" or "false".
        entity.blackListCommentFlag = String.valueOf(blackListCommentFlag);
        entity.joinUserId = joinUserIds.toString();
        // Location fields stay unset when the user chose to hide location; map is latitude and
        // longitude joined by a comma.
        if (locationShown) {
            entity.province = LocationHelper.province;
            entity.city = LocationHelper.city;
            entity.area = LocationHelper.area;
            entity.map = LocationHelper.latitude + "," + LocationHelper.longitude;
        }
        viewModel.publish(entity);
    }

    public final void upload(String trimText, String imgs, String tag) {
        // With no cover chosen, a frame is taken from the video, from the local file in create
        // mode and from the server URL in edit mode; getFrameAtTime with no arguments returns a
        // representative frame.
        if (TextUtils.isEmpty(coverPath)) {
            try {
                if (editModel == null) {
                    frameRetriever.setDataSource(LocalMediaUtils.getPath(mediaAdapter.getData().get(0)));
                }
                else {
                    frameRetriever.setDataSource(mediaAdapter.getData().get(0).getServerUrl(), new HashMap<>());
                }
                // The frame is saved to a file and coverPath points at it, so a later publish
                // attempt reuses that file.
                coverFile = ImageUtils2.saveFrame(this, frameRetriever.getFrameAtTime());
                frameRetriever.release();
                coverPath = coverFile.getAbsolutePath();
            }
            catch (IOException e) {
                // An IOException from saving the frame shows a message and ends the publish flow.
                ToastUtils.showShort(R.string.cover_upload_image);
                return;
            }
        }
        // Without a cached OSS key an EventMessage is posted and publishing stops; the user has to
        // tap publish again.
        OSSKeyEntity ossKey = OssManager.getInstance().getKeyEntity();
        if (ossKey == null) {
            EventBus.getDefault().post(new EventMessage<>(2, null));
            return;
        }
        // Replaces ossRequestBody, so the cancel and delete paths now target the cover object
        // instead of the video.
        ossRequestBody = new OSSRequestBody();
        ossRequestBody.objectName = OssManager.getInstance().getObjectName(coverPath);
        ossRequestBody.bucket = ossKey.bucketName;
        ossRequestBody.size = FileUtils.sizeOf(coverPath);
        ossRequestBody.business = 1;
        ossRequestBody.mimeType = 0;
        ossRequestBody.mediaType = 0;
        // The entity carries the current time and the JSON body, each Base64-encoded, and is
        // passed to the uploader as JSON.
        OSSRequestEntity entity = new OSSRequestEntity(Base64Util.encode(String.valueOf(System.currentTimeMillis())), Base64Util.encode(JsonUtils.toJson(ossRequestBody)));
        // The dialog stays open until a failure branch below or onPublishResult dismisses it.
        viewModel.showDialog(getString(R.string.publishing_in_progress));
        OssManager.getInstance().getUploader().upload(this, JsonUtils.toJson(entity), ossRequestBody.objectName, coverPath, new OSSCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Only HTTP 200 with a callback body whose code is 0 counts as success; its
                // data.url becomes the cover passed to push, and the dialog stays open for the
                // publish request.
                if (result.getStatusCode() == 200) {
                    String serverCallback = result.getServerCallbackReturnBody();
                    LogUtils.log("Srz >>> " + serverCallback);
                    ServerBody body = JsonUtils.fromJson(serverCallback, ServerBody.class);
                    if (body != null && body.code == 0) {
                        String coverUrl = body.data.url;
                        push(trimText, imgs, tag, coverUrl);
                    }
                    else {
                        viewModel.dismissDialog();
                        if (body != null) {
                            ToastUtils.showShort(body.message);
                        }
                    }
                }
                else {
                    viewModel.dismissDialog();
                    ToastUtils.showShort(R.string.cover_upload_image);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The failure handling is moved onto the main thread before it touches the dialog
                // and the toast.
                runOnUiThread(() -> {
                    viewModel.dismissDialog();
                    ToastUtils.showShort(R.string.cover_upload_image);
                });
            }
        });
    }

    public static void appendUserId(StringBuilder ids, UserList item) {
        // Prefers followTdId and falls back to id when it is empty; a comma goes before every id
        // except the first.
        if (TextUtils.isEmpty(ids)) {
            ids.append(TextUtils.isEmpty(item.getFollowTdId()) ? item.getId() : item.getFollowTdId());
        }
        else {
            ids.append(",");
            ids.append(TextUtils.isEmpty(item.getFollowTdId()) ? item.getId() : item.getFollowTdId());
        }
    }

    /**
     * 检查上传内容，规范后上传
     */
    public final void analyticalSelectResults(ArrayList<LocalMedia> medias) {
        // A new pick that matches an already uploaded item by real path takes over its server URL
        // and "100" progress, so uploadPicture returns early and only new files are uploaded.
        for (LocalMedia media : medias) {
            //作与本地已选择的对比是否有修改，修改则重新上传
            for (LocalMedia oldMedia : mediaAdapter.getData()) {
                if (media.getRealPath().equals(oldMedia.getRealPath()) && !TextUtils.isEmpty(oldMedia.getServerUrl())) {
                    media.setServerUrl(oldMedia.getServerUrl());
                    media.setProgress("100");
                    break;
                }
            }
            uploadPicture(media);
        }
        // The adapter's list is then replaced by the new picks and the publish button state
        // refreshed.
        mediaAdapter.getData().clear();
        mediaAdapter.getData().addAll(medias);
        mediaAdapter.notifyDataSetChanged();
        updatePublishButtonState();

    }

    public final String getImgs(@NonNull List<LocalMedia> images) {
        // Joins server URLs with commas and skips items without one; for example URLs a and b with
        // an unuploaded item between them give "a,b".
        StringBuilder imgs = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = images.get(i);
            if (!TextUtils.isEmpty(media.getServerUrl())) {
                if (TextUtils.isEmpty(imgs.toString())) {
                    imgs.append(media.getServerUrl());
                }
                else {
                    imgs.append(",").append(media.getServerUrl());
                }
            }
        }
        return imgs.toString();
    }

    public final void updatePublishButtonState() {
        // The button is highlighted only when the title is non-empty and there is at least one
        // media item.
        if (!TextUtils.isEmpty(bind.etTitle.getText().toString())
                && !TextUtils.isEmpty(bind.etTitle.getText().toString())
                && !mediaAdapter.getData().isEmpty()) {
            bind.tvFabu.setBackgroundResource(R.drawable.login_btn_bg);
        }
        else {
            bind.tvFabu.setBackgroundResource(R.drawable.login_btn_bg_nor);
        }
    }

    @SuppressLint("CheckResult")
    public final void uploadPicture(LocalMedia media) {
        // Items that already have a server URL are skipped.
        if (!TextUtils.isEmpty(media.getServerUrl())) {
            return;
        }
        OSSKeyEntity ossKey = OssManager.getInstance().getKeyEntity();
        // Without a key it requests one, marks the item with the pb_upload_fail text and returns,
        // so a later attempt can use the fetched key.
        if (ossKey == null) {
            viewModel.getOSSKey();
            media.setProgress(getString(R.string.pb_upload_fail));
            return;
        }
        ossRequestBody = new OSSRequestBody();
        ossRequestBody.objectName = OssManager.getInstance().getObjectName(LocalMediaUtils.getPath(media));
        ossRequestBody.bucket = ossKey.bucketName;
        ossRequestBody.size = media.getSize();
        ossRequestBody.business = 2;
        ossRequestBody.mimeType = 3;
        ossRequestBody.mediaType = 2;
        OSSRequestEntity entity = new OSSRequestEntity(Base64Util.encode(String.valueOf(System.currentTimeMillis())), Base64Util.encode(JsonUtils.toJson(ossRequestBody)));
        OssManager.getInstance().getUploader().uploadMultipart(this, JsonUtils.toJson(entity), ossRequestBody.objectName, Uri.fromFile(new File(LocalMediaUtils.getPath(media))), new OSSCallbackImpl<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onProgress(int percentage) {
                // Any progress marks an upload as pending; only values below 100 are shown,
                // leaving "100" for onSuccess so publish never sees "100" before the server URL is
                // set.
                uploadPending = true;
                if (percentage < 100) {
                    media.setProgress(String.valueOf(percentage));
                }
                if (!uploadActive) {
                    mediaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                // The pending flag is cleared before checking the result, so back and delete stop
                // asking to cancel even when the server reply is an error.
                uploadPending = false;
                if (result.getStatusCode() == 200) {
                    String serverCallback = result.getServerCallbackReturnBody();
                    LogUtils.log("Srz >>> " + serverCallback);
                    ServerBody body = JsonUtils.fromJson(serverCallback, ServerBody.class);
                    // A body with code 0 gives the item its server URL and the ready state; any
                    // other parsed body only shows its message and leaves the item's progress as
                    // it was.
                    if (body != null && body.code == 0) {
                        media.setServerUrl(body.data.url);
                        media.setProgress("100");
                        ShareUtils.saveMedia(CreateVideoActivity.this, media.getRealPath(), media.getSandboxPath(), body.data.url);
                    }
                    else if (body != null) {
                        ToastUtils.showShort(body.message);
                    }
                    if (!uploadActive) {
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
                else {
                    // A status other than 200 marks the item with the pb_upload_fail text and
                    // shows the upload failure toast.
                    media.setProgress(getString(R.string.pb_upload_fail));
                    ToastUtils.showShort(R.string.video_upload_fail);
                }
            }

            @Override
            public void onFailure(MultipartUploadRequest request, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
                // onFailure clears the pending flag and marks the item as failed, so a click
                // offers a retry.
                uploadPending = false;
                media.setProgress(getString(R.string.pb_upload_fail));
                mediaAdapter.notifyDataSetChanged();
                // After the item is marked, OSSCallbackImpl's own failure handling runs.
                super.onFailure(request, clientException, serviceException);
            }
        });
    }
}
