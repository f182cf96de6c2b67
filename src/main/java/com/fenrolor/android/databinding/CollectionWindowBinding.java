/*
 * Holds the four view handles of the collection_window layout and the static ways to inflate or
 * bind it; every overload resolves to ViewDataBinding.inflateInternal or bind with that layout id,
 * and a concrete subclass passes the located views to the protected constructor.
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

public abstract class CollectionWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.TextView createCollectionText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView saveText;

  /**
   * Positional parameters: the two TextViews are told apart only by position, and the subclass
   * passes slot 4 as recyclerView and slot 3 as saveText, so the order here must not change.
   */
  protected CollectionWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backIcon,
      android.widget.TextView createCollectionText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.createCollectionText = createCollectionText;
    this.recyclerView = recyclerView;
    this.saveText = saveText;
  }

  @NonNull
  public static CollectionWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<CollectionWindowBinding>inflateInternal(inflater, R.layout.collection_window, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: it ends in inflateInternal with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CollectionWindowBinding>inflateInternal(inflater, R.layout.collection_window, null, false, component);
  }

  public static CollectionWindowBinding bind(@NonNull View view) {
    // For a view already inflated from collection_window; the cast in the overload below depends
    // on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollectionWindowBinding)bind(component, view, R.layout.collection_window);
  }
}
