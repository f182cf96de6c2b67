/*
 * Concrete item_comment_two binding that copies fields of a CommentBean into six views. setComment
 * stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. The
 * library later calls executeBindings, which takes and clears the flags under the instance lock.
 * If either bit was set, it reads the bean once and pushes its values through binding adapters.
 * Views with no expression are only located by id through sViewsWithIds and exposed as fields.
 * After construction, every access to mDirtyFlags happens inside synchronized(this).
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemCommentTwoBindingImpl extends ItemCommentTwoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the 16-slot bindings array. Slots 0 to 6 are filled
        // from the tags of the root and of the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.ll_name, 8);
        sViewsWithIds.put(R.id.author_tv, 9);
        sViewsWithIds.put(R.id.arr_iv, 10);
        sViewsWithIds.put(R.id.to_author_tv, 11);
        sViewsWithIds.put(R.id.content_tv, 12);
        sViewsWithIds.put(R.id.comment_pic, 13);
        sViewsWithIds.put(R.id.time_tv, 14);
        sViewsWithIds.put(R.id.reply_tv, 15);
    }
    /**
     * Starts with every bit set, so a pass before invalidateAll would still bind. The
     * constructor's invalidateAll then narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots. mapBindings walks the view tree once and fills the array
        // by tag and by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemCommentTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.fenrolor.android.widget.NiceImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (org.libpag.PAGImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the placeholder tags that mapBindings used to find these views, so each view's
        // tag is null after construction.
        this.avatarIv.setTag(null);
        this.likeNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameTv.setTag(null);
        this.headPictureView.setTag(null);
        this.headPictureIv.setTag(null);
        this.replyNickNameTv.setTag(null);
        // Stores this binding on the root view, which lets the library look up the existing
        // binding from that view.
        setRootTag(root);
        // Schedules the first pass, which shows the still-null comment as empty text and "0"
        // likes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings treats it like a comment change
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id the library uses for the comment variable, and notifyPropertyChanged below
        // uses the same id. Any other id is reported as not set.
        if (5 == variableId) {
            setComment((com.fenrolor.android.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.fenrolor.android.bean.CommentBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR-ing the bit in keeps a pending 0x2 refresh from being lost when both happen
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the comment property. requestRebind then defers the view updates
        // to executeBindings, so several calls before the next pass produce one update with the
        // latest bean.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step. A setComment arriving during this
        // pass then sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfLikeNum = null;
        java.lang.String commentImg = null;
        // Reads the bean once into a local so the whole pass uses the same bean even if setComment
        // runs meanwhile.
        com.fenrolor.android.bean.CommentBean comment = mComment;
        int commentHeadPictureType = 0;
        java.lang.String commentHeadPictureUrlString = null;
        java.lang.String commentNickName = null;
        java.lang.String commentReplyNickName = null;
        int commentLikeNum = 0;

        // Example: after setComment the flags are 0x1, after invalidateAll they are 0x2, and
        // before any pass they are -1. All three overlap 0x3, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null comment every string stays null and the counts stay 0, so likeNumTv
                // shows "0" and both head-picture adapters get a null URL with type 0.
                if (comment != null) {
                    // read comment.headPictureType
                    commentHeadPictureType = comment.getHeadPictureType();
                    // read comment.commentImg
                    commentImg = comment.getCommentImg();
                    // read comment.headPictureImgs
                    commentHeadPictureUrlString = comment.getHeadPictureImgs();
                    // read comment.commentNickName
                    commentNickName = comment.getCommentNickName();
                    // read comment.likeNum
                    commentLikeNum = comment.getLikeNum();
                    // read comment.replyNickName
                    commentReplyNickName = comment.getReplyNickName();
                }


                // read String.valueOf(comment.likeNum)
                stringValueOfLikeNum = java.lang.String.valueOf(commentLikeNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.ImageBindingAdapter.loadImage(this.avatarIv, commentImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumTv, stringValueOfLikeNum);
            com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.nickNameTv, commentNickName);
            // The PAG view and the image view get the same URL and type. Which of the two shows
            // the head picture is left to their adapters.
            com.fenrolor.android.binding.pag.ViewAdapter.loadPAGUrl(this.headPictureView, commentHeadPictureUrlString, commentHeadPictureType);
            unnamed.ImageBindingAdapter.loadImage(this.headPictureIv, commentHeadPictureUrlString, commentHeadPictureType);
            // Both nicknames go through setDecodeText instead of plain setText.
            com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.replyNickNameTv, commentReplyNickName);
        }
    }
}
