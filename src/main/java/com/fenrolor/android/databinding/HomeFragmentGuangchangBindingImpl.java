/*
 * Binds SquareViewModel's observable comicConBg string to the ivComicBg image through an
 * image-loading adapter. Three dirty bits drive executeBindings: 0x1 when the observable's value
 * changes, 0x2 when the model is replaced and 0x4 on full invalidation. Each pass registers the
 * current comicConBg as local field 0. A later set on it comes back through onFieldChange and
 * onChangeComicConBg, which mark 0x1 so the next pass reloads the image.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class HomeFragmentGuangchangBindingImpl extends HomeFragmentGuangchangBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivComicBg has no id entry because it is found by its binding tag in slot 1, so id-mapped
        // views start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_block, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.iv_qr_scan, 4);
        sViewsWithIds.put(R.id.news_viewPager, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeFragmentGuangchangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, ivComicBg at 1 and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeFragmentGuangchangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the comicConBg observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // ivComicBg was matched by its binding tag, which is cleared once the view is held in a
        // field.
        this.ivComicBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit of its own, but it still lies inside the 0x7 mask, so a full
                // invalidation reloads the image.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 7 is accepted; other ids return false and leave the model
            // unchanged.
            if (7 == variableId) {
                setViewModel((com.fenrolor.android.viewmodel.SquareViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.SquareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending 0x1 or 0x4, so no earlier change is lost.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id cannot belong to this
        // binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeComicConBg((androidx.databinding.ObservableField) object, fieldId);
    }

    public final boolean onChangeComicConBg(androidx.databinding.ObservableField<java.lang.String> comicConBg, int fieldId) {
        // field id 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                // Returning true tells the caller this binding now has work pending.
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        // Any fieldId other than 0 is ignored and leaves the mask unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so a change that lands during the pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.SquareViewModel viewModel = mViewModel;
        java.lang.String viewModelComicConBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComicConBg = null;

        // Example: comicConBg.set(url) leads to onChangeComicConBg setting 0x1, so this block
        // re-reads the string; a null model leaves both locals null.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.comicConBg : null
                        viewModelComicConBg = viewModel.comicConBg;
                    }

                    // This runs on every pass, even with null. Replacing the model therefore drops
                    // the listener on the old observable and listens to the new one.
                    updateRegistration(0, viewModelComicConBg);


                    // If either the model or its field is null, the string stays null and
                    // loadImage receives null.
                    if (viewModelComicConBg != null) {
                        // read viewModel.comicConBg.get()
                        viewModelComicConBgGet = viewModelComicConBg.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            unnamed.ImageBindingAdapter.loadImage(this.ivComicBg, viewModelComicConBgGet);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
