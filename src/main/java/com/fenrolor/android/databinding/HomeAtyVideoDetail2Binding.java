/*
 * Exposes the refresh layout and ViewPager2 of home_aty_video_detail2 and holds a bindable
 * VideoDetailViewModel. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal
 * or the inherited bind with R.layout.home_aty_video_detail2. They use the default component when
 * none is passed, and the subclass implements setViewModel.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.VideoDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeAtyVideoDetail2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public VideoDetailViewModel viewModel;

  /**
   * Views arrive already found and cast; _localFieldCount is 0 from the subclass.
   */
  public HomeAtyVideoDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

  @Nullable
  public VideoDetailViewModel getViewModel() {
    // Returns the last model passed to setViewModel, possibly null.
    return viewModel;
  }

  @NonNull
  public static HomeAtyVideoDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAtyVideoDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAtyVideoDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<HomeAtyVideoDetail2Binding>inflateInternal(inflater, R.layout.home_aty_video_detail2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAtyVideoDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<HomeAtyVideoDetail2Binding>inflateInternal(inflater, R.layout.home_aty_video_detail2, null, false, component);
  }

  public static HomeAtyVideoDetail2Binding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyVideoDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated home_aty_video_detail2 layout.
    return (HomeAtyVideoDetail2Binding)bind(component, view, R.layout.home_aty_video_detail2);
  }
}
