/*
 * Holds typed references into the home_aty_create_tuwen layout. These are nineteen views (two
 * EditTexts with length labels, image and co-creator RecyclerViews, group, collection and location
 * rows, a TagRecyclerView and a publish TextView) plus the binding of an included aty_common_head
 * header. Every reference is final and is set once by the constructor, which a subclass calls with
 * views taken from the mapped view tree. The static inflate and bind factories forward, through
 * DataBindingUtil's default component when none is given, to ViewDataBinding with this fixed
 * layout resource.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class HomeAtyCreateTuwenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addCoCreatorView;

  @NonNull
  public final android.widget.ImageView addMoreCoCreatorView;

  @NonNull
  public final android.widget.TextView coCreatorCountText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView coCreatorRecycler;

  @NonNull
  public final android.widget.LinearLayout collectionLayout;

  @NonNull
  public final android.widget.TextView collectionText;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.TextView contentLengthText;

  @NonNull
  public final android.widget.LinearLayout groupLayout;

  @NonNull
  public final android.widget.TextView groupText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageRecycler;

  @NonNull
  public final android.widget.LinearLayout locationLayout;

  @NonNull
  public final android.widget.TextView locationStateText;

  @NonNull
  public final android.widget.TextView locationText;

  @NonNull
  public final android.widget.TextView publishButton;

  /**
   * This is a TagRecyclerView from the app's widget package, not a plain RecyclerView like
   * imageRecycler and coCreatorRecycler.
   */
  @NonNull
  public final com.fenrolor.android.widget.TagRecyclerView tagLayout;

  /**
   * Unlike the other fields, this is a whole binding for the included header, so its views are
   * reached through titleBar. HomeAtyCreateTuwenBindingImpl also tracks it as an observed child.
   */
  @NonNull
  public final com.fenrolor.android.databinding.AtyCommonHeadBinding titleBar;

  @NonNull
  public final android.widget.EditText titleEdit;

  @NonNull
  public final android.widget.TextView titleLengthText;

  @NonNull
  public final android.widget.TextView viewAuthText;

  /**
   * The parameters follow field-name order, not layout order. Nine are TextViews, three
   * LinearLayouts, two ImageViews, two RecyclerViews and two EditTexts, so swapping two arguments
   * of the same type still compiles and silently wires the wrong view.
   */
  protected HomeAtyCreateTuwenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addCoCreatorView,
      android.widget.ImageView addMoreCoCreatorView,
      android.widget.TextView coCreatorCountText,
      androidx.recyclerview.widget.RecyclerView coCreatorRecycler,
      android.widget.LinearLayout collectionLayout,
      android.widget.TextView collectionText,
      android.widget.EditText contentEdit,
      android.widget.TextView contentLengthText,
      android.widget.LinearLayout groupLayout,
      android.widget.TextView groupText,
      androidx.recyclerview.widget.RecyclerView imageRecycler,
      android.widget.LinearLayout locationLayout,
      android.widget.TextView locationStateText,
      android.widget.TextView locationText,
      android.widget.TextView publishButton,
      com.fenrolor.android.widget.TagRecyclerView tagLayout,
      com.fenrolor.android.databinding.AtyCommonHeadBinding titleBar,
      android.widget.EditText titleEdit,
      android.widget.TextView titleLengthText,
      android.widget.TextView viewAuthText) {
    // The parent records the component, root and observed field count before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoCreatorView = addCoCreatorView;
    this.addMoreCoCreatorView = addMoreCoCreatorView;
    this.coCreatorCountText = coCreatorCountText;
    this.coCreatorRecycler = coCreatorRecycler;
    this.collectionLayout = collectionLayout;
    this.collectionText = collectionText;
    this.contentEdit = contentEdit;
    this.contentLengthText = contentLengthText;
    this.groupLayout = groupLayout;
    this.groupText = groupText;
    this.imageRecycler = imageRecycler;
    this.locationLayout = locationLayout;
    this.locationStateText = locationStateText;
    this.locationText = locationText;
    this.publishButton = publishButton;
    this.tagLayout = tagLayout;
    this.titleBar = titleBar;
    this.titleEdit = titleEdit;
    this.titleLengthText = titleLengthText;
    this.viewAuthText = viewAuthText;
  }

  @NonNull
  public static HomeAtyCreateTuwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyCreateTuwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed on as is; inflateInternal inflates this fixed
    // layout and returns its binding.
    return ViewDataBinding.<HomeAtyCreateTuwenBinding>inflateInternal(inflater, R.layout.home_aty_create_tuwen, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAtyCreateTuwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyCreateTuwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<HomeAtyCreateTuwenBinding>inflateInternal(inflater, R.layout.home_aty_create_tuwen, null, false, component);
  }

  public static HomeAtyCreateTuwenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyCreateTuwenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view; the result is cast
    // to this abstract type.
    return (HomeAtyCreateTuwenBinding)bind(component, view, R.layout.home_aty_create_tuwen);
  }
}
