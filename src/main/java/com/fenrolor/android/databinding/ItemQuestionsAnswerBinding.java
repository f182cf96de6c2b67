/*
 * Binds the item_questions_answer layout, giving direct access to four answer text views and
 * holding one bindable QuestionsEntity. The setter is abstract, so a concrete subclass decides how
 * the entity reaches the views. getQuestionsEntity just returns the stored field. The static
 * inflate overloads pass R.layout.item_questions_answer to ViewDataBinding.inflateInternal, and
 * the bind overloads pass it to the inherited bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.QuestionsEntity;

public abstract class ItemQuestionsAnswerBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstAnswer;
    @NonNull
    public final TextView secondAnswer;
    @NonNull
    public final TextView thirdAnswer;
    @NonNull
    public final TextView fourthAnswer;
    /**
     * Starts null and stays so until the subclass's setter stores an entity; getQuestionsEntity
     * returns it as is.
     */
    @Bindable
    public QuestionsEntity mQuestionsEntity;

    /**
     * The four text views arrive in first-to-fourth order and stay fixed for the binding's
     * lifetime.
     */
    public ItemQuestionsAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstAnswer, TextView secondAnswer, TextView thirdAnswer, TextView fourthAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAnswer = firstAnswer;
        this.secondAnswer = secondAnswer;
        this.thirdAnswer = thirdAnswer;
        this.fourthAnswer = fourthAnswer;
    }

    public abstract void setQuestionsEntity(@Nullable QuestionsEntity QuestionsEntity);

    @Nullable
    public QuestionsEntity getQuestionsEntity() {
        return mQuestionsEntity;
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
     */
    @NonNull
    public static ItemQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionsAnswerBinding>inflateInternal(inflater, R.layout.item_questions_answer, null, false, component);
    }

    @NonNull
    public static ItemQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the item is added to root immediately; otherwise root only
     * provides layout parameters.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionsAnswerBinding>inflateInternal(inflater, R.layout.item_questions_answer, root, attachToRoot, component);
    }

    /**
     * Works only on a view inflated from item_questions_answer, since the layout id decides the
     * binding class returned.
     */
    public static ItemQuestionsAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionsAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQuestionsAnswerBinding)bind(component, view, R.layout.item_questions_answer);
    }
}
