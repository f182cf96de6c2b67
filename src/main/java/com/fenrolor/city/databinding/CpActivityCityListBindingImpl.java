/*
 * Concrete binding for the city list screen. The static tables tell mapBindings which of 13 slots
 * each view fills: slots 0 and 1 are tagged containers, 2 and 3 are the included search and
 * no-result bindings, and 4 to 12 are id-mapped views that the constructor casts into the parent's
 * fields. The layout has no variables, so the binding logic only tracks dirty flags. It forwards
 * invalidation, pending checks, lifecycle owner and execution to both included bindings.
 */
package com.fenrolor.city.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.city.R;
import com.fenrolor.city.view.SideLetterBar;

import com.fenrolor.android.BR;

public class CpActivityCityListBindingImpl extends CpActivityCityListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Includes are declared per container slot. Slot 0 holds cp_view_search, placed into slot
        // 2, and slot 1 holds cp_view_no_search_result, placed into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"cp_view_search"},
            new int[] {2},
            new int[] {R.layout.cp_view_search});
        sIncludes.setIncludes(1, 
            new String[] {"cp_view_no_search_result"},
            new int[] {3},
            new int[] {R.layout.cp_view_no_search_result});
        // Each id maps to its bindings index. For example, side_letter_bar lands in slot 12, which
        // the constructor casts to SideLetterBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myre, 4);
        sViewsWithIds.put(R.id.left_layout, 5);
        sViewsWithIds.put(R.id.activity_company_information_detail_left_image, 6);
        sViewsWithIds.put(R.id.activity_company_information_detail_middle_text, 7);
        sViewsWithIds.put(R.id.activity_company_information_detail_right_image, 8);
        sViewsWithIds.put(R.id.listview_all_city, 9);
        sViewsWithIds.put(R.id.tvLetter, 10);
        sViewsWithIds.put(R.id.tv_letter_overlay, 11);
        sViewsWithIds.put(R.id.side_letter_bar, 12);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView0;

    public CpActivityCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot index plus one. A smaller count would put indices the constructor
        // reads out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CpActivityCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two included bindings handled by onFieldChange ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (CpViewNoSearchResultBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (ListView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (CpViewSearchBinding) bindings[2]
            , (SideLetterBar) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Bound container tags are cleared once mapped. setRootTag below then marks the root for
        // this binding.
        this.mboundView1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links both included bindings to this one as their container.
        setContainedBinding(this.noSearchResultBinding);
        setContainedBinding(this.searchBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. The included bindings are invalidated directly
                // rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        searchBinding.invalidateAll();
        noSearchResultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here too.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (noSearchResultBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variables are declared for this
        // layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Pushes the owner down so the included bindings share the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
        noSearchResultBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-result binding and 1 is the search binding, matching flag bits
        // 0x1 and 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoSearchResultBinding((CpViewNoSearchResultBinding) object, fieldId);
            case 1 :
                return onChangeSearchBinding((CpViewSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoSearchResultBinding(CpViewNoSearchResultBinding NoSearchResultBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchBinding(CpViewSearchBinding SearchBinding, int fieldId) {
        // Same rule as above, but for the search binding's bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, and then each included binding runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBinding);
        executeBindingsOn(noSearchResultBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noSearchResultBinding
        flag 1 (0x2L): searchBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
