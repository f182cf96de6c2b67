/*
 * Abstract binding for the trend_img_detail layout, holding a final reference to each named view
 * in it plus one bindable DynamicDetailsViewModel variable. A generated subclass maps the inflated
 * views and passes them to the constructor, which stores each as given. The static inflate and
 * bind overloads pass the default component and R.layout.trend_img_detail on to the library. The
 * view model field starts null and is read through getViewModel, while setting it and refreshing
 * views is left to the subclass's setViewModel.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.DynamicDetailsViewModel;
import com.fenrolor.android.widget.NiceImageView;
import com.fenrolor.android.widget.TagRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.libpag.PAGImageView;

public abstract class TrendImgDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final Button button;

  /**
   * Typed only as View, so callers get just the View methods without a cast.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View secondView;

  @NonNull
  public final ImageView thirdImageView;

  /**
   * The fully qualified type comes from the tuikit timcommon gatherimage package; it is written
   * out in both this field and the constructor rather than imported.
   */
  @NonNull
  public final com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView synthesizedImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final NiceImageView niceImageView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  @NonNull
  public final LinearLayout sixthLinearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Image view class from the libpag library imported above.
   */
  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TagRecyclerView tagRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView sixthImageView;

  /**
   * This is androidx.legacy's Space, not android.widget.Space, so the view in the layout must be
   * of this class or the cast into this field fails.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final TextView fourteenthTextView;

  @NonNull
  public final TextView fifteenthTextView;

  @NonNull
  public final View fourthView;

  /**
   * Banner class from the com.youth.banner library imported above.
   */
  @NonNull
  public final Banner banner;

  /**
   * Null until assigned; getViewModel returns this field directly, with no check or copy.
   */
  @Bindable
  public DynamicDetailsViewModel mViewModel;

  /**
   * Parameter order is the contract with the generated subclass, which casts its mapped view array
   * into these arguments in this order; changing the order here alone shifts views into the wrong
   * fields or fails a cast.
   */
  public TrendImgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      LinearLayout thirdLinearLayout, ImageView firstImageView,
      LinearLayout fourthLinearLayout, Button button, View firstView,
      ConstraintLayout firstConstraintLayout, RecyclerView firstRecyclerView,
      ConstraintLayout secondConstraintLayout, TextView firstTextView, ImageView secondImageView,
      TextView secondTextView, TextView thirdTextView, RelativeLayout relativeLayout,
      View secondView, ImageView thirdImageView,
      com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView synthesizedImageView,
      ImageView fourthImageView, NiceImageView niceImageView, View thirdView,
      LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, FrameLayout frameLayout,
      PAGImageView pagImageView, ImageView fifthImageView, RecyclerView secondRecyclerView,
      SmartRefreshLayout smartRefreshLayout, TagRecyclerView tagRecyclerView,
      NestedScrollView nestedScrollView, ImageView sixthImageView, Space space,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView, TextView ninthTextView,
      TextView tenthTextView, TextView eleventhTextView, TextView twelfthTextView,
      TextView thirteenthTextView, TextView fourteenthTextView, TextView fifteenthTextView,
      View fourthView, Banner banner) {
    // _localFieldCount tells the base class how many observable fields the subclass will track for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.firstImageView = firstImageView;
    this.fourthLinearLayout = fourthLinearLayout;
    this.button = button;
    this.firstView = firstView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondConstraintLayout = secondConstraintLayout;
    this.firstTextView = firstTextView;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.relativeLayout = relativeLayout;
    this.secondView = secondView;
    this.thirdImageView = thirdImageView;
    this.synthesizedImageView = synthesizedImageView;
    this.fourthImageView = fourthImageView;
    this.niceImageView = niceImageView;
    this.thirdView = thirdView;
    this.fifthLinearLayout = fifthLinearLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.frameLayout = frameLayout;
    this.pagImageView = pagImageView;
    this.fifthImageView = fifthImageView;
    this.secondRecyclerView = secondRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.sixthImageView = sixthImageView;
    this.space = space;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.fourthView = fourthView;
    this.banner = banner;
  }

  @NonNull
  public static TrendImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root to compute its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrendImgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is built detached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library build the binding subclass that matches trend_img_detail; the
    // result is typed by the generic argument.
    return ViewDataBinding.<TrendImgDetailBinding>inflateInternal(inflater, R.layout.trend_img_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrendImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrendImgDetailBinding>inflateInternal(inflater, R.layout.trend_img_detail, null, false, component);
  }

  /**
   * For a view already inflated from trend_img_detail; the library maps that view's existing
   * children instead of inflating new ones.
   */
  public static TrendImgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendImgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view; the cast narrows the library's general
    // result.
    return (TrendImgDetailBinding)bind(component, view, R.layout.trend_img_detail);
  }

  @Nullable
  public DynamicDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so how the model is stored and when views are refreshed is decided by the generated
   * subclass.
   */
  public abstract void setViewModel(@Nullable DynamicDetailsViewModel viewModel);
}
