/*
 * Maps the main screen's views into the superclass's references and does no expression binding.
 * The root DrawerLayout is slot 0, and the other six views are found through the id table. No
 * observables or variables are present, so flag handling only records and clears a single
 * full-invalidation bit.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class HomeAtyMainBindingImpl extends HomeAtyMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Nothing is included, so only the id table guides mapBindings, and the array size of 7 must
    // cover slots 0 to 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.bnve, 2);
    sViewsWithIds.put(R.id.tv_setting, 3);
    sViewsWithIds.put(R.id.iv_set_update_dot_2, 4);
    sViewsWithIds.put(R.id.tv_young, 5);
    sViewsWithIds.put(R.id.tv_exit_login, 6);
  }

  public HomeAtyMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public HomeAtyMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local-field count matches onFieldChange, which never reports a change; the
    // DrawerLayout in slot 0 is the root view.
    super(bindingComponent, root, 0, (com.fenrolor.android.app.common.widget.bottomnavigationviewex.BottomNavigationViewEx) bindings[2], (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
        (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[5]
    );
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 only marks that a pass is pending, since no expressions depend on it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is nothing to route and every change is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass only resets the flags, because none of the views has a bound value to apply.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
