/*
 * Concrete binding for item_anime_block that copies two string properties of an AnimeBlockInfo
 * into the card: imgs goes to ImageBindingAdapter.loadImage on the image view and title becomes
 * the text of moreText2. setAnimeBlockInfo marks bit 0x1 and requests a rebind, invalidateAll
 * marks bit 0x2, and executeBindings refreshes both views when either bit is set.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.AnimeBlockInfo;
import com.lihang.ShadowLayout;

import unnamed.ImageBindingAdapter;

public class ItemAnimeBlockBindingImpl extends ItemAnimeBlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_find_out_more is located by id into slot 3 and becomes the parent's moreText; it
        // receives no data here.
        sViewsWithIds.put(R.id.tv_find_out_more, 3);
    }
    // views
    @NonNull
    public final ShadowLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView moreText2;

    public ItemAnimeBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, title text 2 and the id-found text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAnimeBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        // Slots 0 to 2 come from layout tags, which are cleared so the views no longer carry
        // binding markers.
        this.rootLayout = (ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.moreText2 = (TextView) bindings[2];
        this.moreText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so a pending 0x1 is replaced by 0x2; both
                // lie inside the 0x3 mask, so the next pass still refreshes everything.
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
        // 5 is the id of this layout's bound model variable
        if (5 == variableId) {
            setAnimeBlockInfo((AnimeBlockInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimeBlockInfo(@Nullable AnimeBlockInfo AnimeBlockInfo) {
        // The field is set before the dirty bit so the requested pass reads the new block.
        this.mAnimeBlockInfo = AnimeBlockInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock keep a concurrent setAnimeBlockInfo from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String animeBlockInfoTitle = null;
        AnimeBlockInfo animeBlockInfo = mAnimeBlockInfo;
        java.lang.String animeBlockInfoImgs = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null block leaves both strings null, and both are still passed to the views
                // below rather than skipped.
                if (animeBlockInfo != null) {
                    // read animeBlockInfo.title
                    animeBlockInfoTitle = animeBlockInfo.getTitle();
                    // read animeBlockInfo.imgs
                    animeBlockInfoImgs = animeBlockInfo.getImgs();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image source is a single string from getImgs, handed to loadImage unchanged.
            ImageBindingAdapter.loadImage(this.imageView, animeBlockInfoImgs);
            TextViewBindingAdapter.setText(this.moreText2, animeBlockInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
