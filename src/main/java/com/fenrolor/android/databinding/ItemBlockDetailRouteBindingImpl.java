/*
 * Binds the route item layout. Seven id-mapped views go to the superclass fields, and a
 * BlockRouteInfo can be set as variable 5. setRoute stores the route, sets dirty bit 0x1, notifies
 * listeners of property 5 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears both bits under synchronized(this) and writes nothing to the
 * views.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemBlockDetailRouteBindingImpl extends ItemBlockDetailRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 7; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.route_image, 1);
        sViewsWithIds.put(R.id.start_text, 2);
        sViewsWithIds.put(R.id.end_text, 3);
        sViewsWithIds.put(R.id.distance_text, 4);
        sViewsWithIds.put(R.id.duration_text, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.desc_text, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBlockDetailRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBlockDetailRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches the slot order, so bindings[1] to bindings[7] are
        // passed in sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag; bit 0x1 is left for route.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only id this binding handles. The cast throws ClassCastException for
        // anything other than a BlockRouteInfo, and null is stored as is. Any other id returns
        // false.
        if (5 == variableId) {
            setRoute((com.fenrolor.android.bean.block.BlockRouteInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoute(@Nullable com.fenrolor.android.bean.block.BlockRouteInfo Route) {
        this.mRoute = Route;
        synchronized(this) {
            // ORs rather than assigns, so an earlier invalidateAll bit survives: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable routes to this method.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes both bits at once. After invalidateAll and then setRoute, the local copy is
            // 0x3 and the field is 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
