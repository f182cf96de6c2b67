/*
 * Binds a StreetBarrageDTO to the barrage item by loading its images value into the cover view and
 * its title into a text view. Setting the item or calling invalidateAll sets bits in mDirtyFlags
 * under a lock and requests a rebind. executeBindings later snapshots and clears those bits and,
 * if either bit is set, writes both views at once.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.AnimeBlockInfo;
import com.fenrolor.android.widget.NiceImageView;
import com.lihang.ShadowLayout;

import unnamed.ImageBindingAdapter;

public class ItemBarrageBindingImpl extends ItemBarrageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids tv_barrage and send_barrage fill slots 3 and 4. mapBindings finds slots 0
        // to 2 through layout tags.
        sViewsWithIds.put(R.id.tv_barrage, 3);
        sViewsWithIds.put(R.id.send_barrage, 4);
    }
    @NonNull
    public final ShadowLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public ItemBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemBarrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes coverImage, slot 4 (send_barrage) becomes nameText and slot 3
        // (tv_barrage) becomes sendText. Slot 0 is the ShadowLayout root and slot 2 is the title
        // view kept here.
        super(bindingComponent, root, 0
            , (NiceImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both views even when no item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted. Other ids return false.
        if (5 == variableId) {
            setStreetBarrage((com.fenrolor.android.bean.AnimeBlockInfo.StreetBarrageDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStreetBarrage(@Nullable AnimeBlockInfo.StreetBarrageDTO StreetBarrage) {
        this.mStreetBarrage = StreetBarrage;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 test in executeBindings, so every new item rewrites
            // both views.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streetBarrageImages = null;
        com.fenrolor.android.bean.AnimeBlockInfo.StreetBarrageDTO streetBarrage = mStreetBarrage;
        java.lang.String streetBarrageTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null item both values stay null and are still passed to the views
                    // below.
                    if (streetBarrage != null) {
                        // read streetBarrage.title
                        streetBarrageTitle = streetBarrage.getTitle();
                        // read streetBarrage.images
                        streetBarrageImages = streetBarrage.getImages();
                    }
    }
        // nameText and sendText are never written here. Only the cover and title views change.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, streetBarrageImages);
            TextViewBindingAdapter.setText(this.titleText, streetBarrageTitle);
        }
    }
    // bit 0x1: streetBarrage changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
