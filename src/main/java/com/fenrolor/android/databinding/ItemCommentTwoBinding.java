/*
 * Gives typed access to the views of the item_comment_two layout and holds the comment bean that
 * those views show. Callers get an instance from one of the inflate or bind factories. Each
 * factory hands the item_comment_two layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the library builds the concrete subclass that fills these fields. The
 * view fields are set once in the constructor and never change afterwards. mComment changes
 * through the subclass's setComment, which also schedules a refresh of the views.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.CommentBean;
import com.fenrolor.android.widget.NiceImageView;

import org.libpag.PAGImageView;

public abstract class ItemCommentTwoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final TextView authorTv;

    @NonNull
    public final NiceImageView avatarIv;

    @NonNull
    public final ImageView commentPicIv;

    @NonNull
    public final AppCompatEditText contentTv;

    @NonNull
    public final TextView likeNumTv;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final FrameLayout logoLayout;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final PAGImageView headPictureView;

    @NonNull
    public final ImageView headPictureIv;

    @NonNull
    public final TextView replyTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView toAuthorTv;

    @NonNull
    public final TextView replyNickNameTv;

    /**
     * Holds the last value passed to setComment and may be null; getComment returns it as stored.
     * Writing the field directly does not mark anything dirty, so the views would not refresh
     * until something else requests a rebind.
     */
    @Bindable
    public CommentBean mComment;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast from the bindings array and are stored in the same order as the parameters.
     */
    public ItemCommentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIv, TextView authorTv, NiceImageView avatarIv, ImageView commentPicIv, AppCompatEditText contentTv, TextView likeNumTv, LinearLayout nameLayout, FrameLayout logoLayout,
      TextView nickNameTv, PAGImageView headPictureView, ImageView headPictureIv, TextView replyTv,
      TextView timeTv, TextView toAuthorTv, TextView replyNickNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.authorTv = authorTv;
        this.avatarIv = avatarIv;
        this.commentPicIv = commentPicIv;
        this.contentTv = contentTv;
        this.likeNumTv = likeNumTv;
        this.nameLayout = nameLayout;
        this.logoLayout = logoLayout;
        this.nickNameTv = nickNameTv;
        this.headPictureView = headPictureView;
        this.headPictureIv = headPictureIv;
        this.replyTv = replyTv;
        this.timeTv = timeTv;
        this.toAuthorTv = toAuthorTv;
        this.replyNickNameTv = replyNickNameTv;
    }

    /**
     * The implementation stores the bean, marks it dirty and schedules a binding pass. Passing
     * null is allowed: the pass then leaves the texts null and shows "0" likes.
     */
    public abstract void setComment(@Nullable CommentBean comment);

    @Nullable
    public CommentBean getComment() {
        return mComment;
    }

    @NonNull
    public static ItemCommentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever DataBindingComponent is registered as the default with DataBindingUtil,
        // which is null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root gets no layout params from a container.
        // Inside lists, use the three-argument overload so the parent supplies them.
        return (ItemCommentTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_two, null, false,
                component);
    }

    @NonNull
    @Deprecated
    public static ItemCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies the layout params.
        return (ItemCommentTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_two, root,
                attachToRoot, component);
    }

    public static ItemCommentTwoBinding bind(@NonNull View view) {
        // The view passed in must have been inflated from item_comment_two.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated overload for adapters and delegates with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentTwoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCommentTwoBinding) ViewDataBinding.bind(component, view, R.layout.item_comment_two);
    }
}
