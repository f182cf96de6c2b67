/*
 * Keeps the evidence-detail views in step with an EvidenceDetailViewModel and drives an included
 * header binding alongside them. Flags set by setViewModel, by changes to the model's imageUrl and
 * titleOfWork fields, or by invalidateAll choose which values executeBindings re-reads. It then
 * sets the title text, loads the cover image, attaches four click commands and finally runs the
 * header's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the header so the two bindings refresh and observe together.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ActivityEvidenceDetailBindingImpl extends ActivityEvidenceDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots in all; the root at slot 0 holds one include, aty_common_head, whose binding goes
    // into slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {6},
            new int[] {R.layout.aty_common_head});
    // The three shadow layouts are found by id and placed in slots 7 to 9. The constructor passes
    // slot 9 as coverImage, slot 7 as certLayout and slot 8 as proofLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slPhoto, 7);
    sViewsWithIds.put(R.id.slPreservation, 8);
    sViewsWithIds.put(R.id.slBelong, 9);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final com.fenrolor.android.widget.NiceImageView coverImageView;
  @NonNull
  public final com.fenrolor.android.widget.NiceImageView certImageView;
  @NonNull
  public final com.fenrolor.android.widget.NiceImageView proofImageView;
  @NonNull
  public final com.lihang.ShadowLayout forensicLayout;

  public ActivityEvidenceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Slots 0 to 5 are the views this class keeps, each with its tag cleared after lookup; slots 6
   * to 9 go to the parent. The header is made a contained binding before the first invalidateAll.
   */
  public ActivityEvidenceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.lihang.ShadowLayout) bindings[9]
        , (com.lihang.ShadowLayout) bindings[7]
        , (com.lihang.ShadowLayout) bindings[8]
        , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[6]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.coverImageView = (com.fenrolor.android.widget.NiceImageView) bindings[2];
    this.coverImageView.setTag(null);
    this.certImageView = (com.fenrolor.android.widget.NiceImageView) bindings[3];
    this.certImageView.setTag(null);
    this.proofImageView = (com.fenrolor.android.widget.NiceImageView) bindings[4];
    this.proofImageView.setTag(null);
    this.forensicLayout = (com.lihang.ShadowLayout) bindings[5];
    this.forensicLayout.setTag(null);
    setContainedBinding(this.headBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Invalidates the header too, so a full rebind also refreshes the included layout.
    headBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here.
    if (headBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7, the model, is accepted; other ids return false.
    if (7 == variableId) {
      setViewModel((com.fenrolor.android.viewmodel.EvidenceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenrolor.android.viewmodel.EvidenceDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Flag 0x8 is in all three read masks (0x19, 0x18 and 0x1a), so a new model's image URL,
      // title and commands are all re-read.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the header observes the same lifecycle owner as this binding.
    this.headBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the imageUrl and titleOfWork registrations made in executeBindings; slot 2
    // is routed to the header handler.
    switch (localFieldId) {
      case 0 :
        return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onHeadChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOfWork, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onHeadChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding Head, int fieldId) {
    // Sets 0x4, which none of the masks in executeBindings tests, so this change alone leads to a
    // pass that only runs the header's bindings.
    if (fieldId == 0) {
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
    // Copies and zeroes the flags under the lock, so changes made during the pass set new bits for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    java.lang.String viewModelImageUrlGet = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnImageClickCommand = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnCertClickCommand = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnForensicClickCommand = null;
    java.lang.String viewModelTitleOfWorkGet = null;
    com.fenrolor.android.viewmodel.EvidenceDetailViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnProofClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleOfWork = null;

    // 0x1b is every flag except the header's 0x4, so only a header-only change skips the reads.
    if ((dirtyFlags & 0x1bL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Registering the current field, or null, moves the observer off a replaced
                // model's field.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // The commands are read as plain fields, so only a new model or a full pass re-reads them.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.onImageClickCommand
                viewModelOnImageClickCommand = viewModel.onImageClickCommand;
                // read viewModel.onCertClickCommand
                viewModelOnCertClickCommand = viewModel.onCertClickCommand;
                // read viewModel.onForensicClickCommand
                viewModelOnForensicClickCommand = viewModel.onForensicClickCommand;
                // read viewModel.onProofClickCommand
                viewModelOnProofClickCommand = viewModel.onProofClickCommand;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleOfWork
                    viewModelTitleOfWork = viewModel.titleOfWork;
                }
                updateRegistration(1, viewModelTitleOfWork);

                if (viewModelTitleOfWork != null) {
                    // read viewModel.titleOfWork.get()
                    viewModelTitleOfWorkGet = viewModelTitleOfWork.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleOfWorkGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        unnamed.ImageBindingAdapter.loadImage(this.coverImageView, viewModelImageUrlGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // coverImageView receives both the image (under 0x19) and a click command (under 0x18).
        unnamed.ClickBindingAdapter.onClickCommand(this.coverImageView, viewModelOnImageClickCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.certImageView, viewModelOnCertClickCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.proofImageView, viewModelOnProofClickCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.forensicLayout, viewModelOnForensicClickCommand, false);
    }
    // Runs last on every pass, whatever flags were set, so the header is brought up to date after
    // this layout.
    executeBindingsOn(headBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.imageUrl
      flag 1 (0x2L): viewModel.titleOfWork
      flag 2 (0x4L): head
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
