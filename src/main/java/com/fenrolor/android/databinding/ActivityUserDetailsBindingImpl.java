/*
 * Holds the user details screen's views and two included layouts, the common header and the upload
 * area, with no variables of its own. The constructor maps 34 views, registers the two included
 * bindings as children, and triggers a full rebind. Its binding pass only clears its own bits and
 * then runs each child's pending bindings. Invalidation, pending checks and the lifecycle owner
 * are all passed down to both children.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class ActivityUserDetailsBindingImpl extends ActivityUserDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for all 34 views. setIncludes(1, ...) says the view at index 1,
        // the toolbar, contains an aty_common_head include whose binding goes to slot 3; index 2
        // holds the upload include at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"aty_common_head"},
            new int[] {3},
            new int[] {com.fenrolor.android.R.layout.aty_common_head});
        sIncludes.setIncludes(2, 
            new String[] {"upload"},
            new int[] {4},
            new int[] {com.fenrolor.android.R.layout.upload});
        // Views that have ids but no binding tag fill slots 5 to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.abl, 6);
        sViewsWithIds.put(R.id.ctl, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.area_user, 9);
        sViewsWithIds.put(R.id.area_login, 10);
        sViewsWithIds.put(R.id.ivLabel, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_id, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.tv_age, 15);
        sViewsWithIds.put(R.id.tv_sex, 16);
        sViewsWithIds.put(R.id.tv_ip, 17);
        sViewsWithIds.put(R.id.tv_sign, 18);
        sViewsWithIds.put(R.id.area_fensi, 19);
        sViewsWithIds.put(R.id.tv_fensi, 20);
        sViewsWithIds.put(R.id.area_guanzhu, 21);
        sViewsWithIds.put(R.id.tv_guanzhu, 22);
        sViewsWithIds.put(R.id.area_huozan, 23);
        sViewsWithIds.put(R.id.tv_huozan, 24);
        sViewsWithIds.put(R.id.refresh_layout, 25);
        sViewsWithIds.put(R.id.tv_who, 26);
        sViewsWithIds.put(R.id.rvWorks, 27);
        sViewsWithIds.put(R.id.fl, 28);
        sViewsWithIds.put(R.id.view_pager, 29);
        sViewsWithIds.put(R.id.fl_default_identity, 30);
        sViewsWithIds.put(R.id.ll_bottom, 31);
        sViewsWithIds.put(R.id.tv_guanzhu_btm, 32);
        sViewsWithIds.put(R.id.tv_chat, 33);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout mboundView2;

    public ActivityUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 34-slot array from tags, includes and ids. The included layouts
        // appear in it as binding objects, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the header binding and slot 1 to the upload binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (com.fenrolor.android.databinding.UploadBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 2 is the frame that hosts the upload include. It is kept in its own field because
        // the parent constructor does not take it.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding, so they run in this binding's pass.
        setContainedBinding(this.headBinding);
        setContainedBinding(this.uploadBinding);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind. The children are invalidated too, because this pass
                // does not read their state itself.
                mDirtyFlags = 0x4L;
        }
        headBinding.invalidateAll();
        uploadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child; pending work in either the header
        // or the upload binding counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (uploadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that observers in both included bindings follow the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        uploadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots watch the included bindings themselves. A change reported with field id 0
        // sets bit 0x1 for the header or 0x2 for the upload area.
        switch (localFieldId) {
            case 0 :
                return onHeadChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 1 :
                return onUploadChanged((com.fenrolor.android.databinding.UploadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeadChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUploadChanged(com.fenrolor.android.databinding.UploadBinding Upload, int fieldId) {
        if (fieldId == 0) {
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
            // There are no variables to read, so every bit is simply cleared. The
            // executeBindingsOn calls then apply whatever each child has pending, the header
            // first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
        executeBindingsOn(uploadBinding);
    }
    // dirty bits: 0x1 head binding, 0x2 upload binding, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
