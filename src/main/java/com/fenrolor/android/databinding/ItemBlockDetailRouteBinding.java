/*
 * Declares the binding for a block detail route item. It holds seven final view references (one
 * image and six text views) filled from constructor arguments, and the BlockRouteInfo to show.
 * Static factories inflate item_block_detail_route or bind an existing view of it, returning this
 * type through a cast. The subclass implements setRoute and the view updates.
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

import com.fenrolor.android.R;
import com.fenrolor.android.bean.block.BlockRouteInfo;

public abstract class ItemBlockDetailRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView routeImage;

  @NonNull
  public final TextView startText;

  /**
   * Written by the subclass's setRoute. getRoute returns it as is, so it is null until set.
   */
  @Bindable
  public BlockRouteInfo mRoute;

  /**
   * Each view argument is stored in the field of the same name. The parameter order differs from
   * the field declaration order, so callers must pass views by this position.
   */
  public ItemBlockDetailRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView routeImage, TextView startText, TextView endText, TextView distanceText,
      TextView durationText, TextView priceText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeImage = routeImage;
    this.startText = startText;
    this.endText = endText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.priceText = priceText;
    this.descText = descText;
  }

  public abstract void setRoute(@Nullable BlockRouteInfo route);

  @Nullable
  public BlockRouteInfo getRoute() {
    return mRoute;
  }

  @NonNull
  public static ItemBlockDetailRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemBlockDetailRouteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_block_detail_route,
        null, false, bindingComponent);
  }

  @NonNull
  public static ItemBlockDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemBlockDetailRouteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_block_detail_route,
        root, attachToRoot, bindingComponent);
  }

  public static ItemBlockDetailRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockDetailRouteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_block_detail_route and casts the result.
    return (ItemBlockDetailRouteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_block_detail_route);
  }
}
