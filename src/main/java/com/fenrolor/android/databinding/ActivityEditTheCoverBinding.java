/*
 * Abstract binding for activity_edit_the_cover. It exposes the title bar views (a title container,
 * a back button, a save text), a cover ImageView, a titleBar TextView, add and delete buttons, a
 * RecyclerView and a SeekBar as final fields. It declares no bindable variables, so all behavior
 * is wired from code through these fields. The static inflate overloads default the component and
 * parent and end in ViewDataBinding.inflateInternal with the layout id. bind attaches to a view
 * that is already inflated from this layout.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;

public abstract class ActivityEditTheCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView saveText;

  /**
   * Parameter order is not slot order. ActivityEditTheCoverBindingImpl passes bindings[5] first
   * and bindings[3] last, so both lists must change together whenever a view is added or removed.
   */
  public ActivityEditTheCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleBar, ImageView addButton, ImageView backButton, ImageView coverImage,
      ImageView deleteButton, RecyclerView recyclerView, SeekBar seekBar,
      FrameLayout titleLayout, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.addButton = addButton;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.deleteButton = deleteButton;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.titleLayout = titleLayout;
    this.saveText = saveText;
  }

  @NonNull
  public static ActivityEditTheCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditTheCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent or parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTheCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Casts to this type, so the layout id must keep mapping to ActivityEditTheCoverBindingImpl.
    return (ActivityEditTheCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_the_cover, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditTheCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditTheCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_the_cover, null, false, component);
  }

  /**
   * The view must be the root of activity_edit_the_cover for the mapping and the cast to line up.
   */
  public static ActivityEditTheCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTheCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditTheCoverBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_the_cover);
  }
}
