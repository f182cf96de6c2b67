/*
 * Builds the concrete binding for item_comment_one. It maps the root, six tagged views and twelve
 * identified views into one array and passes them to the parent fields. It then binds the
 * CommentBean fields into the views. Two dirty bits drive executeBindings: bit 0x1 is set by
 * setCommentBean and refreshes the comment-derived views, while bit 0x2 is set by invalidateAll
 * and does the same plus installs a linear layout manager on the recycler view. Flags are read and
 * cleared under a lock on this before any view is touched.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemCommentOneBindingImpl extends ItemCommentOneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Identified views start at slot 7 because slots 1 to 6 go to the tagged views that receive
    // bound values; slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.logo, 7);
    sViewsWithIds.put(R.id.ll_name, 8);
    sViewsWithIds.put(R.id.author_tv, 9);
    sViewsWithIds.put(R.id.top_tv, 10);
    sViewsWithIds.put(R.id.content_tv, 11);
    sViewsWithIds.put(R.id.comment_pic, 12);
    sViewsWithIds.put(R.id.time_tv, 13);
    sViewsWithIds.put(R.id.reply_tv, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(R.id.expend_tv, 16);
    sViewsWithIds.put(R.id.down_iv, 17);
    sViewsWithIds.put(R.id.close_tv, 18);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemCommentOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots are needed: the root, six tagged views and twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public ItemCommentOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is zero, so the bean itself is never observed and changes inside it
    // need another setCommentBean call to show.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (com.fenrolor.android.widget.NiceImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (org.libpag.PAGImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        );
    // The tags of the bound views, slots 1 to 6 and the root, are cleared after mapping.
    this.logo.setTag(null);
    this.recyclerView.setTag(null);
    this.likeNum.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nicknameTv.setTag(null);
    this.pagImageView.setTag(null);
    this.avatarImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set, but executeBindings tests 0x3, so the comment views are refreshed
        // as well as the layout manager.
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
    // 5 is the binding id of the commentBean variable
    if (5 == variableId) {
      // Variable id 5 is the only one accepted; any other id leaves nothing stored and returns
      // false.
      setCommentBean((com.fenrolor.android.bean.CommentBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCommentBean(@Nullable com.fenrolor.android.bean.CommentBean CommentBean) {
    this.mCommentBean = CommentBean;
    synchronized(this) {
        // OR-ing in 0x1 keeps a pending 0x2 from invalidateAll, so a rebind that is already due
        // still installs the layout manager.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 5 before the rebind runs.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int commentBeanHeadPictureType = 0;
    java.lang.String commentBeanCommentImg = null;
    java.lang.String commentBeanHeadPictureImgs = null;
    java.lang.String commentBeanCommentNickName = null;
    int commentBeanLikeNum = 0;
    java.lang.String commentBeanLikeNumInt = null;
    synchronized(this) {
        // Snapshotting and clearing under the lock means a setCommentBean call made while binding
        // marks the binding dirty again instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The bean is read once into a local, so one pass uses a single consistent object.
    com.fenrolor.android.bean.CommentBean commentBean = mCommentBean;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the defaults stay: null strings, head picture type 0 and like count 0,
        // so likeNum shows "0".
        if (commentBean != null) {
            // read commentBean.headPictureType
            commentBeanHeadPictureType = commentBean.getHeadPictureType();
            // read commentBean.commentImg
            commentBeanCommentImg = commentBean.getCommentImg();
            // read commentBean.headPictureImgs
            commentBeanHeadPictureImgs = commentBean.getHeadPictureImgs();
            // read commentBean.commentNickName
            commentBeanCommentNickName = commentBean.getCommentNickName();
            // read commentBean.likeNum
            commentBeanLikeNum = commentBean.getLikeNum();
        }


        // read String.valueOf(commentBean.likeNum)
        commentBeanLikeNumInt = java.lang.String.valueOf(commentBeanLikeNum);
    }
    // For example, a bean with likeNum 12 sets the text "12", and its image strings go unchanged
    // to the image adapters.
    if ((dirtyFlags & 0x3L) != 0) {

        unnamed.ImageBindingAdapter.loadImage(this.logo, commentBeanCommentImg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNum, commentBeanLikeNumInt);
        com.fenrolor.android.binding.textview.ViewAdapter.setDecodeText(this.nicknameTv, commentBeanCommentNickName);
        // The same head picture string and type go to both the PAG view and avatarImage.
        com.fenrolor.android.binding.pag.ViewAdapter.loadPAGUrl(this.pagImageView, commentBeanHeadPictureImgs, commentBeanHeadPictureType);
        unnamed.ImageBindingAdapter.loadImage(this.avatarImage, commentBeanHeadPictureImgs, commentBeanHeadPictureType);
    }
    // Only invalidateAll sets 0x2, so after a plain setCommentBean (flags 0x1) the layout manager
    // is not replaced.
    if ((dirtyFlags & 0x2L) != 0) {

        com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentBean
      flag 1 (0x2L): null
      flag mapping end*/
}
