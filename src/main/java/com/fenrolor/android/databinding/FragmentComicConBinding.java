/*
 * Holds direct references to the views of the fragment_comic_con layout and to the
 * ComicConViewModel bound to it, and offers static inflate and bind entry points for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.fragment_comic_con, so the data binding library picks
 * the concrete binding from that layout id. A subclass supplies setViewModel and fills the view
 * fields through the constructor. Callers read views from the public final fields and read the
 * model through getViewModel.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ComicConViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the view fields and factory methods are shared here, while setViewModel and the
 * rebinding work live in a subclass; each view field is final and assigned once in the
 * constructor.
 */
public abstract class FragmentComicConBinding extends ViewDataBinding {
  @NonNull
  public final TextView chinaTv;

  @NonNull
  public final ImageView cityArrow;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final LinearLayout cityTab;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final RecyclerView comicRecycler;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView monthArrow;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final RecyclerView monthRecycler;

  @NonNull
  public final LinearLayout monthTab;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView provinceBottom;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final ImageView provinceTop;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView resetMonth;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchTab;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView sortArr;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final RecyclerView sortRecycler;

  @NonNull
  public final LinearLayout sortTab;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final LinearLayout tabLayout;

  @Bindable
  public ComicConViewModel mViewModel;

  /**
   * Only stores the view references, each argument going to the field of the same position.
   * Several parameters share a type (eight TextViews, six RecyclerViews), so swapping two
   * arguments still compiles but points fields at the wrong views. _localFieldCount goes to the
   * superclass, which uses it to size its tracking of observable fields.
   */
  public FragmentComicConBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chinaTv, ImageView cityArrow, ConstraintLayout cityLayout,
      RecyclerView cityRecycler, LinearLayout cityTab, TextView cityTv,
      RecyclerView comicRecycler, RecyclerView hotRecycler, TextView hotTv, LinearLayout llText,
      TextView locationTv, ImageView monthArrow, LinearLayout monthLayout,
      RecyclerView monthRecycler, LinearLayout monthTab, TextView monthTv,
      ImageView provinceBottom, RecyclerView provinceList, ImageView provinceTop,
      ConstraintLayout recommendLayout, SmartRefreshLayout refreshLayout, TextView resetMonth,
      ImageView searchIcon, ConstraintLayout searchTab, TextView searchTv, View shadow,
      ImageView sortArr, LinearLayout sortLayout, RecyclerView sortRecycler, LinearLayout sortTab,
      TextView sortTv, LinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chinaTv = chinaTv;
    this.cityArrow = cityArrow;
    this.cityLayout = cityLayout;
    this.cityRecycler = cityRecycler;
    this.cityTab = cityTab;
    this.cityTv = cityTv;
    this.comicRecycler = comicRecycler;
    this.hotRecycler = hotRecycler;
    this.hotTv = hotTv;
    this.llText = llText;
    this.locationTv = locationTv;
    this.monthArrow = monthArrow;
    this.monthLayout = monthLayout;
    this.monthRecycler = monthRecycler;
    this.monthTab = monthTab;
    this.monthTv = monthTv;
    this.provinceBottom = provinceBottom;
    this.provinceList = provinceList;
    this.provinceTop = provinceTop;
    this.recommendLayout = recommendLayout;
    this.refreshLayout = refreshLayout;
    this.resetMonth = resetMonth;
    this.searchIcon = searchIcon;
    this.searchTab = searchTab;
    this.searchTv = searchTv;
    this.shadow = shadow;
    this.sortArr = sortArr;
    this.sortLayout = sortLayout;
    this.sortRecycler = sortRecycler;
    this.sortTab = sortTab;
    this.sortTv = sortTv;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract so the subclass can both store the model and mark its bindings dirty for a rebind;
   * null is an accepted value.
   */
  public abstract void setViewModel(@Nullable ComicConViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public ComicConViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root view is
   * detached and the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentComicConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root; with false,
   * root only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentComicConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads reach this path with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentComicConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComicConBinding>inflateInternal(inflater, R.layout.fragment_comic_con, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentComicConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComicConBinding>inflateInternal(inflater, R.layout.fragment_comic_con, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_comic_con instead of inflating a new one; the cast
   * in the overload below relies on the library returning a binding of this type for that layout
   * id.
   */
  public static FragmentComicConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComicConBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComicConBinding)bind(component, view, R.layout.fragment_comic_con);
  }
}
