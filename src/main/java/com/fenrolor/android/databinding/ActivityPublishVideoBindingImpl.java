/*
 * Binds the publish-video screen's views to a PublishVideoViewModel: text fields, text colors,
 * co-creation visibility, the publish button's enabled state, list adapters and click commands.
 * Each of the twelve observable view-model fields owns one bit in mDirtyFlags (0x1 to 0x800); a
 * change arrives through onFieldChange, sets that bit and lets the base class schedule a rebind.
 * Bit 0x1000 marks a new view model and 0x2000 a full invalidation, and both are folded into every
 * per-field mask, so either one re-reads everything. executeBindings takes and clears the flags
 * under the object lock, reads only the dirty fields while re-registering their listeners, then
 * writes the views.
 */
package com.fenrolor.android.databinding;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.PublishVideoViewModel;

import unnamed.BindingCommand;

/**
 * Concrete binding whose views mostly come through the ActivityPublishVideoBinding constructor,
 * plus three views held only here; the viewModel field it assigns and reads is inherited.
 */
public class ActivityPublishVideoBindingImpl extends ActivityPublishVideoBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression: each id is mapped to a fixed slot from 17
     * to 22 in the bindings array so the constructor can pass them to the superclass, while the
     * lower slots are found by mapBindings through the layout tags the constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots must stay below the 23 passed to mapBindings, or the lookup would write past the
        // array.
        sViewsWithIds.put(R.id.top_tips, 17);
        sViewsWithIds.put(R.id.line_view1, 18);
        sViewsWithIds.put(R.id.rv_tag, 19);
        sViewsWithIds.put(R.id.line_view, 20);
        sViewsWithIds.put(R.id.co_tv, 21);
        sViewsWithIds.put(R.id.space, 22);
    }

    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Shows viewModel.positioning as text (bit 0x100) in the color from viewModel.positioningColor
     * (bit 0x400).
     */
    @NonNull
    public final TextView mboundView13;
    /**
     * Shows viewModel.positioningStatus as text (bit 0x4) in the color from
     * viewModel.positioningStatusColor (bit 0x10).
     */
    @NonNull
    public final TextView mboundView14;
    // writes the edited text back into viewModel.title
    public InverseBindingListener titleInverseBindingListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs on each text change in contentEdit once executeBindings has installed the
            // watcher in its 0x2000 block, and reads the current text as a String.
            String title = TextViewBindingAdapter.getTextString(contentEdit);
            PublishVideoViewModel viewModel = ActivityPublishVideoBindingImpl.this.viewModel;
            // With no view model, or one whose title field is null, the edit is dropped and
            // nothing is written back.
            if (viewModel != null) {
                ObservableField<String> title_ = viewModel.getTitle();

                if (title_ != null) {
                    // Setting the field notifies its listeners, which reach onTitleChanged through
                    // slot 5 and mark bit 0x20, so the next executeBindings enters the 0x3020
                    // block for contentEdit.
                    title_.set(title);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2000.
     * Every read and write of it in this class happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 23-slot array (indexes 0 to 22) before the
     * array constructor runs.
     */
    public ActivityPublishVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ActivityPublishVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the local field count, one observable slot for each id 0 to 11 used by
        // updateRegistration and onFieldChange; the array entries are cast in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fenrolor.android.widget.TagRecyclerView) bindings[19]
            , (androidx.legacy.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags mapBindings used to locate each bound view, so the binding tags are not
        // left on the views.
        this.addCoCreationIcon.setTag(null);
        this.coCreationEmptyIcon.setTag(null);
        this.collectionLayout.setTag(null);
        this.groupLayout.setTag(null);
        this.positioningLayout.setTag(null);
        this.coFoundersCountText.setTag(null);
        this.coCreationList.setTag(null);
        this.contentEdit.setTag(null);
        // The root ScrollView and the two positioning TextViews are kept only in this class, not
        // in the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.imageList.setTag(null);
        this.collectionNameText.setTag(null);
        this.groupNameText.setTag(null);
        this.publishButton.setTag(null);
        this.titleLengthText.setTag(null);
        this.authStateText.setTag(null);
        // Marks the root with this binding so ViewDataBinding and DataBindingUtil can find the
        // existing binding for the view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would be filled until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2000 instead of OR-ing; since every mask in executeBindings
        // includes 0x2000, one pass re-reads all fields and also runs the one-time setup block.
        synchronized (this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including the 0x1000 from setViewModel, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one setViewModel passes to notifyPropertyChanged; a variable of another type
        // makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((PublishVideoViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set rather than failing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishVideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every per-field mask, so a new view model re-reads all twelve
            // fields, the adapters and the commands, but does not re-run the 0x2000 setup block.
            mDirtyFlags |= 0x1000L;
        }
        // Announces the change under id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Example:
        // viewModel.title.set("x") arrives as slot 5, onTitleChanged marks 0x20, and the next pass
        // enters only the blocks whose mask holds 0x20.
        switch (localFieldId) {
            case 0 :
                return onAuthStateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onGroupNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPositioningStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCollectionNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPositioningStatusColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onAddCoCreationVisibilityChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onNumberOfCoFoundersChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onPositioningChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPublishEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onPositioningColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onTitleLengthChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    public final boolean onAuthStateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthStateText, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set and ObservableInt.set
        // send; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 marks 0x2, which feeds groupNameText.
     */
    public final boolean onGroupNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks 0x4, which feeds mboundView14's text.
     */
    public final boolean onPositioningStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPositioningStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks 0x8, which feeds collectionNameText.
     */
    public final boolean onCollectionNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 marks 0x10, which feeds mboundView14's text color.
     */
    public final boolean onPositioningStatusColorChanged(androidx.databinding.ObservableInt ViewModelPositioningStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 marks 0x20, which feeds contentEdit's text.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 marks 0x40, which drives the visibility of addCoCreationIcon, coCreationEmptyIcon and
     * coFoundersCountText.
     */
    public final boolean onAddCoCreationVisibilityChanged(ObservableBoolean ViewModelAddCoCreationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 marks 0x80, which feeds coFoundersCountText.
     */
    public final boolean onNumberOfCoFoundersChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNumberOfCoFounders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 marks 0x100, which feeds mboundView13's text.
     */
    public final boolean onPositioningChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPositioning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 marks 0x200, which feeds publishButton's enabled state.
     */
    public final boolean onPublishEnabledChanged(androidx.databinding.ObservableBoolean ViewModelPublishEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 marks 0x400, which feeds mboundView13's text color.
     */
    public final boolean onPositioningColorChanged(androidx.databinding.ObservableInt ViewModelPositioningColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 marks 0x800, which feeds titleLengthText.
     */
    public final boolean onTitleLengthChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or a field is null: null text,
        // color 0 and false.
        java.lang.String ViewModelNumberOfCoFoundersValue = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName = null;
        com.fenrolor.android.adapter.CoCreationAdapter ViewModelCoCreationAdapter = null;
        java.lang.String viewModelAuthStateTextGet = null;
        int viewModelPositioningColorGet = 0;
        java.lang.String ViewModelPositioningValue = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleLength = null;
        boolean ViewModelPublishEnabledGet = false;
        int viewModelPositioningStatusColorGet = 0;
        boolean viewModelAddCoCreationVisibilityGet = false;
        int viewModelAddCoCreationVisibilityVisibleGone = 0;
        int viewModelAddCoCreationVisibilityGoneVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAuthStateText = null;
        com.luck.pictureselector.adapter.GridImageAdapter ViewModelImageAdapter = null;
        androidx.databinding.ObservableInt ViewModelPositioningStatusColor = null;
        BindingCommand<java.lang.Boolean> ViewModelOnPositioningCommand = null;
        java.lang.String ViewModelTitleGet = null;
        androidx.databinding.ObservableInt ViewModelPositioningColor = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionName = null;
        BindingCommand<java.lang.Boolean> ViewModelOnGroupCommand = null;
        androidx.databinding.ObservableBoolean ViewModelPublishEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPositioning = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNumberOfCoFounders = null;
        androidx.databinding.ObservableBoolean ViewModelAddCoCreationVisibility = null;
        BindingCommand<java.lang.Boolean> ViewModelOnCollectionCommand = null;
        java.lang.String ViewModelGroupNameGet = null;
        BindingCommand<Editable> ViewModelOnTitleChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelTitleLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPositioningStatus = null;
        java.lang.String ViewModelPositioningStatusGet = null;
        java.lang.String ViewModelCollectionNameGet = null;

        // 0x3fff covers bits 0x1 through 0x2000, so with no flag set nothing is read from the view
        // model.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block tests its own bit plus 0x3000. Example: flags 0x1 give 0x1 & 0x3001 =
            // 0x1, so this block runs, while 0x1 & 0x3002 = 0 skips the group-name block.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authStateText
                        ViewModelAuthStateText = viewModel.getAuthStateText();
                    }
                    // Runs even when viewModel is null, so slot 0 follows the current view model's
                    // field rather than a previous one.
                    updateRegistration(0, ViewModelAuthStateText);


                    if (ViewModelAuthStateText != null) {
                        // read viewModel.authStateText.get()
                        viewModelAuthStateTextGet = ViewModelAuthStateText.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupName
                        ViewModelGroupName = viewModel.getGroupName();
                    }
                    updateRegistration(1, ViewModelGroupName);


                    if (ViewModelGroupName != null) {
                        // read viewModel.groupName.get()
                        ViewModelGroupNameGet = ViewModelGroupName.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positioningStatus
                        ViewModelPositioningStatus = viewModel.getPositioningStatus();
                    }
                    updateRegistration(2, ViewModelPositioningStatus);


                    if (ViewModelPositioningStatus != null) {
                        // read viewModel.positioningStatus.get()
                        ViewModelPositioningStatusGet = ViewModelPositioningStatus.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionName
                        ViewModelCollectionName = viewModel.getCollectionName();
                    }
                    updateRegistration(3, ViewModelCollectionName);


                    if (ViewModelCollectionName != null) {
                        // read viewModel.collectionName.get()
                        ViewModelCollectionNameGet = ViewModelCollectionName.get();
                    }
            }
            // Adapters and commands are plain getters with no slot, so they are re-read only for a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageAdapter
                        ViewModelImageAdapter = viewModel.getImageAdapter();
                        // read viewModel.coCreationAdapter
                        ViewModelCoCreationAdapter = viewModel.getCoCreationAdapter();
                        // read viewModel.onCollectionCommand
                        ViewModelOnCollectionCommand = viewModel.getOnCollectionCommand();
                        // read viewModel.onPositioningCommand
                        ViewModelOnPositioningCommand = viewModel.getOnPositioningCommand();
                        // read viewModel.onGroupCommand
                        ViewModelOnGroupCommand = viewModel.getOnGroupCommand();
                        // read viewModel.onTitleChangeCommand
                        ViewModelOnTitleChangeCommand = viewModel.getOnTitleChangeCommand();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positioningStatusColor
                        ViewModelPositioningStatusColor = viewModel.getPositioningStatusColor();
                    }
                    updateRegistration(4, ViewModelPositioningStatusColor);


                    if (ViewModelPositioningStatusColor != null) {
                        // read viewModel.positioningStatusColor.get()
                        viewModelPositioningStatusColorGet = ViewModelPositioningStatusColor.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            // The flag is read first so both visibility values below derive from the same
            // snapshot.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addCoCreationVisibility
                        ViewModelAddCoCreationVisibility = viewModel.getAddCoCreationVisibility();
                    }
                    updateRegistration(6, ViewModelAddCoCreationVisibility);


                    if (ViewModelAddCoCreationVisibility != null) {
                        // read viewModel.addCoCreationVisibility.get()
                        viewModelAddCoCreationVisibilityGet = ViewModelAddCoCreationVisibility.get();
                    }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelAddCoCreationVisibilityGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.addCoCreationVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelAddCoCreationVisibilityVisibleGone = ((viewModelAddCoCreationVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.addCoCreationVisibility.get() ? View.GONE : View.VISIBLE
                    viewModelAddCoCreationVisibilityGoneVisible = ((viewModelAddCoCreationVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The count is taken as a String and shown without formatting.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfCoFounders
                        ViewModelNumberOfCoFounders = viewModel.getNumberOfCoFounders();
                    }
                    updateRegistration(7, ViewModelNumberOfCoFounders);


                    if (ViewModelNumberOfCoFounders != null) {
                        // read viewModel.numberOfCoFounders.get()
                        ViewModelNumberOfCoFoundersValue = ViewModelNumberOfCoFounders.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positioning
                        ViewModelPositioning = viewModel.getPositioning();
                    }
                    updateRegistration(8, ViewModelPositioning);


                    if (ViewModelPositioning != null) {
                        // read viewModel.positioning.get()
                        ViewModelPositioningValue = ViewModelPositioning.get();
                    }
            }
            // With no view model or field, the value stays false and publishButton is disabled.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishEnabled
                        ViewModelPublishEnabled = viewModel.getPublishEnabled();
                    }
                    updateRegistration(9, ViewModelPublishEnabled);


                    if (ViewModelPublishEnabled != null) {
                        // read viewModel.publishEnabled.get()
                        ViewModelPublishEnabledGet = ViewModelPublishEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positioningColor
                        ViewModelPositioningColor = viewModel.getPositioningColor();
                    }
                    updateRegistration(10, ViewModelPositioningColor);


                    if (ViewModelPositioningColor != null) {
                        // read viewModel.positioningColor.get()
                        viewModelPositioningColorGet = ViewModelPositioningColor.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLength
                        ViewModelTitleLength = viewModel.getTitleLength();
                    }
                    updateRegistration(11, ViewModelTitleLength);


                    if (ViewModelTitleLength != null) {
                        // read viewModel.titleLength.get()
                        ViewModelTitleLengthGet = ViewModelTitleLength.get();
                    }
            }
        }
        // A true flag gives coCreationEmptyIcon VISIBLE and hides addCoCreationIcon and
        // coFoundersCountText with GONE; false gives the reverse.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.addCoCreationIcon.setVisibility(viewModelAddCoCreationVisibilityGoneVisible);
            this.coCreationEmptyIcon.setVisibility(viewModelAddCoCreationVisibilityVisibleGone);
            this.coFoundersCountText.setVisibility(viewModelAddCoCreationVisibilityGoneVisible);
        }
        // A null view model passes null adapters and commands here, so the lists and click targets
        // are unbound together.
        if ((dirtyFlags & 0x3000L) != 0) {

            unnamed.ClickBindingAdapter.onClickCommand(this.collectionLayout, ViewModelOnCollectionCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.groupLayout, ViewModelOnGroupCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.positioningLayout, ViewModelOnPositioningCommand, false);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.coCreationList, ViewModelCoCreationAdapter);
            unnamed.TextChangeBindings.textChanged(this.contentEdit, ViewModelOnTitleChangeCommand);
            this.imageList.setAdapter(ViewModelImageAdapter);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coFoundersCountText, ViewModelNumberOfCoFoundersValue);
        }
        // Runs only when 0x2000 is set, as on the constructor's invalidateAll, so layout managers,
        // decorations and the title watcher are installed once rather than on each field change.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.coCreationList, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
            // Only the after-change slot is given, so each edit calls
            // titleInverseBindingListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, titleInverseBindingListener);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemAnimator(this.imageList,null);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.imageList, com.fenrolor.android.binding.recyclerview.ItemDecorations.gridFactory(3, 8));
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.imageList, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.grid(3));
        }
        // Runs after the setup block, so on a full bind the watcher is already attached when the
        // title is set.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ViewModelPositioningValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Takes the int as a color; with no view model it is 0, a fully transparent color.
            this.mboundView13.setTextColor(viewModelPositioningColorGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ViewModelPositioningStatusGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView14.setTextColor(viewModelPositioningStatusColorGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionNameText, ViewModelCollectionNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, ViewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Mirrors publishEnabled directly; a missing view model or field disables the button.
            this.publishButton.setEnabled(ViewModelPublishEnabledGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLengthText, ViewModelTitleLengthGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // A null value from a missing view model or field is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStateText, viewModelAuthStateTextGet);
        }
    }
}
