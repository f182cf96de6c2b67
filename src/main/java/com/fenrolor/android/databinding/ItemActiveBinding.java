/*
 * Typed view holder for the item_active layout that also carries one bindable ActiveModel, shown
 * through an icon, a type name, a status and a title inside a ShadowLayout card. Callers inflate
 * or bind through the static factories, then hand the model to setActiveModel; the concrete
 * subclass decides how that model reaches the views, and getActiveModel just returns the last
 * value set.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.ActiveModel;
import com.lihang.ShadowLayout;

public abstract class ItemActiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShadowLayout cardLayout;
    /**
     * Holds the model last passed to setActiveModel; it is read when bindings execute, so
     * assigning it directly sets no dirty flag and does not by itself schedule a refresh.
     */
    @Bindable
    public ActiveModel mActiveModel;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeNameText;
    @NonNull
    public final TextView titleText;

    /**
     * The views arrive in a fixed order that the subclass fills from its bindings array; the three
     * TextViews share a type, so a swapped argument would bind text to the wrong view without any
     * error.
     */
    public ItemActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconView, ShadowLayout cardLayout, TextView typeNameText, TextView statusText,
                                TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.cardLayout = cardLayout;
        this.typeNameText = typeNameText;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    /**
     * Null is accepted; the views then show the values an empty model produces.
     */
    public abstract void setActiveModel(@Nullable ActiveModel activeModel);

    @Nullable
    public ActiveModel getActiveModel() {
        return mActiveModel;
    }

    @NonNull
    public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Every other inflate overload ends here or in the two-argument form, which passes a null
        // parent and no attach.
        return (ItemActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_active, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_active, null, false, _bindingComponent);
    }

    public static ItemActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActiveBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view is expected to come from item_active; the layout id selects which binding the
        // library builds for it.
        return (ItemActiveBinding)bind(_bindingComponent, view, R.layout.item_active);
    }
}
