/*
 * Concrete binding for select_group_window built from a three-slot array. Slot 0 is the root,
 * passed up as rootLayout, and slots 1 and 2 hold back_iv and group_rv from the id table. The
 * layout has no variables, so dirtyFlags only tracks whether a rebind is pending. invalidateAll
 * sets it and schedules a pass, and executeBindings clears it.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class SelectGroupWindowBindingImpl extends SelectGroupWindowBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_iv, 1);
    sViewsWithIds.put(R.id.group_rv, 2);
  }

  /**
   * Initially all bits set. Every access holds this object's monitor.
   */
  public long dirtyFlags = -1L;

  public SelectGroupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three is the root plus the two registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SelectGroupWindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    // rootLayout is a parent field here, so its tag is cleared only after super has assigned it.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass only clears the flags, so hasPendingBindings reports false afterward.
      this.dirtyFlags = 0;
    }
  }
}
