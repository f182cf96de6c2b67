/*
 * Binds the dynamic detail screen's views to a DynamicDetailViewModel and updates only the views
 * whose inputs changed, using one bitmask. Observable fields on the view model are registered
 * under local ids 0 to 10. A change reaches onFieldChange, whose handler ORs that id's bit into
 * mDirtyFlags and lets the base class schedule a rebind. setViewModel sets 0x800, which is part of
 * every update mask except the layout-manager block, and invalidateAll sets 0x1000, which is part
 * of all of them. executeBindings takes a snapshot of the mask and clears it under the lock, reads
 * the needed values from the view model, then writes them into the views.
 */
package com.fenrolor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.adapter.ImageAdapter;
import com.fenrolor.android.adapter.VideoCoCreationAdapter;
import com.fenrolor.android.adapter.comments.LevelOneCommentaryAdapter;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.binding.avatarframe.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.utils.Tools;
import com.fenrolor.android.viewmodel.DynamicDetailViewModel;
import com.fenrolor.android.widget.AvatarFrameView;
import com.fenrolor.android.widget.TagRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

import unnamed.BindingCommand;
import unnamed.ImageBindingAdapter;
import unnamed.RefreshBindingAdapter;
import unnamed.ClickBindingAdapter;

/**
 * Holds the view model variable and the dirty mask; the bound views are passed to the superclass
 * constructor from the bindings array, except mPageText, which is kept here.
 */
