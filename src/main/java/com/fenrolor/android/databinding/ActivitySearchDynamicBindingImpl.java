/*
 * Connects the dynamic search screen's views to a SearchDynamicViewModel and tracks what needs
 * refreshing in a bitmask of dirty flags, so each pass redoes only the parts whose source changed.
 * The view model's observable search text, three visibility booleans and cursor position are
 * registered under local field ids 0 to 4. When one of them fires, onFieldChange sets its bit and
 * a rebind is requested. executeBindings then reads the flagged values and pushes them into the
 * views. Bit 0x20 marks a new view model and 0x40 a full refresh, which also installs layout
 * managers and the text watcher. Typing in the search box flows back through an inverse listener
 * into searchContent, so the text is bound both ways.
 */
package com.fenrolor.android.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.adapter.DynamicRecommendAdapter;
import com.fenrolor.android.adapter.SearchHistoryAdapter;
import com.fenrolor.android.adapter.SearchKeywordAdapter;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.viewmodel.SearchDynamicViewModel;

import unnamed.BindingCommand;
import unnamed.TextChangeBindings;
import unnamed.ClickBindingAdapter;

public class ActivitySearchDynamicBindingImpl extends ActivitySearchDynamicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get slots 12 to 16 here, after the bound
        // views in slots 0 to 11, so mapBindings can still hand them to the constructor.
        sViewsWithIds.put(R.id.nsw_search_default, 12);
        sViewsWithIds.put(R.id.history_tv, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.recommend_tv, 15);
        sViewsWithIds.put(R.id.fl_container, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of searchInput and writes it into viewModel.searchContent. If the
        // view model or its field is null, the typed text is not stored anywhere. Setting the
        // field fires its change callback, which sets bit 0x1 and schedules a rebind that writes
        // the same text back to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.get()
            //         is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.searchContent
            ObservableField<String> viewModelSearchContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;
            // viewModel
            SearchDynamicViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchContent = viewModel.getSearchContent();

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {




                    viewModelSearchContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivitySearchDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: slots 0 to 11 hold bound views and slots 12 to
        // 16 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivitySearchDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (local field ids 0 to 4) this binding can register.
        // Each cast takes a view by its slot, and the order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Clears the placeholder tags that mapBindings used to locate each bound view, so they do
        // not stay on the views.
        this.backIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.cancelText.setTag(null);
        this.dynamicList.setTag(null);
        this.emptyGroup.setTag(null);
        this.historyList.setTag(null);
        this.hintText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultGroup.setTag(null);
        this.resultList.setTag(null);
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Runs at construction so the first executeBindings sees bit 0x40 and performs the full
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask tested in executeBindings
                // includes 0x40. A full refresh therefore rereads the view model, every observable
                // and every command, as well as doing the one-time setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable. Any other id returns false, telling the caller
        // the variable was not accepted.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.SearchDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.SearchDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask below (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) includes 0x20, so a
            // new view model makes every value be read again. Only the 0x40-only setup is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // handler sets bit 1 shifted left by that id. For example, selection in slot 4 sets 0x10.
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRecommendGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHotVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSelection((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Bit 0x1 is set, and true is returned to request a rebind, only when fieldId is 0, the id
        // sent when the whole observable's value changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHistoryGroup(androidx.databinding.ObservableBoolean ViewModelHistoryGroup, int fieldId) {
        // Same pattern for historyGroup, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecommendGroup(androidx.databinding.ObservableBoolean ViewModelRecommendGroup, int fieldId) {
        // Same pattern for recommendGroup, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHotVisibility(androidx.databinding.ObservableBoolean ViewModelHotVisibility, int fieldId) {
        // Same pattern for hotVisibility, with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelection(androidx.databinding.ObservableInt ViewModelSelection, int fieldId) {
        // Same pattern for selection, with bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and is applied in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentGet = null;
        int clearIconVisibility = 0;
        boolean viewModelHistoryGroupGet = false;
        boolean viewModelRecommendGroupGet = false;
        boolean viewModelHotVisibilityGet = false;
        int viewModelSelectionGet = 0;
        BindingCommand<Boolean> viewModelOnSearchCommand = null;
        BindingCommand<Boolean> viewModelOnClearCommand = null;
        BindingCommand<Boolean> viewModelOnClearHistoryCommand = null;
        SearchKeywordAdapter viewModelKeywordAdapter = null;
        BindingCommand<Integer> viewModelOnEditorActionCommand = null;
        BindingCommand<Boolean> viewModelOnBackCommand = null;
        SearchHistoryAdapter viewModelSearchAdapter = null;
        BindingCommand<Editable> viewModelTextChangeCommand = null;
        DynamicRecommendAdapter viewModelRecommendAdapter = null;
        SearchDynamicViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6, every bit that can be set in mDirtyFlags. The view model is
        // read only when at least one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is searchContent (0x1), the view model (0x20) and a full refresh (0x40). The
            // text and the clear icon's visibility are recomputed when any of these is set.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelSearchContent = null;
                if (viewModel != null) {
                    // read viewModel.searchContent
                    viewModelSearchContent = viewModel.getSearchContent();
                }
                // Listens to the current searchContent under slot 0, replacing whatever was
                // registered there before. A null view model passes null, which drops the old
                // listener.
                updateRegistration(0, viewModelSearchContent);


                // If the field is null the text stays null, and the empty check that follows
                // counts null as length 0. So null or "" makes the clear icon INVISIBLE, while
                // "ab" (length 2) makes it VISIBLE.
                if (viewModelSearchContent != null) {
                    // read viewModel.searchContent.get()
                    viewModelSearchContentGet = viewModelSearchContent.get();
                }


                // read viewModel.searchContent.get().length() == 0
                boolean viewModelSearchContentGetEmpty = ((viewModelSearchContentGet) != (null) ? viewModelSearchContentGet.length() : 0) == (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSearchContentGetEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the clear icon is hidden while the search text is empty
                clearIconVisibility = viewModelSearchContentGetEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Commands and adapters are read through plain getters, not observables, so they are
            // picked up again only when the view model is replaced or on a full refresh. With a
            // null view model they all stay null and are passed on as null below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onSearchCommand
                viewModelOnSearchCommand = viewModel.getOnSearchCommand();
                // read viewModel.onClearCommand
                viewModelOnClearCommand = viewModel.getOnClearCommand();
                // read viewModel.onClearHistoryCommand
                viewModelOnClearHistoryCommand = viewModel.getOnClearHistoryCommand();
                // read viewModel.keywordAdapter
                viewModelKeywordAdapter = viewModel.getKeywordAdapter();
                // read viewModel.onEditorActionCommand
                viewModelOnEditorActionCommand = viewModel.getOnEditorActionCommand();
                // read viewModel.onBackCommand
                viewModelOnBackCommand = viewModel.getOnBackCommand();
                // read viewModel.searchAdapter
                viewModelSearchAdapter = viewModel.getSearchAdapter();
                // read viewModel.textChangeCommand
                viewModelTextChangeCommand = viewModel.getTextChangeCommand();
                // read viewModel.recommendAdapter
                viewModelRecommendAdapter = viewModel.getRecommendAdapter();
            }
            // Each observable block tests its own bit plus 0x60. For example, 0x62 is historyGroup
            // (0x2) together with the view model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelHistoryGroup = null;
                if (viewModel != null) {
                    // read viewModel.historyGroup
                    viewModelHistoryGroup = viewModel.getHistoryGroup();
                }
                // Registration happens before the null check, so a missing historyGroup still
                // clears any listener left over from the previous view model.
                updateRegistration(1, viewModelHistoryGroup);


                if (viewModelHistoryGroup != null) {
                    // read viewModel.historyGroup.get()
                    viewModelHistoryGroupGet = viewModelHistoryGroup.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelRecommendGroup = null;
                if (viewModel != null) {
                    // read viewModel.recommendGroup
                    viewModelRecommendGroup = viewModel.getRecommendGroup();
                }
                // Same registration and read for recommendGroup in slot 2.
                updateRegistration(2, viewModelRecommendGroup);


                if (viewModelRecommendGroup != null) {
                    // read viewModel.recommendGroup.get()
                    viewModelRecommendGroupGet = viewModelRecommendGroup.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelHotVisibility = null;
                if (viewModel != null) {
                    // read viewModel.hotVisibility
                    viewModelHotVisibility = viewModel.getHotVisibility();
                }
                // Same registration and read for hotVisibility in slot 3.
                updateRegistration(3, viewModelHotVisibility);


                if (viewModelHotVisibility != null) {
                    // read viewModel.hotVisibility.get()
                    viewModelHotVisibilityGet = viewModelHotVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt viewModelSelection = null;
                if (viewModel != null) {
                    // read viewModel.selection
                    viewModelSelection = viewModel.getSelection();
                }
                // Same registration and read for selection in slot 4. A null field leaves the
                // cursor value at 0.
                updateRegistration(4, viewModelSelection);


                if (viewModelSelection != null) {
                    // read viewModel.selection.get()
                    viewModelSelectionGet = viewModelSelection.get();
                }
            }
        }
        // Click handlers, list adapters and the editor-action and text-change commands are rebound
        // together whenever the view model is replaced or everything is refreshed.
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backIcon, viewModelOnBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearIcon, viewModelOnClearCommand, false);
            ClickBindingAdapter.onClickCommand(this.cancelText, viewModelOnClearHistoryCommand, false);
            ViewAdapter.setAdapter(this.dynamicList, viewModelKeywordAdapter);
            ViewAdapter.setAdapter(this.historyList, viewModelSearchAdapter);
            ViewAdapter.setAdapter(this.resultList, viewModelRecommendAdapter);
            ClickBindingAdapter.onClickCommand(this.searchButton, viewModelOnSearchCommand, false);
            TextChangeBindings.bindEditorAction(this.searchInput, viewModelOnEditorActionCommand);
            TextChangeBindings.textChanged(this.searchInput, viewModelTextChangeCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.clearIcon.setVisibility(clearIconVisibility);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // echoing the user's own typing back does not reset the EditText.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchContentGet);
        }
        // Only a full refresh reaches this block, so the layout managers and the watcher are
        // installed once rather than on every change of view model.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setLayoutManager(this.dynamicList, LayoutManagerFactory.grid(2));
            ViewAdapter.setLayoutManager(this.historyList, LayoutManagerFactory.grid(2));
            ViewAdapter.setLayoutManager(this.resultList, LayoutManagerFactory.linear());
            // Only the inverse listener is passed, with all three text callbacks null. Every edit
            // then reaches onChange above, which pushes the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The visibility of emptyGroup follows historyGroup.
            ClickBindingAdapter.isVisible(this.emptyGroup, viewModelHistoryGroupGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The visibility of hintText follows hotVisibility.
            ClickBindingAdapter.isVisible(this.hintText, viewModelHotVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The visibility of resultGroup follows recommendGroup.
            ClickBindingAdapter.isVisible(this.resultGroup, viewModelRecommendGroupGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // This runs after the text is set in the same pass, so the cursor is placed against
            // the new text. EditText.setSelection throws if the index is beyond the text length.
            this.searchInput.setSelection(viewModelSelectionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchContent
        flag 1 (0x2L): viewModel.historyGroup
        flag 2 (0x4L): viewModel.recommendGroup
        flag 3 (0x8L): viewModel.hotVisibility
        flag 4 (0x10L): viewModel.selection
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.searchContent.get().length() == 0 ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): viewModel.searchContent.get().length() == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
