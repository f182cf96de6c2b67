/*
 * Concrete binding for home_aty_tiezi_detail that binds no data of its own and mostly forwards to
 * the included common header binding. The static tables describe the layout's 15 slots: slot 1
 * holds the included aty_common_head layout, and slots 2 to 14 come from view ids. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on headBinding. This
 * keeps the header in step with this binding's refreshes and lifecycle.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.widget.EditTextVerifyLogin;
import com.fenrolor.android.app.common.widget.NoSlidingGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeAtyTieziDetailBindingImpl extends HomeAtyTieziDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots in all. setIncludes on slot 0 records that the root contains the
        // aty_common_head include, which is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"aty_common_head"}
            , new int[] {1}
            , new int[] {R.layout.aty_common_head});
        // Views without expressions are found by id, and each id gets the slot the constructor
        // later reads back, for example R.id.et_comment into slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.gridView, 9);
        sViewsWithIds.put(R.id.tv_commend, 10);
        sViewsWithIds.put(R.id.tv_like, 11);
        sViewsWithIds.put(R.id.recycleView, 12);
        sViewsWithIds.put(R.id.tv_noData, 13);
        sViewsWithIds.put(R.id.et_comment, 14);
    }
    // included common header layout
    @Nullable
    public final AtyCommonHeadBinding headBinding;

    /**
     * Starts at -1 until invalidateAll sets it to 0x1, the only bit this binding uses.
     */
    public long mDirtyFlags = -1L;
    public HomeAtyTieziDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeAtyTieziDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing observable is registered.
        super(bindingComponent, root, 0
            , (EditTextVerifyLogin) bindings[14]
            , (NoSlidingGridView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[2]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.headBinding = (AtyCommonHeadBinding) bindings[1];
        // Registers the header as a child binding of this one in the base class.
        setContainedBinding(this.headBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header too lets a full refresh reach its views.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the header still has bindings to run, even when this binding
        // is clean.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the header observes under the same lifecycle.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no local views to bind, so clearing the flags marks this binding clean.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(headBinding);
    }
}
