/*
 * Typed view holder for the item_authentication layout, holding a title, front and back ImageViews
 * and a ShadowLayout card, together with one bindable Identity. Static factories inflate the
 * layout or wrap an already inflated view, each passing this layout's id to the data binding
 * library and casting the result to this class; setIdentity is left abstract for the concrete
 * binding, which decides how an Identity reaches the views.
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
import com.fenrolor.android.bean.Identity;
import com.lihang.ShadowLayout;

public abstract class ItemAuthenticationBinding extends ViewDataBinding {
    /**
     * Last Identity handed to setIdentity; getIdentity returns it unchanged, including null.
     */
    @Bindable
    public Identity mIdentity;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ShadowLayout cardLayout;
    @NonNull
    public final ImageView frontImage;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: title, front, back, card. The two ImageViews share
     * a type, so passing front and back swapped would compile and silently exchange them.
     */
    public ItemAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView titleText, ImageView frontImage, ImageView backImage, ShadowLayout cardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.cardLayout = cardLayout;
    }

    public abstract void setIdentity(@Nullable Identity identity);

    @Nullable
    public Identity getIdentity() {
        return mIdentity;
    }

    @NonNull
    public static ItemAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Every other inflate overload ends here or in the two-argument form, which passes a null
        // parent and no attach.
        return (ItemAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_authentication, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_authentication, null, false, _bindingComponent);
    }

    public static ItemAuthenticationBinding bind(@NonNull View view) {
        // Uses the default binding component; the view is expected to come from
        // item_authentication.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuthenticationBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the library returns a binding of this class for that layout id.
        return (ItemAuthenticationBinding)bind(_bindingComponent, view, R.layout.item_authentication);
    }
}
