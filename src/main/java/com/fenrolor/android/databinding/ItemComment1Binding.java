/*
 * Holds typed references to the eighteen views of item_comment1, all assigned once by the
 * constructor. They include a NiceImageView, a nested RecyclerView, an AppCompatEditText, a
 * PAGImageView, a FrameLayout and a plain View. The inflate overloads build the view tree from
 * R.layout.item_comment1 through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing tree from that layout through ViewDataBinding.bind. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

import org.libpag.PAGImageView;

public abstract class ItemComment1Binding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final NiceImageView avatarImage;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView firstIcon;

  /**
   * Typed as AppCompatEditText, so the constructor accepts only that class or a subclass for this
   * slot.
   */
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView fourthText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final PAGImageView pagImage;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  public ItemComment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, NiceImageView avatarImage, RecyclerView commentList,
      TextView secondaryText, ImageView firstIcon, AppCompatEditText inputEdit, ImageView secondIcon,
      TextView thirdText, ImageView thirdIcon, TextView fourthText, View divider,
      FrameLayout contentLayout, TextView fifthText, PAGImageView pagImage, ImageView sixthIcon,
      TextView seventhText, TextView eighthText, TextView ninthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.avatarImage = avatarImage;
    this.commentList = commentList;
    this.secondaryText = secondaryText;
    this.firstIcon = firstIcon;
    this.inputEdit = inputEdit;
    this.secondIcon = secondIcon;
    this.thirdText = thirdText;
    this.thirdIcon = thirdIcon;
    this.fourthText = fourthText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.fifthText = fifthText;
    this.pagImage = pagImage;
    this.sixthIcon = sixthIcon;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  @NonNull
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed unchanged; with attachToRoot false, the returned view gets
    // root's layout parameters but no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComment1Binding>inflateInternal(inflater, R.layout.item_comment1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the item view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemComment1Binding>inflateInternal(inflater, R.layout.item_comment1, null, false, component);
  }

  public static ItemComment1Binding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must come from item_comment1, because the binding is built for that layout id
    // before the cast.
    return (ItemComment1Binding)bind(component, view, R.layout.item_comment1);
  }
}
