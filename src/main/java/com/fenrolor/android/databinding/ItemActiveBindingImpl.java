/*
 * Concrete binding for item_active that turns one ActiveModel into the card's content: title and
 * type name as text, the status code mapped to a string resource through StatusText, and the type
 * code mapped to an icon. setActiveModel stores the model, marks bit 0x1 and requests a rebind;
 * invalidateAll marks bit 0x2, and executeBindings refreshes all four views when either bit,
 * tested as 0x3, is set. Bit 0x10 marks the non-zero-type branch so its drawable is loaded only
 * when needed.
 */
package com.fenrolor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.ActiveModel;
import com.lihang.ShadowLayout;

import unnamed.StatusText;

public class ItemActiveBindingImpl extends ItemActiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only sl_details is found by id, into slot 5; slots 0 to 4 come from views tagged in the
        // layout, and the constructor clears those tags.
        sViewsWithIds.put(R.id.sl_details, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes each view's role: 3 is the icon, 5 the card, 4 the type name, 2 the
        // status and 1 the title; slot 0, the root, is kept here as rootLayout because the parent
        // class has no field for it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ShadowLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit set, so the first pass runs before any model is
        // given and shows the null-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setActiveModel((ActiveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveModel(@Nullable ActiveModel ActiveModel) {
        // The field is written before the dirty bit, so the pass the rebind request triggers reads
        // the new model; notifyPropertyChanged(5) alerts observers of this binding.
        this.mActiveModel = ActiveModel;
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
            // Flags are taken and zeroed together under the lock, so a setActiveModel arriving
            // during the pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveModel activeModel = mActiveModel;
        java.lang.String activeModelTitle = null;
        java.lang.String activeModelTypeName = null;
        int activeModelType = 0;
        boolean isFreeTravel = false;
        int statusTextRes = 0;
        int activeModelStatus = 0;
        boolean isStage = false;
        Drawable typeDrawable = null;
        Drawable iconDrawable = null;

        // With a null model every read keeps its default: type 0, status 0 and null strings, so
        // the card shows the free-travel icon, empty texts and the resource StatusText gives for
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activeModel != null) {
                    // read activeModel.title
                    activeModelTitle = activeModel.title;
                    // read activeModel.type
                    activeModelType = activeModel.type;
                    // read activeModel.status
                    activeModelStatus = activeModel.status;
                    // read activeModel.typeName
                    activeModelTypeName = activeModel.typeName;
                }

                // read activeModel.type == 0
                isFreeTravel = (activeModelType) == (0);
            // Records the icon branch: 0x20 for type 0, 0x10 otherwise; only 0x10 is tested
            // afterwards, to decide whether the type-specific drawable is loaded.
            if((dirtyFlags & 0x3L) != 0) {
                if(isFreeTravel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // string resource for the status text
                statusTextRes = StatusText.getResId(activeModelStatus);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read activeModel.type == 1
                isStage = (activeModelType) == (1);
            // Type 1 yields ic_stage and any other non-zero type ic_works; for example type 2 sets
            // 0x10 above, isStage is false and the icon becomes ic_works.
            if((dirtyFlags & 0x10L) != 0) {
                if(isStage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // activeModel.type == 1 ? ic_stage : ic_works
            typeDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), isStage ? R.drawable.ic_stage : R.drawable.ic_works);
        }

        // For type 0 typeDrawable was never loaded and stays null, so the free-travel drawable is
        // taken here; other types reuse the drawable chosen above.
        if ((dirtyFlags & 0x3L) != 0) {
            // activeModel.type == 0 ? ic_free_travel : the type icon
            iconDrawable = isFreeTravel ? AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_free_travel) : typeDrawable;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
                TextViewBindingAdapter.setText(this.typeNameText, activeModelTypeName);
                // setText with an int treats statusTextRes as a string resource id, so
                // StatusText.getResId must return an existing string id for each status that can
                // arrive.
                this.statusText.setText(statusTextRes);
                TextViewBindingAdapter.setText(this.titleText, activeModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
