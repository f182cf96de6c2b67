/*
 * Links the description edit box to its view model in both directions. The view model's des text
 * is shown in editDes and contentLength in textLength, a text-change command is attached to
 * editDes, and user edits flow back into des through desListener. Changes arrive as dirty bits in
 * mDirtyFlags, set by setViewModel, by the observable fields registered during binding, or by
 * invalidateAll. executeBindings reads and clears those bits to decide which reads and view
 * updates to repeat. The included header binding is invalidated, checked and executed together
 * with this one.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.BR;
import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ModifyUserDesViewModel;

import unnamed.BindingCommand;
import unnamed.TextChangeBindings;

public class HomeAtyModifyUserDesBindingImpl extends HomeAtyModifyUserDesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root LinearLayout at 0, editDes at 1, textLength at 2, and the header
    // include at 3, found inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {3},
            new int[] {R.layout.aty_common_head});
    // No views are located by id alone, so mapBindings needs no id table.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // Inverse Binding Event Handlers
  public InverseBindingListener desListener = new InverseBindingListener() {
      // Runs when the watcher installed in executeBindings reports an edit. It copies editDes's
      // current text into viewModel.des, and does nothing if the view model or its des field is
      // null. Setting des notifies this binding through onChangeDes, which schedules a rebind of
      // editDes from des.
      @Override
      public void onChange() {
          // Inverse of viewModel.des.get()
          //         is viewModel.des.set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(editDes);
          // viewModel.des
          ObservableField<String> viewModelDes = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.des != null
          boolean viewModelDesJavaLangObjectNull = false;
          // viewModel
          ModifyUserDesViewModel viewModel = HomeAtyModifyUserDesBindingImpl.this.viewModel;



          // The view model is read from the field at call time, so a replaced view model receives
          // edits without reinstalling this listener.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelDes = viewModel.getDes();

              viewModelDesJavaLangObjectNull = (viewModelDes) != (null);
              if (viewModelDesJavaLangObjectNull) {




                  viewModelDes.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };

  public HomeAtyModifyUserDesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the four slots described in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public HomeAtyModifyUserDesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: 0 is the header include, 1 is viewModel.des and 2 is
    // viewModel.contentLength, matching onFieldChange.
    super(bindingComponent, root, 3
        , (EditText) bindings[1]
        , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
        , (TextView) bindings[2]
        );
    // Clearing tags removes the markers the layout used to place these views in the slot array.
    this.editDes.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.header);
    this.textLength.setTag(null);
    setRootTag(root);
    // Runs last so that every field, including rootLayout, is assigned before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x10, which every mask in executeBindings includes. The next pass
        // therefore refreshes all views and reinstalls the text watcher.
        mDirtyFlags = 0x10L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 is the same id setViewModel reports through notifyPropertyChanged. Any other id returns
    // false and changes nothing.
    if (7 == variableId) {
      setViewModel((ModifyUserDesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ModifyUserDesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 marks the view model as replaced. It lies in masks 0x1a, 0x1c and 0x18 but not in
      // 0x10, so a new view model rereads des, contentLength and the command without reinstalling
      // the watcher.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of this binding's own bindable property before the rebind is scheduled.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids follow the updateRegistration calls in executeBindings: 1 for des, 2 for
    // contentLength, and 0 for the header.
    switch (localFieldId) {
      case 0 :
        return onChangeHeadBinding((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
      case 1 :
        return onChangeDes((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeContentLength((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHeadBinding(com.fenrolor.android.databinding.AtyCommonHeadBinding HeadBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDes(ObservableField<String> Des, int fieldId) {
    // A BR._all change of des sets bit 0x2 and requests a rebind; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentLength(ObservableField<String> ContentLength, int fieldId) {
    // Same rule for contentLength, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so any bit set while this pass runs triggers
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDesGet = null;
    java.lang.String viewModelContentLengthGet = null;
    // viewModel.des
    ObservableField<String> viewModelDes = null;
    // viewModel.des != null
    boolean viewModelDesJavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // unnamed.BindingCommand viewModelTextChangeTextChanged
    BindingCommand viewModelTextChangeTextChanged = null;
    // viewModel.des.get()
    java.lang.String viewModelDesGet1 = null;
    // viewModel.contentLength
    ObservableField<String> viewModelContentLength = null;
    // viewModel.contentLength != null
    boolean viewModelContentLengthJavaLangObjectNull = false;
    // viewModel.contentLength.get()
    java.lang.String viewModelContentLengthGet1 = null;
    // viewModel
    ModifyUserDesViewModel viewModel = HomeAtyModifyUserDesBindingImpl.this.viewModel;

    // 0x1e gathers every bit that needs a view-model read, so a header-only change (0x1) skips all
    // reads.
    if ((dirtyFlags & 0x1eL) != 0) {


        // Mask 0x1a is 0x10 | 0x8 | 0x2, so des is reread on full invalidation, a new view model,
        // or a des change. For example, dirtyFlags 0x2 passes this test but fails 0x1c, so only
        // editDes's text is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.des
                    viewModelDes = viewModel.getDes();
                }
                // Moves the observer for local field 1 to the current des field, or drops it when
                // des is null, so later set calls on that field reach onChangeDes.
                updateRegistration(1, viewModelDes);

                viewModelDesJavaLangObjectNull = (viewModelDes) != (null);
                if (viewModelDesJavaLangObjectNull) {
                    // read viewModel.des.get()
                    viewModelDesGet1 = viewModelDes.get();
                }

                viewModelDesGet = viewModelDesGet1;
        }
        // Mask 0x1c is 0x10 | 0x8 | 0x4 and selects contentLength in the same way, with bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentLength
                    viewModelContentLength = viewModel.getContentLength();
                }
                updateRegistration(2, viewModelContentLength);

                viewModelContentLengthJavaLangObjectNull = (viewModelContentLength) != (null);
                if (viewModelContentLengthJavaLangObjectNull) {
                    // read viewModel.contentLength.get()
                    viewModelContentLengthGet1 = viewModelContentLength.get();
                }

                viewModelContentLengthGet = viewModelContentLengthGet1;
        }
        // The command depends only on which view model is bound, so mask 0x18 leaves out the field
        // bits.
        if ((dirtyFlags & 0x18L) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTextChangeTextChanged = viewModel.getTextChanged();
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Passes the view model's command, or null when no view model is bound, to
        // TextChangeBindings for editDes.
        TextChangeBindings.textChanged(this.editDes, viewModelTextChangeTextChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // With a null view model or des field, editDes receives null text.
        TextViewBindingAdapter.setText(this.editDes, viewModelDesGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Installed only on full invalidation (0x10), because desListener reads the current view
        // model on each call and needs no reinstall when it changes.
        TextViewBindingAdapter.setTextWatcher(this.editDes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, desListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // textLength shows the contentLength string as is, or null when it is missing.
        TextViewBindingAdapter.setText(this.textLength, viewModelContentLengthGet);
    }
    // The header rebinds after this layout's own views.
    executeBindingsOn(header);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel.des
      flag 2 (0x4L): viewModel.contentLength
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
  flag mapping end*/
}
