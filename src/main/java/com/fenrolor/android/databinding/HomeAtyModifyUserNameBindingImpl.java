/*
 * Links the name edit box to its view model in both directions. The view model's userName is shown
 * in nameEdit and contentLength in textLength, a text-change command is attached to nameEdit, and
 * edits flow back into userName through nameListener. setViewModel, the observable fields
 * registered during binding, and invalidateAll each set bits in mDirtyFlags. executeBindings takes
 * and clears those bits and repeats only the reads and view updates they select. Note that the bit
 * numbers differ from the description binding: here 0x2 is contentLength and 0x4 is userName. The
 * included header binding is invalidated, checked and executed together with this one.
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
import com.fenrolor.android.viewmodel.ModifyUserNameViewModel;

import unnamed.BindingCommand;
import unnamed.TextChangeBindings;

public class HomeAtyModifyUserNameBindingImpl extends HomeAtyModifyUserNameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root LinearLayout at 0, nameEdit at 1, textLength at 2, and the header
    // include at 3, found inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {3},
            new int[] {R.layout.aty_common_head});
    // No view is located by id alone, so no id table is passed to mapBindings.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // Inverse Binding Event Handlers
  public InverseBindingListener nameListener = new InverseBindingListener() {
      // Called by the watcher installed in executeBindings after an edit. It writes nameEdit's
      // current text into viewModel.userName, and stops quietly if the view model or userName is
      // null. That set call reaches onChangeUserName, which schedules a rebind of nameEdit.
      @Override
      public void onChange() {
          // Inverse of viewModel.userName.get()
          //         is viewModel.userName.set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
          // viewModel.userName
          ObservableField<String> viewModelUserName = null;
          // viewModel.userName != null
          boolean viewModelUserNameJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          ModifyUserNameViewModel viewModel = HomeAtyModifyUserNameBindingImpl.this.viewModel;



          // The view model is read at call time, so a replaced view model receives edits without
          // reinstalling the listener.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelUserName = viewModel.getUserName();

              viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
              if (viewModelUserNameJavaLangObjectNull) {




                  viewModelUserName.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };

  public HomeAtyModifyUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the four slots named in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public HomeAtyModifyUserNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: 0 is the header, 1 is viewModel.contentLength and 2 is
    // viewModel.userName, matching onFieldChange.
    super(bindingComponent, root, 3
        , (EditText) bindings[1]
        , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
        , (TextView) bindings[2]
        );
    // Clearing tags removes the markers the layout used to place these views in the slot array.
    this.nameEdit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.header);
    this.textLength.setTag(null);
    setRootTag(root);
    // Called last so that rootLayout and the include are set before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is set, and every mask below contains it, so the next pass refreshes all
        // views and reinstalls the watcher.
        mDirtyFlags = 0x10L;
    }
    // The header is invalidated too, because its state is tracked separately.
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
    // Id 7 matches the id reported in setViewModel. Any other id returns false and leaves the
    // binding untouched.
    if (7 == variableId) {
      setViewModel((ModifyUserNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ModifyUserNameViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 lies in masks 0x1a, 0x1c and 0x18 but not in 0x10, so a new view model rereads
      // both fields and the command while the watcher stays as installed.
      mDirtyFlags |= 0x8L;
    }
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
    // Ids follow the updateRegistration calls below: 1 for contentLength, 2 for userName, and 0
    // for the header.
    switch (localFieldId) {
      case 0 :
        return onChangeHeadBinding((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
      case 1 :
        return onChangeContentLength((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeUserName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHeadBinding(com.fenrolor.android.databinding.AtyCommonHeadBinding HeadBinding, int fieldId) {
    // A BR._all change of the header sets bit 0x1; any other field id returns false with no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentLength(ObservableField<String> ContentLength, int fieldId) {
    // A BR._all change of contentLength sets bit 0x2; other ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeUserName(ObservableField<String> UserName, int fieldId) {
    // A BR._all change of userName sets bit 0x4; other ids return false.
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
      // The snapshot and clear happen under the lock, so a bit set during this pass starts a new
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelContentLengthGet = null;
    // viewModel.contentLength
    ObservableField<String> viewModelContentLength = null;
    // viewModel.contentLength != null
    boolean viewModelContentLengthJavaLangObjectNull = false;
    // viewModel.contentLength.get()
    java.lang.String viewModelContentLengthGet1 = null;
    // unnamed.BindingCommand viewModelTextChangeTextChanged
    BindingCommand viewModelTextChangeTextChanged = null;
    // viewModel.userName
    ObservableField<String> viewModelUserName = null;
    // viewModel.userName != null
    boolean viewModelUserNameJavaLangObjectNull = false;
    // viewModel
    ModifyUserNameViewModel viewModel = HomeAtyModifyUserNameBindingImpl.this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.userName.get()
    java.lang.String viewModelUserNameGet1 = null;
    // viewModel.userName.get()
    java.lang.String viewModelUserNameGet = null;

    // 0x1e covers every bit that needs a view-model read; a header-only change (0x1) skips
    // straight to the header.
    if ((dirtyFlags & 0x1eL) != 0) {


        // Mask 0x1a is 0x10 | 0x8 | 0x2 and selects contentLength. For example, dirtyFlags 0x2
        // passes here, fails 0x1c and 0x18, and updates only textLength.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentLength
                    viewModelContentLength = viewModel.getContentLength();
                }
                // Moves the observer for local field 1 to the current contentLength field, or
                // drops it when that field is null.
                updateRegistration(1, viewModelContentLength);

                viewModelContentLengthJavaLangObjectNull = (viewModelContentLength) != (null);
                if (viewModelContentLengthJavaLangObjectNull) {
                    // read viewModel.contentLength.get()
                    viewModelContentLengthGet1 = viewModelContentLength.get();
                }

                viewModelContentLengthGet = viewModelContentLengthGet1;
        }
        // Mask 0x1c is 0x10 | 0x8 | 0x4 and selects userName. For example, dirtyFlags 0x4
        // refreshes only nameEdit's text.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Registers userName as local field 2, so later set calls on it reach
                // onChangeUserName.
                updateRegistration(2, viewModelUserName);

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet1 = viewModelUserName.get();
                }

                viewModelUserNameGet = viewModelUserNameGet1;
        }
        // The command depends only on which view model is bound, so the field bits are left out of
        // mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getTextChanged()
                    viewModelTextChangeTextChanged = viewModel.getTextChanged();
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Passes the view model's command, or null when none is bound, to TextChangeBindings for
        // nameEdit.
        TextChangeBindings.textChanged(this.nameEdit, viewModelTextChangeTextChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // With a null view model or userName, nameEdit receives null text.
        TextViewBindingAdapter.setText(this.nameEdit, viewModelUserNameGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Installed only on full invalidation, because nameListener looks up the current view
        // model on every call.
        TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // textLength shows the contentLength string, or null when it is missing.
        TextViewBindingAdapter.setText(this.textLength, viewModelContentLengthGet);
    }
    // The header rebinds after this layout's own views.
    executeBindingsOn(header);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel.contentLength
      flag 2 (0x4L): viewModel.userName
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
  flag mapping end*/
}
