/*
 * Binds item_hi. It maps eight view ids to array slots and passes them, together with the root in
 * slot 0, to the parent constructor. There are no variables, so only mDirtyFlags changes.
 * Construction calls invalidateAll to set the flag and request a rebind. executeBindings then
 * clears the flag.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemHiBindingImpl extends ItemHiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids here differ from the field names they feed. For example, ivPhoto fills photo, flLogo
    // fills logoFrame, and iv_logo fills logoImage. Renaming a field or an id means updating the
    // matching slot.
    sViewsWithIds.put(R.id.ivPhoto, 1);
    sViewsWithIds.put(R.id.ivPlay, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.flLogo, 5);
    sViewsWithIds.put(R.id.iv_logo, 6);
    sViewsWithIds.put(R.id.pagView, 7);
    sViewsWithIds.put(R.id.pngView, 8);
  }

  public ItemHiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of 9 covers slot 0 for the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemHiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the parent's parameter order, not the map order. logoFrame takes
    // bindings[5], photo takes bindings[1], and swipeLayout takes bindings[0], which is the root.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.fenrolor.android.widget.NiceImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (org.libpag.PAGImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.fenrolor.android.widget.card.SwipeTouchLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // swipeLayout is the root, so its mapping tag is cleared here before this binding is stored on
    // it.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One nonzero bit marks the binding as pending.
        mDirtyFlags = 0x1L;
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
    // There is no variable field to set, so any variableId returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only rebind work.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
