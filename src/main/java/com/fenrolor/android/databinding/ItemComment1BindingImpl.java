/*
 * Connects the views of the item_comment1 layout to the typed fields of ItemComment1Binding. The
 * constructor walks the inflated tree with mapBindings and passes each found view up by its slot,
 * then tags the root and schedules a first rebind. There are no variables or observed fields, so
 * the dirty-flag cycle is the only state. invalidateAll sets mDirtyFlags, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view. All three lock on the instance, so
 * a flag written on one thread is seen on another.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

import org.libpag.PAGImageView;

public class ItemComment1BindingImpl extends ItemComment1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the ids use slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.pagView, 3);
        sViewsWithIds.put(R.id.pngView, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.author_tv, 6);
        sViewsWithIds.put(R.id.top_tv, 7);
        sViewsWithIds.put(R.id.content_tv, 8);
        sViewsWithIds.put(R.id.comment_pic, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.reply_tv, 11);
        sViewsWithIds.put(R.id.like_tv, 12);
        sViewsWithIds.put(R.id.like_iv, 13);
        sViewsWithIds.put(R.id.child_rv, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.expend_tv, 16);
        sViewsWithIds.put(R.id.down_iv, 17);
        sViewsWithIds.put(R.id.close_tv, 18);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemComment1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 is the root slot plus the 18 mapped ids. For example,
        // R.id.avatar_iv sits at slot 2, so bindings[2] becomes the NiceImageView argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemComment1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (NiceImageView) bindings[2]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[18]
            , (ImageView) bindings[9]
            , (AppCompatEditText) bindings[8]
            , (ImageView) bindings[17]
            , (TextView) bindings[16]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (View) bindings[15]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[5]
            , (PAGImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been found, before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The call stores nothing, yet it reports every variable id as accepted.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expression sets any view value.
            mDirtyFlags = 0;
        }
    }
}
