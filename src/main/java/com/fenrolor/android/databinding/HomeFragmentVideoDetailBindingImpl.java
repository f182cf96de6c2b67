/*
 * Binds the video detail layout, passing the thirty-seven views that
 * HomeFragmentVideoDetailBinding holds to its constructor. A static table gives each view id a
 * slot from 2 to 38, mapBindings fills a thirty-nine-slot array from the view tree, and the
 * constructor casts each slot to its view type in the order of the parent's parameters. Slots 0
 * and 1, a RelativeLayout root and a LinearLayout, are not in the id table and are kept only as
 * fields here. No variables or observables exist, so the dirty flag only records a requested pass,
 * and executeBindings clears it.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class HomeFragmentVideoDetailBindingImpl extends HomeFragmentVideoDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so no included binding is created and nothing is forwarded.
        sIncludes = null;
        // Slot numbers here must agree with the bindings indices in the constructor; for example,
        // R.id.playerView is slot 9, and slot 9 is the one cast to EiHeiPlayerView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_preview_back_iv, 2);
        sViewsWithIds.put(R.id.area_user, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.pagView, 5);
        sViewsWithIds.put(R.id.pngView, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_concern, 8);
        sViewsWithIds.put(R.id.playerView, 9);
        sViewsWithIds.put(R.id.co_layout, 10);
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.co_rv, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.tvCollection, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.rv_tag, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.area_ssp_bottom, 18);
        sViewsWithIds.put(R.id.iv_danmu, 19);
        sViewsWithIds.put(R.id.tv_danmuBtn, 20);
        sViewsWithIds.put(R.id.bt_setting, 21);
        sViewsWithIds.put(R.id.area_share, 22);
        sViewsWithIds.put(R.id.area_collect, 23);
        sViewsWithIds.put(R.id.iv_collect, 24);
        sViewsWithIds.put(R.id.tv_collect, 25);
        sViewsWithIds.put(R.id.area_comment, 26);
        sViewsWithIds.put(R.id.tv_comment, 27);
        sViewsWithIds.put(R.id.area_like, 28);
        sViewsWithIds.put(R.id.iv_like, 29);
        sViewsWithIds.put(R.id.tv_like, 30);
        sViewsWithIds.put(R.id.sv_danmaku, 31);
        sViewsWithIds.put(R.id.area_edit, 32);
        sViewsWithIds.put(R.id.et_comment, 33);
        sViewsWithIds.put(R.id.error_view, 34);
        sViewsWithIds.put(R.id.error_back, 35);
        sViewsWithIds.put(R.id.error_iv, 36);
        sViewsWithIds.put(R.id.error_tv, 37);
        sViewsWithIds.put(R.id.error_login, 38);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public long dirtyFlags = -1L;
    public HomeFragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 39 covers slots 0 and 1 plus the thirty-seven ids mapped to slots 2 to 38.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public HomeFragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast names its
        // own slot; a slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.EditText) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (org.libpag.PAGImageView) bindings[5]
            , (com.fenrolor.android.widget.exoplayer.EiHeiPlayerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.fenrolor.android.widget.TagRecyclerView) bindings[16]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and container carried layout tags that mapBindings read; clearing them leaves
        // both tags free for other use.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);

        // Records this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which only clears the bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // Returns true for any id, although the layout declares no variables and nothing is
            // kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
