/*
 * Binds a DynamicDetailsViewModel to a detail screen built from a refresh layout, a scroll view, a
 * banner, two recycler views, an error panel and many text and image views. Twelve observable
 * fields of the view model are registered under local ids 0 to 11. A change to any of them sets
 * one bit of mDirtyFlags; bit 0x1000 marks a replaced view model and 0x2000 a full invalidation.
 * Setters and field callbacks only mark bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, reads the view model once, and pushes only the affected values
 * to views.
 */
package com.fenrolor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.adapter.DongtaiBannerAdapter;
import com.fenrolor.android.adapter.VideoCoCreationAdapter;
import com.fenrolor.android.adapter.comments.LevelOneCommentaryAdapter;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.utils.Tools;
import com.fenrolor.android.viewmodel.DynamicDetailsViewModel;
import com.fenrolor.android.widget.NiceImageView;
import com.fenrolor.android.widget.TagRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.youth.banner.Banner;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.ImageBindingAdapter;
import unnamed.RefreshBindingAdapter;
import unnamed.ClickBindingAdapter;
import unnamed.BannerBindingAdapter;

public class TrendImgDetailBindingImpl extends TrendImgDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expression to their slots in the bindings array. Slots
     * 36 to 46 sit after the bound views, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_bg, 36);
        sViewsWithIds.put(R.id.space, 37);
        sViewsWithIds.put(R.id.logo, 38);
        sViewsWithIds.put(R.id.rv_tag, 39);
        sViewsWithIds.put(R.id.line, 40);
        sViewsWithIds.put(R.id.area_comment, 41);
        sViewsWithIds.put(R.id.view10, 42);
        sViewsWithIds.put(R.id.text1, 43);
        sViewsWithIds.put(R.id.comment_bg, 44);
        sViewsWithIds.put(R.id.comment_text, 45);
        sViewsWithIds.put(R.id.bottom_layout, 46);
    }
    /**
     * Bit set of pending changes. Bits 0x1 to 0x800 each stand for one observable field, in the
     * order of the onFieldChange cases; 0x1000 marks a new view model and 0x2000 a call to
     * invalidateAll. It starts at -1, with all bits set, and the constructor then narrows it to
     * 0x2000 through invalidateAll. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 47-slot array, one slot per bound or
     * id-mapped view, which the other constructor then unpacks.
     */
    public TrendImgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public TrendImgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the super constructor is the number of local observable slots, matching
        // ids 0 to 11 used by onFieldChange and updateRegistration. Each cast takes a view from a
        // fixed slot of the bindings array, so slot numbers must stay in step with sViewsWithIds
        // and the layout.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.Button) bindings[30]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (com.fenrolor.android.widget.NiceImageView) bindings[4]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[38]
            , (org.libpag.PAGImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.fenrolor.android.widget.TagRecyclerView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (androidx.legacy.widget.Space) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[42]
            , (com.youth.banner.Banner) bindings[3]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free once the views are located; the id-only views from sViewsWithIds are not touched
        // here.
        this.firstLinearLayout.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.firstImageView.setTag(null);
        this.button.setTag(null);
        this.firstConstraintLayout.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondImageView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.relativeLayout.setTag(null);
        this.secondView.setTag(null);
        this.thirdImageView.setTag(null);
        this.synthesizedImageView.setTag(null);
        this.fourthImageView.setTag(null);
        this.niceImageView.setTag(null);
        this.fifthLinearLayout.setTag(null);
        this.sixthLinearLayout.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held by this class rather than passed to
        // the parent constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagImageView.setTag(null);
        this.fifthImageView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.sixthImageView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);
        this.ninthTextView.setTag(null);
        this.tenthTextView.setTag(null);
        this.eleventhTextView.setTag(null);
        this.twelfthTextView.setTag(null);
        this.thirteenthTextView.setTag(null);
        this.fourteenthTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.banner.setTag(null);
        // Marks the root with this binding, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2000 alone. This still drives every branch of
     * executeBindings, because each mask there, such as 0x3001, includes 0x2000. It also runs the
     * layout-manager block, which only 0x2000 reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. The check takes the same lock the writers use, so it sees
     * bits set from other threads.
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
     * Only variable id 7 is accepted and routed to setViewModel. Any other id leaves the binding
     * unchanged and returns false, so the caller can tell the variable was not taken. A null value
     * with id 7 is still accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.DynamicDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x1000, so the next executeBindings reads the new
     * instance. Every mask in executeBindings contains 0x1000, so all observables are re-read and
     * their listeners move to the new instance's fields. notifyPropertyChanged(7) then tells
     * listeners on this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.DynamicDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot that was given to
     * updateRegistration in executeBindings, so the cast in each case must match the type
     * registered there. Any other slot returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLoginVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserInfo((androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.LogModel>) object, fieldId);
            case 2 :
                return onChangeErrorViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCollectIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLikeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeGroupInfo((androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.LogModel.GroupEntity>) object, fieldId);
            case 6 :
                return onChangeErrorContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGroupVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeErrorIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeHeaderAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 10 :
                return onChangeCoCreationVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeCollectionVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the change is reported with field id 0, the whole-value change an
     * ObservableBoolean sends; returning true signals that a rebind is needed. Every handler below
     * follows this pattern with its own bit.
     */
    public final boolean onChangeErrorLoginVisibility(androidx.databinding.ObservableBoolean ViewModelErrorLoginVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the whole LogModel. One notification re-reads every user field, the follow
     * state and all the texts derived from them.
     */
    public final boolean onChangeUserInfo(androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.LogModel> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorViewVisibility(androidx.databinding.ObservableBoolean ViewModelErrorViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the image resource of thirdImageView.
     */
    public final boolean onChangeCollectIcon(androidx.databinding.ObservableInt ViewModelCollectIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the image resource of fourthImageView.
     */
    public final boolean onChangeLikeIcon(androidx.databinding.ObservableInt ViewModelLikeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the group avatar, the group name and the formatted member count together.
     */
    public final boolean onChangeGroupInfo(androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.LogModel.GroupEntity> ViewModelGroupInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the text of thirdTextView; its icon has its own bit, 0x100.
     */
    public final boolean onChangeErrorContent(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of sixthLinearLayout.
     */
    public final boolean onChangeGroupVisibility(androidx.databinding.ObservableBoolean ViewModelGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-applies the drawable on thirdTextView without touching its text.
     */
    public final boolean onChangeErrorIcon(androidx.databinding.ObservableInt ViewModelErrorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the alpha of secondView.
     */
    public final boolean onChangeHeaderAlpha(androidx.databinding.ObservableFloat ViewModelHeaderAlph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the visibility of firstConstraintLayout.
     */
    public final boolean onChangeCoCreationVisibility(androidx.databinding.ObservableBoolean ViewModelCoCreationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of sixthTextView.
     */
    public final boolean onChangeCollectionVisibility(androidx.databinding.ObservableBoolean ViewModelCollectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads the values of every dirty group into locals, then writes them
     * to views. Each group is tested with a mask of its own bit plus 0x1000 and 0x2000, so a new
     * view model or a full invalidation refreshes every group. Locals start at false, 0, 0.0F or
     * null, and those defaults are what reach the views when the view model or an observable is
     * null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. Changes that arrive while the views are
        // being written set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a concurrent setViewModel cannot mix two instances within one pass.
        DynamicDetailsViewModel viewModel = mViewModel;
        boolean viewModelErrorLoginVisibilityGet = false;
        boolean viewModelGroupVisibilityGet = false;
        BindingCommand<Boolean> viewModelToolbarLeftIconClickCommand = null;
        String viewModelLikeNumText = null;
        String viewModelCollectCountText = null;
        String viewModelUserInfoPubNickName = null;
        String viewModelUserInfoPubImgs = null;
        String viewModelUserInfoTitle = null;
        boolean viewModelCollectionVisibilityGet = false;
        LogModel.GroupEntity viewModelGroupInfoGet = null;
        int viewModelCollectIconGet = 0;
        String viewModelGroupInfoGroupName = null;
        BindingCommand<Integer> viewModelOnViewClickCommand = null;
        BindingCommand<Float> viewModelOnScrollChangeCommand = null;
        int viewModelLikeIconGet = 0;
        int viewModelErrorIconGet = 0;
        String viewModelCommentNum = null;
        VideoCoCreationAdapter viewModelCoCreationAdapter = null;
        DongtaiBannerAdapter viewModelBannerAdapter = null;
        String viewModelGroupUserNumText = null;
        int viewModelFollowTextColor = 0;
        boolean viewModelCoCreationVisibilityGet = false;
        String viewModelErrorContentGet = null;
        String viewModelUserInfoContext = null;
        BindingCommand<SmartRefreshLayout> viewModelReplyCurrentView = null;
        String viewModelCreateTimeAndCity = null;
        BindingCommand<Boolean> viewModelOnLoadMoreCommand = null;
        Drawable viewModelFollowBackground = null;
        BindingCommand<Boolean> viewModelOnRefreshCommand = null;
        String viewModelFollowText = null;
        LevelOneCommentaryAdapter viewModelCommentsAdapter = null;
        float viewModelHeaderAlphGet = 0.0F;
        boolean viewModelErrorViewVisibilityGet = false;
        String viewModelHeadPictureImgs = null;
        Integer viewModelHeadPictureType = null;

        // 0x3fff covers every bit from 0x1 to 0x2000, so the reading phase is skipped only when
        // nothing is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableBoolean viewModelErrorLoginVisibility = null;
                    if (viewModel != null) {
                        // read ViewModel.errorLoginVisibility
                        viewModelErrorLoginVisibility = viewModel.getErrorLoginVisibility();
                    }
                    // Moves the slot 0 listener onto the current observable and drops any listener
                    // on a previous one. With a null view model the registration is cleared and
                    // the visibility stays false.
                    updateRegistration(0, viewModelErrorLoginVisibility);

                    if (viewModelErrorLoginVisibility != null) {
                        // read ViewModel.errorLoginVisibility.get()
                        viewModelErrorLoginVisibilityGet = viewModelErrorLoginVisibility.get();
                    }
            }
            // Commands and adapters are plain getters with no registration. Swapping one inside
            // the same view model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.replyCurrentView
                        viewModelReplyCurrentView = viewModel.getReplyCurrentView();
                        // read ViewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                        // read ViewModel.coCreationAdapter
                        viewModelCoCreationAdapter = viewModel.getCoCreationAdapter();
                        // read ViewModel.commentsAdapter
                        viewModelCommentsAdapter = viewModel.getCommentsAdapter();
                        // read ViewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        // read ViewModel.onViewClickCommand
                        viewModelOnViewClickCommand = viewModel.getOnViewClickCommand();
                        // read ViewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.getOnScrollChangeCommand();
                        // read ViewModel.bannerAdapter
                        viewModelBannerAdapter = viewModel.getBannerAdapter();
                        // read ViewModel.toolbarLeftIconClickCommand
                        viewModelToolbarLeftIconClickCommand = viewModel.getToolbarLeftIconClickCommand();
                    }
            }
            // With a null LogModel the counters stay 0 and the strings null, so the like and
            // collect texts become "0" and formString receives 0 and null. With likeNum 12 the
            // like text is "12".
            if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableField<LogModel> viewModelUserInfo = null;
                    LogModel viewModelUserInfoGet = null;
                    long viewModelUserInfoCreateTime = 0L;
                    int viewModelUserInfoLikeNum = 0;
                    int viewModelUserInfoCollectCount = 0;
                    boolean isFollow = false;
                    String viewModelUserInfoCity = null;

                    if (viewModel != null) {
                        // read ViewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // Only the ObservableField is registered, not the LogModel it holds. These
                    // views therefore refresh when the field notifies, not when a value inside the
                    // held LogModel changes on its own.
                    updateRegistration(1, viewModelUserInfo);

                    if (viewModelUserInfo != null) {
                        // read ViewModel.userInfo.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }

                    if (viewModelUserInfoGet != null) {
                        // read ViewModel.userInfo.get().createTime
                        viewModelUserInfoCreateTime = viewModelUserInfoGet.getCreateTime();
                        // read ViewModel.userInfo.get().likeNum
                        viewModelUserInfoLikeNum = viewModelUserInfoGet.getLikeNum();
                        // read ViewModel.userInfo.get().pubNickName
                        viewModelUserInfoPubNickName = viewModelUserInfoGet.getPubNickName();
                        // read ViewModel.userInfo.get().collectCount
                        viewModelUserInfoCollectCount = viewModelUserInfoGet.getCollectCount();
                        // read ViewModel.userInfo.get().pubImgs
                        viewModelUserInfoPubImgs = viewModelUserInfoGet.getPubImgs();
                        // read ViewModel.userInfo.get().title
                        viewModelUserInfoTitle = viewModelUserInfoGet.getTitle();
                        // read ViewModel.userInfo.get().city
                        viewModelUserInfoCity = viewModelUserInfoGet.getCity();
                        // read ViewModel.userInfo.get().commentNum
                        viewModelCommentNum = viewModelUserInfoGet.getCommentNum();
                        // read ViewModel.userInfo.get().follow
                        isFollow = viewModelUserInfoGet.getFollow();
                        // read ViewModel.userInfo.get().headPictureImgs
                        viewModelHeadPictureImgs = viewModelUserInfoGet.getHeadPictureImgs();
                        // read ViewModel.userInfo.get().headPictureType
                        viewModelHeadPictureType = viewModelUserInfoGet.getHeadPictureType();
                        // read ViewModel.userInfo.get().context
                        viewModelUserInfoContext = viewModelUserInfoGet.getContext();
                    }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(isFollow) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read String.valueOf(ViewModel.userInfo.get().likeNum)
                    viewModelLikeNumText = String.valueOf(viewModelUserInfoLikeNum);
                    // read String.valueOf(ViewModel.userInfo.get().collectCount)
                    viewModelCollectCountText = String.valueOf(viewModelUserInfoCollectCount);
                    // read Tools.formString(ViewModel.userInfo.get().createTime, ViewModel.userInfo.get().city)
                    viewModelCreateTimeAndCity = Tools.formString(viewModelUserInfoCreateTime, viewModelUserInfoCity);
                    // The follow state picks three resources for eighthTextView. Following gives
                    // R.string.followed, app_color_line_4 and app_color; not following gives
                    // add_concern, login_btn_bg_4 and white. A null LogModel leaves isFollow
                    // false, so it shows the not-following look. All three resources are resolved
                    // from that view's own resources and context.
                    if(isFollow) {
                            // read R.string.followed
                            viewModelFollowText = this.eighthTextView.getResources().getString(R.string.followed);
                    }
                    else {
                            // read R.string.add_concern
                            viewModelFollowText = this.eighthTextView.getResources().getString(R.string.add_concern);
                    }
                    if(isFollow) {
                            viewModelFollowBackground = AppCompatResources.getDrawable(this.eighthTextView.getContext(), R.drawable.app_color_line_4);
                    }
                    else {
                            viewModelFollowBackground = AppCompatResources.getDrawable(this.eighthTextView.getContext(), R.drawable.login_btn_bg_4);
                    }
                    if(isFollow) {
                            viewModelFollowTextColor = getColorFromResource(this.eighthTextView, R.color.app_color);
                    }
                    else {
                            viewModelFollowTextColor = getColorFromResource(this.eighthTextView, R.color.white);
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableBoolean viewModelErrorViewVisibility = null;
                    if (viewModel != null) {
                        // read ViewModel.errorViewVisibility
                        viewModelErrorViewVisibility = viewModel.getErrorViewVisibility();
                    }
                    // Slot 2 listener follows the current errorViewVisibility field; a null field
                    // leaves relativeLayout hidden through the false default.
                    updateRegistration(2, viewModelErrorViewVisibility);

                    if (viewModelErrorViewVisibility != null) {
                        // read ViewModel.errorViewVisibility.get()
                        viewModelErrorViewVisibilityGet = viewModelErrorViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableInt viewModelCollectIcon = null;
                    if (viewModel != null) {
                        // read ViewModel.collectIcon
                        viewModelCollectIcon = viewModel.getCollectIcon();
                    }
                    // A null collect icon field leaves the resource id 0, which is passed on to
                    // setImageResource as it is.
                    updateRegistration(3, viewModelCollectIcon);

                    if (viewModelCollectIcon != null) {
                        // read ViewModel.collectIcon.get()
                        viewModelCollectIconGet = viewModelCollectIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableInt viewModelLikeIcon = null;
                    if (viewModel != null) {
                        // read ViewModel.likeIcon
                        viewModelLikeIcon = viewModel.getLikeIcon();
                    }
                    updateRegistration(4, viewModelLikeIcon);

                    if (viewModelLikeIcon != null) {
                        // read ViewModel.likeIcon.get()
                        viewModelLikeIconGet = viewModelLikeIcon.get();
                    }
            }
            // Without group info the member count stays 0, so the count text is still formatted
            // from chat_group_num with 0 rather than left empty, while the group name stays null.
            if ((dirtyFlags & 0x3020L) != 0) {
                    ObservableField<LogModel.GroupEntity> viewModelGroupInfo = null;
                    int viewModelGroupInfoGroupUserNum = 0;
                    if (viewModel != null) {
                        // read ViewModel.groupInfo
                        viewModelGroupInfo = viewModel.getGroupInfo();
                    }
                    updateRegistration(5, viewModelGroupInfo);

                    if (viewModelGroupInfo != null) {
                        // read ViewModel.groupInfo.get()
                        viewModelGroupInfoGet = viewModelGroupInfo.get();
                    }

                    if (viewModelGroupInfoGet != null) {
                        // read ViewModel.groupInfo.get().groupName
                        viewModelGroupInfoGroupName = viewModelGroupInfoGet.groupName;
                        // read ViewModel.groupInfo.get().groupUserNum
                        viewModelGroupInfoGroupUserNum = viewModelGroupInfoGet.groupUserNum;
                    }

                    // read R.string.chat_group_num
                    viewModelGroupUserNumText = this.eleventhTextView.getResources().getString(R.string.chat_group_num, Integer.valueOf(viewModelGroupInfoGroupUserNum));
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableField<String> viewModelErrorContent = null;
                    if (viewModel != null) {
                        // read ViewModel.errorContent
                        viewModelErrorContent = viewModel.getErrorContent();
                    }
                    // A null errorContent field or value leaves null as the text for
                    // thirdTextView.
                    updateRegistration(6, viewModelErrorContent);

                    if (viewModelErrorContent != null) {
                        // read ViewModel.errorContent.get()
                        viewModelErrorContentGet = viewModelErrorContent.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableBoolean viewModelGroupVisibility = null;
                    if (viewModel != null) {
                        // read ViewModel.groupVisibility
                        viewModelGroupVisibility = viewModel.getGroupVisibility();
                    }
                    updateRegistration(7, viewModelGroupVisibility);

                    if (viewModelGroupVisibility != null) {
                        // read ViewModel.groupVisibility.get()
                        viewModelGroupVisibilityGet = viewModelGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableInt viewModelErrorIcon = null;
                    if (viewModel != null) {
                        // read ViewModel.errorIcon
                        viewModelErrorIcon = viewModel.getErrorIcon();
                    }
                    updateRegistration(8, viewModelErrorIcon);

                    if (viewModelErrorIcon != null) {
                        // read ViewModel.errorIcon.get()
                        viewModelErrorIconGet = viewModelErrorIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    ObservableFloat viewModelHeaderAlph = null;
                    if (viewModel != null) {
                        // read ViewModel.headerAlph
                        viewModelHeaderAlph = viewModel.getHeaderAlph();
                    }
                    // Without the field the alpha stays 0.0F, and that value is applied to
                    // secondView as is.
                    updateRegistration(9, viewModelHeaderAlph);

                    if (viewModelHeaderAlph != null) {
                        // read ViewModel.headerAlph.get()
                        viewModelHeaderAlphGet = viewModelHeaderAlph.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableBoolean viewModelCoCreationVisibility = null;
                    if (viewModel != null) {
                        // read ViewModel.coCreationVisibility
                        viewModelCoCreationVisibility = viewModel.getCoCreationVisibility();
                    }
                    updateRegistration(10, viewModelCoCreationVisibility);

                    if (viewModelCoCreationVisibility != null) {
                        // read ViewModel.coCreationVisibility.get()
                        viewModelCoCreationVisibilityGet = viewModelCoCreationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    ObservableBoolean viewModelCollectionVisibility = null;
                    if (viewModel != null) {
                        // read ViewModel.collectionVisibility
                        viewModelCollectionVisibility = viewModel.getCollectionVisibility();
                    }
                    updateRegistration(11, viewModelCollectionVisibility);

                    if (viewModelCollectionVisibility != null) {
                        // read ViewModel.collectionVisibility.get()
                        viewModelCollectionVisibilityGet = viewModelCollectionVisibility.get();
                    }
            }
        }
        // This block runs only for a new view model or a full invalidation. The toolbar-left
        // command goes to firstImageView and secondImageView, and the shared view-click command to
        // the other clickable views; each call passes false as its third argument. The two
        // recycler adapters, the banner adapter, the refresh and load-more commands and the scroll
        // command are also set here.
        if ((dirtyFlags & 0x3000L) != 0) {
                ClickBindingAdapter.onClickCommand(this.firstLinearLayout, viewModelOnViewClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.thirdLinearLayout, viewModelOnViewClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.firstImageView, viewModelToolbarLeftIconClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.button, viewModelOnViewClickCommand, false);
                ViewAdapter.setAdapter(this.firstRecyclerView, viewModelCoCreationAdapter);
                ClickBindingAdapter.onClickCommand(this.secondImageView, viewModelToolbarLeftIconClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.niceImageView, viewModelOnViewClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.fifthLinearLayout, viewModelOnViewClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.sixthLinearLayout, viewModelOnViewClickCommand, false);
                ViewAdapter.setAdapter(this.secondRecyclerView, viewModelCommentsAdapter);
                // The refresh layout first receives the command for its current view, then the
                // refresh and load-more commands as one pair.
                RefreshBindingAdapter.bindCurrentView(this.smartRefreshLayout, viewModelReplyCurrentView);
                RefreshBindingAdapter.bindRefreshAndLoadMore(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
                com.fenrolor.android.binding.scrollview.ViewAdapter.setOnNestedScrollChangeCommand(this.nestedScrollView, viewModelOnScrollChangeCommand);
                ClickBindingAdapter.onClickCommand(this.sixthImageView, viewModelOnViewClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.sixthTextView, viewModelOnViewClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.eighthTextView, viewModelOnViewClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.thirteenthTextView, viewModelOnViewClickCommand, false);
                BannerBindingAdapter.setAdapter(this.banner, viewModelBannerAdapter);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // A null view model or field gives false here, which is what reaches
            // firstConstraintLayout.
            ClickBindingAdapter.isVisible(this.firstConstraintLayout, viewModelCoCreationVisibilityGet);
        }
        // Layout managers depend on no view-model value, so they are set only on a full
        // invalidation. firstRecyclerView scrolls horizontally without reversed order,
        // secondRecyclerView gets a default linear manager, and its item decoration is set to
        // null.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewAdapter.setLayoutManager(this.firstRecyclerView, LayoutManagerFactory.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemDecoration(this.secondRecyclerView, null);
            ViewAdapter.setLayoutManager(this.secondRecyclerView, LayoutManagerFactory.linear());
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The login prompt text follows errorLoginVisibility alone.
            ClickBindingAdapter.isVisible(this.secondTextView, viewModelErrorLoginVisibilityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The text and the icon of thirdTextView sit in separate blocks, so a new error
            // message does not reload the drawable.
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelErrorContentGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The icon id goes in the second of the four drawable positions, and the other three
            // are 0. Until an icon value arrives the id is 0 as well.
            com.fenrolor.android.binding.textview.ViewAdapter.setCompoundDrawablesWithIntrinsicBounds(this.thirdTextView, 0, viewModelErrorIconGet, 0, 0);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ClickBindingAdapter.isVisible(this.relativeLayout, viewModelErrorViewVisibilityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // The guard matches SDK 11, the first level with View.setAlpha. A value of 0.0F,
                // the default when the view model or field is null, makes the view fully
                // transparent.
                this.secondView.setAlpha(viewModelHeaderAlphGet);
            }
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The collect icon goes to thirdImageView and the like icon, further down, to
            // fourthImageView, each from its own bit.
            ClickBindingAdapter.setImageResource(this.thirdImageView, viewModelCollectIconGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The avatar adapter receives the whole GroupEntity, which may be null when no group
            // info is set.
            ImageBindingAdapter.setGroupAvatar(this.synthesizedImageView, viewModelGroupInfoGet);
            TextViewBindingAdapter.setText(this.tenthTextView, viewModelGroupInfoGroupName);
            TextViewBindingAdapter.setText(this.eleventhTextView, viewModelGroupUserNumText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ClickBindingAdapter.setImageResource(this.fourthImageView, viewModelLikeIconGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // All user-info views update together from one LogModel snapshot. The head picture url
            // and its type feed both pagImageView and fifthImageView. Context, nickname and title
            // go through setDecodeText, while the counts, comment number and time-and-city text
            // use plain setText.
            ImageBindingAdapter.loadImage(this.niceImageView, viewModelUserInfoPubImgs);
            com.fenrolor.android.binding.pag.ViewAdapter.loadPAGUrl(this.pagImageView, viewModelHeadPictureImgs, viewModelHeadPictureType);
            ImageBindingAdapter.loadImage(this.fifthImageView, viewModelHeadPictureImgs, viewModelHeadPictureType);
            TextViewBindingAdapter.setText(this.fifthTextView, viewModelCollectCountText);
            TextViewBindingAdapter.setText(this.seventhTextView, viewModelCommentNum);
            ViewBindingAdapter.setBackground(this.eighthTextView, viewModelFollowBackground);
            TextViewBindingAdapter.setText(this.eighthTextView, viewModelFollowText);
            // The follow color is a resolved color int, applied straight to the view rather than
            // through an adapter.
            this.eighthTextView.setTextColor(viewModelFollowTextColor);
            com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.ninthTextView, viewModelUserInfoContext);
            TextViewBindingAdapter.setText(this.twelfthTextView, viewModelLikeNumText);
            com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.thirteenthTextView, viewModelUserInfoPubNickName);
            TextViewBindingAdapter.setText(this.fourteenthTextView, viewModelCreateTimeAndCity);
            com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.fourthTextView, viewModelUserInfoTitle);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Group visibility toggles the whole sixthLinearLayout, the same view that the
            // view-click command is bound to above.
            ClickBindingAdapter.isVisible(this.sixthLinearLayout, viewModelGroupVisibilityGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Collection visibility toggles sixthTextView, which also carries the view-click
            // command.
            ClickBindingAdapter.isVisible(this.sixthTextView, viewModelCollectionVisibilityGet);
        }
    }
}
