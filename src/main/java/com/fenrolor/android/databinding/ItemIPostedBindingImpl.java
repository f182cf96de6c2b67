/*
 * Fills the ItemIPostedBinding view fields by resolving the layout's views into an index array and
 * passing each slot to the parent constructor. The static sViewsWithIds table maps each view id to
 * its slot in that array, with slot 0 holding the root FrameLayout. There are no variables, so the
 * dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

public class ItemIPostedBindingImpl extends ItemIPostedBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts in the three-argument constructor; for example
    // R.id.iv_play is slot 2, which is cast to ImageView and passed as ivPlay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_works, 1);
    sViewsWithIds.put(R.id.iv_play, 2);
    sViewsWithIds.put(R.id.tvSee, 3);
    sViewsWithIds.put(R.id.tvThumbsUp, 4);
    sViewsWithIds.put(R.id.tvComments, 5);
    sViewsWithIds.put(R.id.status_layout, 6);
    sViewsWithIds.put(R.id.status_tv, 7);
    sViewsWithIds.put(R.id.status_desc, 8);
    sViewsWithIds.put(R.id.tv_content, 9);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemIPostedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 10 slots, one for the root plus the nine ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ItemIPostedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (NiceImageView) bindings[1]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variable can change; it keeps hasPendingBindings true
        // until executeBindings runs.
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
    // Returns true for any id and stores nothing.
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
      // No view is updated; clearing the flags under the same lock as invalidateAll ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
}
