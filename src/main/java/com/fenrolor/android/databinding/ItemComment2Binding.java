/*
 * Holds typed, non-null references to the twelve id'd views of the item_comment2 layout and
 * provides the entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_comment2, and each bind overload ends in
 * ViewDataBinding.bind. In both cases the library builds the concrete binding for that layout, and
 * the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can use them instead of the deprecated ones.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemComment2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView arrIv;
    @NonNull
    public final TextView authorTv;
    @NonNull
    public final NiceImageView avatarIv;
    @NonNull
    public final ImageView commentPic;
    @NonNull
    public final AppCompatEditText contentTv;
    @NonNull
    public final ImageView likeIv;
    @NonNull
    public final TextView likeTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView replyTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView toAuthorTv;
    @NonNull
    public final TextView toNameTv;
    /**
     * Each field is assigned once here, from views the subclass has already located.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemComment2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrIv
        , TextView authorTv
        , NiceImageView avatarIv
        , ImageView commentPic
        , AppCompatEditText contentTv
        , ImageView likeIv
        , TextView likeTv
        , TextView nameTv
        , TextView replyTv
        , TextView timeTv
        , TextView toAuthorTv
        , TextView toNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrIv = arrIv;
        this.authorTv = authorTv;
        this.avatarIv = avatarIv;
        this.commentPic = commentPic;
        this.contentTv = contentTv;
        this.likeIv = likeIv;
        this.likeTv = likeTv;
        this.nameTv = nameTv;
        this.replyTv = replyTv;
        this.timeTv = timeTv;
        this.toAuthorTv = toAuthorTv;
        this.toNameTv = toNameTv;
    }
    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the layout's root resolve its layout parameters against that
        // parent, even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemComment2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not applied until a caller adds
        // it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemComment2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment2, null, false, bindingComponent);
    }
    public static ItemComment2Binding bind(@NonNull View view) {
        // The view must be the root of an inflated item_comment2 layout, because the result is
        // cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemComment2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemComment2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_comment2);
    }

}
