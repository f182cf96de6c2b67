/*
 * Binds the popup_share_album layout and exposes a confirm TextView, a Space and two further
 * TextViews named for share and photo. Callers get an instance from an inflate overload, which
 * creates the layout and its concrete subclass through ViewDataBinding, or from bind on an
 * existing root. The non-deprecated overloads forward to the deprecated ones with the default
 * component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenrolor.android.R;

public abstract class PopupShareAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvShare;

  /**
   * The parameter order here (confirmTv, space, tvPhoto, tvShare) differs from the slot order the
   * subclass uses. Arguments therefore have to be matched by name, not by array index.
   */
  public PopupShareAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, Space space, TextView tvPhoto, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.space = space;
    this.tvPhoto = tvPhoto;
    this.tvShare = tvShare;
  }

  @NonNull
  public static PopupShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // container may be null, and attachToParent only has an effect when it is not.
    return ViewDataBinding.<PopupShareAlbumBinding>inflateInternal(inflater, R.layout.popup_share_album, container, attachToParent, component);
  }

  @NonNull
  public static PopupShareAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, with no parent, so the caller must add the root wherever it
    // is shown.
    return ViewDataBinding.<PopupShareAlbumBinding>inflateInternal(inflater, R.layout.popup_share_album, null, false, component);
  }

  public static PopupShareAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be popup_share_album for this cast to hold.
    return (PopupShareAlbumBinding)bind(component, view, R.layout.popup_share_album);
  }
}
