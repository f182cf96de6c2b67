/*
 * Declares typed handles for the views of the activity_search layout and the static ways to create
 * them. Every inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_search layout id. A concrete subclass's constructor then hands the located views to the
 * protected constructor here. Each field is final and set once there, so a handle never points at
 * a different view later.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.ImageView clearIv;

  @NonNull
  public final android.widget.TextView clearTv;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.GridView gvSearchKeyword;

  @NonNull
  public final android.widget.LinearLayout historyGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRv;

  @NonNull
  public final android.widget.TextView hotTv;

  @NonNull
  public final androidx.core.widget.NestedScrollView nswSearchDefault;

  @NonNull
  public final android.widget.LinearLayout recommendGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendRv;

  @NonNull
  public final android.widget.TextView searchBtn;

  @NonNull
  public final android.widget.EditText searchEt;

  /**
   * Parameters are positional and several share a type (two ImageViews, three TextViews, two
   * LinearLayouts, two RecyclerViews), so a caller passing them in the wrong order still compiles
   * but attaches handles to the wrong views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backIv,
      android.widget.ImageView clearIv,
      android.widget.TextView clearTv,
      android.widget.FrameLayout flContainer,
      android.widget.GridView gvSearchKeyword,
      android.widget.LinearLayout historyGroup,
      androidx.recyclerview.widget.RecyclerView historyRv,
      android.widget.TextView hotTv,
      androidx.core.widget.NestedScrollView nswSearchDefault,
      android.widget.LinearLayout recommendGroup,
      androidx.recyclerview.widget.RecyclerView recommendRv,
      android.widget.TextView searchBtn,
      android.widget.EditText searchEt) {
    // The subclass decides how many observed local fields the base class tracks;
    // ActivitySearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearIv = clearIv;
    this.clearTv = clearTv;
    this.flContainer = flContainer;
    this.gvSearchKeyword = gvSearchKeyword;
    this.historyGroup = historyGroup;
    this.historyRv = historyRv;
    this.hotTv = hotTv;
    this.nswSearchDefault = nswSearchDefault;
    this.recommendGroup = recommendGroup;
    this.recommendRv = recommendRv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
  }

  /**
   * Uses the process-wide default binding component, so callers never pass one themselves.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new view and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * For a screen with no parent yet: it delegates with root null and attachToRoot false, so the
   * view comes back detached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation path as the four-argument overload, fixed to no parent and no attachment.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * For a view already inflated from activity_search; it creates or returns the binding without
   * inflating again.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
