/*
 * Declares the typed view handle for the square screen layout: block and QR-scan icons, a
 * MagicIndicator, a news ViewPager2 and a background image, plus a bindable SquareViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.home_fragment_guangchang. When the caller names no component, DataBindingUtil's default
 * is used. The concrete subclass implements setViewModel and loads the model's background string
 * into ivComicBg.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.SquareViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragmentGuangchangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivQrScan;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 newsViewPager;

  /**
   * The only view here whose content comes from the model; the other four are plain handles.
   */
  @NonNull
  public final ImageView ivComicBg;

  /**
   * Set only through setViewModel; null until a model is given, so getViewModel may return null.
   */
  @Bindable
  public SquareViewModel mViewModel;

  /**
   * Views arrive already located and cast, which keeps all five fields final.
   */
  public HomeFragmentGuangchangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlock, ImageView ivQrScan, MagicIndicator magicIndicator,
      ViewPager2 newsViewPager, ImageView ivComicBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlock = ivBlock;
    this.ivQrScan = ivQrScan;
    this.magicIndicator = magicIndicator;
    this.newsViewPager = newsViewPager;
    this.ivComicBg = ivComicBg;
  }

  public abstract void setViewModel(@Nullable SquareViewModel viewModel);

  @Nullable
  public SquareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentGuangchangBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with no parent and attach false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentGuangchangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentGuangchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast depends on this layout id mapping to a subclass of this type.
    return (HomeFragmentGuangchangBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_guangchang, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentGuangchangBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attach,@Nullable final Object bindingComponent) {
    return (HomeFragmentGuangchangBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_guangchang, root, attach, bindingComponent);
  }

  @NonNull
  public static HomeFragmentGuangchangBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attach) {
    // Supplies the default component for callers that attach to a parent.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentGuangchangBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (HomeFragmentGuangchangBinding)bind(bindingComponent, view, R.layout.home_fragment_guangchang);
  }
}
