/*
 * Exposes nine views of the item_found layout as final fields: two ImageViews, a NiceImageView, a
 * LinearLayout and five TextViews. It also provides factories that inflate the layout or bind an
 * existing view of it. The constructor takes the views in a fixed parameter order, which the
 * subclass must match when it picks slots from its mapped array. Non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component and forward to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_found.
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
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemFoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView playView;
    @NonNull
    public final NiceImageView worksView;
    @NonNull
    public final TextView statusDescView;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView likeView;

    /**
     * The parameter order differs from the layout's id order. ItemFoundBindingImpl passes slot 7
     * first, for logoView, and slot 9 last, for likeView.
     */
    public ItemFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoView, ImageView playView, NiceImageView worksView,
            TextView statusDescView, LinearLayout statusLayout, TextView statusView,
            TextView contentView, TextView nameView, TextView likeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.playView = playView;
        this.worksView = worksView;
        this.statusDescView = statusDescView;
        this.statusLayout = statusLayout;
        this.statusView = statusView;
        this.contentView = contentView;
        this.nameView = nameView;
        this.likeView = likeView;
    }

    @NonNull
    public static ItemFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemFoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_found, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and its layout
        // parameters are not built from any container.
        return (ItemFoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_found, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFoundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFoundBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Resolves the binding against R.layout.item_found; the cast assumes the view was inflated
        // from that layout.
        return (ItemFoundBinding)bind(bindingComponent, view, R.layout.item_found);
    }
}
