/*
 * Concrete binding for item_com_con that resolves its views through an id table rather than
 * through per-view tags. The static table maps each layout id to a slot from 1 to 16, and
 * mapBindings walks the inflated tree into a 17-slot array with the root in slot 0. The
 * constructor hands those slots to the parent in its parameter order. No variables exist, so the
 * binding work amounts to tracking a dirty flag.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

public class ItemComConBindingImpl extends ItemComConBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here are the array indices the constructor reads, so changing one requires
    // changing the matching cast below; for example, go_bg at 13 becomes goBackground.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_view, 1);
    sViewsWithIds.put(R.id.bg_iv, 2);
    sViewsWithIds.put(R.id.star_top1, 3);
    sViewsWithIds.put(R.id.star_top2, 4);
    sViewsWithIds.put(R.id.star_bottom, 5);
    sViewsWithIds.put(R.id.avatar_iv, 6);
    sViewsWithIds.put(R.id.name_tv, 7);
    sViewsWithIds.put(R.id.time_tv, 8);
    sViewsWithIds.put(R.id.location_tv, 9);
    sViewsWithIds.put(R.id.group_layout, 10);
    sViewsWithIds.put(R.id.go_layout, 11);
    sViewsWithIds.put(R.id.go_iv, 12);
    sViewsWithIds.put(R.id.go_bg, 13);
    sViewsWithIds.put(R.id.num_tv, 14);
    sViewsWithIds.put(R.id.pb, 15);
    sViewsWithIds.put(R.id.end_tv, 16);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemComConBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the table's 16 ids plus slot 0 for the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ItemComConBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of numeric order to match the parent's alphabetical parameters:
    // avatarImage comes first, so bindings[6], the avatar_iv slot, is passed first.
    super(bindingComponent, root, 0
        ,(NiceImageView) bindings[6]
        ,(ImageView) bindings[2]
        ,(View) bindings[1]
        ,(TextView) bindings[16]
        ,(View) bindings[13]
        ,(ImageView) bindings[12]
        ,(ConstraintLayout) bindings[11]
        ,(ConstraintLayout) bindings[10]
        ,(TextView) bindings[9]
        ,(TextView) bindings[7]
        ,(TextView) bindings[14]
        ,(ProgressBar) bindings[15]
        ,(ImageView) bindings[5]
        ,(ImageView) bindings[3]
        ,(ImageView) bindings[4]
        ,(TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag that marked the root, and setRootTag then links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
      mDirtyFlags = 0;
    }
  }
}
