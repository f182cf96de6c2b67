/*
 * Keeps the publish-graphics screen's views in step with a PublishGraphicsViewModel and copies
 * user edits of two text boxes back into it. Each of fourteen observables read from the view model
 * gets a registration slot (0 to 13) and a matching bit in mDirtyFlags (0x1 to 0x2000), while
 * 0x4000 marks a new view model and 0x8000 a full invalidation. Change callbacks and setViewModel
 * only set bits under the object lock and ask for a rebind; executeBindings then takes and clears
 * the bits, reads the flagged values and pushes them into the views. The two
 * InverseBindingListener fields run the other way, from editFirst and editSecond into the view
 * model's content and title.
 */
package com.fenrolor.android.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.adapter.CoCreationAdapter;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.binding.recyclerview.ItemDecorations;
import com.fenrolor.android.viewmodel.PublishGraphicsViewModel;
import com.luck.pictureselector.adapter.GridImageAdapter;

import unnamed.BindingCommand;
import unnamed.TextChangeBindings;
import unnamed.ClickBindingAdapter;

/**
 * Concrete binding whose view fields are handed to the superclass constructor; it keeps three
 * views of its own, the root scroll view and the text views at binding indexes 15 and 16.
 */
public class ActivityPublishGraphicsBindingImpl extends ActivityPublishGraphicsBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; each id is placed in a slot after the
        // 19 expression-bound slots, so 19 to 23 complete the 24-slot array built by the first
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tips, 19);
        sViewsWithIds.put(R.id.line_view, 20);
        sViewsWithIds.put(R.id.rv_tag, 21);
        sViewsWithIds.put(R.id.co_tv, 22);
        sViewsWithIds.put(R.id.space, 23);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Text view at bindings index 15 that shows viewModel.positioning, with its colour taken from
     * positioningColor.
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * Text view at bindings index 16 that shows viewModel.positioningStatus, with its colour taken
     * from positioningStatusColor.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    // listeners
    public InverseBindingListener contentChangedListener = new InverseBindingListener()
    {
        // Runs from the text watcher put on editFirst during the first full bind and copies the
        // box's current text into viewModel.content; nothing is written when the view model or its
        // content field is null. The write fires onContentChanged (bit 0x1000), so the next
        // executeBindings writes that same text back to editFirst.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editFirst);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            PublishGraphicsViewModel viewModel = mViewModel;
            // viewModel.content
            ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the title: text from editSecond goes into viewModel.title, skipped when the
     * view model or title field is null, and the write marks bit 0x40 through onTitleChanged.
     */
    public InverseBindingListener titleChangedListener = new InverseBindingListener()
    {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editSecond);
            // localize variables for thread safety
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishGraphicsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x8000.
     */
    public long mDirtyFlags = -1L;

    public ActivityPublishGraphicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 24-slot array: tagged expression views
        // at 0 to 18 and the id-only views from sViewsWithIds at 19 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityPublishGraphicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable slots, matching the localFieldId cases 0 to 13 in
        // onFieldChange and the updateRegistration calls in executeBindings. The array entries
        // follow the order of the superclass constructor's view parameters.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fenrolor.android.widget.TagRecyclerView) bindings[21]
            , (androidx.legacy.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then links the root view to this binding.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.textFirst.setTag(null);
        this.recyclerFirst.setTag(null);
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.recyclerSecond.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textSeventh.setTag(null);
        this.textEighth.setTag(null);
        this.textNinth.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it no view gets values, listeners or layout managers
        // until some other bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 alone is enough, because every read and write
                // block in executeBindings tests a mask containing it (0xc000 or wider), and the
                // one-time setup block tests only this bit.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false and the value is ignored. A value of another
        // type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((PublishGraphicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishGraphicsViewModel ViewModel) {
        // Bit 0x4000 is in every read mask, so the next executeBindings rereads all fourteen
        // observables from the new model and moves each registration slot onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        // The rebind request is made after the lock is released.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // N handles the observable registered in slot N; any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onAuthStateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onGroupNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onContentLengthChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPositioningStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCollectionNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPositioningStatusColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onAddCoCreationVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onCoFoundersChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPositioningChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onPublishEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onPositioningColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onTitleLengthChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onAuthStateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthStateText, int fieldId) {
        // Only fieldId 0, the id sent when the observable as a whole changes, marks the dirty bit;
        // other ids return false so no rebind follows. Each handler below follows this pattern
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGroupNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentLengthChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPositioningStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPositioningStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCollectionNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPositioningStatusColorChanged(androidx.databinding.ObservableInt ViewModelPositioningStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40; the next pass rereads title and writes it into editSecond.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of imageFirst, imageSecond and textFirst together.
     */
    public final boolean onAddCoCreationVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelAddCoCreationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoFoundersChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCoFounders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPositioningChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPositioning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPublishEnabledChanged(androidx.databinding.ObservableBoolean ViewModelPublishEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPositioningColorChanged(androidx.databinding.ObservableInt ViewModelPositioningColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000; the next pass rereads content and writes it into editFirst.
     */
    public final boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000; with 0xc000 it forms the 0xe000 mask that refreshes textEighth.
     */
    public final boolean onTitleLengthChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are read and cleared in one locked step, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads below go through this local copy of mViewModel.
        PublishGraphicsViewModel viewModel = mViewModel;
        // Every value starts as null, 0 or false; when the view model or an observable is null,
        // these defaults are what reach the views.
        GridImageAdapter viewModelImageAdapter = null;
        java.lang.String viewModelAuthStateTextGet = null;
        BindingCommand<Editable> viewModelOnTitleChangeCommand = null;
        int viewModelPositioningStatusColorGet = 0;
        CoCreationAdapter viewModelCoCreationAdapter = null;
        java.lang.String viewModelTitleLengthGet = null;
        BindingCommand<Boolean> viewModelOnCollectionCommand = null;
        java.lang.String viewModelGroupNameGet = null;
        BindingCommand<Boolean> viewModelOnPublishCommand = null;
        boolean viewModelPublishEnabledGet = false;
        java.lang.String viewModelPositioningGet = null;
        int viewModelPositioningColorGet = 0;
        java.lang.String viewModelContentGet = null;
        int addCoCreationHiddenVisibility = 0;
        java.lang.String viewModelPositioningStatusGet = null;
        BindingCommand<Editable> viewModelOnContentChangeCommand = null;
        java.lang.String viewModelNumberOfCoFoundersGet = null;
        BindingCommand<Boolean> viewModelOnPositioningCommand = null;
        java.lang.String viewModelContentLengthGet = null;
        int addCoCreationShownVisibility = 0;
        java.lang.String viewModelCollectionNameGet = null;
        BindingCommand<Boolean> viewModelOnGroupCommand = null;
        java.lang.String viewModelTitleGet = null;

        // Only bits 0 to 15 lead to reads; with none set the locals keep their defaults and every
        // write block below is skipped too, since each write mask lies within 0xffff.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each read block tests its own bit plus 0xc000, so it runs when that observable
            // changed, when the view model was replaced or after invalidateAll. For example, dirty
            // value 0x1 passes 0xc001 but fails 0xc002.
            if ((dirtyFlags & 0xc001L) != 0) {
                // read viewModel.authStateText
                ObservableField<java.lang.String> viewModelAuthStateText = viewModel != null ? viewModel.getAuthStateText() : null;
                // updateRegistration moves slot 0's listener onto this observable, or drops it
                // when null; that listener is what routes later changes to onAuthStateTextChanged.
                updateRegistration(0, viewModelAuthStateText);
                viewModelAuthStateTextGet = viewModelAuthStateText != null ? viewModelAuthStateText.get() : null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.groupName
                ObservableField<java.lang.String> viewModelGroupName = viewModel != null ? viewModel.getGroupName() : null;
                updateRegistration(1, viewModelGroupName);
                viewModelGroupNameGet = viewModelGroupName != null ? viewModelGroupName.get() : null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                // read viewModel.contentLength
                ObservableField<java.lang.String> viewModelContentLength = viewModel != null ? viewModel.getContentLength() : null;
                updateRegistration(2, viewModelContentLength);
                viewModelContentLengthGet = viewModelContentLength != null ? viewModelContentLength.get() : null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                // read viewModel.positioningStatus
                ObservableField<java.lang.String> viewModelPositioningStatus = viewModel != null ? viewModel.getPositioningStatus() : null;
                updateRegistration(3, viewModelPositioningStatus);
                viewModelPositioningStatusGet = viewModelPositioningStatus != null ? viewModelPositioningStatus.get() : null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                // read viewModel.collectionName
                ObservableField<java.lang.String> viewModelCollectionName = viewModel != null ? viewModel.getCollectionName() : null;
                updateRegistration(4, viewModelCollectionName);
                viewModelCollectionNameGet = viewModelCollectionName != null ? viewModelCollectionName.get() : null;
            }
            // Commands and adapters come from plain getters with no registration, so they are
            // refreshed only when the view model is replaced or everything is invalidated, never
            // on an observable change.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                // read the commands and adapters of the view model
                viewModelOnContentChangeCommand = viewModel.getOnContentChangeCommand();
                viewModelImageAdapter = viewModel.getImageAdapter();
                viewModelCoCreationAdapter = viewModel.getCoCreationAdapter();
                viewModelOnPublishCommand = viewModel.getOnPublishCommand();
                viewModelOnCollectionCommand = viewModel.getOnCollectionCommand();
                viewModelOnPositioningCommand = viewModel.getOnPositioningCommand();
                viewModelOnGroupCommand = viewModel.getOnGroupCommand();
                viewModelOnTitleChangeCommand = viewModel.getOnTitleChangeCommand();
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // read viewModel.positioningStatusColor
                ObservableInt viewModelPositioningStatusColor = viewModel != null ? viewModel.getPositioningStatusColor() : null;
                updateRegistration(5, viewModelPositioningStatusColor);
                viewModelPositioningStatusColorGet = viewModelPositioningStatusColor != null ? viewModelPositioningStatusColor.get() : 0;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                // read viewModel.title
                ObservableField<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(6, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                // read viewModel.addCoCreationVisibility
                ObservableBoolean viewModelAddCoCreationVisibility = viewModel != null ? viewModel.getAddCoCreationVisibility() : null;
                updateRegistration(7, viewModelAddCoCreationVisibility);
                // A null view model or field counts as false.
                boolean viewModelAddCoCreationVisibilityGet = viewModelAddCoCreationVisibility != null ? viewModelAddCoCreationVisibility.get() : false;
                if ((dirtyFlags & 0xc080L) != 0) {
                    // mark the branch taken by the visibility expressions
                    if (viewModelAddCoCreationVisibilityGet) {
                            // These bits are set only in the local copy and lie above 0xffff, so
                            // they never reach mDirtyFlags.
                            dirtyFlags |= 0x20000L;
                                                    dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                                                    dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.addCoCreationVisibility.get() ? View.VISIBLE : View.GONE
                addCoCreationShownVisibility = viewModelAddCoCreationVisibilityGet ? View.VISIBLE : View.GONE;
                // read viewModel.addCoCreationVisibility.get() ? View.GONE : View.VISIBLE
                addCoCreationHiddenVisibility = viewModelAddCoCreationVisibilityGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                // read viewModel.numberOfCoFounders
                ObservableField<java.lang.String> viewModelCoFounders = viewModel != null ? viewModel.getNumberOfCoFounders() : null;
                updateRegistration(8, viewModelCoFounders);
                viewModelNumberOfCoFoundersGet = viewModelCoFounders != null ? viewModelCoFounders.get() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.positioning
                ObservableField<java.lang.String> viewModelPositioning = viewModel != null ? viewModel.getPositioning() : null;
                updateRegistration(9, viewModelPositioning);
                viewModelPositioningGet = viewModelPositioning != null ? viewModelPositioning.get() : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                // read viewModel.publishEnabled
                ObservableBoolean viewModelPublishEnabled = viewModel != null ? viewModel.getPublishEnabled() : null;
                updateRegistration(10, viewModelPublishEnabled);
                viewModelPublishEnabledGet = viewModelPublishEnabled != null ? viewModelPublishEnabled.get() : false;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                // read viewModel.positioningColor
                ObservableInt viewModelPositioningColor = viewModel != null ? viewModel.getPositioningColor() : null;
                updateRegistration(11, viewModelPositioningColor);
                viewModelPositioningColorGet = viewModelPositioningColor != null ? viewModelPositioningColor.get() : 0;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                // read viewModel.content
                ObservableField<java.lang.String> viewModelContent = viewModel != null ? viewModel.getContent() : null;
                updateRegistration(12, viewModelContent);
                viewModelContentGet = viewModelContent != null ? viewModelContent.get() : null;
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                // read viewModel.titleLength
                ObservableField<java.lang.String> viewModelTitleLength = viewModel != null ? viewModel.getTitleLength() : null;
                updateRegistration(13, viewModelTitleLength);
                viewModelTitleLengthGet = viewModelTitleLength != null ? viewModelTitleLength.get() : null;
            }
        }
        // imageFirst and textFirst share one value and imageSecond gets the opposite, so exactly
        // one side is visible.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.imageFirst.setVisibility(addCoCreationHiddenVisibility);
            this.imageSecond.setVisibility(addCoCreationShownVisibility);
            this.textFirst.setVisibility(addCoCreationHiddenVisibility);
        }
        // Runs only for bit 0x4000 or 0x8000; with a null view model the null defaults are what
        // these setters receive.
        if ((dirtyFlags & 0xc000L) != 0) {
            ClickBindingAdapter.onClickCommand(this.layoutFirst, viewModelOnCollectionCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutSecond, viewModelOnGroupCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutThird, viewModelOnPositioningCommand, false);
            ViewAdapter.setAdapter(this.recyclerFirst, viewModelCoCreationAdapter);
            TextChangeBindings.textChanged(this.editFirst, viewModelOnContentChangeCommand);
            TextChangeBindings.textChanged(this.editSecond, viewModelOnTitleChangeCommand);
            this.recyclerSecond.setAdapter(viewModelImageAdapter);
            ClickBindingAdapter.onClickCommand(this.textSeventh, viewModelOnPublishCommand, false);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, viewModelNumberOfCoFoundersGet);
        }
        // One-time setup tied to invalidateAll alone: layout managers, decorations and both text
        // watchers are not reinstalled when only the view model changes. The watchers are what
        // feed edits to contentChangedListener and titleChangedListener.
        if ((dirtyFlags & 0x8000L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerFirst, LayoutManagerFactory.linear());
            TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null, contentChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.editSecond, null, null, null, titleChangedListener);
            ViewAdapter.setItemAnimator(this.recyclerSecond, null);
            // The decoration factory and the grid layout manager both receive 3.
            ViewAdapter.setItemDecoration(this.recyclerSecond, ItemDecorations.gridFactory(3, 8));
            ViewAdapter.setLayoutManager(this.recyclerSecond, LayoutManagerFactory.grid(3));
        }
        // 0xd000 is content bit 0x1000 plus the view-model and invalidate bits; the watcher set
        // above carries later user edits back the other way.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.editFirst, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.editSecond, viewModelTitleGet);
        }
        // Positioning text and its colour sit under separate bits, so a colour change alone does
        // not reset the text.
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelPositioningGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.mboundView15.setTextColor(viewModelPositioningColorGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelPositioningStatusGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.mboundView16.setTextColor(viewModelPositioningStatusColorGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.textFourth, viewModelCollectionNameGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.textFifth, viewModelContentLengthGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.textSixth, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.textSeventh.setEnabled(viewModelPublishEnabledGet);
        }
        // 0xe000 is the titleLength bit 0x2000 plus 0xc000.
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.textEighth, viewModelTitleLengthGet);
        }
        // Bit 0x1 sends authStateText to textNinth.
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.textNinth, viewModelAuthStateTextGet);
        }
    }
}
