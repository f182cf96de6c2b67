/*
 * Gives typed access to the single image view, emojiIv, of the item_emoji layout. Each inflate and
 * bind factory passes the item_emoji layout id to ViewDataBinding, and the library builds the
 * concrete subclass that supplies the view. There is no data variable, so callers set the image
 * themselves.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemEmojiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emojiIv;

    /**
     * emojiIv is stored once and never reassigned.
     */
    public ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emojiIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiIv = emojiIv;
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null when none is registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so a list parent's layout params are not applied.
        return (ItemEmojiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemEmojiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot,
                component);
    }

    /**
     * The view must have been inflated from item_emoji.
     */
    public static ItemEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Pass the list parent with attachToRoot false so that the item gets the parent's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmojiBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemEmojiBinding) ViewDataBinding.bind(component, view, R.layout.item_emoji);
    }

}
