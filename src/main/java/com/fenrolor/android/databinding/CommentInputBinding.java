/*
 * Holds typed references to the thirteen views of the comment_input layout, from the app's
 * MentionEditText and its image, send and emoji controls to a user RecyclerView, a MagicIndicator
 * and a ViewPager2. Each static inflate or bind path ends in a ViewDataBinding helper given
 * R.layout.comment_input. The binding that helper returns runs the protected constructor, which
 * copies the located views into the final public fields. Overloads without a component argument
 * substitute DataBindingUtil's default component before delegating.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class CommentInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView atButton;

  @NonNull
  public final android.widget.LinearLayout btnLayout;

  /**
   * Declared as the app's MentionEditText, so the view with id comment_edit_text must be that
   * class or a subclass. Otherwise the cast in the implementation throws ClassCastException.
   */
  @NonNull
  public final com.fenrolor.android.widget.MentionEditText commentEditText;

  @NonNull
  public final android.widget.ImageView commentIv;

  @NonNull
  public final android.widget.CheckBox emojiCheckBox;

  @NonNull
  public final android.widget.LinearLayout emojiLayout;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.ImageView picButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView removeImage;

  @NonNull
  public final android.widget.TextView sendText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userRecycler;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * Parameters follow the fields' alphabetical order. A subclass must pass each view in its
   * matching position, because same-typed views would compile in any order, such as the four
   * ImageViews or the two LinearLayouts.
   */
  protected CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView atButton,
      android.widget.LinearLayout btnLayout,
      com.fenrolor.android.widget.MentionEditText commentEditText,
      android.widget.ImageView commentIv,
      android.widget.CheckBox emojiCheckBox,
      android.widget.LinearLayout emojiLayout,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.widget.ImageView picButton,
      android.widget.ProgressBar progressBar,
      android.widget.ImageView removeImage,
      android.widget.TextView sendText,
      androidx.recyclerview.widget.RecyclerView userRecycler,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atButton = atButton;
    this.btnLayout = btnLayout;
    this.commentEditText = commentEditText;
    this.commentIv = commentIv;
    this.emojiCheckBox = emojiCheckBox;
    this.emojiLayout = emojiLayout;
    this.magicIndicator = magicIndicator;
    this.picButton = picButton;
    this.progressBar = progressBar;
    this.removeImage = removeImage;
    this.sendText = sendText;
    this.userRecycler = userRecycler;
    this.vp = vp;
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form so the layout id is named in one place. attachToRoot has
    // effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentInputBinding>inflateInternal(inflater, R.layout.comment_input, root, attachToRoot, component);
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. As with LayoutInflater,
    // its layout_ attributes are not turned into layout params until it is added to a container.
    return ViewDataBinding.<CommentInputBinding>inflateInternal(inflater, R.layout.comment_input, null, false, component);
  }

  public static CommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper binds the view against comment_input and returns that
    // layout's binding type. bind(view) arrives here with the default component.
    return (CommentInputBinding)bind(component, view, R.layout.comment_input);
  }
}
