/*
 * Abstract binding for the common_toolbar layout. It holds the root FrameLayout, the title view
 * and the bindable ToolbarViewModel, and it offers static factories that either inflate the layout
 * or attach to an already-inflated view. The overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do, and those hand
 * R.layout.common_toolbar to inflateInternal or ViewDataBinding.bind. Subclasses implement
 * setViewModel and do the actual view updates.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.base.basic.ToolbarViewModel;

@SuppressWarnings("unchecked")
public abstract class CommonToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Read by getViewModel. Assign it through setViewModel so that the subclass can mark its
     * bindings dirty and schedule a rebind.
     */
    @Bindable
    public ToolbarViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable listener slots the subclass tracks. The two
     * views come from the subclass's mapped binding array.
     */
    public CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root is
     * used only for layout parameters.
     */
    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type because inflateInternal is given this class's layout id.
        return (CommonToolbarBinding) inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (CommonToolbarBinding) inflateInternal(inflater, R.layout.common_toolbar, null, false, bindingComponent);
    }

    public static CommonToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonToolbarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (CommonToolbarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.common_toolbar);
    }
}
