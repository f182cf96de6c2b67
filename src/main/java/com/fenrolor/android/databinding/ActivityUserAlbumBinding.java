/*
 * Holds typed references to the views of the activity_user_album layout (a tab RadioGroup with two
 * RadioButtons and their labels, a header image and a RecyclerView) and the bound
 * UserAlbumViewModel. setViewModel is abstract and left to the concrete subclass; getViewModel
 * returns whatever the viewModel field holds. The static inflate and bind helpers go through
 * ViewDataBinding.inflateInternal and bind with R.layout.activity_user_album, using
 * DataBindingUtil's default component when none is given.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.UserAlbumViewModel;

public abstract class ActivityUserAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final RadioButton firstTabButton;

  @NonNull
  public final TextView firstTabLabel;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RadioButton secondTabButton;

  @NonNull
  public final TextView secondTabLabel;

  @NonNull
  public final RadioGroup tabRadioGroup;

  /**
   * Read by getViewModel; nothing in this class assigns it, so it is null until something else
   * does.
   */
  @Bindable
  public UserAlbumViewModel viewModel;

  /**
   * Only stores the views; viewModel is left unset here.
   */
  public ActivityUserAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup tabRadioGroup, ImageView headerImage, RecyclerView albumList,
      RadioButton firstTabButton, TextView firstTabLabel, RadioButton secondTabButton,
      TextView secondTabLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRadioGroup = tabRadioGroup;
    this.headerImage = headerImage;
    this.albumList = albumList;
    this.firstTabButton = firstTabButton;
    this.firstTabLabel = firstTabLabel;
    this.secondTabButton = secondTabButton;
    this.secondTabLabel = secondTabLabel;
  }

  public abstract void setViewModel(@Nullable UserAlbumViewModel viewModel);

  @Nullable
  public UserAlbumViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityUserAlbumBinding>inflateInternal(inflater, R.layout.activity_user_album, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root view is added to root.
    return ViewDataBinding.<ActivityUserAlbumBinding>inflateInternal(inflater, R.layout.activity_user_album, root, attachToRoot, bindingComponent);
  }

  public static ActivityUserAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserAlbumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an activity_user_album layout.
    return (ActivityUserAlbumBinding)bind(bindingComponent, view, R.layout.activity_user_album);
  }
}
