/*
 * Declares the typed handle for the user-edit screen's layout: fourteen non-null view references
 * and a bindable UserEditViewModel slot, plus static factories that either inflate
 * R.layout.activity_edit_user or attach to a view already inflated from it. Each inflate and bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and passes to the
 * deprecated overload that takes one, which hands the work to ViewDataBinding. setViewModel is
 * left abstract, so the subclass decides how a new model reaches the views; callers inflate or
 * bind here, then set the model.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.UserEditViewModel;
import com.fenrolor.android.widget.NiceImageView;
import com.hjq.shape.view.ShapeTextView;

import org.libpag.PAGImageView;

public abstract class ActivityEditUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView saveButton;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final NiceImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final PAGImageView headPagView;

  @NonNull
  public final ImageView headPictureView;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView sexInput;

  /**
   * Holds the last model given to setViewModel and is what getViewModel returns; it stays null
   * until a model is set.
   */
  @Bindable
  public UserEditViewModel viewModel;

  /**
   * Stores views that the subclass has already located in the inflated tree, so they are fixed for
   * the binding's life. _localFieldCount tells ViewDataBinding how many observable slots this
   * binding may register.
   */
  public ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView saveButton, FrameLayout logoContainer, ImageView backIcon, ImageView labelIcon,
      NiceImageView avatarImage, ImageView backgroundImage, LinearLayout infoLayout,
      PAGImageView headPagView, ImageView headPictureView, TextView birthdayText, TextView contextText,
      TextView cityText, TextView nicknameText, TextView sexInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.logoContainer = logoContainer;
    this.backIcon = backIcon;
    this.labelIcon = labelIcon;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.infoLayout = infoLayout;
    this.headPagView = headPagView;
    this.headPictureView = headPictureView;
    this.birthdayText = birthdayText;
    this.contextText = contextText;
    this.cityText = cityText;
    this.nicknameText = nicknameText;
    this.sexInput = sexInput;
  }

  /**
   * In the implementation shown, null is accepted: the next pass then reads every bound value as
   * null or 0.
   */
  public abstract void setViewModel(@Nullable UserEditViewModel viewModel);

  @Nullable
  public UserEditViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the edit-user layout and returns its binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view instead of inflating, using the default component.
   */
  public static ActivityEditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from the same layout, then casts it to
    // this type.
    return (ActivityEditUserBinding)bind(component, view, R.layout.activity_edit_user);
  }
}
