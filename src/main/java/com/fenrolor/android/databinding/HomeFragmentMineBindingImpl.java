/*
 * Connects the home_fragment_mine view tree to the typed fields of its abstract binding. A static
 * table gives each of the 36 id'd views a slot in an array. The public constructor has mapBindings
 * fill that array and passes it to a private constructor, which casts each slot to its widget type
 * and forwards it to the superclass. It then tags the root and schedules a first binding pass. The
 * layout has no variables and no observed fields, so the dirty-flag methods only track whether
 * that pass is still pending.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class HomeFragmentMineBindingImpl extends HomeFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout, so ids start at 1; the slot numbers set here differ
        // from the superclass parameter order, which is alphabetical.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl, 1);
        sViewsWithIds.put(R.id.area_noLogin, 2);
        sViewsWithIds.put(R.id.area_login, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.pngView, 5);
        sViewsWithIds.put(R.id.pagView, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_sex, 8);
        sViewsWithIds.put(R.id.tv_sjh, 9);
        sViewsWithIds.put(R.id.tv_userEdit, 10);
        sViewsWithIds.put(R.id.ll_close_young, 11);
        sViewsWithIds.put(R.id.iv_check_in, 12);
        sViewsWithIds.put(R.id.iv_float, 13);
        sViewsWithIds.put(R.id.iv_set_update_dot_1, 14);
        sViewsWithIds.put(R.id.area_tuwen, 15);
        sViewsWithIds.put(R.id.tv_tw, 16);
        sViewsWithIds.put(R.id.area_hz, 17);
        sViewsWithIds.put(R.id.tv_hz, 18);
        sViewsWithIds.put(R.id.area_friend, 19);
        sViewsWithIds.put(R.id.tv_py, 20);
        sViewsWithIds.put(R.id.area_concern, 21);
        sViewsWithIds.put(R.id.tv_gz, 22);
        sViewsWithIds.put(R.id.area_fan, 23);
        sViewsWithIds.put(R.id.tv_fs, 24);
        sViewsWithIds.put(R.id.tvWallet, 25);
        sViewsWithIds.put(R.id.areaOrder, 26);
        sViewsWithIds.put(R.id.tvOrder, 27);
        sViewsWithIds.put(R.id.rl_evidence, 28);
        sViewsWithIds.put(R.id.tv_zc, 29);
        sViewsWithIds.put(R.id.areaActive, 30);
        sViewsWithIds.put(R.id.tv_activity, 31);
        sViewsWithIds.put(R.id.rl_password_tip, 32);
        sViewsWithIds.put(R.id.set_protect_tv, 33);
        sViewsWithIds.put(R.id.close_iv, 34);
        sViewsWithIds.put(R.id.magic_indicator, 35);
        sViewsWithIds.put(R.id.view_pager, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 mapped ids plus the root in slot 0; a new id given slot 37 would need this
        // count raised to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked out of slot order to match the alphabetical parameter list. For
        // example, R.id.areaActive was given slot 30, so bindings[30] is cast to LinearLayout and
        // passed second, as areaActive, right after abl from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[35]
            , (org.libpag.PAGImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.fenrolor.android.widget.PrefixNumberTextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            );
        // The root has no field in the superclass, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and clears the same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means invalidateAll ran after the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock makes hasPendingBindings false afterward;
            // the copy updates no view because there are no binding expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
