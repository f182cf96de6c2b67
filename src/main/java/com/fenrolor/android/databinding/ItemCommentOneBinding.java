/*
 * Holds references to the eighteen views of the item_comment_one layout, plus a bindable
 * CommentBean variable that the subclass turns into view updates. The subclass implements
 * setCommentBean, and getCommentBean returns whatever it stored. Static inflate and bind factories
 * create or wrap the layout through ViewDataBinding helpers keyed by R.layout.item_comment_one.
 * The concrete type returned depends on the library's layout lookup and is cast here.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.CommentBean;
import com.fenrolor.android.widget.NiceImageView;

import org.libpag.PAGImageView;

public abstract class ItemCommentOneBinding extends ViewDataBinding {

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final NiceImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ImageView commentPic;

  @NonNull
  public final AppCompatEditText contentTv;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final TextView expendTv;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topTv;

  @Bindable
  public CommentBean mCommentBean;

  /**
   * All eighteen views go into final fields; the subclass passes them from its slot array in
   * exactly this order, so reordering here means changing both places.
   */
  public ItemCommentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, NiceImageView logo, RecyclerView recyclerView, TextView closeTv,
      ImageView commentPic, AppCompatEditText contentTv, ImageView downIv, TextView expendTv,
      TextView likeNum, View line, LinearLayout llName, FrameLayout frameLayout, TextView nicknameTv,
      PAGImageView pagImageView, ImageView avatarImage, TextView replyTv, TextView timeTv,
      TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.closeTv = closeTv;
    this.commentPic = commentPic;
    this.contentTv = contentTv;
    this.downIv = downIv;
    this.expendTv = expendTv;
    this.likeNum = likeNum;
    this.line = line;
    this.llName = llName;
    this.frameLayout = frameLayout;
    this.nicknameTv = nicknameTv;
    this.pagImageView = pagImageView;
    this.avatarImage = avatarImage;
    this.replyTv = replyTv;
    this.timeTv = timeTv;
    this.topTv = topTv;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind; null is allowed and leads
   * to default values in the views.
   */
  public abstract void setCommentBean(@Nullable CommentBean commentBean);

  @Nullable
  public CommentBean getCommentBean() {
    // Returns the last value passed to setCommentBean, or null if none has been set.
    return mCommentBean;
  }

  @NonNull
  public static ItemCommentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is false, parent only provides layout params and the root is not added.
    return (ItemCommentOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_one, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root has no parent layout params yet.
    return (ItemCommentOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_one, null, false, bindingComponent);
  }

  public static ItemCommentOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library resolves the binding from the item_comment_one layout id and wraps the given
    // view, and the result is cast to this type.
    return (ItemCommentOneBinding)bind(bindingComponent, view, R.layout.item_comment_one);
  }
}
