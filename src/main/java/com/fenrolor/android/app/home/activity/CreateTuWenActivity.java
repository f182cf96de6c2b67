/*
 * Builds the screen that creates or edits an image-and-text post; launch passes an existing post
 * as JSON under "edit", and initView rebuilds title, content, group, collection, view permission,
 * co-creators, tags and already-uploaded images from it. Each picked image is uploaded by
 * uploadPicture, which writes a progress string onto its LocalMedia for the grid adapter to show;
 * "100" is written only once the server confirms a URL. onPublishClick requires every item to read
 * "100" and a non-empty title, then publishPost builds a PublishEntity from the screen state and
 * the static LocationHelper fields. The view model's LiveData results drive the group and
 * collection popups and close the screen after a successful publish. EventBus events deliver image
 * deletions and location fixes while the activity is registered.
 */
package com.fenrolor.android.app.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.fenrolor.android.bean.evnet.LocationEvent;
import com.fenrolor.android.databinding.HomeAtyCreateTuwenBinding;
import com.fenrolor.android.dialog.SelectCoCreatorDialog;
import com.fenrolor.android.dialog.ViewAuthDialog;
import com.fenrolor.android.observer.OSSCallbackImpl;
import com.fenrolor.android.oss.OSSRequestBody;
import com.fenrolor.android.oss.OSSRequestEntity;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.utils.LocationHelper;
import com.fenrolor.android.viewmodel.UploadViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.android.widget.RecycleViewItemTouchHelper;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.pictureselector.FullyGridLayoutManager;
import com.luck.pictureselector.adapter.GridImageAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import unnamed.Base64Util;
import org.greenrobot.eventbus.EventBus;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.LocalMediaUtils;
import unnamed.OnResultCallback;
import unnamed.OssManager;
import unnamed.PermissionHelper;
import unnamed.PictureSelectorHelper;
import unnamed.PopupClickListener;
import unnamed.SimpleTextWatcher;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DisplayUtils;

/**
 * 图文
 */
public class CreateTuWenActivity extends BasicActivity<HomeAtyCreateTuwenBinding, UploadViewModel> {

    /**
     * Grid adapter whose data list is what publish checks, URL joining, the cover image and drag
     * order all read from.
     */
    public GridImageAdapter imageAdapter;
    /**
     * Starts with the post's uploaded images in edit mode and is handed to the adapter in
     * initView.
     */
    public final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Sent to the server as the string "true" or "false"; set together with viewAuth by
     * applyViewAuth.
     */
    public boolean commentBlocked;//禁言
    /**
     * Given to the item touch helper; while true, upload callbacks skip notifyItemChanged.
     */
    public boolean dragEnabled;
    /**
     * When true, a back press asks for confirmation instead of closing at once.
     */
    public boolean hasUnsavedUploads;
    /**
     * Controls whether location fields are sent with the post and how the location row is
     * labelled.
     */
    public boolean hasLocation;
    /**
     * Holds a code where "1", "2" and "3" get their own labels and any other value shows the
     * view_auth0 label.
     */
    public String viewAuth = "0";//查看权限
    public ItemTouchHelper itemTouchHelper;//item触摸帮助类
    public MyGroupEntity group;//我的组
    public CollectionEntity collection;//我的专辑
    /**
     * Non-null means edit mode: it changes the title text, group and collection preselection, the
     * published id and the event posted after success.
     */
    public LogModel editingLog = null;//编辑贴子
    /**
     * Index into the last loaded group list, -1 when nothing is chosen; used to re-check that row
     * the next time the popup opens.
     */
    public int groupIndex = -1;
    /**
     * Same role as groupIndex, for the collection list.
     */
    public int collectionIndex = -1;
    public CreateFriendAdapter coCreatorAdapter;

