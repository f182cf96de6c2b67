/*
 * Concrete binding for the authentication screen that pushes AuthenticationViewModel data into the
 * views. Setting the view model, or a change in its observed certifiedNum field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks match. The included header binding is linked as a
 * child, so invalidation, pending checks, the lifecycle owner and execution all pass through to
 * it. Bit meanings are listed in the flag mapping comment at the end of the class.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The root layout, text view and recycler view take slots 0
        // to 2, and the root (slot 0) includes aty_common_head, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {3},
            new int[] {R.layout.aty_common_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView certifiedNumView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array indexed by those
        // slots, which the other constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are used: 0 for the header binding and 1 for certifiedNum,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.certifiedNumView = (android.widget.TextView) bindings[1];
        this.certifiedNumView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setContainedBinding(this.commonHeadBinding);
        setRootTag(root);
        // Marks every binding as pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xe, 0xc and 0x8), so it
                // forces a full refresh. That includes the layout manager and item decoration
                // setup, which run on no other bit.
                mDirtyFlags = 0x8L;
        }
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set, or if the included
            // header still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.AuthenticationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xe and 0xc masks, so a new view model refreshes both the
            // text and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonHeadChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 1 :
                // Slot 1 is reached once updateRegistration(1, ...) in executeBindings has
                // subscribed to the current certifiedNum field. The resulting 0x2 bit refreshes
                // only the text view, because the adapter mask 0xc excludes it.
                return onCertifiedNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonHeadChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding CommonHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCertifiedNumChanged(androidx.databinding.ObservableField<java.lang.String> CertifiedNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle as this
        // binding.
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the rest of this pass sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.AuthenticationViewModel viewModel = this.viewModel;
        com.fenrolor.android.adapter.IdentityAdapter viewModelAdapter = null;
        java.lang.String viewModelCertifiedNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCertifiedNum = null;

        if ((dirtyFlags & 0xeL) != 0) {

                // Example: a certifiedNum change alone gives 0x2, which passes 0xe but not 0xc, so
                // the adapter stays null here and is not applied below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }

                if (viewModel != null) {
                    // read viewModel.certifiedNum
                    viewModelCertifiedNum = viewModel.getCertifiedNum();
                }
                // Re-subscribes slot 1 to the view model's current certifiedNum, so after the view
                // model is replaced it is the new field that is observed; with a null view model,
                // null is registered.
                updateRegistration(1, viewModelCertifiedNum);


                if (viewModelCertifiedNum != null) {
                    // read viewModel.certifiedNum.get()
                    viewModelCertifiedNumGet = viewModelCertifiedNum.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If the view model or its field is null, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifiedNumView, viewModelCertifiedNumGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation (0x8), so the layout manager and decoration are not
            // rebuilt on each data change.
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.fenrolor.android.binding.recyclerview.ItemDecorations.defaultRecyclerFactory());
        }
        // The header's own pending bindings run on every pass, after this layout's views.
        executeBindingsOn(commonHeadBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): certifiedNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
