/*
 * Typed view holder for the item_anime_block layout with one bindable AnimeBlockInfo; the parent
 * class exposes only the find-out-more text view, while the image and title views are kept by the
 * concrete subclass. Static factories inflate the layout or bind to an existing view, and
 * setAnimeBlockInfo is the entry point that pushes a new block into the views.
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

public abstract class ItemAnimeBlockBinding extends ViewDataBinding {
    /**
     * Last block passed to setAnimeBlockInfo, possibly null; getAnimeBlockInfo returns it as is.
     */
    @Bindable
    public AnimeBlockInfo mAnimeBlockInfo;
    @NonNull
    public final TextView moreText;

    /**
     * Only moreText is passed up, so the layout's other views are not reachable through this type.
     */
    public ItemAnimeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreText = moreText;
    }

    /**
     * Null is accepted; both bound views then receive null.
     */
    public abstract void setAnimeBlockInfo(@Nullable AnimeBlockInfo animeBlockInfo);

    @Nullable
    public AnimeBlockInfo getAnimeBlockInfo() {
        return mAnimeBlockInfo;
    }

    @NonNull
    public static ItemAnimeBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAnimeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAnimeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes the library returns a binding of this class for item_anime_block.
        return (ItemAnimeBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_anime_block, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAnimeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemAnimeBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_anime_block, null, false, _bindingComponent);
    }

    public static ItemAnimeBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnimeBlockBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view is expected to come from item_anime_block, whose id picks the binding built for
        // it.
        return (ItemAnimeBlockBinding)bind(_bindingComponent, view, R.layout.item_anime_block);
    }
}
