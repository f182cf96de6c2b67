/*
 * Exposes the views of the activity_anime_block_details layout as typed fields, with a bindable
 * AnimeBlockDetailsViewModel that a concrete subclass applies. The fields cover one list, the app
 * bar, a scroll view, an indicator, several text views and an included head binding. Each field is
 * assigned once in the constructor. inflate builds the layout and bind wraps an existing root; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.block.AnimeBlockDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAnimeBlockDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from the view with id cl_activity, found by id in the subclass.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled from the view with id ll_active.
   */
  @NonNull
  public final LinearLayout activeLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Filled from the view with id mark.
   */
  @NonNull
  public final ImageView markImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Filled from the view with id sl_title.
   */
  @NonNull
  public final ShadowLayout shadowTitle;

  @NonNull
  public final View space;

  @NonNull
  public final AtyCommonHeadBinding commonHead;

  @NonNull
  public final TextView mapButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView addressText;

  /**
   * Filled from the view with id tv_server. No model value is written to it.
   */
  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  public AnimeBlockDetailsViewModel viewModel;

  /**
   * The parameter order must match the casts in the subclass constructor. Every view arrives
   * already found, so nothing is looked up here.
   */
  public ActivityAnimeBlockDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppBarLayout appBar,
      ConstraintLayout constraintLayout, LinearLayout activeLayout,
      MagicIndicator magicIndicator, ImageView markImage, NestedScrollView nestedScrollView,
      ShadowLayout shadowTitle, View space, AtyCommonHeadBinding commonHead, TextView mapButton,
      TextView distanceText, TextView addressText, TextView serverText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.activeLayout = activeLayout;
    this.magicIndicator = magicIndicator;
    this.markImage = markImage;
    this.nestedScrollView = nestedScrollView;
    this.shadowTitle = shadowTitle;
    this.space = space;
    this.commonHead = commonHead;
    this.mapButton = mapButton;
    this.distanceText = distanceText;
    this.addressText = addressText;
    this.serverText = serverText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind of every view that
   * reads from it.
   */
  public abstract void setViewModel(@Nullable AnimeBlockDetailsViewModel viewModel);

  @Nullable
  public AnimeBlockDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAnimeBlockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnimeBlockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimeBlockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAnimeBlockDetailsBinding>inflateInternal(inflater, R.layout.activity_anime_block_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnimeBlockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimeBlockDetailsBinding>inflateInternal(inflater, R.layout.activity_anime_block_details, null, false, component);
  }

  public static ActivityAnimeBlockDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimeBlockDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (ActivityAnimeBlockDetailsBinding)bind(component, view, R.layout.activity_anime_block_details);
  }
}
