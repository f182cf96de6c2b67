/*
 * Exposes the views of the activity_dynamic_search layout as public final fields and holds one
 * bindable click handler for them. The static inflate overloads build a new view tree from the
 * layout, and the bind overloads wrap a view that is already inflated. The overloads without a
 * component argument fall through to the versions that pass DataBindingUtil's default component.
 * The concrete subclass implements setOnClickHandle, so that a new handler is stored and a rebind
 * is scheduled.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.activity.DynamicSearchActivity;
import com.fenrolor.android.app.common.widget.NoSlidingGridView;

/**
 * Abstract so that the subclass owns the dirty-flag bookkeeping and the click dispatch. Each view
 * field is assigned exactly once, in the constructor.
 */
public abstract class ActivityDynamicSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearEditIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NoSlidingGridView keywordGridView;

  @NonNull
  public final Group historyGroup;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Group recommendGroup;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Public so that the subclass's click dispatch can read it directly on every click. It stays
   * null until setOnClickHandle is called, and until then clicks reach no handler.
   */
  @Bindable
  public DynamicSearchActivity.OnClickHandle mOnClickHandle;

  /**
   * Receives views the subclass has already looked up and stores each one under its field.
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0 for this layout.
   */
  public ActivityDynamicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearEditIv, ImageView backIv, TextView clearHistoryTv, FrameLayout flContainer,
      NoSlidingGridView keywordGridView, Group historyGroup, RecyclerView historyRecyclerView,
      TextView historyTv, TextView hotTv, View lineView, NestedScrollView scrollView,
      Group recommendGroup, RecyclerView recommendRecyclerView, TextView recommendTv,
      TextView searchTv, AppCompatEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEditIv = clearEditIv;
    this.backIv = backIv;
    this.clearHistoryTv = clearHistoryTv;
    this.flContainer = flContainer;
    this.keywordGridView = keywordGridView;
    this.historyGroup = historyGroup;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTv = historyTv;
    this.hotTv = hotTv;
    this.lineView = lineView;
    this.scrollView = scrollView;
    this.recommendGroup = recommendGroup;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendTv = recommendTv;
    this.searchTv = searchTv;
    this.searchEditText = searchEditText;
  }

  /**
   * Implementations store the handler in mOnClickHandle and schedule a rebind. Null is accepted
   * and clears the handler.
   */
  public abstract void setOnClickHandle(@Nullable DynamicSearchActivity.OnClickHandle onClickHandle);

  @Nullable
  public DynamicSearchActivity.OnClickHandle getOnClickHandle() {
    return mOnClickHandle;
  }

  /**
   * Inflates into root using the default binding component. With attachToRoot false,
   * LayoutInflater uses root only for layout parameters.
   */
  @NonNull
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument form below. inflateInternal
   * inflates R.layout.activity_dynamic_search and returns the binding created for its root.
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicSearchBinding>inflateInternal(inflater, R.layout.activity_dynamic_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicSearchBinding>inflateInternal(inflater, R.layout.activity_dynamic_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dynamic_search instead of inflating a new one, and
   * casts the result to this type.
   */
  public static ActivityDynamicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicSearchBinding)bind(component, view, R.layout.activity_dynamic_search);
  }
}
