/*
 * Gives typed access to the activity_publish_graphics layout and its PublishGraphicsViewModel
 * variable, exposing each view of the layout as a final field. A concrete subclass passes the
 * views to the constructor, which stores them once, and implements setViewModel. Callers create
 * the binding with inflate, which builds the layout fresh, or with bind, which wraps a view
 * already inflated from that layout. Overloads lacking a component argument use DataBindingUtil's
 * default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.PublishGraphicsViewModel;
import com.fenrolor.android.widget.TagRecyclerView;

public abstract class ActivityPublishGraphicsBinding extends ViewDataBinding {
  @Bindable
  public PublishGraphicsViewModel mViewModel;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  /**
   * A project widget, not a plain RecyclerView; keeping its own type lets callers reach its API
   * without a cast.
   */
  @NonNull
  public final TagRecyclerView tagRecycler;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  public ActivityPublishGraphicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageFirst, ImageView imageSecond, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, TextView textFirst,
      RecyclerView recyclerFirst, TextView textSecond, EditText editFirst, EditText editSecond,
      View viewFirst, RecyclerView recyclerSecond, TagRecyclerView tagRecycler, Space space,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
      TextView textSeventh, TextView textEighth, TextView textNinth) {
    // Every view field is final, so a binding keeps the views of one inflation for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes into the field of the same name. A subclass must pass views in parameter
    // order: nine TextView parameters are interleaved with other types, so a swap between two of
    // them would compile but bind the wrong view.
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.textFirst = textFirst;
    this.recyclerFirst = recyclerFirst;
    this.textSecond = textSecond;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.viewFirst = viewFirst;
    this.recyclerSecond = recyclerSecond;
    this.tagRecycler = tagRecycler;
    this.space = space;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
  }

  /**
   * Abstract; the implementation decides how the new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable PublishGraphicsViewModel viewModel);

  @Nullable
  public PublishGraphicsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached for the caller
    // to place.
    return ViewDataBinding.<ActivityPublishGraphicsBinding>inflateInternal(inflater, R.layout.activity_publish_graphics, null, false, component);
  }

  @NonNull
  public static ActivityPublishGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the root is added to that parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishGraphicsBinding>inflateInternal(inflater, R.layout.activity_publish_graphics, root, attachToRoot, component);
  }

  public static ActivityPublishGraphicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishGraphicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_publish_graphics inflation.
    return (ActivityPublishGraphicsBinding)ViewDataBinding.bind(component, view, R.layout.activity_publish_graphics);
  }
}
