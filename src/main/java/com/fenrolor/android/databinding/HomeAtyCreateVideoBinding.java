/*
 * Holds typed references into the home_aty_create_video layout. These are nineteen views (two
 * ImageViews, three LinearLayout rows, two RecyclerViews, a TagRecyclerView, an EditText, a Space
 * and nine TextViews) plus the binding of an included aty_common_head header. Every reference is
 * final and is assigned once in the constructor, which a subclass calls with views taken from the
 * mapped view tree. The static inflate and bind factories forward, through DataBindingUtil's
 * default component when none is given, to ViewDataBinding with this fixed layout resource.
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

public abstract class HomeAtyCreateVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addIv;

  @NonNull
  public final android.widget.ImageView addNoneIv;

  @NonNull
  public final android.widget.LinearLayout areaCollection;

  @NonNull
  public final android.widget.LinearLayout areaGroup;

  @NonNull
  public final android.widget.LinearLayout areaLocal;

  @NonNull
  public final android.widget.TextView coNumTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView coRv;

  @NonNull
  public final android.widget.TextView coTv;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * This is the app's TagRecyclerView type, kept apart from the two plain RecyclerViews, coRv and
   * recycler.
   */
  @NonNull
  public final com.fenrolor.android.widget.TagRecyclerView rvTag;

  @NonNull
  public final androidx.legacy.widget.Space space;

  /**
   * This is a whole binding for the included header rather than a single view, so header views are
   * reached through head.
   */
  @NonNull
  public final com.fenrolor.android.databinding.AtyCommonHeadBinding head;

  @NonNull
  public final android.widget.TextView tvCollection;

  @NonNull
  public final android.widget.TextView tvDingwei;

  @NonNull
  public final android.widget.TextView tvDingweiStatus;

  @NonNull
  public final android.widget.TextView tvFabu;

  @NonNull
  public final android.widget.TextView tvGroup;

  @NonNull
  public final android.widget.TextView tvTitleTips;

  @NonNull
  public final android.widget.TextView viewAuthTv;

  /**
   * The parameters follow field-name order. Nine are TextViews and three are LinearLayouts, so two
   * swapped arguments of the same type still compile but wire the wrong view into a field.
   */
  protected HomeAtyCreateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addIv,
      android.widget.ImageView addNoneIv,
      android.widget.LinearLayout areaCollection,
      android.widget.LinearLayout areaGroup,
      android.widget.LinearLayout areaLocal,
      android.widget.TextView coNumTv,
      androidx.recyclerview.widget.RecyclerView coRv,
      android.widget.TextView coTv,
      android.widget.EditText etTitle,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.fenrolor.android.widget.TagRecyclerView rvTag,
      androidx.legacy.widget.Space space,
      com.fenrolor.android.databinding.AtyCommonHeadBinding head,
      android.widget.TextView tvCollection,
      android.widget.TextView tvDingwei,
      android.widget.TextView tvDingweiStatus,
      android.widget.TextView tvFabu,
      android.widget.TextView tvGroup,
      android.widget.TextView tvTitleTips,
      android.widget.TextView viewAuthTv) {
    // The parent records the component, root and observed field count before the references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.addNoneIv = addNoneIv;
    this.areaCollection = areaCollection;
    this.areaGroup = areaGroup;
    this.areaLocal = areaLocal;
    this.coNumTv = coNumTv;
    this.coRv = coRv;
    this.coTv = coTv;
    this.etTitle = etTitle;
    this.recycler = recycler;
    this.rvTag = rvTag;
    this.space = space;
    this.head = head;
    this.tvCollection = tvCollection;
    this.tvDingwei = tvDingwei;
    this.tvDingweiStatus = tvDingweiStatus;
    this.tvFabu = tvFabu;
    this.tvGroup = tvGroup;
    this.tvTitleTips = tvTitleTips;
    this.viewAuthTv = viewAuthTv;
  }

  @NonNull
  public static HomeAtyCreateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyCreateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The Object component is passed on unchanged to inflateInternal, which inflates this fixed
    // layout and returns its binding.
    return ViewDataBinding.<HomeAtyCreateVideoBinding>inflateInternal(inflater, R.layout.home_aty_create_video, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAtyCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyCreateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller attaches it.
    return ViewDataBinding.<HomeAtyCreateVideoBinding>inflateInternal(inflater, R.layout.home_aty_create_video, null, false, component);
  }

  public static HomeAtyCreateVideoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the non-deprecated inflate overloads
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyCreateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view; the result is cast
    // to this abstract type.
    return (HomeAtyCreateVideoBinding)bind(component, view, R.layout.home_aty_create_video);
  }
}