public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 27 to 35 of the 36-entry bindings array; the lower slots are
        // filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 27);
        sViewsWithIds.put(R.id.appBar, 28);
        sViewsWithIds.put(R.id.fl_banner, 29);
        sViewsWithIds.put(R.id.content_layout, 30);
        sViewsWithIds.put(R.id.rv_tag, 31);
        sViewsWithIds.put(R.id.text1, 32);
        sViewsWithIds.put(R.id.comment_bg, 33);
        sViewsWithIds.put(R.id.comment_text, 34);
        sViewsWithIds.put(R.id.bottom_layout, 35);
    }
    /**
     * The view in slot 8 is held by this class rather than the superclass; executeBindings sets
     * its visibility from pageShow and its text from pageContent.
     */
    @NonNull
    public final ShapeTextView mPageText;
    /**
     * Bits 0x1 to 0x400 mark observable local fields 0 to 10 in onFieldChange order, 0x800 marks a
     * new view model and 0x1000 a full invalidation; the initial -1 sets every bit until the
     * constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once to fill a 36-slot bindings array before delegating to the array
     * constructor.
     */
    public ActivityDynamicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives views already placed by mapBindings; the slot numbers used here must agree with the
     * layout's tags and with sViewsWithIds.
     */
    public ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many observable local fields (ids 0 to 10) to track;
        // each cast must match the type of the view in that bindings slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 11
            , (AppBarLayout) bindings[28]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (ViewPager2) bindings[7]
            , (LinearLayoutCompat) bindings[35]
            , (AppCompatTextView) bindings[20]
            , (LinearLayoutCompat) bindings[13]
            , (RecyclerView) bindings[14]
            , (LinearLayoutCompat) bindings[33]
            , (AppCompatTextView) bindings[34]
            , (ShapeLinearLayout) bindings[30]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[25]
            , (LinearLayoutCompat) bindings[24]
            , (FrameLayout) bindings[29]
            , (AppCompatImageView) bindings[1]
            , (SynthesizedImageView) bindings[16]
            , (AvatarFrameView) bindings[2]
            , (LinearLayoutCompat) bindings[21]
            , (LinearLayoutCompat) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[19]
            , (TagRecyclerView) bindings[31]
            , (AppCompatImageView) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (AppCompatTextView) bindings[32]
            , (LinearLayoutCompat) bindings[27]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            );
        // Clears the binding tag on each bound view once mapBindings has located it.
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.viewPager.setTag(null);
        this.titleText.setTag(null);
        this.tabBar.setTag(null);
        this.recyclerView.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        this.mediaContainer.setTag(null);
        this.moreImage.setTag(null);
        this.gatherImage.setTag(null);
        this.avatarView.setTag(null);
        this.followLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Read from slot 8 here because it is not among the views passed to the superclass.
        this.mPageText = (ShapeTextView) bindings[8];
        this.mPageText.setTag(null);
        this.commentList.setTag(null);
        this.backImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.actionText1.setTag(null);
        this.actionText2.setTag(null);
        this.actionText3.setTag(null);
        this.actionText4.setTag(null);
        this.actionText5.setTag(null);
        this.actionText6.setTag(null);
        this.actionText7.setTag(null);
        this.actionText8.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Requests the first rebind so views are filled even before a view model is set; with a
        // null view model every value falls back to false, null or zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so pending field bits are dropped. This still reruns every
        // compute and apply block, because 0x1000 is part of every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which holds from construction until executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted, and its value is cast to DynamicDetailViewModel, so another
     * type under that id throws ClassCastException; any other id returns false to signal the
     * variable was not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((DynamicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DynamicDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x800 is in every mask except the layout-manager block. A new view model therefore
        // rereads every value and re-registers all eleven observables against it.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that variable 7 changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so the case numbers
     * and registration ids must stay in step. Each case casts object to the type registered under
     * that id. An unknown id returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLoginVisibility((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrorViewVisibility((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGroupInfo((ObservableField<LogModel.GroupEntity>) object, fieldId);
            case 3 :
                return onChangePageShow((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeErrorContent((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLogModels((ObservableField<LogModel>) object, fieldId);
            case 6 :
                return onChangeGroupVisibility((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePageContent((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeErrorIcon((ObservableInt) object, fieldId);
            case 9 :
                return onChangeCoCreationVisibility((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeCollectionVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0, which the observable reports when its value is set, marks bit 0x1;
     * returning true makes the base class schedule executeBindings. The handlers below follow the
     * same pattern, each with its own bit from 0x2 to 0x400.
     */
    public final boolean onChangeErrorLoginVisibility(ObservableBoolean ErrorLoginVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorViewVisibility(ObservableBoolean ErrorViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes the group name, member count string and group avatar together.
     */
    public final boolean onChangeGroupInfo(ObservableField<LogModel.GroupEntity> GroupInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageShow(ObservableBoolean PageShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorContent(ObservableField<String> ErrorContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLogModels(ObservableField<LogModel> LogModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroupVisibility(ObservableBoolean GroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageContent(ObservableField<String> PageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorIcon(ObservableInt ErrorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoCreationVisibility(ObservableBoolean CoCreationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCollectionVisibility(ObservableBoolean CollectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset share the change handlers' lock, so a change arriving while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass uses the same instance.
        DynamicDetailViewModel viewModel = mViewModel;
        boolean viewModelGroupVisible = false;
        String viewModelLogModelsContext = null;
        BindingCommand<Integer> viewModelOnPageChangeCommand = null;
        boolean viewModelPageShow = false;
        String viewModelLogModelsPubNickName = null;
        boolean viewModelCoCreationVisible = false;
        String followLabel = null;
        BindingCommand<Boolean> viewModelToolbarLeftIconClickCommand = null;
        String viewModelErrorContent = null;
        String viewModelLogModelsHeadPictureImgs = null;
        BindingCommand<SmartRefreshLayout> viewModelReplyCurrentView = null;
        boolean viewModelErrorViewVisible = false;
        String viewModelLogModelsPubImgs = null;
        BindingCommand<Boolean> viewModelOnLoadMoreCommand = null;
        boolean viewModelCollectionVisible = false;
        Drawable likeDrawable = null;
        int followTextColor = 0;
        boolean viewModelErrorLoginVisible = false;
        Integer viewModelLogModelsHeadPictureType = null;
        LevelOneCommentaryAdapter viewModelCommentsAdapter = null;
        String groupNumString = null;
        String collectCountString = null;
        LogModel.GroupEntity viewModelGroupInfoGet = null;
        Drawable followBackground = null;
        ImageAdapter viewModelBannerAdapter = null;
        int viewModelErrorIcon = 0;
        String likeNumString = null;
        String viewModelLogModelsTitle = null;
        Drawable collectDrawable = null;
        BindingCommand<Boolean> viewModelOnRefreshCommand = null;
        String viewModelGroupInfoGroupName = null;
        VideoCoCreationAdapter viewModelCoCreationAdapter = null;
        String viewModelPageContent = null;
        String formattedTime = null;
        BindingCommand<View> viewModelOnViewClickCommand = null;

        // 0x1fff covers every bit that can be set, and each block pairs one field's bit with 0x800
        // and 0x1000. For example, if only errorLoginVisibility changed, the mask is 0x1, so only
        // the two 0x1801 blocks run and only timeText's visibility is updated.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean viewModelErrorLoginVisibility = null;
                if (viewModel != null) {
                    viewModelErrorLoginVisibility = viewModel.getErrorLoginVisibility();
                }
                // Registering under id 0 even when the observable is null replaces or removes the
                // listener left by a previous view model, so old observables stop marking bits.
                updateRegistration(0, viewModelErrorLoginVisibility);
                if (viewModelErrorLoginVisibility != null) {
                    viewModelErrorLoginVisible = viewModelErrorLoginVisibility.get();
                }
            }
            // Commands and adapters are read with plain getters and are not registered. They are
            // reread only when the view model changes or on full invalidation, never on a field
            // change.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    viewModelReplyCurrentView = viewModel.getReplyCurrentView();
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    viewModelCoCreationAdapter = viewModel.getCoCreationAdapter();
                    viewModelOnPageChangeCommand = viewModel.getOnPageChangeCommand();
                    viewModelCommentsAdapter = viewModel.getCommentsAdapter();
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    viewModelOnViewClickCommand = viewModel.getOnViewClickCommand();
                    viewModelBannerAdapter = viewModel.getBannerAdapter();
                    viewModelToolbarLeftIconClickCommand = viewModel.getToolbarLeftIconClickCommand();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean viewModelErrorViewVisibility = null;
                if (viewModel != null) {
                    viewModelErrorViewVisibility = viewModel.getErrorViewVisibility();
                }
                updateRegistration(1, viewModelErrorViewVisibility);
                if (viewModelErrorViewVisibility != null) {
                    viewModelErrorViewVisible = viewModelErrorViewVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<LogModel.GroupEntity> viewModelGroupInfo = null;
                if (viewModel != null) {
                    viewModelGroupInfo = viewModel.getGroupInfo();
                }
                updateRegistration(2, viewModelGroupInfo);
                if (viewModelGroupInfo != null) {
                    viewModelGroupInfoGet = viewModelGroupInfo.get();
                }
                // Defaults to 0, so a null group still yields a count string. The count is
                // formatted through the chat_group_num resource; for example, groupUserNum 12 is
                // passed as the argument 12.
                int viewModelGroupInfoGroupUserNum = 0;
                if (viewModelGroupInfoGet != null) {
                    viewModelGroupInfoGroupName = viewModelGroupInfoGet.groupName;
                    viewModelGroupInfoGroupUserNum = viewModelGroupInfoGet.groupUserNum;
                }
                groupNumString = actionText6.getResources().getString(R.string.chat_group_num, Integer.valueOf(viewModelGroupInfoGroupUserNum));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableBoolean viewModelPageShowField = null;
                if (viewModel != null) {
                    viewModelPageShowField = viewModel.getPageShow();
                }
                updateRegistration(3, viewModelPageShowField);
                if (viewModelPageShowField != null) {
                    viewModelPageShow = viewModelPageShowField.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelErrorContentField = null;
                if (viewModel != null) {
                    viewModelErrorContentField = viewModel.getErrorContent();
                }
                updateRegistration(4, viewModelErrorContentField);
                if (viewModelErrorContentField != null) {
                    viewModelErrorContent = viewModelErrorContentField.get();
                }
            }
            // One change to logModels recomputes every value derived from it together; a null
            // model leaves collect, likeFlag and follow false, the counts 0 and the strings null.
            long logModelsFlags = dirtyFlags & 0x1820L;
            if (logModelsFlags != 0) {
                ObservableField<LogModel> viewModelLogModels = null;
                if (viewModel != null) {
                    viewModelLogModels = viewModel.getLogModels();
                }
                updateRegistration(5, viewModelLogModels);
                LogModel viewModelLogModelsGet = null;
                if (viewModelLogModels != null) {
                    viewModelLogModelsGet = viewModelLogModels.get();
                }
                boolean collect = false;
                int likeNum = 0;
                boolean likeFlag = false;
                boolean follow = false;
                int collectCount = 0;
                String city = null;
                long createTime = 0L;
                // Every displayed value is read from the same LogModel instance, so texts, icons
                // and counts in one pass never mix two models.
                if (viewModelLogModelsGet != null) {
                    viewModelLogModelsTitle = viewModelLogModelsGet.getTitle();
                    viewModelLogModelsPubNickName = viewModelLogModelsGet.getPubNickName();
                    viewModelLogModelsPubImgs = viewModelLogModelsGet.getPubImgs();
                    city = viewModelLogModelsGet.getCity();
                    viewModelLogModelsHeadPictureImgs = viewModelLogModelsGet.getHeadPictureImgs();
                    viewModelLogModelsHeadPictureType = viewModelLogModelsGet.getHeadPictureType();
                    collect = viewModelLogModelsGet.getCollect();
                    likeNum = viewModelLogModelsGet.getLikeNum();
                    likeFlag = viewModelLogModelsGet.getLikeFlag();
                    viewModelLogModelsContext = viewModelLogModelsGet.getContext();
                    createTime = viewModelLogModelsGet.getCreateTime();
                    follow = viewModelLogModelsGet.getFollow();
                    collectCount = viewModelLogModelsGet.getCollectCount();
                }
                if (logModelsFlags != 0) {
                    dirtyFlags |= collect ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= likeFlag ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (follow) {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L | 0x20000L | 0x200000L;
                    }
                }
                // Each drawable is resolved from the context of the view it will be applied to;
                // collect picks the yes or no collect icon and likeFlag the yes or no like icon.
                collectDrawable = (collect) ? (AppCompatResources.getDrawable(nameText.getContext(), R.drawable.ic_collect_20_yes)) : (AppCompatResources.getDrawable(nameText.getContext(), R.drawable.ic_collect_20_no));
                likeNumString = String.valueOf(likeNum);
                likeDrawable = (likeFlag) ? (AppCompatResources.getDrawable(contentText.getContext(), R.drawable.ic_like_20_y)) : (AppCompatResources.getDrawable(contentText.getContext(), R.drawable.ic_like_20_n));
                // This runs even for a null log model, passing createTime 0 and a null city to
                // Tools.formString.
                formattedTime = Tools.formString(createTime, city);
                // follow drives three properties of actionText2 together: when true, app_color
                // text on app_color_line_4 with the followed label; when false, white text on
                // login_btn_bg_4 with the add_concern label.
                followTextColor = ViewDataBinding.getColorFromResource(actionText2, (follow) ? (R.color.app_color) : (R.color.white));
                followBackground = (follow) ? (AppCompatResources.getDrawable(actionText2.getContext(), R.drawable.app_color_line_4)) : (AppCompatResources.getDrawable(actionText2.getContext(), R.drawable.login_btn_bg_4));
                followLabel = (follow) ? (actionText2.getResources().getString(R.string.followed)) : (actionText2.getResources().getString(R.string.add_concern));
                collectCountString = String.valueOf(collectCount);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean viewModelGroupVisibility = null;
                if (viewModel != null) {
                    viewModelGroupVisibility = viewModel.getGroupVisibility();
                }
                updateRegistration(6, viewModelGroupVisibility);
                if (viewModelGroupVisibility != null) {
                    viewModelGroupVisible = viewModelGroupVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> viewModelPageContentField = null;
                if (viewModel != null) {
                    viewModelPageContentField = viewModel.getPageContent();
                }
                updateRegistration(7, viewModelPageContentField);
                if (viewModelPageContentField != null) {
                    viewModelPageContent = viewModelPageContentField.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableInt viewModelErrorIconField = null;
                if (viewModel != null) {
                    viewModelErrorIconField = viewModel.getErrorIcon();
                }
                updateRegistration(8, viewModelErrorIconField);
                if (viewModelErrorIconField != null) {
                    viewModelErrorIcon = viewModelErrorIconField.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean viewModelCoCreationVisibility = null;
                if (viewModel != null) {
                    viewModelCoCreationVisibility = viewModel.getCoCreationVisibility();
                }
                updateRegistration(9, viewModelCoCreationVisibility);
                if (viewModelCoCreationVisibility != null) {
                    viewModelCoCreationVisible = viewModelCoCreationVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean viewModelCollectionVisibility = null;
                if (viewModel != null) {
                    viewModelCollectionVisibility = viewModel.getCollectionVisibility();
                }
                updateRegistration(10, viewModelCollectionVisibility);
                if (viewModelCollectionVisibility != null) {
                    viewModelCollectionVisible = viewModelCollectionVisibility.get();
                }
            }
        }
        // Each apply block reuses the mask of its compute block, so every value written here was
        // computed in this same pass. The collect icon and count go on nameText, and the like icon
        // and count go on contentText.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.nameText, collectDrawable);
            TextViewBindingAdapter.setText(this.nameText, collectCountString);
            TextViewBindingAdapter.setDrawableTop(this.contentText, likeDrawable);
            TextViewBindingAdapter.setText(this.contentText, likeNumString);
            ViewAdapter.setAvatarFrame(this.avatarView, viewModelLogModelsPubImgs, viewModelLogModelsHeadPictureType, viewModelLogModelsHeadPictureImgs);
            ViewBindingAdapter.setBackground(this.actionText2, followBackground);
            TextViewBindingAdapter.setText(this.actionText2, followLabel);
            this.actionText2.setTextColor(followTextColor);
            com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.actionText3, viewModelLogModelsContext);
            com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.actionText4, viewModelLogModelsTitle);
            com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.actionText7, viewModelLogModelsPubNickName);
            TextViewBindingAdapter.setText(this.actionText8, formattedTime);
        }
        // The view-click command is attached to nameText, contentText, titleText, avatarView,
        // followLayout, shareLayout, backImage and actionText1, 2 and 7. Only moreImage gets the
        // toolbar-left-icon command.
        if ((dirtyFlags & 0x1800L) != 0) {
            ClickBindingAdapter.onClickCommand(this.nameText, viewModelOnViewClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.contentText, viewModelOnViewClickCommand, false);
            // The banner adapter and page-change command are applied in one call, so a new view
            // model swaps both at once.
            com.fenrolor.android.binding.viewpager.ViewAdapter.setViewPager2Adapter(this.viewPager, viewModelBannerAdapter, viewModelOnPageChangeCommand);
            ClickBindingAdapter.onClickCommand(this.titleText, viewModelOnViewClickCommand, false);
            this.recyclerView.setAdapter(viewModelCoCreationAdapter);
            ClickBindingAdapter.onClickCommand(this.moreImage, viewModelToolbarLeftIconClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.avatarView, viewModelOnViewClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.followLayout, viewModelOnViewClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.shareLayout, viewModelOnViewClickCommand, false);
            this.commentList.setAdapter(viewModelCommentsAdapter);
            ClickBindingAdapter.onClickCommand(this.backImage, viewModelOnViewClickCommand, false);
            // Both refresh calls run with null arguments when the view model is null.
            RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            ClickBindingAdapter.onClickCommand(this.actionText1, viewModelOnViewClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionText2, viewModelOnViewClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionText7, viewModelOnViewClickCommand, false);
        }
        // tabBar's visibility follows coCreationVisibility, bit 0x200.
        if ((dirtyFlags & 0x1a00L) != 0) {
            ClickBindingAdapter.isVisible(this.tabBar, viewModelCoCreationVisible);
        }
        // one-time list setup on the initial full rebind
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only 0x1000 reaches this block, so a new view model alone leaves the layout managers
            // and the cleared comment item animator in place, while any later invalidateAll
            // replaces them. recyclerView gets a horizontal linear layout and commentList the
            // factory's default linear layout.
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemAnimator(this.commentList, null);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.commentList, LayoutManagerFactory.linear());
        }
        // timeText's visibility follows errorLoginVisibility, bit 0x1.
        if ((dirtyFlags & 0x1801L) != 0) {
            ClickBindingAdapter.isVisible(this.timeText, viewModelErrorLoginVisible);
        }
        // likeCountText shows the error content here and the error icon in the next block, each
        // with its own bit (0x10 and 0x100), so either can change without redoing the other.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, viewModelErrorContent);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The icon id goes in the second of four drawable positions, with 0 in the others; a
            // null view model or null observable also yields an icon value of 0.
            com.fenrolor.android.binding.textview.ViewAdapter.setCompoundDrawablesWithIntrinsicBounds(this.likeCountText, 0, viewModelErrorIcon, 0, 0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // mediaContainer's visibility follows errorViewVisibility, bit 0x2.
            ClickBindingAdapter.isVisible(this.mediaContainer, viewModelErrorViewVisible);
        }
        // setGroupAvatar receives the group entity itself, which is null when none is set; the
        // name and count text come from the same entity.
        if ((dirtyFlags & 0x1804L) != 0) {
            ImageBindingAdapter.setGroupAvatar(this.gatherImage, viewModelGroupInfoGet);
            TextViewBindingAdapter.setText(this.actionText5, viewModelGroupInfoGroupName);
            TextViewBindingAdapter.setText(this.actionText6, groupNumString);
        }
        // shareLayout also received the click command above; its visibility follows
        // groupVisibility, bit 0x40.
        if ((dirtyFlags & 0x1840L) != 0) {
            ClickBindingAdapter.isVisible(this.shareLayout, viewModelGroupVisible);
        }
        // Visibility and text of mPageText are updated on separate bits, pageShow 0x8 and
        // pageContent 0x80.
        if ((dirtyFlags & 0x1808L) != 0) {
            ClickBindingAdapter.isVisible(this.mPageText, viewModelPageShow);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.mPageText, viewModelPageContent);
        }
        // actionText1's visibility follows collectionVisibility, bit 0x400.
        if ((dirtyFlags & 0x1c00L) != 0) {
            ClickBindingAdapter.isVisible(this.actionText1, viewModelCollectionVisible);
        }
    }

}
