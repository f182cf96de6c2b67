/*
 * Gives typed access to the views of the activity_change_bg layout and holds the ChangeBgViewModel
 * bound to it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, then casts the result to this type. The subclass supplies setViewModel
 * and the logic that copies view-model values into the views. Callers inflate or bind first and
 * then set the view model; the views are updated on the next rebind.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ChangeBgViewModel;
import com.hjq.shape.view.ShapeImageView;

public abstract class ActivityChangeBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeImageView shapeImage;

  @NonNull
  public final ImageView deleteDiyButton;

  @NonNull
  public final TextView albumSelectView;

  @NonNull
  public final TextView openAlbumView;

  @NonNull
  public final TextView diySelectView;

  @NonNull
  public final TextView diyTipsView;

  /**
   * Assigned by setViewModel, which also marks the binding dirty and requests a rebind. Assigning
   * the field directly changes nothing on screen until something else triggers a rebind.
   */
  @Bindable
  public ChangeBgViewModel viewModel;

  /**
   * Only stores the view references handed in by the subclass. _localFieldCount tells the base
   * class how many observable slots to keep listeners for.
   */
  public ActivityChangeBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumTips, RecyclerView recyclerView, ShapeImageView shapeImage,
      ImageView deleteDiyButton, TextView albumSelectView, TextView openAlbumView,
      TextView diySelectView, TextView diyTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTips = albumTips;
    this.recyclerView = recyclerView;
    this.shapeImage = shapeImage;
    this.deleteDiyButton = deleteDiyButton;
    this.albumSelectView = albumSelectView;
    this.openAlbumView = openAlbumView;
    this.diySelectView = diySelectView;
    this.diyTipsView = diyTipsView;
  }

  public abstract void setViewModel(@Nullable ChangeBgViewModel viewModel);

  @Nullable
  public ChangeBgViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChangeBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, so callers need not supply one. The layout is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflating. When root is non-null and attachToRoot is false,
    // root only supplies layout parameters and the new tree is not added to it.
    return (ActivityChangeBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangeBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_bg, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of building a new one. The result
   * is cast to this type.
   */
  public static ActivityChangeBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeBgBinding)bind(component, view, R.layout.activity_change_bg);
  }
}
