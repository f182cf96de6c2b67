/*
 * Abstract binding for the create_collection_window layout that exposes six views: the root
 * RelativeLayout, an EditText, a back ImageView and three TextViews. It declares no bindable
 * variables or observable fields, so it only holds view references. The overloads without a
 * component use DataBindingUtil's default one and end in inflateInternal with
 * R.layout.create_collection_window. bind does the same through ViewDataBinding.bind, casting the
 * result to this type.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

@SuppressWarnings("unchecked")
public abstract class CreateCollectionWindowBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from the mapped array order. The subclass passes index 3 as edContent,
   * 0 as rootLayout, 2 as ivBack, 4 as tvContent, 5 as tvSave and 1 as tvTitle.
   */
  public CreateCollectionWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, RelativeLayout rootLayout, ImageView ivBack, TextView tvContent,
      TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CreateCollectionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root
   * supplies only layout parameters.
   */
  @NonNull
  public static CreateCollectionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateCollectionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CreateCollectionWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_collection_window, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CreateCollectionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return (CreateCollectionWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_collection_window, null, false, bindingComponent);
  }

  public static CreateCollectionWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateCollectionWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CreateCollectionWindowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.create_collection_window);
  }
}
