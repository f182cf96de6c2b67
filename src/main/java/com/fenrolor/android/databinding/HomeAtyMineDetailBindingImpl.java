/*
 * Binds a layout whose own views carry no binding expressions, so all of its binding work is
 * handing off to two included layouts: a common header and an upload section. The static tables
 * tell mapBindings where each tagged view, each include and each id-bearing view goes in a 32-slot
 * array, and the constructor casts those slots into the superclass fields. Dirty bits in
 * mDirtyFlags record whether either include, or the whole binding, needs rebinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to both included
 * bindings, so they stay in step with this one.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.BR;

public class HomeAtyMineDetailBindingImpl extends HomeAtyMineDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 slots cover indexes 0 to 31: the root at 0, two tagged containers at 1 and 2, the
        // include bindings at 3 and 4, and the id-only views at 5 through 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The include found inside the view at slot 1 is bound as aty_common_head and stored at
        // slot 3, which the constructor casts to AtyCommonHeadBinding.
        sIncludes.setIncludes(1, 
            new String[] {"aty_common_head"},
            new int[] {3},
            new int[] {com.fenrolor.android.R.layout.aty_common_head});
        // The include inside the view at slot 2 becomes the upload binding at slot 4, cast to
        // UploadBinding in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"upload"},
            new int[] {4},
            new int[] {com.fenrolor.android.R.layout.upload});
        // Maps each view id to the slot mapBindings fills for it. The constructor passes those
        // slots to the superclass by index, so an id's slot here must match the cast used there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrolor.android.R.id.abl, 5);
        sViewsWithIds.put(com.fenrolor.android.R.id.banner, 6);
        sViewsWithIds.put(com.fenrolor.android.R.id.area_user, 7);
        sViewsWithIds.put(com.fenrolor.android.R.id.area_login, 8);
        sViewsWithIds.put(com.fenrolor.android.R.id.ivLabel, 9);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_name, 10);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_id, 11);
        sViewsWithIds.put(com.fenrolor.android.R.id.iv_edit, 12);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_age, 13);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_sex, 14);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_ip, 15);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_sign, 16);
        sViewsWithIds.put(com.fenrolor.android.R.id.area_fensi, 17);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_fensi, 18);
        sViewsWithIds.put(com.fenrolor.android.R.id.area_guanzhu, 19);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_guanzhu, 20);
        sViewsWithIds.put(com.fenrolor.android.R.id.area_huozan, 21);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_huozan, 22);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_who, 23);
        sViewsWithIds.put(com.fenrolor.android.R.id.refresh_layout, 24);
        sViewsWithIds.put(com.fenrolor.android.R.id.rvWorks, 25);
        sViewsWithIds.put(com.fenrolor.android.R.id.fl, 26);
        sViewsWithIds.put(com.fenrolor.android.R.id.view_pager, 27);
        sViewsWithIds.put(com.fenrolor.android.R.id.fl_default_identity, 28);
        sViewsWithIds.put(com.fenrolor.android.R.id.ll_bottom, 29);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_guanzhu_btm, 30);
        sViewsWithIds.put(com.fenrolor.android.R.id.tv_chat, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public HomeAtyMineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which the
        // second constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public HomeAtyMineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (com.fenrolor.android.databinding.UploadBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Slot 0 is the layout root and slot 2 is the container of the upload include; neither has
        // a field in the superclass, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to place this view in the slot
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        // Marks each include as owned by this binding, whose executeBindings rebinds them through
        // executeBindingsOn.
        setContainedBinding(this.headBinding);
        setContainedBinding(this.uploadBinding);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate-all bit 0x4, so the all-ones starting
                // value is dropped here.
                mDirtyFlags = 0x4L;
        }
        headBinding.invalidateAll();
        uploadBinding.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked too, because their pending work is not reflected in this
        // object's flags.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both includes, so their observation follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        uploadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id chooses the handler: 0 for the header include and 1 for the upload
        // include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBinding((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 1 :
                return onChangeUploadBinding((com.fenrolor.android.databinding.UploadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeadBinding(com.fenrolor.android.databinding.AtyCommonHeadBinding HeadBinding, int fieldId) {
        // Only a change reported as BR._all sets the header bit 0x1 and returns true to request a
        // rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadBinding(com.fenrolor.android.databinding.UploadBinding UploadBinding, int fieldId) {
        // Same rule as the header handler, using bit 0x2 for the upload include.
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
            // All bits are cleared without being read, because no view here has an expression of
            // its own. The only work left is rebinding the two includes below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
        executeBindingsOn(uploadBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBinding
        flag 1 (0x2L): uploadBinding
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
