/*
 * Abstract binding for activity_dynamic_tasks. It holds a FrameLayout container and an included
 * AtyCommonHeadBinding for the header, plus a bindable UploadViewModel slot. The header is a
 * nested binding object, not a view, so ActivityDynamicTasksBindingImpl forwards invalidation,
 * pending checks, lifecycle owner and execution to it. Every static inflate and bind overload
 * resolves to ViewDataBinding with the activity_dynamic_tasks layout id.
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
import com.fenrolor.android.viewmodel.UploadViewModel;

public abstract class ActivityDynamicTasksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A binding of its own, not a view. Reach the header's views through its fields, and its root
   * through getRoot().
   */
  @NonNull
  public final AtyCommonHeadBinding headBinding;

  /**
   * Stored by the subclass's setViewModel. No binding in the subclass reads it.
   */
  @Bindable
  public UploadViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount. That one field is headBinding, which onFieldChange
   * observes as field 0.
   */
  public ActivityDynamicTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AtyCommonHeadBinding headBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headBinding = headBinding;
  }

  public abstract void setViewModel(@Nullable UploadViewModel viewModel);

  @Nullable
  public UploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDynamicTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Casts to this type, so the layout id must keep mapping to ActivityDynamicTasksBindingImpl.
    return (ActivityDynamicTasksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_tasks, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDynamicTasksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_tasks, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_dynamic_tasks instead of inflating.
   */
  public static ActivityDynamicTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicTasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicTasksBinding)ViewDataBinding.bind(component, view, R.layout.activity_dynamic_tasks);
  }
}
