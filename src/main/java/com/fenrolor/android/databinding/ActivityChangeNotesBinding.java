/*
 * Gives typed access to the activity_change_notes layout: the shared head as its own nested
 * binding, a tips TextView, and the ChangeNotesViewModel that the subclass binds. The inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id. They
 * use the default component when none is passed.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ChangeNotesViewModel;

public abstract class ActivityChangeNotesBinding extends ViewDataBinding {
  /**
   * A binding of its own, not a view. Its views are reached through it, and its bindings run as
   * part of this binding's.
   */
  @NonNull
  public final AtyCommonHeadBinding commonHead;

  @NonNull
  public final TextView tipsView;

  /**
   * Set through the subclass's setViewModel, which also schedules the rebind that reads the view
   * model's click command.
   */
  @Bindable
  public ChangeNotesViewModel viewModel;

  public ActivityChangeNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtyCommonHeadBinding commonHead, TextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.tipsView = tipsView;
  }

  public abstract void setViewModel(@Nullable ChangeNotesViewModel viewModel);

  @Nullable
  public ChangeNotesViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChangeNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root of the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangeNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_notes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangeNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_notes, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from activity_change_notes instead of creating one.
   */
  public static ActivityChangeNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeNotesBinding)bind(component, view, R.layout.activity_change_notes);
  }
}
