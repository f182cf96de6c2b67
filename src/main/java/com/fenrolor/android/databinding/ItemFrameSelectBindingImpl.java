/*
 * Binds item_frame_select. It maps the layout's view ids to slots in an array, passes those slots
 * to the parent constructor, and tracks one dirty flag. The class holds no variables and observes
 * no fields, so a rebind only clears the flag. Construction calls invalidateAll, which requests a
 * rebind. executeBindings then sets mDirtyFlags to zero, and from then on hasPendingBindings
 * returns false.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemFrameSelectBindingImpl extends ItemFrameSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left for the root LinearLayout. The five id views therefore take slots 1 to 5, and
    // mapBindings below needs an array of length 6.
    sViewsWithIds.put(R.id.flSelect, 1);
    sViewsWithIds.put(R.id.ivFrame, 2);
    sViewsWithIds.put(R.id.pagView, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvTerm, 5);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public ItemFrameSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemFrameSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the parent's parameter order. tvTitle was mapped to 4 and
    // tvTerm to 5, so bindings[5] goes in as tvTerm and bindings[4] as tvTitle. Swapping them
    // would silently exchange the two text views.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (org.libpag.PAGImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried for mapping. setRootTag then stores this binding on root, so
    // the binding can be found again from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough with no variables, since any nonzero value makes hasPendingBindings
        // return true.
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
    // No variable field exists here, so nothing is stored and true is returned for any variableId.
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
      // Resetting the flag is the whole of a rebind for this layout.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
