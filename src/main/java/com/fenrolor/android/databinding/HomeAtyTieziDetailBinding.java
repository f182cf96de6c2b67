/*
 * Holds final references to fourteen views of the home_aty_tiezi_detail layout. Among them are a
 * refresh layout, a scroll view, text and image views, a grid, a recycler view and a comment
 * input, so callers can reach them without findViewById. No bindable variables are declared. The
 * static inflate and bind overloads all route to ViewDataBinding.inflateInternal or the inherited
 * bind with R.layout.home_aty_tiezi_detail, and use the default component when none is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.widget.EditTextVerifyLogin;
import com.fenrolor.android.app.common.widget.NoSlidingGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeAtyTieziDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditTextVerifyLogin etComment;

  @NonNull
  public final NoSlidingGridView gridView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  /**
   * Root of the layout; the subclass clears its tag after mapping.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCommend;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field order and are stored as received. The subclass passes each view
   * from its slot in the mapped bindings array, for example etComment from slot 14.
   */
  public HomeAtyTieziDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextVerifyLogin etComment, NoSlidingGridView gridView, ImageView ivLogo, ImageView ivMore,
      LinearLayout rootLayout, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, TextView tvCommend, TextView tvContent, TextView tvLike,
      TextView tvName, TextView tvNoData, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.gridView = gridView;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.rootLayout = rootLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvCommend = tvCommend;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvTime = tvTime;
  }

  @NonNull
  public static HomeAtyTieziDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAtyTieziDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAtyTieziDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the new view.
    return ViewDataBinding.<HomeAtyTieziDetailBinding>inflateInternal(inflater, R.layout.home_aty_tiezi_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAtyTieziDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HomeAtyTieziDetailBinding>inflateInternal(inflater, R.layout.home_aty_tiezi_detail, null, false, component);
  }

  public static HomeAtyTieziDetailBinding bind(@NonNull View view) {
    // Uses the default component for the wrapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyTieziDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated home_aty_tiezi_detail layout.
    return (HomeAtyTieziDetailBinding)bind(component, view, R.layout.home_aty_tiezi_detail);
  }
}
