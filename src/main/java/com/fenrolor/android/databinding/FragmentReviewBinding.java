/*
 * Holds typed references to thirteen views of the fragment_review layout and two bindable
 * variables, a ReviewViewModel and an ActiveModel, along with static factories that produce the
 * holder. The setters are abstract, leaving to a subclass how a newly assigned variable schedules
 * view updates. The getters return only the stored fields. Overloads without a component supply
 * DataBindingUtil's default component to the overload that takes one, and that overload passes
 * R.layout.fragment_review to ViewDataBinding's inflate or bind helper.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.ActiveModel;
import com.fenrolor.android.viewmodel.review.ReviewViewModel;
import com.lihang.ShadowLayout;

public abstract class FragmentReviewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, whose visibility changes apply to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ShadowLayout shadowLayoutFirst;

  @NonNull
  public final ShadowLayout shadowLayoutSecond;

  @NonNull
  public final ShadowLayout shadowLayoutThird;

  @NonNull
  public final ShadowLayout shadowLayoutFourth;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final TextView tvLabelFour;

  @NonNull
  public final TextView tvLabelFive;

  /**
   * Both variable fields start as null and are written only through the subclass setters.
   */
  @Bindable
  public ReviewViewModel mViewModel;

  @Bindable
  public ActiveModel mActiveModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Argument
   * order must match the field order assigned below, because several views share a type and a swap
   * would compile silently.
   */
  public FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, RadioButton radioButtonOne, RadioButton radioButtonTwo, TextView tvHeader,
      ShadowLayout shadowLayoutFirst, ShadowLayout shadowLayoutSecond,
      ShadowLayout shadowLayoutThird, ShadowLayout shadowLayoutFourth, TextView tvLabelOne,
      TextView tvLabelTwo, TextView tvLabelThree, TextView tvLabelFour, TextView tvLabelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.tvHeader = tvHeader;
    this.shadowLayoutFirst = shadowLayoutFirst;
    this.shadowLayoutSecond = shadowLayoutSecond;
    this.shadowLayoutThird = shadowLayoutThird;
    this.shadowLayoutFourth = shadowLayoutFourth;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelFive = tvLabelFive;
  }

  /**
   * An implementation is expected to store the value and request a rebind rather than write to the
   * views itself.
   */
  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  @Nullable
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActiveModel(@Nullable ActiveModel activeModel);

  @Nullable
  public ActiveModel getActiveModel() {
    return mActiveModel;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id binds this class to fragment_review, so the result can be cast to this type.
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated fragment_review layout.
   */
  public static FragmentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind helper returns the general ViewDataBinding type, hence the cast.
    return (FragmentReviewBinding)bind(component, view, R.layout.fragment_review);
  }
}