    /**
     * A null logModel opens the screen in create mode; otherwise the post is serialized to JSON
     * and read back in initView.
     */
    public static void launch(Activity activity, LogModel logModel) {
        Intent intent = new Intent(activity, CreateTuWenActivity.class);
        if (logModel != null) {
            intent.putExtra("edit", JsonUtils.toJson(logModel));
        }
        activity.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.home_aty_create_tuwen;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public UploadViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), UploadViewModel.class);
    }

    @Override
    public void initView() {
        DisplayUtils.setTransparent(this);
        bind.titleBar.headRightIcon.setVisibility(View.VISIBLE);

        // An absent or empty "edit" extra means create mode.
        String edit = getIntent().getStringExtra("edit");
        LogUtils.log("Dbg >>>  " + edit);
        if (!TextUtils.isEmpty(edit)) {
            bind.titleBar.titleText.setText(R.string.edit_image_title);
            // Title and context must be non-null here, since their lengths are read for the
            // counters just below.
            editingLog = JsonUtils.fromJson(edit, LogModel.class);
            bind.titleEdit.setText(editingLog.getTitle());
            bind.contentEdit.setText(editingLog.getContext());

            //设置标题字数
            showTitleLength(editingLog.getTitle().length());

            //设置内容字数
            showContentLength(editingLog.getContext().length());

            //设置发布按钮状态
            bind.publishButton.setBackgroundResource(R.drawable.login_btn_bg);

            //所属组
            List<LogModel.GroupEntity> groupInfo = editingLog.getGroupInfo();
            // Only the post's first group is used; it becomes a checked MyGroupEntity so
            // handleGroupList can find it again by groupId.
            if (groupInfo != null && !groupInfo.isEmpty()) {
                LogModel.GroupEntity groupEntity = groupInfo.get(0);
                group = new MyGroupEntity();
                group.checked = true;
                group.groupId = groupEntity.groupCode;
                group.name = groupEntity.groupName;
                group.faceUrl = groupEntity.groupImg;
                group.type = groupEntity.groupType;
                group.createTime = String.valueOf(groupEntity.createTime);
                bind.groupText.setText(group.name);
            }

            //图片
            for (String url : LogModel.getMedias(editingLog.getImgs())) {
                // Each existing URL becomes a LocalMedia with its server URL set and progress
                // "100", so uploadPicture returns early for it and onPublishClick counts it as
                // finished.
                LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(url);
                localMedia.setServerUrl(url);
                localMedia.setChooseModel(SelectMimeType.ofImage());
                localMedia.setProgress("100");
                mediaList.add(localMedia);
            }

            //专辑
            if (editingLog.getUserCollection() != null) {
                // The post's collection object is reused directly and marked checked so
                // handleCollectionList can match it by id.
                collection = editingLog.getUserCollection();
                collection.checked = true;
                bind.collectionText.setText(collection.collectionName);
            }

            //权限
            applyViewAuth(editingLog.getAuth(), editingLog.isBlackListCommentFlag());
        } else {
            bind.titleBar.titleText.setText(R.string.create_image_title);
        }

        // Three columns with 8dp spacing; change animations are turned off so the frequent
        // notifyItemChanged calls from upload progress redraw without a cross-fade.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        bind.imageRecycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = bind.imageRecycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        bind.imageRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, mediaList);
        // Matches the maximum of 20 passed to openGallery.
        imageAdapter.setSelectMax(20);
        bind.imageRecycler.setAdapter(imageAdapter);

        // Item clicks on a co-creator are ignored; removals go to onCoCreatorRemoved.
        coCreatorAdapter = new CreateFriendAdapter(true, ignore -> null, this::onCoCreatorRemoved);
        bind.coCreatorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bind.coCreatorRecycler.setAdapter(coCreatorAdapter);

        // Both followTdId and id are set to the joined user's id, so publishPost sends that id
        // whichever field it reads.
        if (editingLog != null && editingLog.getJoinUser() != null && !editingLog.getJoinUser().isEmpty()) {
            for (JoinUser user : editingLog.getJoinUser()) {
                UserList userList = new UserList();
                userList.setChecked(true);
                userList.setNickname(user.getNickName());
                userList.setImgs(user.getHeadImg());
                userList.setFollowTdId(user.getId());
                userList.setId(user.getId());
                addCoCreator(userList);
            }
        }

        // Both the empty-state view and the add-more view open the same picker dialog with the
        // current co-creators.
        bind.addCoCreatorView.setOnClickListener(this::openCoCreatorDialog);
        bind.addMoreCoCreatorView.setOnClickListener(this::onAddCoCreatorClick);

        bind.viewAuthText.setOnClickListener(this::showViewAuthDialog);

        // The add and remove callbacks treat a tag whose id is -1 as the add entry rather than a
        // real tag.
        bind.tagLayout.init(true, false, this::onTagAddClick, this::onTagRemoved);

        if (editingLog != null && editingLog.getTags() != null && !editingLog.getTags().isEmpty()) {
            for (DynamicTagModel tag : editingLog.getTags()) {
                bind.tagLayout.addTag(tag);
            }
        }

        // Created here but attached in initEvent, so initView has to run before initEvent.
        itemTouchHelper = new ItemTouchHelper(new RecycleViewItemTouchHelper(imageAdapter, dragEnabled));
    }

    private void openCoCreatorDialog(View v) {
        SelectCoCreatorDialog.Companion
                .newInstance(coCreatorAdapter.getItems(), this::onCoCreatorSelected)
                .show(this.getSupportFragmentManager(), "");
    }

    /**
     * Returns null for Kotlin's Unit; a null selection is ignored.
     */
    private Unit onCoCreatorSelected(UserList user) {
        if (user != null) {
            addCoCreator(user);
        }
        return null;
    }

    private void onAddCoCreatorClick(View v) {
        SelectCoCreatorDialog.Companion
                .newInstance(coCreatorAdapter.getItems(), this::onCoCreatorPicked)
                .show(this.getSupportFragmentManager(), "");
    }

    /**
     * Same handling as onCoCreatorSelected, used by the add-more view.
     */
    private Unit onCoCreatorPicked(UserList user) {
        if (user != null) {
            addCoCreator(user);
        }
        return null;
    }

    /**
     * After a removal the count is refreshed; when the last co-creator goes, the row returns to
     * its single add view.
     */
    private Unit onCoCreatorRemoved(UserList user) {
        coCreatorAdapter.remove(user);
        if (!coCreatorAdapter.getItems().isEmpty()) {
            bind.coCreatorCountText.setText(getString(R.string.number_of_people, coCreatorAdapter.getItems().size()));
        } else {
            bind.addCoCreatorView.setVisibility(View.VISIBLE);
            bind.coCreatorCountText.setVisibility(View.GONE);
            bind.addMoreCoCreatorView.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * The dialog starts from the current viewAuth and commentBlocked; ViewAuthCallback writes the
     * confirmed values back through applyViewAuth.
     */
    private void showViewAuthDialog(View v) {
        ViewAuthDialog.Companion
                .newInstance(viewAuth, commentBlocked, false, false, new ViewAuthCallback(this))
                .show(this.getSupportFragmentManager(), "");
    }

    /**
     * Only the add entry (id -1) opens tag search; its result returns through launcher to
     * onSearchTagResult.
     */
    private Unit onTagAddClick(DynamicTagModel model) {
        if (model.getId() == -1) {
            SearchTagActivity.Companion.launch(this, launcher);
        }
        return null;
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onSearchTagResult
    );

    /**
     * Adds a tag only for RESULT_OK with a non-null "tag" extra; a cancelled search changes
     * nothing.
     */
    private void onSearchTagResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                DynamicTagModel tag = data.getParcelableExtra("tag");
                LogUtils.log("Dbg >>> ");
                if (tag != null) {
                    bind.tagLayout.addTag(tag);
                }
            }
        }
    }

    /**
     * The add entry (id -1) can never be removed.
     */
    private Unit onTagRemoved(DynamicTagModel model) {
        if (model.getId() != -1) {
            bind.tagLayout.removeTag(model);
        }
        return null;
    }

    @Override
    public void initData() {
        // Create mode reflects whatever location LocationHelper already holds.
        if (editingLog == null) {
            refreshLocationState();
        } else {
            // Edit mode copies the post's saved location into the shared static LocationHelper
            // fields, so publishPost sends it back unchanged unless the user re-locates.
            hasLocation = !TextUtils.isEmpty(editingLog.getCity());
            if (hasLocation) {
                LocationHelper.city = editingLog.getCity();
                LocationHelper.province = editingLog.getProvince();
                // getMap() is expected as "latitude,longitude": "30.1,120.2" gives latitude "30.1"
                // and longitude "120.2".
                String[] split = editingLog.getMap().split(",");
                LocationHelper.latitude = split[0];
                LocationHelper.longitude = split[1];
            }

            refreshLocationDisplay();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initEvent() {
        bind.titleBar.headLeftIcon.setOnClickListener(this::onBackClick);

        // Each edit recomputes the publish button style and the title counter.
        bind.titleEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshPublishButton();
                showTitleLength(s.length());//显示标题字数
            }
        });
        bind.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshPublishButton();
                //更新正文字数
                showContentLength(s.length());
            }
        });
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // Asks for an OSS key before the gallery opens; uploadPicture marks an item failed
                // when OssManager has no key entity.
                viewModel.getOSSKey();
                // The gallery gets the current items as its preselection; its result replaces the
                // list in analyticalSelectResults.
                PictureSelectorHelper.getInstance()
                        .openGallery(CreateTuWenActivity.this, 20, imageAdapter.getData(), new OnResultCallback(CreateTuWenActivity.this) {
                            @Override
                            public void call(ArrayList<LocalMedia> result) {
                                analyticalSelectResults(result);
                            }
                        });
            }

            @Override
            public void onItemClick(View v, int position) {
                // An item whose progress text starts with the upload_fail string is uploaded again
                // on tap instead of being previewed.
                if (imageAdapter.getData().get(position).getProgress().startsWith(getString(R.string.upload_fail))) {
                    //如果上传失败，再次上传
                    uploadPicture(imageAdapter.getData().get(position));
                } else {
                    //点击图片
                    PictureSelectorHelper.getInstance().preview(CreateTuWenActivity.this, bind.imageRecycler, position, true, imageAdapter.getData());
                }
            }
        });
        imageAdapter.setOnItemDeleteListener(media -> {
        });
        // A long press starts a drag through onItemLongPress.
        imageAdapter.setItemLongClickListener(this::onItemLongPress);

        itemTouchHelper.attachToRecyclerView(bind.imageRecycler);

        bind.groupLayout.setOnClickListener(this::onGroupClick);
        bind.collectionLayout.setOnClickListener(this::onCollectionClick);
    }

    @Override
    public void initObserver() {
        // Each LiveData result goes to its handler below; the popups are shown only after the data
        // arrives.
        viewModel.groupListResult.observe(this, this::handleGroupList);
        viewModel.addCollectionResult.observe(this, this::handleAddCollectionResult);
        viewModel.collectionResult.observe(this, this::handleCollectionList);
        viewModel.publishResult.observe(this, this::handlePublishResult);
    }

    private void onGroupClick(View v) {
        // Every tap requests the list again; the popup opens in handleGroupList.
        viewModel.getGroupList();
    }

    private void onCollectionClick(View v) {
        viewModel.getCollection();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Keeps the chosen row's index and entity; publishPost sends its groupId.
     */
    private void onGroupSelected(int position, Object o) {
        this.groupIndex = position;
        this.group = (MyGroupEntity) o;
        bind.groupText.setText(group.name);
    }

    /**
     * Code "0" means success; any other code only shows the server message.
     */
    private void handleGroupList(BaseResultList<MyGroupEntity> result) {
        if (result.code.equals("0")) {
            if (!result.data.isEmpty()) {
                // In edit mode the post's group is found by groupId and checked, and its index
                // becomes groupIndex.
                if (editingLog != null) {
                    if (group != null) {
                        for (int i = 0; i < result.data.size(); i++) {
                            if (group.groupId.equals(result.data.get(i).groupId)) {
                                groupIndex = i;
                                result.data.get(i).checked = true;
                                break;
                            }
                        }
                    }
                } else if (groupIndex > -1 && groupIndex < result.data.size()) {
                    result.data.get(groupIndex).checked = true;
                }
            } else if (editingLog != null && group != null) {
                result.data.add(group);
                groupIndex = 0;
            }

            CommentPopup.getInstance().createSelectGroupWindow(this, groupIndex, result.data, this::onGroupSelected).showPopupWindow();
        } else {
            ToastUtils.showShort(result.message);
        }
    }

    /**
     * The message is shown for success and failure alike.
     */
    private void handleAddCollectionResult(BaseResults result) {
        ToastUtils.showShort(result.message);
        if (result.code.equals("0")) {
            //刷新专辑数据
            viewModel.getCollection();
        }
    }

    private void onCollectionSelected(int position, Object o) {
        this.collectionIndex = position;
        this.collection = (CollectionEntity) o;
        bind.collectionText.setText(collection.collectionName);
    }

    /**
     * Same selection rules as handleGroupList, matched by collection id; a non-"0" code shows
     * nothing.
     */
    private void handleCollectionList(BaseResultList<CollectionEntity> result) {
        if (result.code.equals("0")) {
            if (!result.data.isEmpty()) {
                if (editingLog != null) {
                    if (collection != null) {
                        for (int i = 0; i < result.data.size(); i++) {
                            if (collection.id.equals(result.data.get(i).id)) {
                                collectionIndex = i;
                                result.data.get(i).checked = true;
                                break;
                            }
                        }
                    }
                } else if (collectionIndex > -1 && collectionIndex < result.data.size()) {
                    result.data.get(collectionIndex).checked = true;
                }
            } else if (editingLog != null && collection != null) {
                result.data.add(collection);
                collectionIndex = 0;
            }

            // CollectionPopupListener lets the popup's right button create a new collection.
            CommentPopup.getInstance().createCollectionWindow(this, collectionIndex, result.data, this::onCollectionSelected, new CollectionPopupListener(this)).showPopupWindow();
        }
    }

    private void handlePublishResult(BaseResult result) {
        // Closes the loading dialog that onPublishClick opened.
        viewModel.dismissDialog();

        if (result.code.equals("0")) {
            ToastUtils.showShort(R.string.post_sucess);
            if (editingLog != null) {
                // Posts the post as it was loaded, with 0 as the event's second argument, before
                // the screen closes.
                EventBus.getDefault().post(new EditMessageEvent<>(editingLog, 0));
            }
            finish();
        } else {
            ToastUtils.showShort(result.message);
        }
    }

    /**
     * Static nested listener holding the activity; AddCollectionListener reaches the view model
     * through it.
     */
    private static class CollectionPopupListener extends PopupClickListener {
        private final CreateTuWenActivity activity;

        private CollectionPopupListener(CreateTuWenActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRightClick(View view) {
            super.onRightClick(view);
            // Opens the create-collection popup, whose confirm goes to AddCollectionListener.
            CommentPopup.getInstance().createCreateCollectionWindow(activity, new AddCollectionListener(this)).showPopupWindow();
        }
    }

    private static class AddCollectionListener extends PopupClickListener {

        private final CollectionPopupListener listener;

        private AddCollectionListener(CollectionPopupListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBottomClick(View textView) {
            super.onBottomClick(textView);
            // The clicked view's tag must be a non-null String; it is the name passed to
            // addCollection.
            LogUtils.log("Dbg >>> " + textView.getTag().toString());
            UploadViewModel viewModel = listener.activity.viewModel;
            viewModel.addCollection((String) textView.getTag());
        }
    }

    @Override
    public void onViewClick(View view) {
        // Dispatches taps on the tips icon, the publish button and the location row.
        super.onViewClick(view);
        if (view == bind.titleBar.headRightIcon) {
            CommentPopup.getInstance().createPostTipsWindow(this).showPopupWindow();
        } else if (view == bind.publishButton) {
            onPublishClick();
        } else if (view == bind.locationLayout) {
            //已有定位城市则选择是否显示，否则请求定位
            if (!LocationHelper.city.isEmpty()) {
                CommentPopup.getInstance().createLocationTypeWindow(this, hasLocation, this::onLocationOptionSelected)
                        .showPopupWindow();
            } else if (DensityUtils.isLocationEnabled(this)) {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // The fix arrives later as a LocationEvent, handled by locationEvent.
                    LocationHelper.get().startLocation();
                } else {
                    // Explains why location is needed, then requests both permissions; denial
                    // shows a toast and permanent denial does nothing.
                    CommentPopup.getInstance()
                            .createConfirmTipsWindow(this, getString(R.string.location_title), getString(R.string.location_content), new PopupClickListener() {
                                @Override
                                public void onRightClick(View view) {
                                    super.onRightClick(view);
                                    PermissionHelper.requestPermissions(CreateTuWenActivity.this, new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onAlwaysDenied(int requestCode, List<String> perms) {
                                        }

                                        @Override
                                        public void onDenied(int requestCode, List<String> perms) {
                                            ToastUtils.showShort(R.string.no_location);
                                        }

                                        @Override
                                        public void onGranted(int requestCode, List<String> perms) {
                                            LocationHelper.get().startLocation();
                                        }
                                    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                                }
                            })
                            .setOutSideDismiss(false)
                            .showPopupWindow();
                }
            } else {
                ToastUtils.showShort(R.string.please_turn_on_location_services);
            }
        }
    }

    /**
     * Row 0 means show the location; any other row hides it.
     */
    private void onLocationOptionSelected(int position, Object o) {
        hasLocation = (position == 0);
        refreshLocationDisplay();
    }

    @Override
    public void onBackPressed() {
        // Confirming the dialog calls finish() directly, skipping the default back handling.
        if (hasUnsavedUploads) {
            CommentPopup.getInstance()
                    .createCustomTipsWindow(this, getString(R.string.tips_title), getString(R.string.upload_picture_content), getString(R.string.cancel), getString(R.string.confirm), new PopupClickListener() {
                        @Override
                        public void onRightClick(View view) {
                            super.onRightClick(view);
                            finish();
                        }
                    }).showPopupWindow();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Registration lasts from the first onResume until onDestroy, so events also arrive while
        // paused; the isRegistered checks prevent EventBus from throwing on a second register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(DeleteEvent event) {
        // Removes the adapter item at the event's position.
        imageAdapter.delete(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationEvent event) {
        hasLocation = true;
        bind.locationStateText.setText(R.string.location_display);
        bind.locationStateText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        bind.locationText.setText(LocationHelper.city);
        bind.locationText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    /**
     * 刷新定位状态
     */
    public final void refreshLocationState() {
        // Updates only the state label and hasLocation, not the city text, unlike
        // refreshLocationDisplay.
        if (TextUtils.isEmpty(LocationHelper.city)) {
            hasLocation = false;
            bind.locationStateText.setText(R.string.location_unauthorized);
            bind.locationStateText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        } else {
            hasLocation = true;
            bind.locationStateText.setText(R.string.location_display);
            bind.locationStateText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    /**
     * 显示正文字数
     */
    public final void showContentLength(int length) {
        // Shows only the current length; the limit is part of the string resource.
        bind.contentLengthText.setText(getString(R.string.length_up_to_10000, length));
    }

    /**
     * 显示标题字数
     */
    public final void showTitleLength(int titleLength) {
        bind.titleLengthText.setText(getString(R.string.length_up_to_30, titleLength));
    }

    /**
     * 刷新定位显示
     */
    public final void refreshLocationDisplay() {
        // Shows the city when hasLocation is true, otherwise the placeholder text and the
        // do-not-display state.
        bind.locationText.setText(hasLocation ? LocationHelper.city : getString(R.string.text_location));
        bind.locationStateText.setText(hasLocation ? R.string.location_display : R.string.do_not_display);
        bind.locationStateText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    /**
     * 刷新发布按钮状态
     */
    public final void refreshPublishButton() {
        //标题及一张图片
        if (!TextUtils.isEmpty(bind.titleEdit.getText().toString()) && !imageAdapter.getData().isEmpty()) {
            // Style only: the active look needs a title and at least one image, but onPublishClick
            // repeats its own checks.
            bind.publishButton.setBackgroundResource(R.drawable.login_btn_bg);
        } else {
            bind.publishButton.setBackgroundResource(R.drawable.login_btn_bg_nor);
        }
    }

    /**
     * 添加联名创作
     */
    public final void addCoCreator(UserList userList) {
        // The count text is the item count with "人" appended, for example "2人"; the empty-state
        // add view is hidden and the count and add-more views shown.
        coCreatorAdapter.add(userList);
        bind.addCoCreatorView.setVisibility(View.GONE);
        bind.coCreatorCountText.setText(coCreatorAdapter.getItems().size() + "人");
        bind.coCreatorCountText.setVisibility(View.VISIBLE);
        bind.addMoreCoCreatorView.setVisibility(View.VISIBLE);
    }

    /**
     * 触发长按拖拽
     */
    private void onItemLongPress(RecyclerView.ViewHolder holder, int position, View v) {
        // item类型不为1时开始拖拽
        if (holder.getItemViewType() != 1) {
            // Drag moves items within the adapter list, which changes the order joinMediaUrls
            // sends and which image becomes the cover.
            itemTouchHelper.startDrag(holder);
        }
    }

    /**
     * 去上传
     */
    private void uploadSelectedMedia(LocalMedia media) {
        uploadPicture(media);
    }

    public final void applyViewAuth(String auth, boolean blackListCommentFlag) {
        // Both values are kept for publishPost and for seeding ViewAuthDialog.
        this.viewAuth = auth;
        this.commentBlocked = blackListCommentFlag;
        // auth must be non-null, since switching on a null String throws; the default label covers
        // "0" and any unlisted code.
        switch (auth) {
            default:
                bind.viewAuthText.setText(getString(R.string.view_auth0));
                break;
            case "1":
                bind.viewAuthText.setText(getString(R.string.view_auth1));
                break;
            case "2":
                bind.viewAuthText.setText(getString(R.string.view_auth2));
                break;
            case "3":
                bind.viewAuthText.setText(getString(R.string.view_auth3));
                break;
        }
    }

    /**
     * 去上传
     */
    public final void uploadPicture(LocalMedia media) {
        // Items that already have a server URL are never uploaded again, which covers reselected
        // images and edit-mode images.
        if (!TextUtils.isEmpty(media.getServerUrl())) {
            return;
        }
        //阿里云对象存储
        OSSKeyEntity bean = OssManager.getInstance().getKeyEntity();
        // Without a key the item is marked failed at once, so tapping it retries after the key
        // request has been made.
        if (bean == null) {
            viewModel.getOSSKey();
            media.setProgress(getString(R.string.pb_upload_fail));
            return;
        }
        OSSRequestBody body = new OSSRequestBody();
        body.objectName = OssManager.getInstance().getObjectName(LocalMediaUtils.getPath(media));
        body.bucket = bean.bucketName;
        body.size = media.getSize();
        // Fixed business value 1 for this screen.
        body.business = 1;
        //判断mime类型
        String mimeType = media.getMimeType().toLowerCase();
        if (mimeType.contains("jpeg") || mimeType.contains("jpg")) {
            body.mimeType = 0;
            body.mediaType = 0;
        } else if (mimeType.contains("gif")) {
            body.mimeType = 2;
            body.mediaType = 1;
        } else if (mimeType.contains("png")) {
            body.mimeType = 1;
            body.mediaType = 0;
        }
        // Both parts are Base64 of their text, the first being the current time in milliseconds;
        // the JSON of this entity goes to the uploader with the object name and local path.
        OSSRequestEntity requestEntity = new OSSRequestEntity(Base64Util.encode(String.valueOf(System.currentTimeMillis())), Base64Util.encode(JsonUtils.toJson(body)));
        OssManager.getInstance().getUploader().upload(this, JsonUtils.toJson(requestEntity), body.objectName, LocalMediaUtils.getPath(media), new OSSCallbackImpl<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onProgress(int progress) {
                // 100 is never written here, so an item reads "100" only after onSuccess confirms
                // a server URL, which is what onPublishClick waits for.
                if (progress < 100) {
                    media.setProgress(String.valueOf(progress));
                }

                if (!dragEnabled) {
                    //刷新状态
                    imageAdapter.notifyItemChanged(imageAdapter.getData().indexOf(media));
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Anything but HTTP 200 marks the item failed and shows the generic upload error.
                if (result.getStatusCode() == 200) {
                    ServerBody serverBody = JsonUtils.fromJson(result.getServerCallbackReturnBody(), ServerBody.class);
                    // A non-zero server code marks the item failed, so it can be tapped to retry.
                    if (serverBody.code == 0) {
                        media.setServerUrl(serverBody.data.url);
                        media.setProgress("100");
                    } else {
                        ToastUtils.showShort(serverBody.message);
                        media.setProgress(getString(R.string.pb_upload_fail));
                    }
                } else {
                    media.setProgress(getString(R.string.pb_upload_fail));
                    ToastUtils.showShort(R.string.upload_image_fail);
                }

                if (!dragEnabled) {
                    //刷新状态
                    imageAdapter.notifyItemChanged(imageAdapter.getData().indexOf(media));
                }
            }
        });
    }

    /**
     * 发布贴子
     */
    public final void onPublishClick() {
        String title = bind.titleEdit.getText().toString();
        String content = bind.contentEdit.getText().toString();
        // Checks run in this order: at least one image, every image at "100", then a non-empty
        // title; for progress "100", "45", "100" the uploading toast is shown and nothing is sent.
        List<LocalMedia> media = imageAdapter.getData();
        if (media != null && !media.isEmpty()) {
            for (LocalMedia localMedia : media) {
                String progress = localMedia.getProgress();
                if (!progress.equals("100")) {
                    ToastUtils.showShort(R.string.picture_uploading_in_progress);
                    return;
                }
            }
        } else {
            ToastUtils.showShort(R.string.at_least_one_image);
            return;
        }

        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.edit_title);
            return;
        }

        // The dialog stays open until handlePublishResult; title and content are encoded by
        // DensityUtils.encode, with empty content sent as "".
        viewModel.showDialog(getString(R.string.publishing_in_progress));
        String tagsStr = bind.tagLayout.getTagsStr();
        publishPost(DensityUtils.encode(title), DensityUtils.encode(TextUtils.isEmpty(content) ? "" : content), joinMediaUrls(), tagsStr);
    }

    /**
     * 拼接所有图片
     */
    public final String joinMediaUrls() {
        // Joins the server URLs of the items that have one, skipping the rest: "a" and "b" become
        // "a,b," and then "a,b".
        StringBuilder imgs = new StringBuilder();
        for (LocalMedia media : imageAdapter.getData()) {
            if (!TextUtils.isEmpty(media.getServerUrl())) {
                imgs.append(media.getServerUrl()).append(",");
            }
        }
        // Needs at least one URL, since an empty builder makes substring(0, -1) throw;
        // onPublishClick's checks run first.
        return imgs.toString().substring(0, imgs.length() - 1);
    }

    /**
     * 贴子上传
     */
    public final void publishPost(String title, String context, String imgs, String tag) {
        // Prefers followTdId and falls back to id, joining with commas and dropping the last one:
        // "12" and "34" become "12,34"; empty when there are no co-creators.
        String joinUserId = "";
        if (!coCreatorAdapter.getItems().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            coCreatorAdapter.getItems().forEach(item -> {
                String userId = TextUtils.isEmpty(item.getFollowTdId()) ? item.getId() : item.getFollowTdId();
                builder.append(userId).append(",");
            });
            joinUserId = builder.substring(0, builder.length() - 1);
        }

        PublishEntity publishEntity = new PublishEntity();
        if (editingLog != null) {
            // Only edit mode carries the post id.
            publishEntity.id = editingLog.getId();
        }
        if (group != null) {
            publishEntity.groupCode = group.groupId;
        }
        if (collection != null) {
            publishEntity.collectionId = collection.id;
        }
        // The cover is the first item in the current grid order.
        publishEntity.coverImg = imageAdapter.getData().get(0).getServerUrl();
        publishEntity.context = context;
        publishEntity.title = title;
        publishEntity.tag = tag;
        publishEntity.imgs = imgs;
        // Fixed type "0" for posts from this screen.
        publishEntity.type = "0";
        publishEntity.auth = viewAuth;
        publishEntity.blackListCommentFlag = String.valueOf(commentBlocked);
        publishEntity.joinUserId = joinUserId;
        // Location fields are sent only when hasLocation is true, with map in the same
        // "latitude,longitude" form initData parses.
        if (hasLocation) {
            publishEntity.province = LocationHelper.province;
            publishEntity.city = LocationHelper.city;
            publishEntity.area = LocationHelper.area;
            publishEntity.map = LocationHelper.latitude + "," + LocationHelper.longitude;
        }
        LogUtils.log("Dbg >>>  " + JsonUtils.toJson(publishEntity));
        viewModel.publish(publishEntity);
    }


    /**
     * 分析选择结果
     */
    public final void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // A newly picked image with the same real path as an already uploaded one takes its URL
        // and "100", so uploadPicture returns early for it.
        for (LocalMedia media : result) {
            for (LocalMedia localMedia : imageAdapter.getData()) {
                if (!TextUtils.isEmpty(media.getRealPath()) && media.getRealPath().equals(localMedia.getRealPath())
                        && !TextUtils.isEmpty(localMedia.getServerUrl())) {
                    media.setServerUrl(localMedia.getServerUrl());
                    media.setProgress("100");
                    break;
                }
            }
            // The upload is posted to the UI thread, so it starts only after this method has
            // swapped in the new list.
            runOnUiThread(() -> uploadSelectedMedia(media));
        }
        // The picker result replaces the whole list, so images the user deselected are dropped.
        imageAdapter.getData().clear();
        imageAdapter.getData().addAll(result);
        imageAdapter.notifyDataSetChanged();
        //刷新发布按钮状态
        refreshPublishButton();
    }
}
