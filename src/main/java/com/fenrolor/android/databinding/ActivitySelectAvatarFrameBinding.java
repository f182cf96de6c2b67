/*
 * Holds the avatar frame selection layout's view references, including an included header with its
 * own binding and a PAG animation view. It also provides static inflate and bind entry points that
 * resolve to R.layout.activity_select_avatar_frame. No bindable variable is declared, so callers
 * reach the views directly through these final fields. The overloads without a component argument
 * use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

public abstract class ActivitySelectAvatarFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PAGImageView pagImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is the binding of the included common header layout. Views inside the header are
     * reached through it, not as fields of this class.
     */
    @NonNull
    public final AtyCommonHeadBinding headBinding;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * _localFieldCount is the number of observable slots a subclass may register. The arguments
     * are stored as given, so the caller must pass them in exactly this order.
     */
    public ActivitySelectAvatarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ImageView imageView,
                                               PAGImageView pagImageView, ImageView secondImageView, RecyclerView recyclerView,
                                               SmartRefreshLayout refreshLayout, AtyCommonHeadBinding headBinding, TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.pagImageView = pagImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headBinding = headBinding;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static ActivitySelectAvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectAvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it.
        return ViewDataBinding.<com.fenrolor.android.databinding.ActivitySelectAvatarFrameBinding>inflateInternal(inflater, R.layout.activity_select_avatar_frame, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectAvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<com.fenrolor.android.databinding.ActivitySelectAvatarFrameBinding>inflateInternal(inflater, R.layout.activity_select_avatar_frame, null,
                false, component);
    }

    public static ActivitySelectAvatarFrameBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectAvatarFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_select_avatar_frame, otherwise the cast to this type
        // fails.
        return (ActivitySelectAvatarFrameBinding) bind(component, view, R.layout.activity_select_avatar_frame);
    }
}
