/*
 * Holds typed references to the seven views of the fragment_passed layout and two bindable
 * variables, an ActiveModel and a PassedViewModel, plus static factories that build such a holder.
 * The setters are abstract, so a subclass decides how assigning a variable schedules view updates.
 * The getters only return what the fields hold. Each inflate or bind overload without a component
 * supplies DataBindingUtil's default component to the overload that takes one, and that overload
 * hands R.layout.fragment_passed to the ViewDataBinding helpers.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.ActiveModel;
import com.fenrolor.android.viewmodel.review.PassedViewModel;

public abstract class FragmentPassedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitleMessage;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter. It may be null, in which case the views tied to it bind empty
   * or default values.
   */
  @Bindable
  public ActiveModel mActiveModel;

  @Bindable
  public PassedViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to. The views arrive
   * already located in the inflated hierarchy, and each is kept in a final field for the holder's
   * lifetime.
   */
  public FragmentPassedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flQrCode, TextView tvLocation, TextView tvAddress, TextView tvTitleMessage,
      TextView tvActivityTime, TextView tvStartTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQrCode = flQrCode;
    this.tvLocation = tvLocation;
    this.tvAddress = tvAddress;
    this.tvTitleMessage = tvTitleMessage;
    this.tvActivityTime = tvActivityTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation is expected to store the value and schedule a rebind rather than touch the
   * views directly.
   */
  public abstract void setActiveModel(@Nullable ActiveModel activeModel);

  @Nullable
  public ActiveModel getActiveModel() {
    return mActiveModel;
  }

  public abstract void setViewModel(@Nullable PassedViewModel viewModel);

  @Nullable
  public PassedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static FragmentPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding class to fragment_passed. Inflating any other layout through
    // it would not yield this type.
    return ViewDataBinding.<FragmentPassedBinding>inflateInternal(inflater, R.layout.fragment_passed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassedBinding>inflateInternal(inflater, R.layout.fragment_passed, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated fragment_passed layout.
   */
  public static FragmentPassedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind helper returns the general ViewDataBinding
    // type.
    return (FragmentPassedBinding)bind(component, view, R.layout.fragment_passed);
  }
}
