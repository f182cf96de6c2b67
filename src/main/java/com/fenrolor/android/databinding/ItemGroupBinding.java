/*
 * Holds typed references to the avatar and name views of the item_group layout, and offers static
 * inflate and bind entry points for it. Each entry point passes R.layout.item_group to the data
 * binding runtime, which builds the concrete subclass. That subclass then fills the two final
 * fields through the constructor. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final SynthesizedImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * avatar is a SynthesizedImageView, not a plain ImageView. Code that reads this field gets that
   * type directly and needs no cast.
   */
  public ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SynthesizedImageView avatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the returned root view is detached until the caller places it.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_group, because the runtime
    // chooses the binding class by that layout id.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
