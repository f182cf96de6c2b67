/*
 * Writes a MapAppInfo's appName into the appName TextView of item_map_app. The line view is found
 * by id through sViewsWithIds, and the root FrameLayout and appName come from the same 3-slot
 * array built by mapBindings. setMapApp sets bit 0x1 and invalidateAll sets 0x2; executeBindings
 * consumes both under the lock and updates the text whenever either was pending.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.MapAppInfo;

public class ItemMapAppBindingImpl extends ItemMapAppBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the only lookup by id; slots 0 and 1 hold the root and appName.
    sViewsWithIds.put(R.id.line, 2);
  }

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView appName;

  public long mDirtyFlags = -1L;

  public ItemMapAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemMapAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Tags are cleared before setRootTag so that the root carries this binding as its tag.
    this.rootLayout.setTag(null);
    this.appName = (TextView) bindings[1];
    this.appName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This bit is inside the 0x3 mask, so the first pass sets the text before setMapApp is
        // ever called, using null.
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
      // Throws ClassCastException for any value that is not a MapAppInfo.
      setMapApp((MapAppInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMapApp(@Nullable MapAppInfo MapApp) {
    this.mMapApp = MapApp;
    synchronized(this) {
      // OR keeps any pending 0x2 bit.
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
      // Reading and clearing together under the lock keeps the bit from a concurrent setMapApp for
      // the next pass.
      mDirtyFlags = 0;
    }
    com.fenrolor.android.bean.MapAppInfo MapApp = mMapApp;
    java.lang.String MapAppAppName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null mapApp leaves the name null, and setText then receives null.
        if (MapApp != null) {
          // read MapApp.appName
          MapAppAppName = MapApp.appName;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // text.
      TextViewBindingAdapter.setText(this.appName, MapAppAppName);
    }
  }
}
