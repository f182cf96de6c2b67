/*
 * Abstract data binding class for the activity_my_posted layout. It exposes the header icon, a
 * MagicIndicator tab strip and a ViewPager2 as final fields, and holds a bindable
 * MyPostedViewModel that subclasses set. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component fill in DataBindingUtil's default
 * component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.MyPostedViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyPostedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headLeftIcon;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns null until that
     * happens.
     */
    @Bindable
    public MyPostedViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable fields the base class tracks for change callbacks.
     */
    public ActivityMyPostedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headLeftIcon, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLeftIcon = headLeftIcon;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyPostedViewModel viewModel);

    @Nullable
    public MyPostedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyPostedBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false, as with LayoutInflater.
        return ViewDataBinding.<ActivityMyPostedBinding>inflateInternal(inflater, R.layout.activity_my_posted, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMyPostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyPostedBinding>inflateInternal(inflater, R.layout.activity_my_posted, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_my_posted layout for the binding to be
     * built.
     */
    public static ActivityMyPostedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPostedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding generated for
        // R.layout.activity_my_posted.
        return (ActivityMyPostedBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_posted);
    }
}
