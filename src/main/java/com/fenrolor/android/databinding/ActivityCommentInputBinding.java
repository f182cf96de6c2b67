/*
 * The data-binding class for the comment input screen's layout, which exposes its ten views with
 * ids as final fields plus a bindable click handler. The inflate overloads build the layout and
 * bind it in one step, while bind attaches to a view that is already inflated. Each overload uses
 * the default binding component unless one is passed.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ActivityCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout atUserLayout;

  @NonNull
  public final com.fenrolor.android.widget.MentionEditText commentEt;

  @NonNull
  public final android.widget.ImageView commentIv;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator emojiIndicator;

  @NonNull
  public final android.widget.ImageView emojiIv;

  @NonNull
  public final android.widget.LinearLayout emojiLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 emojiVp;

  @NonNull
  public final android.widget.ImageView removeIv;

  @NonNull
  public final android.widget.ProgressBar uploadProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userRv;

  @Bindable
  protected com.fenrolor.android.activity.CommentInputActivity.OnClickHandle mClickHandler;

  /**
   * The views arrive already found by id and are stored once; _localFieldCount tells the base
   * class how many observable fields the layout tracks.
   */
  protected ActivityCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout atUserLayout,
      com.fenrolor.android.widget.MentionEditText commentEt,
      android.widget.ImageView commentIv,
      net.lucode.hackware.magicindicator.MagicIndicator emojiIndicator,
      android.widget.ImageView emojiIv,
      android.widget.LinearLayout emojiLayout,
      androidx.viewpager2.widget.ViewPager2 emojiVp,
      android.widget.ImageView removeIv,
      android.widget.ProgressBar uploadProgress,
      androidx.recyclerview.widget.RecyclerView userRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atUserLayout = atUserLayout;
    this.commentEt = commentEt;
    this.commentIv = commentIv;
    this.emojiIndicator = emojiIndicator;
    this.emojiIv = emojiIv;
    this.emojiLayout = emojiLayout;
    this.emojiVp = emojiVp;
    this.removeIv = removeIv;
    this.uploadProgress = uploadProgress;
    this.userRv = userRv;
  }

  /**
   * Abstract here, so a concrete binding subclass decides how the handler reaches the views.
   */
  public abstract void setClickHandler(@Nullable com.fenrolor.android.activity.CommentInputActivity.OnClickHandle clickHandler);

  @Nullable
  public com.fenrolor.android.activity.CommentInputActivity.OnClickHandle getClickHandler() {
    return mClickHandler;
  }

  /**
   * root supplies layout params, and with attachToRoot true the inflated layout is also added to
   * root.
   */
  @NonNull
  public static ActivityCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_comment_input through the data binding library and casts the result to
    // this type.
    return ViewDataBinding.<ActivityCommentInputBinding>inflateInternal(inflater, R.layout.activity_comment_input, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout gets no parent layout params and is not attached, so the caller
   * adds the root view itself.
   */
  @NonNull
  public static ActivityCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentInputBinding>inflateInternal(inflater, R.layout.activity_comment_input, null, false, component);
  }

  /**
   * The view must be the root of activity_comment_input, because the layout id is fixed here.
   */
  public static ActivityCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentInputBinding)bind(component, view, R.layout.activity_comment_input);
  }
}
