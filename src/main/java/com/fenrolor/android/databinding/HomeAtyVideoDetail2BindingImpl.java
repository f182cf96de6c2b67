/*
 * Concrete binding for home_aty_video_detail2. Its layout has no binding expressions, so its dirty
 * flag only tracks a full invalidation. Views are found by id through sViewsWithIds and cast into
 * the superclass fields. setViewModel only stores the model for getViewModel, and executeBindings
 * just clears the flag.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.VideoDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeAtyVideoDetail2BindingImpl extends HomeAtyVideoDetail2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root sits in slot 0, and refresh_layout and vp map to slots 1 and 2 of the 3-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    public HomeAtyVideoDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeAtyVideoDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        // The root FrameLayout is kept here, not in the superclass.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 routes to setViewModel; other ids return false.
        if (7 == variableId) {
            setViewModel((VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoDetailViewModel ViewModel) {
        // Only the field is assigned; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
