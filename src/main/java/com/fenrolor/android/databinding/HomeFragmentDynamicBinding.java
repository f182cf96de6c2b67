/*
 * Declares the typed view handle for the dynamic tab screen layout: a search icon, a
 * MagicIndicator tab strip and a ViewPager2. The layout has no bindable variable. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.home_fragment_dynamic. When the caller names no component, DataBindingUtil's default is
 * used.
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

public abstract class HomeFragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are handed in by the concrete subclass after lookup, so the three fields are final and
   * non-null.
   */
  public HomeFragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with no parent and attach false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on this layout id producing a subclass of this type.
    return (HomeFragmentDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_dynamic, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentDynamicBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attach,@Nullable final Object bindingComponent) {
    return (HomeFragmentDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_dynamic, root, attach, bindingComponent);
  }

  @NonNull
  public static HomeFragmentDynamicBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attach) {
    // Fills in the default component so callers that attach to a parent need not pass one.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentDynamicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (HomeFragmentDynamicBinding)bind(bindingComponent, view, R.layout.home_fragment_dynamic);
  }
}
