/*
 * Exposes the ImageView of the item_emoji_gif layout and offers factory methods that either
 * inflate that layout or attach to an existing view of it. Each non-deprecated inflate and bind
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * takes the component explicitly. Those overloads call ViewDataBinding.inflateInternal or bind
 * with R.layout.item_emoji_gif and cast the result to this class.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemEmojiGifBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public ItemEmojiGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemEmojiGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmojiGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflation. With attachToRoot false, the parent only
        // supplies layout parameters, and the returned binding's root is not added to it.
        return (ItemEmojiGifBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji_gif, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEmojiGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (ItemEmojiGifBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji_gif, null, false, bindingComponent);
    }

    @NonNull
    public static ItemEmojiGifBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiGifBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemEmojiGifBinding)bind(bindingComponent, view, com.fenrolor.android.R.layout.item_emoji_gif);
    }
}
