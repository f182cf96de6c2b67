/*
 * Keeps the views of a video details screen in step with a VideoDetailsViewModel. Each observable
 * the view model exposes is registered under a local id from 0 to 11. A change to one of them, a
 * call to setViewModel or a call to invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock, reads only the values whose bits
 * are set, and pushes them into the views, so an observable that did not change costs nothing. Two
 * inverse listeners carry user input the other way, writing the barrage checkbox state and the
 * comment box text back into the view model's observables.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ImageBindingAdapter;

/**
 * Bit layout of mDirtyFlags as the code uses it: bits 0x1 through 0x800 stand for local observable
 * ids 0 to 11 (bit = 1 << id), 0x1000 means the view model was replaced, and 0x2000 asks for a
 * full rebind. A block guarded by a mask such as 0x3001 therefore runs when observable 0 changed,
 * when the view model changed, or when everything was invalidated. Every read or write of
 * mDirtyFlags happens inside synchronized(this), because change callbacks and the binding pass can
 * touch it at different times.
 */
public class FragmentVideoDetailsBindingImpl extends FragmentVideoDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that mapBindings
     * finds by id rather than by a binding tag. Slots 24 to 32 are all filled this way, and
     * executeBindings updates none of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot index here has to fit inside the 33-slot array that the first constructor asks
        // mapBindings to build, and it must not clash with a tagged slot.
        sViewsWithIds.put(R.id.top_line, 24);
        sViewsWithIds.put(R.id.ll_avatar, 25);
        sViewsWithIds.put(R.id.text1, 26);
        sViewsWithIds.put(R.id.title_layout, 27);
        sViewsWithIds.put(R.id.area_ssp_bottom, 28);
        sViewsWithIds.put(R.id.tv_send_barrage, 29);
        sViewsWithIds.put(R.id.bt_setting, 30);
        sViewsWithIds.put(R.id.tv_share, 31);
        sViewsWithIds.put(R.id.area_edit, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Collect button: it shows the item's collect count as text, draws a collected or
     * not-collected icon above it, and runs onCollectChangeCommand when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Like button: it shows the like count with a liked or not-liked icon above it, and runs
     * onLikeChangeCommand when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView18;

    /**
     * Used at inflation. mapBindings walks the view tree under root and returns an array of 33
     * slots, one for each tagged or id-listed view, and the second constructor unpacks that array.
     * Slot positions are fixed by the layout, so the 33 here, the indices in sViewsWithIds and the
     * casts below must all agree.
     */
    public FragmentVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no included layouts are resolved while mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of local observable ids, which matches cases 0 to 11 in
        // onFieldChange and the twelve updateRegistration calls in executeBindings. Each cast
        // assumes the view in that slot has exactly that class. If the layout swaps a view type,
        // the cast throws ClassCastException when the binding is built. Slots 0, 16 and 18 are not
        // passed up and are kept in this class instead.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (com.fenrolor.android.widget.NiceImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (org.libpag.PAGImageView) bindings[3]
            , (com.fenrolor.android.widget.exoplayer.EiHeiPlayerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            );
        // Once each bound view is captured, the binding tag that mapBindings used to find it is
        // cleared. The views found only by id through sViewsWithIds keep their tags untouched.
        this.checkBoxPrimary.setTag(null);
        this.checkBoxSecondary.setTag(null);
        this.linearFooter.setTag(null);
        this.recyclerComments.setTag(null);
        this.imageCover.setTag(null);
        this.textName.setTag(null);
        this.textDate.setTag(null);
        this.relativeInput.setTag(null);
        this.editComment.setTag(null);
        this.imageSend.setTag(null);
        this.imageAvatar.setTag(null);
        // The root and the two count views are stored here because no superclass field receives
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.imagePag.setTag(null);
        this.playerView.setTag(null);
        this.imageBack.setTag(null);
        this.recyclerTags.setTag(null);
        this.danmakuView.setTag(null);
        this.textInfo.setTag(null);
        this.textStatus.setTag(null);
        this.textTime.setTag(null);
        this.textExtraA.setTag(null);
        this.textExtraD.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings. Until that pass runs,
        // the views show only their layout defaults and no command or listener is attached.
        invalidateAll();
    }

    /**
     * Sets only 0x2000, not every bit. Every block mask in executeBindings includes 0x2000, so
     * this one bit refreshes all views and also runs the one-time listener and layout setup. The
     * flags are assigned rather than OR'd: any bits already pending are replaced, but 0x2000
     * covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending. Only executeBindings sets mDirtyFlags back to zero,
     * so after construction this stays true until the first pass has run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of the view model
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.VideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.VideoDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which executeBindings registered the observable through
        // updateRegistration. The unchecked casts rely on each id always being registered with the
        // same observable type. Ids outside 0 to 11 fall through and return false, so no rebind
        // happens.
        switch (localFieldId) {
            case 0 :
                return onErrorLoginVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onErrorTopDrawableChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onCityAndTimeContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFocusTextChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onItemChanged((androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.LogModel>) object, fieldId);
            case 5 :
                return onPlayReleaseChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onBarrageShowOrHideChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onErrorVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onErrorDscChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onCoCreationVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onBarrageContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onCollectionVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * All twelve handlers follow the same pattern: only fieldId 0, which is a change to the
     * observable as a whole, sets a bit and returns true so a rebind is scheduled. Any other field
     * id returns false and leaves the flags alone. This handler maps local id 0 to bit 0x1, which
     * drives the visibility of textName.
     */
    public final boolean onErrorLoginVisibilityChanged(androidx.databinding.ObservableInt ViewModelErrorLoginVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2: the top compound drawable of textDate.
     */
    public final boolean onErrorTopDrawableChanged(androidx.databinding.ObservableInt ViewModelErrorTopDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4: the city and time text shown in textExtraD.
     */
    public final boolean onCityAndTimeContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCityAndTimeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8: the string resource id shown on checkBoxSecondary.
     */
    public final boolean onFocusTextChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFocusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10: the whole LogModel item. One change here refreshes every view derived
     * from the item in the 0x3010 apply block.
     */
    public final boolean onItemChanged(androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.LogModel> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20: the release flag handed to playerView.
     */
    public final boolean onPlayReleaseChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPlayRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40: whether barrages are shown. barrageCheckListener also writes this
     * value back when checkBoxPrimary is toggled.
     */
    public final boolean onBarrageShowOrHideChanged(androidx.databinding.ObservableBoolean ViewModelBarrageShowOrHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80: the visibility of relativeInput.
     */
    public final boolean onErrorVisibilityChanged(androidx.databinding.ObservableInt ViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100: the text of textDate.
     */
    public final boolean onErrorDscChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorDsc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200: the visibility of linearFooter.
     */
    public final boolean onCoCreationVisibilityChanged(androidx.databinding.ObservableInt ViewModelCoCreationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400: the text of editComment. barrageTextListener also writes this value
     * back from editComment.
     */
    public final boolean onBarrageContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBarrageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800: the visibility of textInfo.
     */
    public final boolean onCollectionVisibilityChanged(androidx.databinding.ObservableInt ViewModelCollectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and gets its own pass instead of being wiped
        // out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and those defaults are what reach the views when the
        // view model or an observable is null. For example, a null errorVisibility observable
        // leaves 0, which is View.VISIBLE, for relativeInput.
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorDscObservable = null;
        java.lang.String viewModelErrorDsc = null;
        com.fenrolor.android.app.home.adapter.HashtagsAdapter viewModelAdapter = null;
        android.graphics.drawable.Drawable viewModelCollectViewAndroidDrawableRes = null;
        java.lang.String viewModelLikeViewText = null;
        boolean viewModelItemFollow = false;
        java.lang.Integer viewModelItemHeadPictureType = null;
        androidx.databinding.ObservableInt viewModelCollectionVisibilityObservable = null;
        int viewModelCollectionVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityAndTimeContentObservable = null;
        java.lang.String viewModelCityAndTimeContent = null;
        java.lang.String viewModelItemPubNickName = null;
        androidx.databinding.ObservableInt viewModelErrorTopDrawableObservable = null;
        int viewModelErrorTopDrawable = 0;
        androidx.databinding.ObservableInt viewModelErrorVisibilityObservable = null;
        int viewModelErrorVisibility = 0;
        BindingCommand<java.lang.Boolean> viewModelOnLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFocusTextObservable = null;
        int viewModelFocusText = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBarrageContentObservable = null;
        java.lang.String viewModelBarrageContent = null;
        androidx.databinding.ObservableInt viewModelCoCreationVisibilityObservable = null;
        int viewModelCoCreationVisibility = 0;
        android.graphics.drawable.Drawable viewModelLikeViewAndroidDrawableRes = null;
        BindingCommand<java.lang.Boolean> viewModelOnBarrageCommand = null;
        androidx.databinding.ObservableInt viewModelErrorLoginVisibilityObservable = null;
        int viewModelErrorLoginVisibility = 0;
        com.fenrolor.android.adapter.VideoCoCreationAdapter viewModelCoCreationAdapter = null;
        androidx.databinding.ObservableBoolean viewModelBarrageShowOrHideObservable = null;
        boolean viewModelBarrageShowOrHide = false;
        boolean viewModelItemCollect = false;
        int viewModelItemLikeNum = 0;
        int viewModelItemCollectCount = 0;
        java.lang.String viewModelItemCommentNum = null;
        boolean viewModelItemLikeFlag = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPlayReleaseObservable = null;
        boolean viewModelPlayRelease = false;
        BindingCommand<java.lang.Boolean> viewModelOnConcernCommand = null;
        java.lang.String itemCommentNumText = null;
        BindingCommand<java.lang.Boolean> viewModelOnLikeChangeCommand = null;
        com.fenrolor.android.viewmodel.VideoDetailsViewModel viewModel = this.viewModel;
        int androidDrawableBottomCollectViewItemCollect0 = 0;
        BindingCommand<java.lang.Boolean> viewModelOnCollectChangeCommand = null;
        androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.LogModel> viewModelItemObservable = null;
        com.fenrolor.android.app.home.model.LogModel viewModelItem = null;
        int likeDrawableRes = 0;
        BindingCommand<java.lang.Boolean> viewModelOnFinishCommand = null;
        java.lang.String androidTextCollectViewItemCollectNum = null;
        java.lang.String viewModelItemHeadPictureImgs = null;
        java.lang.String viewModelItemPubImgs = null;
        java.lang.String viewModelItemTitle = null;

        // 0x3fff covers every bit from 0x1 to 0x2000, so the whole read phase is skipped only when
        // nothing is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLoginVisibility
                        viewModelErrorLoginVisibilityObservable = viewModel.getErrorLoginVisibility();
                    }
                    // Registration runs even when the observable is null. It moves the listener
                    // for id 0 onto the current observable and removes it from any previous one,
                    // so later changes reach onErrorLoginVisibilityChanged.
                    updateRegistration(0, viewModelErrorLoginVisibilityObservable);


                    if (viewModelErrorLoginVisibilityObservable != null) {
                        // read viewModel.errorLoginVisibility.get()
                        viewModelErrorLoginVisibility = viewModelErrorLoginVisibilityObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTopDrawable
                        viewModelErrorTopDrawableObservable = viewModel.getErrorTopDrawable();
                    }
                    updateRegistration(1, viewModelErrorTopDrawableObservable);


                    if (viewModelErrorTopDrawableObservable != null) {
                        // read viewModel.errorTopDrawable.get()
                        viewModelErrorTopDrawable = viewModelErrorTopDrawableObservable.get();
                    }
            }
            // The commands and adapters are plain properties, not observables. They are read only
            // when the view model itself was replaced or a full rebind was requested, so swapping
            // one of them inside the same view model is not picked up before then.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onFinishCommand
                    viewModelOnFinishCommand = viewModel.getOnFinishCommand();
                    // read viewModel.coCreationAdapter
                    viewModelCoCreationAdapter = viewModel.getCoCreationAdapter();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onCollectChangeCommand
                    viewModelOnCollectChangeCommand = viewModel.getOnCollectChangeCommand();
                    // read viewModel.onConcernCommand
                    viewModelOnConcernCommand = viewModel.getOnConcernCommand();
                    // read viewModel.onBarrageCommand
                    viewModelOnBarrageCommand = viewModel.getOnBarrageCommand();
                    // read viewModel.onLoginCommand
                    viewModelOnLoginCommand = viewModel.getOnLoginCommand();
                    // read viewModel.onLikeChangeCommand
                    viewModelOnLikeChangeCommand = viewModel.getOnLikeChangeCommand();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityAndTimeContent
                        viewModelCityAndTimeContentObservable = viewModel.getCityAndTimeContent();
                    }
                    updateRegistration(2, viewModelCityAndTimeContentObservable);


                    if (viewModelCityAndTimeContentObservable != null) {
                        // read viewModel.cityAndTimeContent.get()
                        viewModelCityAndTimeContent = viewModelCityAndTimeContentObservable.get();
                    }
            }
            // safeUnbox turns a null Integer, whether from a missing observable or an unset value,
            // into 0.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focusText
                        viewModelFocusTextObservable = viewModel.getFocusText();
                    }
                    updateRegistration(3, viewModelFocusTextObservable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.focusText.get())
                    viewModelFocusText = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFocusTextObservable != null ? viewModelFocusTextObservable.get() : null);
            }
            // Only the ObservableField holding the item is registered, and the LogModel's own
            // fields are read with plain getters and are not observed. A new value therefore shows
            // only after a different object is set on the field, because ObservableField.set
            // ignores the same reference, or after a full rebind. Example: an item with likeNum 12
            // and likeFlag true gives the text "12" and the ic_video_like_yes icon on
            // mboundView18.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItemObservable = viewModel.getItem();
                    }
                    updateRegistration(4, viewModelItemObservable);


                    if (viewModelItemObservable != null) {
                        // read viewModel.item.get()
                        viewModelItem = viewModelItemObservable.get();
                    }


                    if ((dirtyFlags & 0x3010L) != 0) {
                        // With a null item, every item value keeps its default. The collect and
                        // like flags are false, so the not-collected and not-liked icons are
                        // chosen, and both counts render as "0". A null comment count passes
                        // through String.valueOf(Object) and becomes the text "null". Each
                        // drawable is resolved through the context of the view it will be drawn
                        // on.
                        if (viewModelItem != null) {
                            // read viewModel.item.getCollect()
                            viewModelItemCollect = viewModelItem.getCollect();
                            // read viewModel.item.getLikeNum()
                            viewModelItemLikeNum = viewModelItem.getLikeNum();
                            // read viewModel.item.getFollow()
                            viewModelItemFollow = viewModelItem.getFollow();
                            // read viewModel.item.getCollectCount()
                            viewModelItemCollectCount = viewModelItem.getCollectCount();
                            // read viewModel.item.getCommentNum()
                            viewModelItemCommentNum = viewModelItem.getCommentNum();
                            // read viewModel.item.getPubNickName()
                            viewModelItemPubNickName = viewModelItem.getPubNickName();
                            // read viewModel.item.getLikeFlag()
                            viewModelItemLikeFlag = viewModelItem.getLikeFlag();
                            // read viewModel.item.getHeadPictureImgs()
                            viewModelItemHeadPictureImgs = viewModelItem.getHeadPictureImgs();
                            // read viewModel.item.getPubImgs()
                            viewModelItemPubImgs = viewModelItem.getPubImgs();
                            // read viewModel.item.getTitle()
                            viewModelItemTitle = viewModelItem.getTitle();
                            // read viewModel.item.getHeadPictureType()
                            viewModelItemHeadPictureType = viewModelItem.getHeadPictureType();
                        }
                    if((dirtyFlags & 0x3010L) != 0) {
                        if(viewModelItemCollect) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x3010L) != 0) {
                        if(viewModelItemLikeFlag) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModelItemCollect ? @drawable/ic_video_collect_yes : @drawable/ic_video_collect_no
                        androidDrawableBottomCollectViewItemCollect0 = viewModelItemCollect ? com.fenrolor.android.R.drawable.ic_video_collect_yes : com.fenrolor.android.R.drawable.ic_video_collect_no;
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), androidDrawableBottomCollectViewItemCollect0)
                        viewModelCollectViewAndroidDrawableRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), androidDrawableBottomCollectViewItemCollect0);
                        // read String.valueOf(viewModelItemLikeNum)
                        viewModelLikeViewText = java.lang.String.valueOf(viewModelItemLikeNum);
                        // read String.valueOf(viewModelItemCollectCount)
                        androidTextCollectViewItemCollectNum = java.lang.String.valueOf(viewModelItemCollectCount);
                        // read String.valueOf(viewModelItemCommentNum)
                        itemCommentNumText = java.lang.String.valueOf(viewModelItemCommentNum);


                        // read viewModelItemLikeFlag ? @drawable/ic_video_like_yes : @drawable/ic_video_like_no
                        likeDrawableRes = viewModelItemLikeFlag ? com.fenrolor.android.R.drawable.ic_video_like_yes : com.fenrolor.android.R.drawable.ic_video_like_no;
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), likeDrawableRes)
                        viewModelLikeViewAndroidDrawableRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), likeDrawableRes);
                    }
            }
            // safeUnbox maps a null Boolean to false, so the player receives false when the
            // observable or its value is null.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playRelease
                        viewModelPlayReleaseObservable = viewModel.getPlayRelease();
                    }
                    updateRegistration(5, viewModelPlayReleaseObservable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playRelease.get())
                    viewModelPlayRelease = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayReleaseObservable != null ? viewModelPlayReleaseObservable.get() : null);
            }
            // ObservableBoolean.get returns a primitive, so no unboxing is needed here, unlike the
            // Boolean-backed playRelease.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrageShowOrHide
                        viewModelBarrageShowOrHideObservable = viewModel.getBarrageShowOrHide();
                    }
                    updateRegistration(6, viewModelBarrageShowOrHideObservable);


                    if (viewModelBarrageShowOrHideObservable != null) {
                        // read viewModel.barrageShowOrHide.get()
                        viewModelBarrageShowOrHide = viewModelBarrageShowOrHideObservable.get();
                    }
            }
            // Reads the visibility int for relativeInput, or leaves 0 when the observable is null.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibilityObservable = viewModel.getErrorVisibility();
                    }
                    updateRegistration(7, viewModelErrorVisibilityObservable);


                    if (viewModelErrorVisibilityObservable != null) {
                        // read viewModel.errorVisibility.get()
                        viewModelErrorVisibility = viewModelErrorVisibilityObservable.get();
                    }
            }
            // Reads the error text for textDate, which stays null when the observable is null.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDsc
                        viewModelErrorDscObservable = viewModel.getErrorDsc();
                    }
                    updateRegistration(8, viewModelErrorDscObservable);


                    if (viewModelErrorDscObservable != null) {
                        // read viewModel.errorDsc.get()
                        viewModelErrorDsc = viewModelErrorDscObservable.get();
                    }
            }
            // Reads the visibility int for linearFooter.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coCreationVisibility
                        viewModelCoCreationVisibilityObservable = viewModel.getCoCreationVisibility();
                    }
                    updateRegistration(9, viewModelCoCreationVisibilityObservable);


                    if (viewModelCoCreationVisibilityObservable != null) {
                        // read viewModel.coCreationVisibility.get()
                        viewModelCoCreationVisibility = viewModelCoCreationVisibilityObservable.get();
                    }
            }
            // Reads the barrage text that is pushed into editComment.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barrageContent
                        viewModelBarrageContentObservable = viewModel.getBarrageContent();
                    }
                    updateRegistration(10, viewModelBarrageContentObservable);


                    if (viewModelBarrageContentObservable != null) {
                        // read viewModel.barrageContent.get()
                        viewModelBarrageContent = viewModelBarrageContentObservable.get();
                    }
            }
            // Reads the visibility int for textInfo.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionVisibility
                        viewModelCollectionVisibilityObservable = viewModel.getCollectionVisibility();
                    }
                    updateRegistration(11, viewModelCollectionVisibilityObservable);


                    if (viewModelCollectionVisibilityObservable != null) {
                        // read viewModel.collectionVisibility.get()
                        viewModelCollectionVisibility = viewModelCollectionVisibilityObservable.get();
                    }
            }
        }
        // Start of the apply phase: each block below touches only the views tied to its bits. This
        // block attaches click and check commands and the two list adapters. imageCover and
        // imageSend both run onFinishCommand, and textName runs onLoginCommand.
        if ((dirtyFlags & 0x3000L) != 0) {

                com.fenrolor.android.binding.checkbox.ViewAdapter.onCheckChangeCommand(this.checkBoxPrimary, viewModelOnBarrageCommand);
                com.fenrolor.android.binding.checkbox.ViewAdapter.onCheckChangeCommand(this.checkBoxSecondary, viewModelOnConcernCommand);
                com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerComments, viewModelCoCreationAdapter);
                ClickBindingAdapter.onClickCommand(this.imageCover, viewModelOnFinishCommand, false);
                ClickBindingAdapter.onClickCommand(this.textName, viewModelOnLoginCommand, false);
                ClickBindingAdapter.onClickCommand(this.imageSend, viewModelOnFinishCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView16, viewModelOnCollectChangeCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView18, viewModelOnLikeChangeCommand, false);
                com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerTags, viewModelAdapter);
        }
        // One flag drives both the checkbox and the danmaku view, so they stay matched.
        // CompoundButtonBindingAdapter.setChecked changes the checkbox only when its state
        // differs, which keeps the value echoed back by barrageCheckListener from looping.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxPrimary, viewModelBarrageShowOrHide);
            com.fenrolor.android.binding.danmu.ViewAdapter.setShowOrHide(this.danmakuView, viewModelBarrageShowOrHide);
        }
        // Every item-derived view is set together, because a single 0x10 change can alter any of
        // them. The head picture strings and type feed both the PAG view and imageBack.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSecondary, viewModelItemFollow);
            ImageBindingAdapter.loadImage(this.imageAvatar, viewModelItemPubImgs);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView16, viewModelCollectViewAndroidDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, androidTextCollectViewItemCollectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView18, viewModelLikeViewAndroidDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelLikeViewText);
            com.fenrolor.android.binding.pag.ViewAdapter.loadPAGUrl(this.imagePag, viewModelItemHeadPictureImgs, viewModelItemHeadPictureType);
            ImageBindingAdapter.loadImage(this.imageBack, viewModelItemHeadPictureImgs, viewModelItemHeadPictureType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, itemCommentNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExtraA, viewModelItemPubNickName);
        }
        // 0x2000 is only set by invalidateAll: one-time listener and layout setup
        if ((dirtyFlags & 0x2000L) != 0) {

            // Attached only once. From then on barrageCheckListener receives each check change
            // from checkBoxPrimary, and barrageTextListener each text change from editComment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxPrimary, null, barrageCheckListener);
            // recyclerComments gets a horizontal, non-reversed linear layout, while recyclerTags
            // gets what linear() builds with no arguments.
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerComments, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerComments, com.fenrolor.android.binding.recyclerview.ItemDecorations.recyclerFactory(0, 0, 15, 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editComment, null, null, null, barrageTextListener);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerTags, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
        }
        // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.textName.setVisibility(viewModelErrorLoginVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // setText(int) treats the value as a string resource id, not as a number to print.
            this.checkBoxSecondary.setText(viewModelFocusText);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // relativeInput is shown or hidden as errorVisibility says.
            this.relativeInput.setVisibility(viewModelErrorVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // textDate takes its text from errorDsc and its top drawable from errorTopDrawable,
            // which are separate observables with separate bits, so either can update without the
            // other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelErrorDsc);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.fenrolor.android.binding.textview.ViewAdapter.setCompoundDrawablesWithIntrinsicBounds(this.textDate, 0, viewModelErrorTopDrawable, 0, 0);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // linearFooter is shown or hidden as coCreationVisibility says.
            this.linearFooter.setVisibility(viewModelCoCreationVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // TextViewBindingAdapter.setText leaves editComment alone when the text already
            // matches, so the value echoed back by barrageTextListener does not reset what the
            // user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editComment, viewModelBarrageContent);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Runs on a change to the playRelease value or on a new view model.
            com.fenrolor.android.binding.player.ViewAdapter.setPlayRelease(this.playerView, viewModelPlayRelease);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // textInfo is shown or hidden as collectionVisibility says.
            this.textInfo.setVisibility(viewModelCollectionVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // textExtraD shows the city and time text, or an empty value while it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExtraD, viewModelCityAndTimeContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes the checked state of checkBoxPrimary back into viewModel.barrageShowOrHide each time
     * the user toggles it.
     */
    public androidx.databinding.InverseBindingListener barrageCheckListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
            // Inverse of viewModel.barrageShowOrHide.get()
            //         is viewModel.barrageShowOrHide.set(checkBoxPrimary.isChecked())


                // checkBoxPrimary.isChecked()
                boolean checkBoxPrimaryChecked = checkBoxPrimary.isChecked();
                // viewModel.barrageShowOrHide != null
                boolean viewModelBarrageShowOrHide = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenrolor.android.viewmodel.VideoDetailsViewModel viewModel = FragmentVideoDetailsBindingImpl.this.viewModel;
                // viewModel.barrageShowOrHide
                androidx.databinding.ObservableBoolean viewModelBarrageShowOrHide1 = null;



                // If the view model or its observable is null, the toggle is dropped and the view
                // model keeps its old value.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelBarrageShowOrHide1 = viewModel.getBarrageShowOrHide();

                    viewModelBarrageShowOrHide = (viewModelBarrageShowOrHide1) != (null);
                    if (viewModelBarrageShowOrHide) {

                        // ObservableBoolean.set notifies only on a real change. That sets bit
                        // 0x40, and the rebind it triggers finds the checkbox already in the
                        // matching state.
                        viewModelBarrageShowOrHide1.set(checkBoxPrimaryChecked);
                    }
                }
        }
    };
    /**
     * Writes the text of editComment into viewModel.barrageContent on each text change reported
     * through the TextWatcher.
     */
    public androidx.databinding.InverseBindingListener barrageTextListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
            // Inverse of viewModel.barrageContent.get()
            //         is viewModel.barrageContent.set(text of editComment)
            // editText
            android.widget.EditText editText = editComment;
            // read editText.getText()
            java.lang.String editTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.barrageContent != null
            boolean viewModelBarrageContent = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrolor.android.viewmodel.VideoDetailsViewModel viewModel = FragmentVideoDetailsBindingImpl.this.viewModel;
            // viewModel.barrageContent
            androidx.databinding.ObservableField<java.lang.String> viewModelBarrageContent1 = null;


            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the edit is dropped, and it is dropped again if barrageContent is
            // null.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.barrageContent
                viewModelBarrageContent1 = viewModel.getBarrageContent();
                // read (viewModel.barrageContent) != (null)
                viewModelBarrageContent = (viewModelBarrageContent1) != (null);
                // ObservableField.set notifies when the new String is a different object, setting
                // bit 0x400 and scheduling the 0x3400 block that writes the text back to
                // editComment.
                if (viewModelBarrageContent) {
                    // read viewModel.barrageContent.set(editTextGetText)
                    viewModelBarrageContent1.set(((java.lang.String) (editTextGetText)));
                }
            }
        }
    };
}
