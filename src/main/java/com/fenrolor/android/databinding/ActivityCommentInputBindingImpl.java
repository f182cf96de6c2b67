/*
 * Wires the comment-input screen's clickable views to a CommentInputActivity.OnClickHandle. The
 * constructor takes fifteen view slots from mapBindings, passes ten of them to the superclass and
 * keeps five privately, then calls invalidateAll so the first rebind runs. setClickHandler and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock. If either bit was set, it installs six listeners,
 * and each listener forwards a click to one handler method.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ActivityCommentInputBindingImpl extends ActivityCommentInputBinding {

    /**
     * No included layouts exist, so mapBindings gets null and only searches by id and root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array: indices 7 to 14 are listed here,
        // while slots 0 to 6 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.at_user_layout, 7);
        sViewsWithIds.put(R.id.user_rv, 8);
        sViewsWithIds.put(R.id.comment_iv, 9);
        sViewsWithIds.put(R.id.upload_progress, 10);
        sViewsWithIds.put(R.id.comment_et, 11);
        sViewsWithIds.put(R.id.emoji_layout, 12);
        sViewsWithIds.put(R.id.emoji_vp, 13);
        sViewsWithIds.put(R.id.emoji_indicator, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCommentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest index used (14); an index raised in
        // sViewsWithIds past 14 without raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCommentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false; the casts are positional and must follow the superclass constructor's
        // parameter order, e.g. slot 7 (at_user_layout) goes first as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.fenrolor.android.widget.MentionEditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The root and the four other private views are captured from their fixed slots and have
        // their tags cleared once held, since later access goes through these fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // removeIv and emojiIv belong to the superclass but still receive listeners in
        // executeBindings, so their tags are cleared like the private views'.
        this.removeIv.setTag(null);
        this.emojiIv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x2, replacing the all-ones initial value; a pending 0x1 is
        // overwritten, but 0x2 alone still passes the 0x3 test in executeBindings, so the handler
        // is read anyway.
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.fenrolor.android.activity.CommentInputActivity.OnClickHandle ClickHandler) {
        // The handler is stored before the dirty bit is set, so the rebind triggered below reads
        // the new value from mClickHandler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a bit set by another call during the
        // listener work below survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every lambda below captures the same handler even if
        // setClickHandler runs again meanwhile.
        com.fenrolor.android.activity.CommentInputActivity.OnClickHandle clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerBackListener = null;
        android.view.View.OnClickListener clickHandlerOnAtClickListener = null;
        android.view.View.OnClickListener clickHandlerOnPictureClickListener = null;
        android.view.View.OnClickListener clickHandlerOnEmojiClickListener = null;
        android.view.View.OnClickListener clickHandlerOnRemoveClickListener = null;
        android.view.View.OnClickListener clickHandlerOnSendClickListener = null;

        // 0x3 covers both flags: after setClickHandler dirtyFlags is 0x1, after invalidateAll it
        // is 0x2, and either gives a nonzero result here.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler all six listeners stay null, so the setOnClickListener calls
                // below remove earlier listeners rather than keep them.
                if (clickHandler != null) {
                    // read clickHandler::back
                    clickHandlerBackListener = v -> clickHandler.back();
                    // read clickHandler::onAtClick
                    clickHandlerOnAtClickListener = v -> clickHandler.onAtClick();
                    // read clickHandler::onPictureClick
                    clickHandlerOnPictureClickListener = v -> clickHandler.onPictureClick();
                    // read clickHandler::onEmojiClick
                    clickHandlerOnEmojiClickListener = v -> clickHandler.onEmojiClick();
                    // read clickHandler::onRemoveClick
                    clickHandlerOnRemoveClickListener = v -> clickHandler.onRemoveClick();
                    // read clickHandler::onSendClick
                    clickHandlerOnSendClickListener = v -> clickHandler.onSendClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(clickHandlerBackListener);
            // Each view forwards to one handler method: slot 1 to back, slot 3 to onAtClick, slot
            // 4 to onPictureClick, emojiIv to onEmojiClick, removeIv to onRemoveClick and slot 6
            // to onSendClick.
            this.mboundView3.setOnClickListener(clickHandlerOnAtClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnPictureClickListener);
            this.emojiIv.setOnClickListener(clickHandlerOnEmojiClickListener);
            this.removeIv.setOnClickListener(clickHandlerOnRemoveClickListener);
            this.mboundView6.setOnClickListener(clickHandlerOnSendClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
