/*
 * Binds the chat_aty_contact layout, exposing its ContactLayout as contactLayout and holding one
 * bindable variable, a ContactViewModel. The variable lives in mViewModel. getViewModel reads it
 * here, while setViewModel is left to the concrete subclass, which also receives it by variable id
 * through setVariable. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.chat_aty_contact, and bind overloads in ViewDataBinding.bind with that id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ContactViewModel;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactLayout;

public abstract class ChatAtyContactBinding extends ViewDataBinding {
  /**
   * Null until a view model is set; getViewModel returns it as it is.
   */
  @Bindable
  public ContactViewModel mViewModel;

  @NonNull
  public final ContactLayout contactLayout;

  public ChatAtyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactLayout contactLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
  }

  /**
   * The concrete binding implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  /**
   * Returns null before any view model has been set.
   */
  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatAtyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same effect as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatAtyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller attaches getRoot() itself, and the view model starts as null.
    return ViewDataBinding.<ChatAtyContactBinding>inflateInternal(inflater, R.layout.chat_aty_contact, null, false, component);
  }

  @NonNull
  public static ChatAtyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatAtyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated tree.
    return ViewDataBinding.<ChatAtyContactBinding>inflateInternal(inflater, R.layout.chat_aty_contact, root, attachToRoot, component);
  }

  public static ChatAtyContactBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatAtyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on chat_aty_contact mapping to this binding type.
    return (ChatAtyContactBinding)bind(component, view, R.layout.chat_aty_contact);
  }
}
