/*
 * Holds direct references to the seven views of the item_notify layout: an icon, a divider view, a
 * collapsible content text and four text views. Callers reach these views without lookups. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_notify, and each
 * bind overload ends in the inherited bind with the same layout id. The concrete binding type is
 * therefore chosen by that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.CollapsibleTextView;

public abstract class ItemNotifyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNotifyType;
    @NonNull
    public final View line;
    @NonNull
    public final CollapsibleTextView tvContent;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvNotifyType;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ItemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNotifyType,
        View line, CollapsibleTextView tvContent, TextView tvDetail, TextView tvNotifyType, TextView tvTime,
        TextView tvTitle) {
        // The superclass must be set up first; the final view fields are then filled once and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotifyType = ivNotifyType;
        this.line = line;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvNotifyType = tvNotifyType;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout parameters apply; use an
     * overload taking a root when the item belongs in a container.
     */
    @NonNull
    public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, null, false, component);
    }

    /**
     * With attachToRoot true the inflated item is added to root at once; when false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from item_notify, since the result is cast to this type.
     */
    public static ItemNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotifyBinding)bind(component, view, R.layout.item_notify);
    }
}
