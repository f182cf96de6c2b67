/*
 * Wires the four clickable views of the dynamic search screen to the click handler held by the
 * base binding. The constructor maps seventeen view slots from the layout, creates four
 * ClickDispatcher listeners with ids 1 to 4, and requests a full rebind. executeBindings then
 * attaches those listeners when the 0x2 bit is set. On a click, _internalCallbackOnClick reads
 * mOnClickHandle at that moment and routes the id to the matching handler method. Each method that
 * reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

import unnamed.ClickDispatcher;

public class ActivityDynamicSearchBindingImpl extends ActivityDynamicSearchBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 5 to 16 of the bindings array. Slots 0 to 4 are not listed
        // here; they hold the root and the four clickable views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 5);
        sViewsWithIds.put(R.id.nsw_search_default, 6);
        sViewsWithIds.put(R.id.history_tv, 7);
        sViewsWithIds.put(R.id.history_rv, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.history_group, 10);
        sViewsWithIds.put(R.id.hot_tv, 11);
        sViewsWithIds.put(R.id.gv_search_keyword, 12);
        sViewsWithIds.put(R.id.recommend_tv, 13);
        sViewsWithIds.put(R.id.recommend_rv, 14);
        sViewsWithIds.put(R.id.recommend_group, 15);
        sViewsWithIds.put(R.id.fl_container, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Field numbers differ from dispatcher ids. mCallback3 carries id 1 (searchTv, onSearchClick),
     * and this field carries id 2 (clearEditIv, onClearEditText).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Dispatcher id 3, attached to backIv, leading to onBackClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Dispatcher id 4, attached to clearHistoryTv, leading to onClearHistoryClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Maps 17 slots, indices 0 to 16, from root and then delegates to the array constructor. The
     * count must exceed the highest index used, which is 16.
     */
    public ActivityDynamicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. Slot order differs from parameter
     * order; for example, clearEditIv is slot 3 and backIv is slot 2. localFieldCount 0 means no
     * observable fields are tracked.
     */
    public ActivityDynamicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (com.fenrolor.android.app.common.widget.NoSlidingGridView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        // Clears the tags on the four clickable views and the root once they have been mapped.
        this.clearEditIv.setTag(null);
        this.backIv.setTag(null);
        this.clearHistoryTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTv.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 1);
        // The listeners are created before invalidateAll so that the scheduled executeBindings
        // attaches non-null listeners. Each listener passes this binding as the callback along
        // with its own id.
        mCallback1 = new ClickDispatcher(this, 2);
        mCallback4 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings. Field initializers run before the constructor body, so that initial
        // value is already in place at this point.
        invalidateAll();
    }

    /**
     * Sets only 0x2 and drops any pending 0x1. Dropping it is harmless, because executeBindings
     * never tests that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is handled, and its value is cast to OnClickHandle, so a value of another
     * type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setOnClickHandle((com.fenrolor.android.activity.DynamicSearchActivity.OnClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then sets bit 0x1, notifies observers of property 6, and schedules
     * a rebind. Swapping handlers needs no new listeners, because the dispatchers read
     * mOnClickHandle on each click.
     */
    @Override
    public void setOnClickHandle(@Nullable com.fenrolor.android.activity.DynamicSearchActivity.OnClickHandle OnClickHandle) {
        this.mOnClickHandle = OnClickHandle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always returns false, because this binding observes no fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving during binding sets new
     * bits for the next pass. Example: after construction the flags are 0x2, so all four listeners
     * are set. A later setOnClickHandle leaves only 0x1, the test below fails, and nothing is
     * reattached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearEditIv.setOnClickListener(mCallback1);
            this.backIv.setOnClickListener(mCallback4);
            this.clearHistoryTv.setOnClickListener(mCallback2);
            this.searchTv.setOnClickListener(mCallback3);
        }
    }
    // callback impls: dispatches clicks by the id given to each ClickDispatcher
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mOnClickHandle into a local on each click, so the null check and the call see the
        // same handler. A null handler makes the click do nothing, and an id outside 1 to 4
        // matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenrolor.android.activity.DynamicSearchActivity.OnClickHandle onClickHandle = mOnClickHandle;
                boolean onClickHandleJavaLangObjectNull = false;

                onClickHandleJavaLangObjectNull = (onClickHandle) != (null);
                if (onClickHandleJavaLangObjectNull) {

                    onClickHandle.onSearchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenrolor.android.activity.DynamicSearchActivity.OnClickHandle onClickHandle = mOnClickHandle;
                boolean onClickHandleJavaLangObjectNull = false;

                onClickHandleJavaLangObjectNull = (onClickHandle) != (null);
                if (onClickHandleJavaLangObjectNull) {

                    onClickHandle.onClearEditText();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean onClickHandleJavaLangObjectNull = false;
                com.fenrolor.android.activity.DynamicSearchActivity.OnClickHandle onClickHandle = mOnClickHandle;

                onClickHandleJavaLangObjectNull = (onClickHandle) != (null);
                if (onClickHandleJavaLangObjectNull) {

                    onClickHandle.onBackClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.fenrolor.android.activity.DynamicSearchActivity.OnClickHandle onClickHandle = mOnClickHandle;
                boolean onClickHandleJavaLangObjectNull = false;

                onClickHandleJavaLangObjectNull = (onClickHandle) != (null);
                if (onClickHandleJavaLangObjectNull) {

                    onClickHandle.onClearHistoryClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L click handler changed, 0x2L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
