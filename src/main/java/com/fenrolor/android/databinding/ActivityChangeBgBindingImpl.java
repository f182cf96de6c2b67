/*
 * Keeps the change-background screen in step with its ChangeBgViewModel. Observable changes reach
 * onFieldChange, which ORs a bit into mDirtyFlags; setViewModel and invalidateAll set their own
 * bits and request a rebind. executeBindings then takes and clears the bits, rereads only the
 * view-model values whose bits are set, and re-registers listeners on those values. It then pushes
 * the values to the views. The flag mapping at the end of the class names each bit, and every bit
 * test below is a mask over those six bits.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.adapter.ChangeBgAdapter;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.binding.recyclerview.ItemDecorations;
import com.fenrolor.android.viewmodel.ChangeBgViewModel;

import unnamed.BindingCommand;
import unnamed.ImageBindingAdapter;
import unnamed.ClickBindingAdapter;

public class ActivityChangeBgBindingImpl extends ActivityChangeBgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_tips, 7);
        sViewsWithIds.put(R.id.tv_diy_tips, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ActivityChangeBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a nine-slot array. Slots 0 to 6 are views found by
        // binding tag; slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChangeBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. It matches the four updateRegistration indexes
        // and the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the tagged views. albumTips and diyTipsView were matched by
        // id, so their tags are left as they are.
        this.albumSelectView.setTag(null);
        this.deleteDiyButton.setTag(null);
        this.diySelectView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.openAlbumView.setTag(null);
        this.recyclerView.setTag(null);
        this.shapeImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. It also replaces the all-ones starting value of
        // mDirtyFlags with the single bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings includes 0x20, so each
                // value is reread and each view is updated. For example, 0x20 & 0x33 is nonzero,
                // so the image is reloaded even though neither of its own bits is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // Only the view-model variable is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the value was not applied.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.ChangeBgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.ChangeBgViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in the masks 0x30, 0x32, 0x33, 0x34 and 0x38. A new view model
            // therefore refreshes every view except the grid setup, which is guarded by 0x20
            // alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own properties, then schedules a rebind instead of
        // updating the views at once.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings. Each
        // case must stay paired with its registration, or a change will set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholdersAndErrors((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDiyImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAlbumLeftIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDiyLeftIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four onChange methods follows the same rule. fieldId 0 is the whole-value change
     * an observable reports on set; only that change sets the method's bit (0x1, 0x2, 0x4 or 0x8).
     * Returning true asks the base class to rebind.
     */
    public final boolean onChangePlaceholdersAndErrors(androidx.databinding.ObservableInt PlaceholdersAndErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDiyImageUrl(androidx.databinding.ObservableField<java.lang.String> DiyImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbumLeftIcon(androidx.databinding.ObservableInt AlbumLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDiyLeftIcon(androidx.databinding.ObservableInt DiyLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeBgViewModel viewModel = this.viewModel;
        int placeholdersAndErrorsGet = 0;
        int deleteDiyVisibility = 0;
        int albumLeftIconGet = 0;
        int diyLeftIconGet = 0;
        java.lang.String diyImageUrlGet = null;
        BindingCommand<Boolean> viewModelDeleteDiyCommand = null;
        ChangeBgAdapter viewModelAdapter = null;
        BindingCommand<Boolean> viewModelOnAlbumSelectCommand = null;
        BindingCommand<Boolean> viewModelOnDiySelectCommand = null;
        BindingCommand<Boolean> viewModelOnOpenAlbumCommand = null;

        // 0x3f covers all six bits. The locals keep their defaults, 0 or null, when no bit is set
        // or the view model is null.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Image values are reread when the placeholder (0x1), URL (0x2), view-model (0x10) or
            // full-pass (0x20) bit is set.
            if ((dirtyFlags & 0x33L) != 0) {
                ObservableInt viewModelPlaceholdersAndErrors = null;
                ObservableField<String> viewModelDiyImageUrl = null;
                if (viewModel != null) {
                    viewModelPlaceholdersAndErrors = viewModel.getPlaceholdersAndErrors();
                    viewModelDiyImageUrl = viewModel.getDiyImageUrl();
                }
                // Registering a null observable drops the old listener for that slot. A replaced
                // or cleared view model then stops driving this binding.
                updateRegistration(0, viewModelPlaceholdersAndErrors);
                updateRegistration(1, viewModelDiyImageUrl);
                if (viewModelPlaceholdersAndErrors != null) {
                    placeholdersAndErrorsGet = viewModelPlaceholdersAndErrors.get();
                }
                if (viewModelDiyImageUrl != null) {
                    diyImageUrlGet = viewModelDiyImageUrl.get();
                }
                // Visibility depends only on the URL, so the placeholder bit is left out of this
                // mask. A null URL gives length 0 and GONE; a one-character URL gives 1 > 0 and
                // VISIBLE.
                if ((dirtyFlags & 0x32L) != 0) {
                    // the delete button is only shown while a custom image is set
                    boolean hasDiyImage = (diyImageUrlGet != null ? diyImageUrlGet.length() : 0) > 0;
                    dirtyFlags |= hasDiyImage ? 0x80L : 0x40L;
                    deleteDiyVisibility = hasDiyImage ? View.VISIBLE : View.GONE;
                }
            }
            // The commands and the adapter come from plain getters, not observables. They are
            // reread only when the view model changes or on a full pass; with a null view model
            // they stay null and are bound as null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelDeleteDiyCommand = viewModel.getDeleteDiyCommand();
                viewModelAdapter = viewModel.getAdapter();
                viewModelOnAlbumSelectCommand = viewModel.getOnAlbumSelectCommand();
                viewModelOnDiySelectCommand = viewModel.getOnDiySelectCommand();
                viewModelOnOpenAlbumCommand = viewModel.getOnOpenAlbumCommand();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelAlbumLeftIcon = null;
                if (viewModel != null) {
                    viewModelAlbumLeftIcon = viewModel.getAlbumLeftIcon();
                }
                updateRegistration(2, viewModelAlbumLeftIcon);
                if (viewModelAlbumLeftIcon != null) {
                    albumLeftIconGet = viewModelAlbumLeftIcon.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt viewModelDiyLeftIcon = viewModel != null ? viewModel.getDiyLeftIcon() : null;
                updateRegistration(3, viewModelDiyLeftIcon);
                if (viewModelDiyLeftIcon != null) {
                    diyLeftIconGet = viewModelDiyLeftIcon.get();
                }
            }
        }
        // All writes happen after all reads. Each write uses the same mask that guarded its read,
        // so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            ClickBindingAdapter.onClickCommand(this.deleteDiyButton, viewModelDeleteDiyCommand, false);
            ClickBindingAdapter.onClickCommand(this.albumSelectView, viewModelOnAlbumSelectCommand, false);
            ClickBindingAdapter.onClickCommand(this.openAlbumView, viewModelOnOpenAlbumCommand, false);
            ClickBindingAdapter.onClickCommand(this.diySelectView, viewModelOnDiySelectCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full pass sets 0x20. The four-column grid layout manager and its decoration
            // are therefore installed once per invalidateAll, not on every view-model change.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.grid(4));
            ViewAdapter.setItemDecoration(this.recyclerView, ItemDecorations.gridFactory(4, 8));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // One ObservableInt feeds both of the last two arguments. With no view model, that
            // value is 0 and the URL is null.
            ImageBindingAdapter.loadImage(this.shapeImage, diyImageUrlGet, placeholdersAndErrorsGet, placeholdersAndErrorsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.deleteDiyButton.setVisibility(deleteDiyVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Sets only the first, left, position from the observable resource id. 0 is passed for
            // the top, right and bottom positions.
            com.fenrolor.android.binding.textview.ViewAdapter.setCompoundDrawablesWithIntrinsicBounds(this.albumSelectView, albumLeftIconGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.fenrolor.android.binding.textview.ViewAdapter.setCompoundDrawablesWithIntrinsicBounds(this.diySelectView, diyLeftIconGet, 0, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholdersAndErrors
        flag 1 (0x2L): diyImageUrl
        flag 2 (0x4L): albumLeftIcon
        flag 3 (0x8L): diyLeftIcon
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
