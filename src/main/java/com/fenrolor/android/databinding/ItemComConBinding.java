/*
 * Typed holder for the sixteen named views of the item_com_con layout, among them a NiceImageView,
 * two ConstraintLayout groups, several labels, star images and a ProgressBar. The fields are final
 * and set once by the constructor, which receives each view already resolved by the subclass in a
 * fixed parameter order. Static bind and inflate factories either wrap an existing view tree or
 * inflate the layout. The ones without a component argument look up the app-wide default component
 * and forward to deprecated overloads, which delegate to ViewDataBinding and cast its result back
 * to this type.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemComConBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final View goBackground;

  @NonNull
  public final ImageView goImage;

  @NonNull
  public final ConstraintLayout goLayout;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView starBottom;

  @NonNull
  public final ImageView starTop1;

  @NonNull
  public final ImageView starTop2;

  @NonNull
  public final TextView timeText;

  /**
   * The views must arrive in this alphabetical order because the subclass passes entries of its
   * view array by position. Swapping two arguments of the same type would still compile but would
   * point the fields at the wrong views.
   */
  public ItemComConBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView avatarImage, ImageView backgroundImage, View backgroundView, TextView endText,
      View goBackground, ImageView goImage, ConstraintLayout goLayout,
      ConstraintLayout groupLayout, TextView locationText, TextView nameText, TextView numText,
      ProgressBar progressBar, ImageView starBottom, ImageView starTop1, ImageView starTop2,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.backgroundView = backgroundView;
    this.endText = endText;
    this.goBackground = goBackground;
    this.goImage = goImage;
    this.goLayout = goLayout;
    this.groupLayout = groupLayout;
    this.locationText = locationText;
    this.nameText = nameText;
    this.numText = numText;
    this.progressBar = progressBar;
    this.starBottom = starBottom;
    this.starTop1 = starTop1;
    this.starTop2 = starTop2;
    this.timeText = timeText;
  }

  public static ItemComConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComConBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unqualified bind here is the inherited ViewDataBinding static helper, not the
    // two-argument overload above, so the call does not recurse.
    return (ItemComConBinding)bind(component, view, R.layout.item_com_con);
  }

  @NonNull
  public static ItemComConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_com_con into parent only when attachToParent is true. Parent
    // may be null, in which case no layout params are taken from it.
    return (ItemComConBinding)inflateInternal(inflater, R.layout.item_com_con, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemComConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemComConBinding)inflateInternal(inflater, R.layout.item_com_con, null, false, component);
  }
}
