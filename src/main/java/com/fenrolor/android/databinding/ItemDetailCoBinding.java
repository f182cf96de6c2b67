/*
 * Keeps typed, non-null references to the six id'd views of the item_detail_co layout and provides
 * the ways to obtain them. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_detail_co, and the bind overloads reach ViewDataBinding.bind. Both cast the
 * library's result to this type. The overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

import org.libpag.PAGImageView;

public abstract class ItemDetailCoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final View blank;
    @NonNull
    public final FrameLayout logo;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final PAGImageView pagView;
    @NonNull
    public final ImageView pngView;
    /**
     * Each field is set once from the views the subclass found. _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public ItemDetailCoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv
        , View blank
        , FrameLayout logo
        , TextView nameTv
        , PAGImageView pagView
        , ImageView pngView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.blank = blank;
        this.logo = logo;
        this.nameTv = nameTv;
        this.pagView = pagView;
        this.pngView = pngView;
    }
    @NonNull
    public static ItemDetailCoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDetailCoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDetailCoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_co, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailCoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDetailCoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached and its layout
        // parameters are not resolved.
        return (ItemDetailCoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_co, null, false, bindingComponent);
    }
    public static ItemDetailCoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailCoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only works on a view that is the root of an item_detail_co layout, because the result is
        // cast to this binding type.
        return (ItemDetailCoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_detail_co);
    }

}
