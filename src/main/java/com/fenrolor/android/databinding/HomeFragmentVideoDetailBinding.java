/*
 * Exposes the 37 id'd views of the home_fragment_video_detail layout as final typed fields. These
 * are mostly standard widgets, alongside a custom player view, a tag list, a DanmakuView and a
 * libpag image view. A subclass passes the views positionally to the protected constructor, which
 * stores each one in its matching field. The static inflate overloads create the layout with or
 * without a parent, and bind wraps a tree already inflated. Without an explicit component they use
 * DataBindingUtil's default.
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

public abstract class HomeFragmentVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout areaCollect;

  @NonNull
  public final android.widget.LinearLayout areaComment;

  /**
   * Unlike the LinearLayout area fields around it, this one is a RelativeLayout, so layout params
   * set on its children must be RelativeLayout ones.
   */
  @NonNull
  public final android.widget.RelativeLayout areaEdit;

  @NonNull
  public final android.widget.LinearLayout areaLike;

  @NonNull
  public final android.widget.LinearLayout areaShare;

  @NonNull
  public final android.widget.LinearLayout areaSspBottom;

  @NonNull
  public final android.widget.LinearLayout areaUser;

  @NonNull
  public final android.widget.Button btSetting;

  /**
   * A ConstraintLayout from androidx; the RecyclerView coRv follows it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView coRv;

  @NonNull
  public final android.widget.ImageView errorBack;

  @NonNull
  public final android.widget.ImageView errorIv;

  @NonNull
  public final android.widget.TextView errorLogin;

  @NonNull
  public final android.widget.TextView errorTv;

  @NonNull
  public final android.widget.RelativeLayout errorView;

  /**
   * An EditText, so its current text is read through getText rather than a bound value.
   */
  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivDanmu;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * A PAGImageView from the libpag library, exposed next to the plain ImageView pngView.
   */
  @NonNull
  public final org.libpag.PAGImageView pagView;

  /**
   * Typed as the app's own EiHeiPlayerView from its exoplayer widget package, so player controls
   * come from that class.
   */
  @NonNull
  public final com.fenrolor.android.widget.exoplayer.EiHeiPlayerView playerView;

  @NonNull
  public final android.widget.ImageView pngView;

  /**
   * Typed as the app's TagRecyclerView, not a plain RecyclerView, so its extra methods are usable
   * without a cast.
   */
  @NonNull
  public final com.fenrolor.android.widget.TagRecyclerView rvTag;

  /**
   * A DanmakuView from the master.flame.danmaku library; its drawing and lifecycle calls belong to
   * that library.
   */
  @NonNull
  public final master.flame.danmaku.ui.widget.DanmakuView svDanmaku;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final android.widget.LinearLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvCollection;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvConcern;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDanmuBtn;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.ImageView videoPreviewBackIv;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in this order. With many TextView and ImageView parameters in a row, swapping two of them
   * compiles but wires the wrong view to a field.
   */
  protected HomeFragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout areaCollect,
      android.widget.LinearLayout areaComment,
      android.widget.RelativeLayout areaEdit,
      android.widget.LinearLayout areaLike,
      android.widget.LinearLayout areaShare,
      android.widget.LinearLayout areaSspBottom,
      android.widget.LinearLayout areaUser,
      android.widget.Button btSetting,
      androidx.constraintlayout.widget.ConstraintLayout coLayout,
      androidx.recyclerview.widget.RecyclerView coRv,
      android.widget.ImageView errorBack,
      android.widget.ImageView errorIv,
      android.widget.TextView errorLogin,
      android.widget.TextView errorTv,
      android.widget.RelativeLayout errorView,
      android.widget.EditText etComment,
      android.widget.ImageView ivCollect,
      android.widget.ImageView ivDanmu,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivLogo,
      org.libpag.PAGImageView pagView,
      com.fenrolor.android.widget.exoplayer.EiHeiPlayerView playerView,
      android.widget.ImageView pngView,
      com.fenrolor.android.widget.TagRecyclerView rvTag,
      master.flame.danmaku.ui.widget.DanmakuView svDanmaku,
      android.widget.TextView text1,
      android.widget.LinearLayout titleLayout,
      android.widget.TextView tvCollect,
      android.widget.TextView tvCollection,
      android.widget.TextView tvComment,
      android.widget.TextView tvConcern,
      android.widget.TextView tvContent,
      android.widget.TextView tvDanmuBtn,
      android.widget.TextView tvLike,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.ImageView videoPreviewBackIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCollect = areaCollect;
    this.areaComment = areaComment;
    this.areaEdit = areaEdit;
    this.areaLike = areaLike;
    this.areaShare = areaShare;
    this.areaSspBottom = areaSspBottom;
    this.areaUser = areaUser;
    this.btSetting = btSetting;
    this.coLayout = coLayout;
    this.coRv = coRv;
    this.errorBack = errorBack;
    this.errorIv = errorIv;
    this.errorLogin = errorLogin;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.etComment = etComment;
    this.ivCollect = ivCollect;
    this.ivDanmu = ivDanmu;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.pagView = pagView;
    this.playerView = playerView;
    this.pngView = pngView;
    this.rvTag = rvTag;
    this.svDanmaku = svDanmaku;
    this.text1 = text1;
    this.titleLayout = titleLayout;
    this.tvCollect = tvCollect;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvConcern = tvConcern;
    this.tvContent = tvContent;
    this.tvDanmuBtn = tvDanmuBtn;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.videoPreviewBackIv = videoPreviewBackIv;
  }

  @NonNull
  public static HomeFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment_video_detail under root, attaching only when attachToRoot is
    // true, and returns the binding created for that tree.
    return ViewDataBinding.<HomeFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.home_fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<HomeFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.home_fragment_video_detail, null, false, component);
  }

  public static HomeFragmentVideoDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_fragment_video_detail.
    return (HomeFragmentVideoDetailBinding)bind(component, view, R.layout.home_fragment_video_detail);
  }
}
