/*
 * Keeps the item_identity views in step with a TdIdentityMarkListDTO. setIdentity stores the
 * value, sets dirty bit 0x1 and requests a rebind, and executeBindings later reads title, settings
 * and bigIcon from it. The settings flag chooses the root background drawable, bigIcon is passed
 * to ImageBindingAdapter.loadImage for the icon, and title becomes the title text. mDirtyFlags is
 * shared between the setter and the binding pass, and every access to it in the methods takes the
 * object's lock. Bit 0x2 marks a full invalidation, so the first pass after construction runs even
 * before any value is set.
 */
package com.fenrolor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.Identity;

import unnamed.ImageBindingAdapter;

public class ItemIdentityBindingImpl extends ItemIdentityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  public long mDirtyFlags = -1L;

  public ItemIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: the LinearLayoutCompat in 0, rootLayout in 1, icon in 2 and
    // titleTv in 3, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]);
    // rootLayout is assigned by the parent constructor, so its tag can be cleared here; each
    // view's tag is cleared once its slot has been read.
    this.rootLayout.setTag(null);
    this.linearLayout = (LinearLayoutCompat) bindings[0];
    this.linearLayout.setTag(null);
    this.icon = (ImageView) bindings[2];
    this.icon.setTag(null);
    this.titleTv = (TextView) bindings[3];
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies outside the setter's 0x1 bit but inside the 0x3 mask, so executeBindings
        // refreshes every view even if setIdentity was never called.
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
      // This cast throws ClassCastException if the value is not a TdIdentityMarkListDTO.
      setIdentity((Identity.TdIdentityMarkListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIdentity(@Nullable Identity.TdIdentityMarkListDTO Identity) {
    this.mIdentity = Identity;
    synchronized(this) {
      // OR keeps any bit already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 5 are notified before the rebind is requested.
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
      // Copying and clearing under the lock means a setter call during this pass sets a fresh bit
      // and causes another rebind, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String IdentityTitle = null;
    Drawable bgIdentityFalseTheDatainfoBgIdentityYesBgIdentityFalse = null;
    boolean Identitysettings = false;
    java.lang.String IdentityBigIcon = null;
    com.fenrolor.android.bean.Identity.TdIdentityMarkListDTO Identity = mIdentity;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null identity, title and the icon url stay null and settings stays false, so the
        // root gets bg_identity_false.
        if (Identity != null) {
          // read Identity.title
          IdentityTitle = Identity.title;
          // read Identity.settings
          Identitysettings = Identity.settings;
          // read Identity.bigIcon
          IdentityBigIcon = Identity.bigIcon;
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(Identitysettings) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read Identity.settings ? bg_identity_yes : bg_identity_false
        bgIdentityFalseTheDatainfoBgIdentityYesBgIdentityFalse = Identitysettings ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_identity_yes) : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_identity_false);
    }
    // Views are set only when bit 0x1 or 0x2 was pending; for example, 0x1 from setIdentity gives
    // 0x1 & 0x3 = 1, so all three views update.
    if ((dirtyFlags & 0x3L) != 0) {

      // The drawable was resolved through AppCompatResources using rootLayout's context.
      ViewBindingAdapter.setBackground(this.rootLayout, bgIdentityFalseTheDatainfoBgIdentityYesBgIdentityFalse);
      // The two zero arguments are passed to loadImage unchanged.
      ImageBindingAdapter.loadImage(this.icon, IdentityBigIcon, 0, 0);
      TextViewBindingAdapter.setText(this.titleTv, IdentityTitle);
    }
  }
}
