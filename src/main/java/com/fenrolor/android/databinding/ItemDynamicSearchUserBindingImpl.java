/*
 * Concrete item_dynamic_search_user binding that locates the root LinearLayout by tag and eight
 * child views by id, then stores them. No expressions exist, so the binding pass only clears
 * mDirtyFlags. The field names do not follow the ids, and sViewsWithIds is the only place that
 * links the two.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemDynamicSearchUserBindingImpl extends ItemDynamicSearchUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Worked mapping: iv_1 goes to slot 2, which becomes avatarIv; pngView goes to slot 4,
        // which becomes pngIv; tv_1 goes to slot 5, which becomes nameTv; and tv_2 goes to slot 8,
        // which becomes nameTv2. When an id changes in the layout, both this table and the
        // constructor's slot index must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.pagView, 3);
        sViewsWithIds.put(R.id.pngView, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_fans, 6);
        sViewsWithIds.put(R.id.tv_shows, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemDynamicSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at index 0 and the eight id-mapped views at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDynamicSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (org.libpag.PAGImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flags is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
