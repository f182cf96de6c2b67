/*
 * Declares the binding for the activity_active_details layout: the container FrameLayout, the
 * included header binding and three bindable values, which are two nullable Booleans and an
 * ActiveDetailsViewModel. The getters return the stored fields. The abstract setters are
 * implemented by the subclass, which stores the value, marks it dirty and asks for a rebind.
 * Static inflate and bind helpers fill in the default component and target
 * R.layout.activity_active_details.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.review.ActiveDetailsViewModel;

public abstract class ActivityActiveDetailsBinding extends ViewDataBinding {
  /**
   * Located through its R.id.container id in the subclass's id map rather than by tag.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AtyCommonHeadBinding includedHead;

  /**
   * Nullable; the subclass unboxes null as false, which hides the view that this value controls.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * Follows the same null-as-false rule as mChecked, applied to the other ShadowLayout's
   * visibility.
   */
  @Bindable
  public Boolean mEditable;

  @Bindable
  public ActiveDetailsViewModel mViewModel;

  public ActivityActiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AtyCommonHeadBinding includedHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedHead = includedHead;
  }

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  @Nullable
  public ActiveDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Callers should use these setters rather than write the public fields, because only the setters
   * mark the value dirty and request a rebind.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setViewModel(@Nullable ActiveDetailsViewModel viewModel);

  @NonNull
  public static ActivityActiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveDetailsBinding>inflateInternal(inflater, R.layout.activity_active_details, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the caller places the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityActiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveDetailsBinding>inflateInternal(inflater, R.layout.activity_active_details, null, false, component);
  }

  public static ActivityActiveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveDetailsBinding)bind(component, view, R.layout.activity_active_details);
  }
}
