/*
 * Exposes the views of the item_province layout and one bindable ComConProvinceBean. The views are
 * a province label, a checked indicator, and blankTop and blankBottom. The concrete class
 * implements setProvince and turns the bean's name and checked flag into the label's text and
 * colours and the indicator's visibility. This class only holds the fields and the getter. The
 * inflate and bind overloads resolve R.layout.item_province through ViewDataBinding, using the
 * default component where none is given.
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
import com.fenrolor.android.bean.ComConProvinceBean;

public abstract class ItemProvinceBinding extends ViewDataBinding {
    @NonNull
    public final View blankBottom;
    @NonNull
    public final View blankTop;
    @NonNull
    public final View checkedIndicator;
    @NonNull
    public final TextView provinceText;
    /**
     * Holds the bean last passed to setProvince; null means no province, which the concrete
     * binding shows as an empty, unchecked row.
     */
    @Bindable
    public ComConProvinceBean mProvince;

    /**
     * Argument order is blankBottom, blankTop, checkedIndicator, provinceText; the concrete class
     * supplies them from binding slots 4, 3, 2 and 1.
     */
    public ItemProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, View blankBottom,
        View blankTop, View checkedIndicator, TextView provinceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankBottom = blankBottom;
        this.blankTop = blankTop;
        this.checkedIndicator = checkedIndicator;
        this.provinceText = provinceText;
    }

    public abstract void setProvince(@Nullable ComConProvinceBean Province);

    /**
     * Reads the stored bean directly, so it reflects the last setProvince call even before the
     * views are rebound.
     */
    @Nullable
    public ComConProvinceBean getProvince() {
        return mProvince;
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, null, false, component);
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, root, attachToRoot, component);
    }

    public static ItemProvinceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's layout must be item_province for the cast to succeed.
     */
    @Deprecated
    public static ItemProvinceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProvinceBinding)bind(component, view, R.layout.item_province);
    }
}
