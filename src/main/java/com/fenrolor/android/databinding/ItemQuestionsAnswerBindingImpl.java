/*
 * Binds one QuestionsEntity to a row whose LinearLayout root holds four answer TextViews. Two of
 * the text views are located through the id table built in the static block and two through the
 * layout's tags, and all four go to the parent class's constructor. setQuestionsEntity stores the
 * value and sets bit 0x1 of mDirtyFlags under the object lock. The executeBindings pass then
 * copies and clears the flags and writes the question into secondAnswer and the answer into
 * fourthAnswer. invalidateAll sets bit 0x2, which forces the first pass even when no entity has
 * been set.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemQuestionsAnswerBindingImpl extends ItemQuestionsAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: first_answer goes to slot 3 and third_answer to slot 4, so
        // those two views are found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_answer, 3);
        sViewsWithIds.put(R.id.third_answer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemQuestionsAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root, 1 and 2 are found by tag, and 3 and 4 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionsAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the parent's constructor, not the slot numbers: slots
        // 3, 1, 4, 2 are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag have their tags cleared; the two views found by id keep
        // whatever tag the layout gave them.
        this.secondAnswer.setTag(null);
        this.fourthAnswer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; a pending 0x1 bit is not needed, because 0x2 alone passes
                // the 0x3 test and the entity is read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or from invalidateAll, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id returns false and stores nothing.
        if (5 == variableId) {
            setQuestionsEntity((com.fenrolor.android.bean.QuestionsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionsEntity(@Nullable com.fenrolor.android.bean.QuestionsEntity QuestionsEntity) {
        this.mQuestionsEntity = QuestionsEntity;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost when a pass on another
            // thread clears the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setter that runs after this point sets a new
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolor.android.bean.QuestionsEntity questionsEntity = mQuestionsEntity;
        java.lang.String questionsEntityQuestion = null;
        java.lang.String questionsEntityAnswer = null;

        // For example, with the flags at 0x1, 0x1 & 0x3 is nonzero, so both getters are read; with
        // a null entity both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (questionsEntity != null) {
                    // read QuestionsEntity.question
                    questionsEntityQuestion = questionsEntity.getQuestion();
                    // read QuestionsEntity.answer
                    questionsEntityAnswer = questionsEntity.getAnswer();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondAnswer, questionsEntityQuestion);
            // The first and third answer views are never written here; only the question and the
            // answer text are bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthAnswer, questionsEntityAnswer);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): QuestionsEntity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
