/*
 * Holds typed references to the five views of the item_frame_select layout, and offers static ways
 * to inflate that layout or wrap a view that is already inflated. Every inflate and bind path ends
 * in the data binding runtime with R.layout.item_frame_select. The runtime builds the concrete
 * subclass, which fills these final fields through the constructor. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

import org.libpag.PAGImageView;

public abstract class ItemFrameSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up, so callers reach them as fields instead of searching the
   * tree. The subclass passes zero as _localFieldCount because this layout observes no fields.
   */
  public ItemFrameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSelect, ImageView ivFrame, PAGImageView pagView, TextView tvTerm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelect = flSelect;
    this.ivFrame = ivFrame;
    this.pagView = pagView;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and root may be null.
    return ViewDataBinding.<ItemFrameSelectBinding>inflateInternal(inflater, R.layout.item_frame_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemFrameSelectBinding>inflateInternal(inflater, R.layout.item_frame_select, null, false, component);
  }

  public static ItemFrameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by the layout id passed here. The cast therefore holds
    // only for a view inflated from item_frame_select.
    return (ItemFrameSelectBinding)bind(component, view, R.layout.item_frame_select);
  }
}
