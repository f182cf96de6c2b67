/*
 * Declares the abstract binding for the fragment_video_details layout. It holds final references
 * to the layout's views, from containers and text views to two recycler views, a player view, a
 * danmaku view and a PAG image view, plus a bindable VideoDetailsViewModel field. A concrete
 * subclass passes every view to the constructor, which only stores them, and implements
 * setViewModel. The static inflate and bind methods build a binding from the layout resource
 * through the data binding library.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.VideoDetailsViewModel;

public abstract class FragmentVideoDetailsBinding extends ViewDataBinding {


    /**
     * Each view field is final and assigned exactly once, in the constructor; this class reads or
     * changes none of the views.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeRoot;
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    @NonNull
    public final android.widget.TextView textTitle;
    /**
     * The binding stores both check boxes but sets no checked state on them itself.
     */
    @NonNull
    public final android.widget.CheckBox checkBoxPrimary;
    @NonNull
    public final android.widget.CheckBox checkBoxSecondary;
    @NonNull
    public final android.widget.LinearLayout linearFooter;
    /**
     * This class sets neither an adapter nor a layout manager on either recycler view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerComments;
    @NonNull
    public final android.widget.ImageView imageCover;
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    public final android.widget.TextView textDate;
    @NonNull
    public final android.widget.RelativeLayout relativeInput;
    @NonNull
    public final android.widget.EditText editComment;
    @NonNull
    public final android.widget.ImageView imageSend;
    @NonNull
    public final com.fenrolor.android.widget.NiceImageView imageAvatar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutActions;
    /**
     * PAGImageView comes from the org.libpag library and DanmakuView from master.flame.danmaku;
     * this class only keeps references to them.
     */
    @NonNull
    public final org.libpag.PAGImageView imagePag;
    @NonNull
    public final com.fenrolor.android.widget.exoplayer.EiHeiPlayerView playerView;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTags;
    @NonNull
    public final master.flame.danmaku.ui.widget.DanmakuView danmakuView;
    @NonNull
    public final android.widget.TextView textCount;
    @NonNull
    public final android.widget.LinearLayout linearBottom;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final android.widget.TextView textInfo;
    @NonNull
    public final android.widget.TextView textStatus;
    @NonNull
    public final android.widget.TextView textTime;
    @NonNull
    public final android.widget.TextView textExtraA;
    @NonNull
    public final android.widget.TextView textExtraB;
    @NonNull
    public final android.widget.TextView textExtraC;
    @NonNull
    public final android.widget.TextView textExtraD;
    /**
     * Public and written only by a setViewModel implementation; it is null until then.
     */
    @Bindable
    public VideoDetailsViewModel viewModel;

    /**
     * Views are matched to fields by parameter position only. Swapping two arguments of the same
     * type, such as two TextViews, would compile but bind the wrong view.
     */
    public FragmentVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout relativeRoot
        , android.widget.LinearLayout linearContainer
        , android.widget.TextView textTitle
        , android.widget.CheckBox checkBoxPrimary
        , android.widget.CheckBox checkBoxSecondary
        , android.widget.LinearLayout linearFooter
        , androidx.recyclerview.widget.RecyclerView recyclerComments
        , android.widget.ImageView imageCover
        , android.widget.TextView textName
        , android.widget.TextView textDate
        , android.widget.RelativeLayout relativeInput
        , android.widget.EditText editComment
        , android.widget.ImageView imageSend
        , com.fenrolor.android.widget.NiceImageView imageAvatar
        , androidx.appcompat.widget.LinearLayoutCompat layoutActions
        , org.libpag.PAGImageView imagePag
        , com.fenrolor.android.widget.exoplayer.EiHeiPlayerView playerView
        , android.widget.ImageView imageBack
        , androidx.recyclerview.widget.RecyclerView recyclerTags
        , master.flame.danmaku.ui.widget.DanmakuView danmakuView
        , android.widget.TextView textCount
        , android.widget.LinearLayout linearBottom
        , View viewDivider
        , android.widget.TextView textInfo
        , android.widget.TextView textStatus
        , android.widget.TextView textTime
        , android.widget.TextView textExtraA
        , android.widget.TextView textExtraB
        , android.widget.TextView textExtraC
        , android.widget.TextView textExtraD
        ) {
        // _localFieldCount tells the base class how many observable registration slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeRoot = relativeRoot;
        this.linearContainer = linearContainer;
        this.textTitle = textTitle;
        this.checkBoxPrimary = checkBoxPrimary;
        this.checkBoxSecondary = checkBoxSecondary;
        this.linearFooter = linearFooter;
        this.recyclerComments = recyclerComments;
        this.imageCover = imageCover;
        this.textName = textName;
        this.textDate = textDate;
        this.relativeInput = relativeInput;
        this.editComment = editComment;
        this.imageSend = imageSend;
        this.imageAvatar = imageAvatar;
        this.layoutActions = layoutActions;
        this.imagePag = imagePag;
        this.playerView = playerView;
        this.imageBack = imageBack;
        this.recyclerTags = recyclerTags;
        this.danmakuView = danmakuView;
        this.textCount = textCount;
        this.linearBottom = linearBottom;
        this.viewDivider = viewDivider;
        this.textInfo = textInfo;
        this.textStatus = textStatus;
        this.textTime = textTime;
        this.textExtraA = textExtraA;
        this.textExtraB = textExtraB;
        this.textExtraC = textExtraC;
        this.textExtraD = textExtraD;
    }

    /**
     * getViewModel only returns the field, so an implementation that does not write viewModel
     * leaves getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable VideoDetailsViewModel ViewModel);

    @Nullable
    public VideoDetailsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root is not attached to
        // any container.
        return androidx.databinding.ViewDataBinding.<FragmentVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_video_details, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_video_details, root, attachToRoot, _bindingComponent);
    }

    public static FragmentVideoDetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_video_details using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoDetailsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The result is cast to this type, so the view must come from the fragment_video_details
        // layout.
        return (FragmentVideoDetailsBinding)bind(_bindingComponent, view, R.layout.fragment_video_details);
    }
}
