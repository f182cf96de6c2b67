/*
 * Shows a LabelInfo's itemBigUrl in the layout's only view, the root ImageView. setLabel stores
 * the label, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits under the lock and passes the url to ImageBindingAdapter.loadImage
 * when either was set.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.bean.LabelInfo;

import unnamed.ImageBindingAdapter;

public class ItemLabelBindingImpl extends ItemLabelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ItemLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot only: bindings[0] is the root ImageView, passed up as image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[0]
        );
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the 0x3 mask, so the first pass after construction calls loadImage even
        // with no label set, passing null.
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
    // 5 is the id of the layout's bound item variable
    if (5 == variableId) {
      // Values that are not LabelInfo throw ClassCastException at this cast.
      setLabel((LabelInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable LabelInfo Label) {
    this.mLabel = Label;
    synchronized(this) {
      // OR keeps any pending invalidation bit.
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
      // Because the flags are cleared inside the lock, a setLabel call racing this pass leaves its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    com.fenrolor.android.bean.LabelInfo Label = mLabel;
    java.lang.String LabelItemBigUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null label leaves the url null, and the null is still passed to loadImage below.
        if (Label != null) {
          // read Label.itemBigUrl
          LabelItemBigUrl = Label.itemBigUrl;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapter.loadImage(this.image, LabelItemBigUrl);
    }
  }
}
