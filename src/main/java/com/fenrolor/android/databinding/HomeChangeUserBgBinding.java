/*
 * Holds typed references to the views of the home_change_user_bg layout: eight plain views plus
 * the binding of an included header layout, all set once by the constructor and read without view
 * lookups. The static inflate overloads end in ViewDataBinding.inflateInternal to build a new view
 * tree, and the bind overloads end in ViewDataBinding.bind to wrap an existing one; both are keyed
 * by R.layout.home_change_user_bg. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the component-taking versions are only needed to pass
 * a specific one.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class HomeChangeUserBgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout albumArea;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout albumSelectLayout;

  /**
   * This is the binding of the included header layout, not a view, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final AtyCommonHeadBinding headBinding;

  @NonNull
  public final TextView diyText;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView albumSelectText;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed-field listeners;
   * HomeChangeUserBgBindingImpl passes 1 so the header binding gets listener slot 0.
   */
  public HomeChangeUserBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout albumArea, GridView gridView, ImageView addImage, ImageView deleteImage,
      LinearLayout albumSelectLayout, AtyCommonHeadBinding headBinding, TextView diyText,
      TextView albumText, TextView albumSelectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArea = albumArea;
    this.gridView = gridView;
    this.addImage = addImage;
    this.deleteImage = deleteImage;
    this.albumSelectLayout = albumSelectLayout;
    this.headBinding = headBinding;
    this.diyText = diyText;
    this.albumText = albumText;
    this.albumSelectText = albumSelectText;
  }

  @NonNull
  public static HomeChangeUserBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeChangeUserBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; with true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeChangeUserBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeChangeUserBgBinding>inflateInternal(inflater, R.layout.home_change_user_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeChangeUserBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<HomeChangeUserBgBinding>inflateInternal(inflater, R.layout.home_change_user_bg, null, false, component);
  }

  public static HomeChangeUserBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeChangeUserBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must come from home_change_user_bg, because the binding is built for that
    // layout id before the cast.
    return (HomeChangeUserBgBinding)bind(component, view, R.layout.home_change_user_bg);
  }
}
