/*
 * Declares a typed holder for the views of the activity_dynamic_detail layout: one final reference
 * per bound view, plus a bindable DynamicDetailViewModel slot whose setter is left to a subclass.
 * Callers obtain an instance through the static inflate and bind methods. Each one passes the
 * layout id to ViewDataBinding, which inflates or maps the views and creates the matching binding.
 * That binding's constructor then receives the view instances in the fixed order of its parameter
 * list. The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.DynamicDetailViewModel;
import com.fenrolor.android.widget.AvatarFrameView;
import com.fenrolor.android.widget.TagRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor, so a binding keeps pointing
   * at the views of the hierarchy it was created for.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayoutCompat topBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat tabBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final ShapeLinearLayout bottomBar;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final LinearLayoutCompat mediaContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatImageView moreImage;

  /**
   * Image view type taken from the Tencent TUIKit library rather than from the platform or
   * AndroidX.
   */
  @NonNull
  public final SynthesizedImageView gatherImage;

  @NonNull
  public final AvatarFrameView avatarView;

  @NonNull
  public final LinearLayoutCompat followLayout;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TagRecyclerView tagList;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LinearLayoutCompat bottomActionBar;

  /**
   * The eight numbered action text views are received by the constructor in this same order,
   * actionText1 first.
   */
  @NonNull
  public final AppCompatTextView actionText1;

  @NonNull
  public final AppCompatTextView actionText2;

  @NonNull
  public final AppCompatTextView actionText3;

  @NonNull
  public final AppCompatTextView actionText4;

  @NonNull
  public final AppCompatTextView actionText5;

  @NonNull
  public final AppCompatTextView actionText6;

  @NonNull
  public final AppCompatTextView actionText7;

  @NonNull
  public final AppCompatTextView actionText8;

  @Bindable
  public DynamicDetailViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * the views in exactly this parameter order. _localFieldCount tells the base class how many
   * observable fields the layout tracks.
   */
  public ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView nameText, AppCompatTextView contentText,
      ViewPager2 viewPager, LinearLayoutCompat topBar, AppCompatTextView titleText,
      LinearLayoutCompat tabBar, RecyclerView recyclerView, LinearLayoutCompat actionBar,
      AppCompatTextView commentCountText, ShapeLinearLayout bottomBar, AppCompatTextView timeText,
      AppCompatTextView likeCountText, LinearLayoutCompat mediaContainer,
      FrameLayout videoContainer, AppCompatImageView moreImage, SynthesizedImageView gatherImage,
      AvatarFrameView avatarView, LinearLayoutCompat followLayout, LinearLayoutCompat shareLayout,
      ConstraintLayout headerLayout, RecyclerView commentList, TagRecyclerView tagList,
      AppCompatImageView backImage, SmartRefreshLayout refreshLayout, AppCompatTextView statusText,
      LinearLayoutCompat bottomActionBar, AppCompatTextView actionText1,
      AppCompatTextView actionText2, AppCompatTextView actionText3, AppCompatTextView actionText4,
      AppCompatTextView actionText5, AppCompatTextView actionText6, AppCompatTextView actionText7,
      AppCompatTextView actionText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.nameText = nameText;
    this.contentText = contentText;
    this.viewPager = viewPager;
    this.topBar = topBar;
    this.titleText = titleText;
    this.tabBar = tabBar;
    this.recyclerView = recyclerView;
    this.actionBar = actionBar;
    this.commentCountText = commentCountText;
    this.bottomBar = bottomBar;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.mediaContainer = mediaContainer;
    this.videoContainer = videoContainer;
    this.moreImage = moreImage;
    this.gatherImage = gatherImage;
    this.avatarView = avatarView;
    this.followLayout = followLayout;
    this.shareLayout = shareLayout;
    this.headerLayout = headerLayout;
    this.commentList = commentList;
    this.tagList = tagList;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.bottomActionBar = bottomActionBar;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.actionText4 = actionText4;
    this.actionText5 = actionText5;
    this.actionText6 = actionText6;
    this.actionText7 = actionText7;
    this.actionText8 = actionText8;
  }

  /**
   * Implemented by the concrete subclass; this class only exposes the stored value through
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable DynamicDetailViewModel viewModel);

  @Nullable
  public DynamicDetailViewModel getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload, which
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; when it is false, root is used
    // only for layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets ViewDataBinding choose which binding to build; the type argument
    // only fixes the declared return type.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    // For a view that has already been inflated from activity_dynamic_detail; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_dynamic_detail, because
    // ViewDataBinding looks up the binding by that layout id.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
