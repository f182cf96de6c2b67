/*
 * Holds typed handles for the views of the activity_user_details layout, plus two fields typed as
 * bindings of included layouts. It also offers the static inflate and bind entry points. A
 * concrete subclass passes every handle positionally to the protected constructor, which stores
 * each one in a final field. The static methods route through ViewDataBinding.inflateInternal or
 * bind with the activity_user_details layout id.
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

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * One of six LinearLayout handles; the constructor tells them apart only by argument position.
   */
  @NonNull
  public final android.widget.LinearLayout fansLayout;

  @NonNull
  public final android.widget.LinearLayout followLayout;

  @NonNull
  public final android.widget.LinearLayout likeLayout;

  @NonNull
  public final android.widget.LinearLayout extraLayout;

  @NonNull
  public final android.widget.LinearLayout areaUser;

  /**
   * A carousel widget from the com.youth.banner library, exposed as-is so callers configure it
   * directly.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout cl;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout ctl;

  /**
   * headerBackground and authenticationView are the two FrameLayout handles, again distinguished
   * only by position.
   */
  @NonNull
  public final android.widget.FrameLayout headerBackground;

  @NonNull
  public final android.widget.FrameLayout authenticationView;

  /**
   * editBackground and ivLabel are the two ImageView handles.
   */
  @NonNull
  public final android.widget.ImageView editBackground;

  @NonNull
  public final android.widget.ImageView ivLabel;

  @NonNull
  public final android.widget.LinearLayout actionLayout;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library that wraps the scrolling
   * content.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A binding object rather than a View, so callers reach the included header's views through its
   * own fields.
   */
  @NonNull
  public final com.fenrolor.android.databinding.AtyCommonHeadBinding headBinding;

  /**
   * First of twelve TextView handles taken in sequence, from ageText to worksTitle; swapping any
   * two in a caller still compiles but shows text in the wrong place.
   */
  @NonNull
  public final android.widget.TextView ageText;

  @NonNull
  public final android.widget.TextView chatButton;

  @NonNull
  public final android.widget.TextView fansCountText;

  @NonNull
  public final android.widget.TextView followCountText;

  @NonNull
  public final android.widget.TextView followButton;

  @NonNull
  public final android.widget.TextView likeCountText;

  @NonNull
  public final android.widget.TextView idText;

  @NonNull
  public final android.widget.TextView cityText;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.widget.TextView sexText;

  @NonNull
  public final android.widget.TextView introText;

  @NonNull
  public final android.widget.TextView worksTitle;

  /**
   * Like headBinding, a nested binding whose own fields give access to the included upload
   * layout's views.
   */
  @NonNull
  public final com.fenrolor.android.databinding.UploadBinding uploadBinding;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 labelPager;

  /**
   * Every handle is positional and many share a type (six LinearLayouts, twelve TextViews), so a
   * subclass must pass them in exactly this order.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.LinearLayout fansLayout,
      android.widget.LinearLayout followLayout,
      android.widget.LinearLayout likeLayout,
      android.widget.LinearLayout extraLayout,
      android.widget.LinearLayout areaUser,
      com.youth.banner.Banner banner,
      androidx.coordinatorlayout.widget.CoordinatorLayout cl,
      com.google.android.material.appbar.CollapsingToolbarLayout ctl,
      android.widget.FrameLayout headerBackground,
      android.widget.FrameLayout authenticationView,
      android.widget.ImageView editBackground,
      android.widget.ImageView ivLabel,
      android.widget.LinearLayout actionLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar,
      com.fenrolor.android.databinding.AtyCommonHeadBinding headBinding,
      android.widget.TextView ageText,
      android.widget.TextView chatButton,
      android.widget.TextView fansCountText,
      android.widget.TextView followCountText,
      android.widget.TextView followButton,
      android.widget.TextView likeCountText,
      android.widget.TextView idText,
      android.widget.TextView cityText,
      android.widget.TextView nicknameText,
      android.widget.TextView sexText,
      android.widget.TextView introText,
      android.widget.TextView worksTitle,
      com.fenrolor.android.databinding.UploadBinding uploadBinding,
      androidx.viewpager2.widget.ViewPager2 labelPager) {
    // The subclass supplies how many observed local fields the base class tracks before the
    // handles are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.likeLayout = likeLayout;
    this.extraLayout = extraLayout;
    this.areaUser = areaUser;
    this.banner = banner;
    this.cl = cl;
    this.ctl = ctl;
    this.headerBackground = headerBackground;
    this.authenticationView = authenticationView;
    this.editBackground = editBackground;
    this.ivLabel = ivLabel;
    this.actionLayout = actionLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.headBinding = headBinding;
    this.ageText = ageText;
    this.chatButton = chatButton;
    this.fansCountText = fansCountText;
    this.followCountText = followCountText;
    this.followButton = followButton;
    this.likeCountText = likeCountText;
    this.idText = idText;
    this.cityText = cityText;
    this.nicknameText = nicknameText;
    this.sexText = sexText;
    this.introText = introText;
    this.worksTitle = worksTitle;
    this.uploadBinding = uploadBinding;
    this.labelPager = labelPager;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so ordinary callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For activity setup with no parent: it ends in inflateInternal with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_user_details; it creates or returns the binding
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_user_details.
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
