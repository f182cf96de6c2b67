/*
 * Abstract binding for activity_comic_con_search. It holds final references to the layout's views
 * and the bindable view-model field, and a subclass implements setViewModel. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. When
 * no DataBindingComponent is given, they use the default component from DataBindingUtil.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ComicConSearchViewModel;

public abstract class ActivityComicConSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView clearHistoryButton;

  @NonNull
  public final Group historyGroup;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final View line;

  @NonNull
  public final Group recommendGroup;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @Bindable
  public ComicConSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive in
   * the order the subclass takes them from its binding slots.
   */
  public ActivityComicConSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView clearButton, TextView clearHistoryButton, Group historyGroup,
      RecyclerView historyList, TextView historyTitle, RecyclerView hotList, TextView hotTitle,
      View line, Group recommendGroup, RecyclerView recommendList, TextView recommendTitle,
      TextView searchButton, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearButton = clearButton;
    this.clearHistoryButton = clearHistoryButton;
    this.historyGroup = historyGroup;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.hotList = hotList;
    this.hotTitle = hotTitle;
    this.line = line;
    this.recommendGroup = recommendGroup;
    this.recommendList = recommendList;
    this.recommendTitle = recommendTitle;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable ComicConSearchViewModel viewModel);

  @Nullable
  public ComicConSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComicConSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached and layout params from a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicConSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicConSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<ActivityComicConSearchBinding>inflateInternal(inflater, R.layout.activity_comic_con_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComicConSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicConSearchBinding>inflateInternal(inflater, R.layout.activity_comic_con_search, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_comic_con_search. The layout id decides
   * which binding is built for it.
   */
  public static ActivityComicConSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicConSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComicConSearchBinding)bind(component, view, R.layout.activity_comic_con_search);
  }
}
