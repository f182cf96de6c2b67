/*
 * Abstract binding for activity_dynamic_tag. It exposes the tag header views (back button, tag
 * icon, tag name, view count and a top view), a MagicIndicator and a ViewPager2 as final fields,
 * plus a bindable DynamicTagViewModel slot. Callers work with these views directly through the
 * fields. The static inflate overloads fill in the default component and parent and end in
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that is already inflated
 * from this layout. The subclass supplies setViewModel.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.DynamicTagViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDynamicTagBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final View topView;

  /**
   * Only holds the reference. ActivityDynamicTagBindingImpl never reads it during executeBindings,
   * so changing it updates no view.
   */
  @Bindable
  public DynamicTagViewModel mViewModel;

  /**
   * Parameter order is not slot order. ActivityDynamicTagBindingImpl casts bindings[7] into
   * viewPager and bindings[1] into topView, so both lists must stay in step whenever a view is
   * added or removed.
   */
  public ActivityDynamicTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, ImageView backButton, ImageView tagIcon, MagicIndicator magicIndicator,
      TextView tagName, TextView viewsCount, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.tagIcon = tagIcon;
    this.magicIndicator = magicIndicator;
    this.tagName = tagName;
    this.viewsCount = viewsCount;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable DynamicTagViewModel viewModel);

  @Nullable
  public DynamicTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDynamicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Casts the inflated binding to this type. The layout id decides which concrete binding class
    // comes back.
    return (ActivityDynamicTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_tag, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDynamicTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_tag, null, false, component);
  }

  public static ActivityDynamicTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicTagBinding)ViewDataBinding.bind(component, view, R.layout.activity_dynamic_tag);
  }
}
