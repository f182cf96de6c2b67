/*
 * Exposes the views of the activity_anime_block_active layout as typed fields: a RecyclerView and
 * an included head binding. It also holds a bindable view model that a concrete subclass applies
 * to those views. Callers get an instance from inflate, which builds the layout, or from bind,
 * which wraps an already inflated root. The overloads without a component pass DataBindingUtil's
 * default component to the versions that take one.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.block.AnimeBlockActiveViewModel;

public abstract class ActivityAnimeBlockActiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AtyCommonHeadBinding commonHead;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  public AnimeBlockActiveViewModel viewModel;

  public ActivityAnimeBlockActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AtyCommonHeadBinding commonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.commonHead = commonHead;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind so the list adapter
   * follows the new model.
   */
  public abstract void setViewModel(@Nullable AnimeBlockActiveViewModel viewModel);

  @Nullable
  public AnimeBlockActiveViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAnimeBlockActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnimeBlockActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimeBlockActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAnimeBlockActiveBinding>inflateInternal(inflater, R.layout.activity_anime_block_active, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnimeBlockActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimeBlockActiveBinding>inflateInternal(inflater, R.layout.activity_anime_block_active, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this type.
   */
  public static ActivityAnimeBlockActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimeBlockActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAnimeBlockActiveBinding)bind(component, view, R.layout.activity_anime_block_active);
  }
}
