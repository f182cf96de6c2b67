/*
 * Holds the RecyclerView of the item_emoji_vp layout and provides static ways to inflate that
 * layout or wrap an already inflated view of it. The one-argument and three-argument inflate
 * overloads and the one-argument bind fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_emoji_vp and cast the result to this type.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;

public abstract class ItemEmojiVpBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    public ItemEmojiVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list reference is fixed at construction; the subclass passes in the view it located
        // during mapping.
        this.list = list;
    }

    @NonNull
    public static ItemEmojiVpBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument inflate passes no parent, so the layout root's parameters are not
        // resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmojiVpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiVpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemEmojiVpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji_vp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEmojiVpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemEmojiVpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji_vp, null, false, bindingComponent);
    }

    @NonNull
    public static ItemEmojiVpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiVpBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemEmojiVpBinding)bind(bindingComponent, view, com.fenrolor.android.R.layout.item_emoji_vp);
    }
}
