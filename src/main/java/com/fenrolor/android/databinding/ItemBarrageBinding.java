/*
 * Declares the binding for the barrage list item. It keeps final references to a cover image and
 * two text views, holds the StreetBarrageDTO to show, and offers static inflate and bind factories
 * for the layout item_barrage. The concrete subclass supplies setStreetBarrage and the actual view
 * updates. The factories here only resolve the layout and cast the result.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.AnimeBlockInfo;
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemBarrageBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sendText;

  /**
   * Written by the subclass setter. getStreetBarrage returns it as is, so it is null until a value
   * is set.
   */
  @Bindable
  public AnimeBlockInfo.StreetBarrageDTO mStreetBarrage;

  public ItemBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView coverImage, TextView nameText, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.sendText = sendText;
  }

  public abstract void setStreetBarrage(@Nullable AnimeBlockInfo.StreetBarrageDTO streetBarrage);

  @Nullable
  public AnimeBlockInfo.StreetBarrageDTO getStreetBarrage() {
    return mStreetBarrage;
  }

  @NonNull
  public static ItemBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on item_barrage producing a binding that is a subclass of this type.
    return (ItemBarrageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_barrage, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemBarrageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_barrage, root, attachToRoot, bindingComponent);
  }

  public static ItemBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBarrageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_barrage instead of inflating a new one.
    return (ItemBarrageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_barrage);
  }
}
