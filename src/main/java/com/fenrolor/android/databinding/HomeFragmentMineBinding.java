/*
 * Holds final references to the 36 id'd views of the home_fragment_mine layout, so screen code
 * reaches them without findViewById. The protected constructor takes every view positionally and
 * stores each in its field; a concrete subclass supplies them from its mapped view array. The
 * static inflate overloads create the layout and return its binding, and bind wraps a view tree
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class HomeFragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and typed as the concrete widget class, so callers use the view's own
   * API without casting.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout abl;

  @NonNull
  public final android.widget.LinearLayout areaActive;

  @NonNull
  public final android.widget.LinearLayout areaConcern;

  @NonNull
  public final android.widget.LinearLayout areaFan;

  @NonNull
  public final android.widget.LinearLayout areaFriend;

  @NonNull
  public final android.widget.LinearLayout areaHz;

  @NonNull
  public final android.widget.LinearLayout areaLogin;

  @NonNull
  public final android.widget.LinearLayout areaNoLogin;

  @NonNull
  public final android.widget.LinearLayout areaOrder;

  @NonNull
  public final android.widget.LinearLayout areaTuwen;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.ImageView ivCheckIn;

  @NonNull
  public final android.widget.ImageView ivFloat;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivSetUpdateDot1;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final android.widget.LinearLayout llCloseYoung;

  /**
   * A MagicIndicator from the net.lucode.hackware library rather than a platform widget, so its
   * methods come from that library.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  /**
   * A PAGImageView from the libpag library, not a standard widget; pngView just below is a plain
   * ImageView.
   */
  @NonNull
  public final org.libpag.PAGImageView pagView;

  @NonNull
  public final android.widget.ImageView pngView;

  @NonNull
  public final android.widget.RelativeLayout rlEvidence;

  @NonNull
  public final android.widget.RelativeLayout rlPasswordTip;

  @NonNull
  public final android.widget.TextView setProtectTv;

  @NonNull
  public final android.widget.TextView tvActivity;

  @NonNull
  public final android.widget.TextView tvFs;

  @NonNull
  public final android.widget.TextView tvGz;

  @NonNull
  public final android.widget.TextView tvHz;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvPy;

  @NonNull
  public final android.widget.TextView tvSjh;

  @NonNull
  public final android.widget.TextView tvTw;

  @NonNull
  public final android.widget.TextView tvUserEdit;

  /**
   * Typed as the app's own PrefixNumberTextView rather than TextView, so any methods beyond
   * TextView's come from that class.
   */
  @NonNull
  public final com.fenrolor.android.widget.PrefixNumberTextView tvWallet;

  @NonNull
  public final android.widget.TextView tvZc;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the concrete
   * subclass passes 0. Parameters follow the alphabetical order of the field names. Many of them
   * share a type, so swapping two arguments still compiles but silently wires the wrong view to a
   * field.
   */
  protected HomeFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout abl,
      android.widget.LinearLayout areaActive,
      android.widget.LinearLayout areaConcern,
      android.widget.LinearLayout areaFan,
      android.widget.LinearLayout areaFriend,
      android.widget.LinearLayout areaHz,
      android.widget.LinearLayout areaLogin,
      android.widget.LinearLayout areaNoLogin,
      android.widget.LinearLayout areaOrder,
      android.widget.LinearLayout areaTuwen,
      android.widget.ImageView closeIv,
      android.widget.ImageView ivCheckIn,
      android.widget.ImageView ivFloat,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivSetUpdateDot1,
      android.widget.ImageView ivSex,
      android.widget.LinearLayout llCloseYoung,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      org.libpag.PAGImageView pagView,
      android.widget.ImageView pngView,
      android.widget.RelativeLayout rlEvidence,
      android.widget.RelativeLayout rlPasswordTip,
      android.widget.TextView setProtectTv,
      android.widget.TextView tvActivity,
      android.widget.TextView tvFs,
      android.widget.TextView tvGz,
      android.widget.TextView tvHz,
      android.widget.TextView tvName,
      android.widget.TextView tvOrder,
      android.widget.TextView tvPy,
      android.widget.TextView tvSjh,
      android.widget.TextView tvTw,
      android.widget.TextView tvUserEdit,
      com.fenrolor.android.widget.PrefixNumberTextView tvWallet,
      android.widget.TextView tvZc,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.areaActive = areaActive;
    this.areaConcern = areaConcern;
    this.areaFan = areaFan;
    this.areaFriend = areaFriend;
    this.areaHz = areaHz;
    this.areaLogin = areaLogin;
    this.areaNoLogin = areaNoLogin;
    this.areaOrder = areaOrder;
    this.areaTuwen = areaTuwen;
    this.closeIv = closeIv;
    this.ivCheckIn = ivCheckIn;
    this.ivFloat = ivFloat;
    this.ivLogo = ivLogo;
    this.ivSetUpdateDot1 = ivSetUpdateDot1;
    this.ivSex = ivSex;
    this.llCloseYoung = llCloseYoung;
    this.magicIndicator = magicIndicator;
    this.pagView = pagView;
    this.pngView = pngView;
    this.rlEvidence = rlEvidence;
    this.rlPasswordTip = rlPasswordTip;
    this.setProtectTv = setProtectTv;
    this.tvActivity = tvActivity;
    this.tvFs = tvFs;
    this.tvGz = tvGz;
    this.tvHz = tvHz;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPy = tvPy;
    this.tvSjh = tvSjh;
    this.tvTw = tvTw;
    this.tvUserEdit = tvUserEdit;
    this.tvWallet = tvWallet;
    this.tvZc = tvZc;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is whatever
    // DataBindingUtil.setDefaultComponent last set and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment_mine, using root for layout params and
    // attaching the tree only when attachToRoot is true, and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<HomeFragmentMineBinding>inflateInternal(inflater, R.layout.home_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes; use the
    // overload with a parent when those matter.
    return ViewDataBinding.<HomeFragmentMineBinding>inflateInternal(inflater, R.layout.home_fragment_mine, null, false, component);
  }

  public static HomeFragmentMineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the given layout id; the cast assumes
    // the view was inflated from home_fragment_mine.
    return (HomeFragmentMineBinding)bind(component, view, R.layout.home_fragment_mine);
  }
}
