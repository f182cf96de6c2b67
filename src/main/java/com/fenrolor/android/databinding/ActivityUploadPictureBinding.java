/*
 * Declares typed, non-null references to the views of the activity_upload_picture layout,
 * including the included header binding, plus static helpers that create an instance. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate R.layout.activity_upload_picture through
 * ViewDataBinding.inflateInternal; bind attaches the same type to a view that is already inflated.
 * The constructor only stores the views it is given, so the concrete subclass decides which array
 * slot feeds each field.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

import org.libpag.PAGImageView;

public abstract class ActivityUploadPictureBinding extends ViewDataBinding {
  @NonNull
  public final AtyCommonHeadBinding commonHead;

  @NonNull
  public final ImageView avatarFrameImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView frameTextView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final ImageView pngImageView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameter order differs from field order: subclasses pass logo, PAG view, PNG view, root,
   * header, frame text, avatar, then avatar frame.
   */
  public ActivityUploadPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, PAGImageView pagImageView, ImageView pngImageView,
      RelativeLayout rootLayout, AtyCommonHeadBinding commonHead, TextView frameTextView,
      ImageView avatarImage, ImageView avatarFrameImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.pagImageView = pagImageView;
    this.pngImageView = pngImageView;
    this.rootLayout = rootLayout;
    this.commonHead = commonHead;
    this.frameTextView = frameTextView;
    this.avatarImage = avatarImage;
    this.avatarFrameImage = avatarFrameImage;
  }

  @NonNull
  public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityUploadPictureBinding>inflateInternal(inflater, R.layout.activity_upload_picture, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root view is added to root.
    return ViewDataBinding.<ActivityUploadPictureBinding>inflateInternal(inflater, R.layout.activity_upload_picture, root, attachToRoot, bindingComponent);
  }

  public static ActivityUploadPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUploadPictureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an activity_upload_picture layout.
    return (ActivityUploadPictureBinding)bind(bindingComponent, view, R.layout.activity_upload_picture);
  }
}
