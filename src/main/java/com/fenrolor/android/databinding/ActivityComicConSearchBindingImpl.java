/*
 * Binds a search screen to ComicConSearchViewModel: the input field, the clear and search buttons,
 * the history, hot and recommend lists, and the groups that hold them. The observables
 * searchContent, recommendGroupVisibility and historyVisibility are registered as local slots 0 to
 * 2. Their changes, along with setViewModel and invalidateAll, set bits in dirtyFlags while
 * holding the lock. executeBindings takes a snapshot of the bits and updates only the affected
 * views. Typed text returns through searchTextWatcher into searchContent. The length of that text
 * then decides the clear button's visibility and the search button's enabled state and alpha.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ComicConSearchViewModel;

import unnamed.ClickBindingAdapter;

public class ActivityComicConSearchBindingImpl extends ActivityComicConSearchBinding {
    /**
     * This layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 10 to 14 hold views that have ids but no binding expressions. Slot 0 is the root, and
     * slots 1 to 9 are found through their tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.back_iv, 10);
        viewIdMap.put(R.id.history_tv, 11);
        viewIdMap.put(R.id.line, 12);
        viewIdMap.put(R.id.hot_tv, 13);
        viewIdMap.put(R.id.recommend_tv, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The reverse half of the two-way binding on searchInput. It stores the current text in
     * searchContent and drops the edit when the view model or that field is null.
     */
    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.get()
            // is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;
            // viewModel.searchContent
            ObservableField<String> viewModelSearchContent = null;
            // viewModel
            ComicConSearchViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchContent = viewModel.getSearchContent();
                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {
                    viewModelSearchContent.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, as in the flag mapping. executeBindings declares a local variable with
     * the same name, so it reaches this field as this.dirtyFlags.
     */
    public long dirtyFlags = -1L;

    public ActivityComicConSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are indices 0 to 14, which covers every index used in the constructor and
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    public ActivityComicConSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable slots handled in onFieldChange. Each array index
        // must match the order of the parent constructor's parameters.
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.Group) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[13], (android.view.View) bindings[12], (androidx.constraintlayout.widget.Group) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        );
        clearButton.setTag(null);
        clearHistoryButton.setTag(null);
        historyGroup.setTag(null);
        historyList.setTag(null);
        hotList.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recommendGroup.setTag(null);
        recommendList.setTag(null);
        searchButton.setTag(null);
        searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every section mask (0x19, 0x18, 0x1a, 0x1c), so a full invalidation
            // re-reads everything. It alone also gates the layout-manager and text-watcher setup.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ComicConSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComicConSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onRecommendGroupVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onHistoryVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole value, marks a bit. The other two handlers follow the
     * same rule for bits 0x2 and 0x4.
     */
    public final boolean onSearchContentChanged(androidx.databinding.ObservableField<java.lang.String> SearchContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onRecommendGroupVisibilityChanged(androidx.databinding.ObservableBoolean RecommendGroupVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onHistoryVisibilityChanged(androidx.databinding.ObservableBoolean HistoryVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 字段定义
        androidx.databinding.ObservableField<java.lang.String> searchContent = null;
        int searchContentLengthViewGoneViewVisible = 0;
        int searchContentLength = 0;
        boolean searchContentLengthJavaLangObjectNull = false;
        boolean recommendGroupVisibilityGet = false;
        boolean historyVisibilityGet = false;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnClearCommand = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnClearHistoryCommand = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnSearchCommand = null;
        com.fenrolor.android.adapter.SearchHistoryAdapter viewModelHistoryAdapter = null;
        com.fenrolor.android.adapter.ComicConAdvAdapter viewModelAdvAdapter = null;
        com.fenrolor.android.viewmodel.ComicConSearchViewModel viewModel = mViewModel;
        com.fenrolor.android.adapter.HotComicConAdapter viewModelHotAdapter = null;
        float viewModelSearchButtonEnabledSearchInputAlphaAlphaSearchInputAlphaEnabledSearchButtonAlpha = 0;
        androidx.databinding.ObservableBoolean viewModelRecommendGroupVisibility = null;
        androidx.databinding.ObservableBoolean viewModelHistoryVisibility = null;
        java.lang.String searchContentGet = null;
        boolean searchContentLengthViewVisible = false;

        // 0x1f covers bits 0 to 4. Branch bits alone never start any reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means searchContent changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchContent
                        searchContent = viewModel.getSearchContent();
                    }
                    // Moves the slot-0 listener to the current searchContent object, or only
                    // unregisters when that object is null.
                    updateRegistration(0, searchContent);


                    if (searchContent != null) {
                        // read viewModel.searchContent.get()
                        searchContentGet = searchContent.get();
                    }


                    // Null text keeps length 0, so null and "" behave the same. Either one makes
                    // the clear button INVISIBLE and disables the search button at alpha 0.5. A
                    // value such as "ab" gives length 2, which means VISIBLE, enabled and alpha
                    // 1.0.
                    if (searchContentGet != null) {
                        // read viewModel.searchContent.get().length()
                        searchContentLength = searchContentGet.length();
                    }
                    // read viewModel.searchContent.get().length() == 0
                    searchContentLengthJavaLangObjectNull = (searchContentLength) == (0);
                    // Records the branch as bits in the local copy only, following the flag
                    // mapping.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(searchContentLengthJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(searchContentLengthJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }



                    // read !(viewModel.searchContent.get().length() == 0)
                    searchContentLengthViewVisible = !(searchContentLengthJavaLangObjectNull);
                    // read viewModel.searchContent.get().length() == 0 ? 0.5f : 1f
                    viewModelSearchButtonEnabledSearchInputAlphaAlphaSearchInputAlphaEnabledSearchButtonAlpha = (searchContentLengthJavaLangObjectNull) ? (0.5f) : (1.0f);
                    // read viewModel.searchContent.get().length() == 0 ? View.INVISIBLE : View.VISIBLE
                    searchContentLengthViewGoneViewVisible = (searchContentLengthJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            // The commands and adapters come from getters that nobody observes, so they are
            // fetched again only when the view model is swapped or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onSearchCommand
                        viewModelOnSearchCommand = viewModel.getOnSearchCommand();
                        // read viewModel.advAdapter
                        viewModelAdvAdapter = viewModel.getAdvAdapter();
                        // read viewModel.onClearCommand
                        viewModelOnClearCommand = viewModel.getOnClearCommand();
                        // read viewModel.onClearHistoryCommand
                        viewModelOnClearHistoryCommand = viewModel.getOnClearHistoryCommand();
                        // read viewModel.historyAdapter
                        viewModelHistoryAdapter = viewModel.getHistoryAdapter();
                        // read viewModel.hotAdapter
                        viewModelHotAdapter = viewModel.getHotAdapter();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recommendGroupVisibility
                        viewModelRecommendGroupVisibility = viewModel.getRecommendGroupVisibility();
                    }
                    // Moves the slot-1 listener to the current recommendGroupVisibility. If that
                    // object is null, the value stays false.
                    updateRegistration(1, viewModelRecommendGroupVisibility);


                    if (viewModelRecommendGroupVisibility != null) {
                        // read viewModel.recommendGroupVisibility.get()
                        recommendGroupVisibilityGet = viewModelRecommendGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.historyVisibility
                        viewModelHistoryVisibility = viewModel.getHistoryVisibility();
                    }
                    // Moves the slot-2 listener to the current historyVisibility. If that object
                    // is null, the value stays false.
                    updateRegistration(2, viewModelHistoryVisibility);


                    if (viewModelHistoryVisibility != null) {
                        // read viewModel.historyVisibility.get()
                        historyVisibilityGet = viewModelHistoryVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                this.clearButton.setVisibility(searchContentLengthViewGoneViewVisible);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                this.searchButton.setEnabled(searchContentLengthViewVisible);
            }

            // Writes searchContent back into the input. TextViewBindingAdapter.setText leaves the
            // view untouched when the contents already match, so the round trip from
            // searchTextWatcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchContentGet);
            // setAlpha is only available from API 11 onward, so it is skipped on older builds.
            if (getBuildSdkInt() >= 11) {
                this.searchButton.setAlpha(viewModelSearchButtonEnabledSearchInputAlphaAlphaSearchInputAlphaEnabledSearchButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click commands and list adapters are reapplied whenever the view model changes,
            // with nulls when there is no view model.
            ClickBindingAdapter.onClickCommand(this.clearButton, viewModelOnClearCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearHistoryButton, viewModelOnClearHistoryCommand, false);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.historyList, viewModelHistoryAdapter);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.hotList, viewModelHotAdapter);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recommendList, viewModelAdvAdapter);
            ClickBindingAdapter.onClickCommand(this.searchButton, viewModelOnSearchCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ClickBindingAdapter.isVisible(this.historyGroup, historyVisibilityGet);
        }
        // Runs only on invalidateAll. It installs a linear layout for history, two-column grids
        // for the hot and recommend lists, and the input's reverse text watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.historyList, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.hotList, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.grid(2));
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recommendList, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.grid(2));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher
            );
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ClickBindingAdapter.isVisible(this.recommendGroup, recommendGroupVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchContent
        flag 1 (0x2L): viewModel.recommendGroupVisibility
        flag 2 (0x4L): viewModel.historyVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flags 5-10 (0x20L-0x400L): branches of viewModel.searchContent.get().length() == 0
    flag mapping end*/
}
