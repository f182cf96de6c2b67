/*
 * Declares the view fields and the inflate and bind entry points for the activity_publish_video
 * layout, typed to a PublishVideoViewModel. A concrete subclass supplies setViewModel and the
 * binding logic; this class only stores the views handed to its constructor and exposes the
 * viewModel field. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.PublishVideoViewModel;
import com.fenrolor.android.widget.TagRecyclerView;

public abstract class ActivityPublishVideoBinding extends ViewDataBinding {

    /**
     * Returned as-is by getViewModel; this class never assigns it, so its value depends on the
     * subclass's setViewModel.
     */
    @Bindable
    public PublishVideoViewModel viewModel;

    @NonNull
    public final ImageView addCoCreationIcon;

    @NonNull
    public final ImageView coCreationEmptyIcon;

    @NonNull
    public final LinearLayout collectionLayout;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final LinearLayout positioningLayout;

    @NonNull
    public final TextView coFoundersCountText;

    @NonNull
    public final RecyclerView coCreationList;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final View titleEdit;

    @NonNull
    public final View lineView;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TagRecyclerView tagList;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView collectionNameText;

    @NonNull
    public final TextView authStateText;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView publishButton;

    @NonNull
    public final TextView titleLengthText;

    /**
     * Stores each view argument in the final field of the same name without null checks;
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
     * register.
     */
    public ActivityPublishVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView addCoCreationIcon, ImageView coCreationEmptyIcon, LinearLayout collectionLayout,
                                          LinearLayout groupLayout, LinearLayout positioningLayout, TextView coFoundersCountText,
                                          RecyclerView coCreationList, TextView hintText, EditText contentEdit, View titleEdit,
                                          View lineView, RecyclerView imageList, TagRecyclerView tagList, Space spaceView,
                                          TextView tipsText, TextView collectionNameText, TextView authStateText,
                                          TextView groupNameText, TextView publishButton, TextView titleLengthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCoCreationIcon = addCoCreationIcon;
        this.coCreationEmptyIcon = coCreationEmptyIcon;
        this.collectionLayout = collectionLayout;
        this.groupLayout = groupLayout;
        this.positioningLayout = positioningLayout;
        this.coFoundersCountText = coFoundersCountText;
        this.coCreationList = coCreationList;
        this.hintText = hintText;
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
        this.lineView = lineView;
        this.imageList = imageList;
        this.tagList = tagList;
        this.spaceView = spaceView;
        this.tipsText = tipsText;
        this.collectionNameText = collectionNameText;
        this.authStateText = authStateText;
        this.groupNameText = groupNameText;
        this.publishButton = publishButton;
        this.titleLengthText = titleLengthText;
    }

    /**
     * Left abstract so the subclass records the model and schedules its own rebind.
     */
    public abstract void setViewModel(@Nullable PublishVideoViewModel viewModel);

    @Nullable
    public PublishVideoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parent supplies layout parameters, and attachToParent decides whether the new root is added
     * to it.
     */
    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload, with a null parent and false for attaching.
        return inflateInternal(inflater, R.layout.activity_publish_video, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent,
                                                      @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_publish_video, parent, attachToParent, component);
    }

    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static ActivityPublishVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishVideoBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_publish_video, since
        // ViewDataBinding.bind chooses the binding class by layout id.
        return (ActivityPublishVideoBinding)bind(component, view, R.layout.activity_publish_video);
    }
}
