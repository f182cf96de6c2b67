/*
 * Declares the typed view handle for the message screen layout: two image views, a MagicIndicator
 * and a ViewPager2. The layout has no bindable variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.home_fragment_message. When the
 * caller names no component, DataBindingUtil's default is used.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A concrete subclass locates the four views and passes them here, so each field is final and
   * non-null.
   */
  public HomeFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with no parent and attach false, so the returned root is not added to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (HomeFragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_message, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMessageBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attach,@Nullable final Object bindingComponent) {
    return (HomeFragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_message, root, attach, bindingComponent);
  }

  @NonNull
  public static HomeFragmentMessageBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attach) {
    // Fills in the default component for callers that inflate into a parent.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout rather than inflating a new
    // one.
    return (HomeFragmentMessageBinding)bind(bindingComponent, view, R.layout.home_fragment_message);
  }
}
