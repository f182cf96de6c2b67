/*
 * Holds typed references to nine views of the item_hi layout. The views include a NiceImageView
 * photo, a PAGImageView and a PNG ImageView for animation, and a SwipeTouchLayout. The class also
 * offers static inflate and bind entry points for the layout. Each entry point passes
 * R.layout.item_hi to the data binding runtime. The runtime builds the concrete subclass, which
 * fills every field through the constructor. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;
import com.fenrolor.android.widget.card.SwipeTouchLayout;

import org.libpag.PAGImageView;

public abstract class ItemHiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout logoFrame;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NiceImageView photo;

  @NonNull
  public final ImageView play;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final ImageView pngView;

  @NonNull
  public final SwipeTouchLayout swipeLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nameText;

  /**
   * swipeLayout is the root view itself in this layout, not a child, so it is the same object
   * getRoot() returns. Moving it in the layout would change which slot supplies it.
   */
  public ItemHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout logoFrame, ImageView logoImage, NiceImageView photo, ImageView play,
      PAGImageView pagView, ImageView pngView, SwipeTouchLayout swipeLayout, TextView content,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoFrame = logoFrame;
    this.logoImage = logoImage;
    this.photo = photo;
    this.play = play;
    this.pagView = pagView;
    this.pngView = pngView;
    this.swipeLayout = swipeLayout;
    this.content = content;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and it may be null.
    return ViewDataBinding.<ItemHiBinding>inflateInternal(inflater, R.layout.item_hi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<ItemHiBinding>inflateInternal(inflater, R.layout.item_hi, null, false, component);
  }

  public static ItemHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding class from R.layout.item_hi, so the view must come from
    // that layout for the cast to hold.
    return (ItemHiBinding)bind(component, view, R.layout.item_hi);
  }
}
