/*
 * Holds typed references into the home_aty_mine_detail layout: twenty-eight views and two included
 * bindings, one for an aty_common_head header and one for an upload layout. The views include an
 * AppBarLayout with a Toolbar, a Banner, a ViewPager2, count and info TextViews, follow and chat
 * TextViews, and a SmartRefreshLayout with a RecyclerView. No bindable variable is declared, so
 * the class only exposes views. Every reference is set once in the constructor. The static inflate
 * and bind factories reach ViewDataBinding with this fixed layout resource, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class HomeAtyMineDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout fansLayout;

  @NonNull
  public final android.widget.LinearLayout followLayout;

  @NonNull
  public final android.widget.LinearLayout likedLayout;

  @NonNull
  public final android.widget.LinearLayout extraLayout;

  @NonNull
  public final android.widget.LinearLayout areaUser;

  /**
   * This is the Banner widget from the com.youth.banner library, typed as such rather than as a
   * generic View.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * Despite its name, this is typed as a FrameLayout, not a scrolling view, so only FrameLayout
   * methods are available through it.
   */
  @NonNull
  public final android.widget.FrameLayout headerScrollView;

  @NonNull
  public final android.widget.FrameLayout authEntry;

  @NonNull
  public final android.widget.ImageView editButton;

  @NonNull
  public final android.widget.ImageView ivLabel;

  @NonNull
  public final android.widget.LinearLayout actionLayout;

  /**
   * The SmartRefreshLayout and the RecyclerView are exposed separately; the refresh container is
   * not reached through the list or the other way round.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * This is a whole binding for an included aty_common_head layout, so header views are reached
   * through headBinding, not through fields here.
   */
  @NonNull
  public final com.fenrolor.android.databinding.AtyCommonHeadBinding headBinding;

  @NonNull
  public final android.widget.TextView ageText;

  @NonNull
  public final android.widget.TextView chatButton;

  @NonNull
  public final android.widget.TextView fansCountText;

  @NonNull
  public final android.widget.TextView followCountText;

  /**
   * followButton and chatButton are typed as TextView, so click handling is set on TextViews
   * rather than on Button widgets.
   */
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
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView worksTitle;

  /**
   * This is a second included binding, of type UploadBinding; its views are reached through
   * uploadBinding.
   */
  @NonNull
  public final com.fenrolor.android.databinding.UploadBinding uploadBinding;

  /**
   * This is a ViewPager2 from androidx, distinct from the Banner above; both are kept as separate
   * references.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 labelPager;

  /**
   * The parameters follow neither alphabetical order nor a clear grouping. Twelve are TextViews
   * and six are LinearLayouts, so a subclass must pass each view in exactly this position; a swap
   * of the same type still compiles and assigns the wrong view.
   */
  protected HomeAtyMineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.LinearLayout fansLayout,
      android.widget.LinearLayout followLayout,
      android.widget.LinearLayout likedLayout,
      android.widget.LinearLayout extraLayout,
      android.widget.LinearLayout areaUser,
      com.youth.banner.Banner banner,
      android.widget.FrameLayout headerScrollView,
      android.widget.FrameLayout authEntry,
      android.widget.ImageView editButton,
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
      android.widget.TextView contentText,
      android.widget.TextView worksTitle,
      com.fenrolor.android.databinding.UploadBinding uploadBinding,
      androidx.viewpager2.widget.ViewPager2 labelPager) {
    // The parent records the component, root and observed field count before the thirty references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.likedLayout = likedLayout;
    this.extraLayout = extraLayout;
    this.areaUser = areaUser;
    this.banner = banner;
    this.headerScrollView = headerScrollView;
    this.authEntry = authEntry;
    this.editButton = editButton;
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
    this.contentText = contentText;
    this.worksTitle = worksTitle;
    this.uploadBinding = uploadBinding;
    this.labelPager = labelPager;
  }

  @NonNull
  public static HomeAtyMineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyMineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The Object component is passed on unchanged; inflateInternal inflates home_aty_mine_detail
    // and returns its binding.
    return ViewDataBinding.<HomeAtyMineDetailBinding>inflateInternal(inflater, R.layout.home_aty_mine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAtyMineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyMineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<HomeAtyMineDetailBinding>inflateInternal(inflater, R.layout.home_aty_mine_detail, null, false, component);
  }

  public static HomeAtyMineDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the non-deprecated inflate overloads
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyMineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the existing view; the result
    // is cast to this abstract type.
    return (HomeAtyMineDetailBinding)bind(component, view, R.layout.home_aty_mine_detail);
  }
}
