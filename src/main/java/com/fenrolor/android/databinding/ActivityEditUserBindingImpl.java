/*
 * Keeps the user-edit views in step with a UserEditViewModel through a five-bit dirty mask.
 * setViewModel, invalidateAll and the observers of three ObservableFields set bits and schedule a
 * rebind; executeBindings then takes and clears the mask under the lock, re-reads only the values
 * those bits cover, and pushes them into the views through binding adapters. The registrations for
 * the top background, the sex field and the user info are renewed on each pass that reads them, so
 * replacing the model moves the observers to the new fields. Text typed into sexInput flows back
 * through sexWatcher into the model's sex field, whose change notice can set bit 0x2 again.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding {

  /**
   * This layout has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id rather than by tag go to slots 16 and 17, after the slots 0 to 15 that the
   * constructor reads as bound views; infoLayout and labelIcon come from these two slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_info, 16);
    sViewsWithIds.put(R.id.ivLabel, 17);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * nameLayout, desLayout and cityLayout are held here so that executeBindings can attach the
   * edit-name, edit-des and edit-city click commands to them.
   */
  @NonNull
  public final android.widget.LinearLayout nameLayout;
  @NonNull
  public final android.widget.LinearLayout desLayout;
  @NonNull
  public final android.widget.LinearLayout cityLayout;
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener sexWatcher = new androidx.databinding.InverseBindingListener() {
    // Runs when sexInput's text changes, once the watcher has been installed by a full pass, and
    // copies the current text into viewModel.getSex(). It does nothing if either the model or that
    // field is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.getSex()
      //         is viewModel.getSex().set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sexInput);
      // localize variables for thread safety
      // viewModel
      com.fenrolor.android.viewmodel.UserEditViewModel viewModel = ActivityEditUserBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelGetSexJavaLangObjectNull = false;
      // viewModel
      viewModelGetSexJavaLangObjectNull = (viewModel) != (null);
      // With no model, the typed text stays in the view and is stored nowhere.
      if (viewModelGetSexJavaLangObjectNull) {
        // viewModel.getSex()
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = viewModel.getSex();
        // viewModel.getSex() != null
        boolean viewModelSexJavaLangObjectNull = false;
        viewModelSexJavaLangObjectNull = (viewModelSex) != (null);
        if (viewModelSexJavaLangObjectNull) {
          // This set can notify the registration made in executeBindings, which sets flag 0x2
          // through onSexChanged and rebinds the same text.
          viewModelSex.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Walks the root's tree once into an 18-slot array (indices 0 to 17) and hands the array to the
   * main constructor.
   */
  public ActivityEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * The 3 passed up is the number of observable slots: 0 for the top background, 1 for sex and 2
   * for user info, which onFieldChange switches on. The views from slots 0 to 15 have their tags
   * cleared after lookup; labelIcon and infoLayout, found by id, are left untouched.
   */
  public ActivityEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.hjq.shape.view.ShapeTextView) bindings[15]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (com.fenrolor.android.widget.NiceImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[16]
        , (org.libpag.PAGImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.saveButton.setTag(null);
    this.logoContainer.setTag(null);
    this.backIcon.setTag(null);
    this.avatarImage.setTag(null);
    this.backgroundImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameLayout = (android.widget.LinearLayout) bindings[2];
    this.nameLayout.setTag(null);
    this.desLayout = (android.widget.LinearLayout) bindings[4];
    this.desLayout.setTag(null);
    this.cityLayout = (android.widget.LinearLayout) bindings[8];
    this.cityLayout.setTag(null);
    this.headPagView.setTag(null);
    this.headPictureView.setTag(null);
    this.birthdayText.setTag(null);
    this.contextText.setTag(null);
    this.cityText.setTag(null);
    this.nicknameText.setTag(null);
    this.sexInput.setTag(null);
    // Links this binding to the root view.
    setRootTag(root);
    // Must stay last. The field initializer that sets mDirtyFlags to all ones has already run, and
    // invalidateAll replaces that value with 0x10, the only bit that installs sexWatcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because 0x10 alone is enough: each mask tested in
        // executeBindings contains 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true while any flag is set; executeBindings zeroes the flags at its start.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7, the model, is accepted; any other id returns false and changes nothing.
    // A value of the wrong type makes the cast throw ClassCastException.
    if (7 == variableId) {
      setViewModel((com.fenrolor.android.viewmodel.UserEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenrolor.android.viewmodel.UserEditViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Flag 0x8 is in each read mask except the text-watcher one. Example: a dirty value of 0x8
      // ANDed with 0x1c gives 0x8, which is nonzero, so the user info is re-read and
      // re-registered, but sexWatcher is not installed again.
      mDirtyFlags |= 0x8L;
    }
    // Tells property listeners on this binding that variable 7 changed, before the rebind is
    // requested.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration (0, 1 or 2); any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onTopBackgroundChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onSexChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onUserInfoChanged((androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.UserModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onTopBackgroundChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTopBackgroundImage, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its whole value is set. Any other id is
    // ignored, and false means no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSexChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
    // Same rule for the sex field, using flag 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onUserInfoChanged(androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.UserModel> ViewModelUserInfo, int fieldId) {
    // Same rule for the user-info field, using flag 0x4; a new UserModel refreshes every text and
    // image built from it.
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
    // Copies and zeroes the flags in one locked step. A change that arrives during the pass
    // therefore sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    java.lang.String viewModelCityStringViewModelUserInfoPicturesGetCityViewModelUserInfoGetCity = null;
    // Every value starts as null or 0, and that is what reaches the views when the model, a field
    // or the UserModel is null.
    com.fenrolor.android.app.home.model.UserModel viewModelUserInfoGet = null;
    java.lang.String viewModelTopBackgroundImageGet = null;
    java.lang.String viewModelUserInfoFirstPictureViewModelUserInfoGetFirstPicture = null;
    java.lang.String viewModelSexGet = null;
    java.lang.String viewModelUserInfoPicturesGetBirthdayViewModelUserInfoGetBirthday = null;
    java.lang.String viewModelUserInfoPicturesGetHeadPictureImgsViewModelUserInfoGetHeadPictureImgs = null;
    com.fenrolor.android.viewmodel.UserEditViewModel viewModel = this.viewModel;
    int viewModelUserInfoPicturesGetHeadPictureType = 0;
    java.lang.String viewModelUserInfoPicturesGetContext = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnEditCityCommand = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnEditNameCommand = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelToolbarRightIconClickCommand = null;
    androidx.databinding.ObservableField<com.fenrolor.android.app.home.model.UserModel> viewModelUserInfo = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTopBackgroundImage = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelToolbarLeftIconClickCommand = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnEditDesCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
    java.lang.String viewModelUserInfoPicturesGetNicknameViewModelUserInfoGetNickname = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnEditLogoCommand = null;

    // 0x1f covers all five flags, so any set bit enters the read phase.
    if ((dirtyFlags & 0x1fL) != 0) {

        // The commands come from plain getters, not observables, so they are re-read only when the
        // model is replaced (0x8) or on a full pass (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.getOnEditCityCommand()
                viewModelOnEditCityCommand = viewModel.getOnEditCityCommand();
                // read viewModel.getOnEditNameCommand()
                viewModelOnEditNameCommand = viewModel.getOnEditNameCommand();
                // read viewModel.getToolbarRightIconClickCommand()
                viewModelToolbarRightIconClickCommand = viewModel.getToolbarRightIconClickCommand();
                // read viewModel.getToolbarLeftIconClickCommand()
                viewModelToolbarLeftIconClickCommand = viewModel.getToolbarLeftIconClickCommand();
                // read viewModel.getOnEditDesCommand()
                viewModelOnEditDesCommand = viewModel.getOnEditDesCommand();
                // read viewModel.getOnEditLogoCommand()
                viewModelOnEditLogoCommand = viewModel.getOnEditLogoCommand();
            }
        }
        // 0x19 is flags 0, 3 and 4: the background field changed, the model was replaced, or
        // everything is invalid.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTopBackgroundImage()
                    viewModelTopBackgroundImage = viewModel.getTopBackgroundImage();
                }
                // Registering even when the field is null removes the observer from the old field,
                // so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelTopBackgroundImage);

                if (viewModelTopBackgroundImage != null) {
                    // read viewModel.getTopBackgroundImage().get()
                    viewModelTopBackgroundImageGet = viewModelTopBackgroundImage.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSex()
                    viewModelSex = viewModel.getSex();
                }
                updateRegistration(1, viewModelSex);

                if (viewModelSex != null) {
                    // read viewModel.getSex().get()
                    viewModelSexGet = viewModelSex.get();
                }
        }
        // 0x1c also catches a replaced model or a full pass, so a new model's user info is
        // observed straight away.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.getUserInfo()
                viewModelUserInfo = viewModel.getUserInfo();
            }
            updateRegistration(2, viewModelUserInfo);

            if (viewModelUserInfo != null) {
                // read viewModel.getUserInfo().get()
                viewModelUserInfoGet = viewModelUserInfo.get();
            }

            // With a null UserModel every derived value stays null or 0, including the
            // head-picture type.
            if (viewModelUserInfoGet != null) {
                // read viewModel.getUserInfo().get().getCity()
                viewModelCityStringViewModelUserInfoPicturesGetCityViewModelUserInfoGetCity = viewModelUserInfoGet.getCity();
                // read viewModel.getUserInfo().get().getFirstPicture()
                viewModelUserInfoFirstPictureViewModelUserInfoGetFirstPicture = viewModelUserInfoGet.getFirstPicture();
                // read viewModel.getUserInfo().get().getHeadPictureImgs()
                viewModelUserInfoPicturesGetHeadPictureImgsViewModelUserInfoGetHeadPictureImgs = viewModelUserInfoGet.getHeadPictureImgs();
                // read viewModel.getUserInfo().get().getBirthday()
                viewModelUserInfoPicturesGetBirthdayViewModelUserInfoGetBirthday = viewModelUserInfoGet.getBirthday();
                // read viewModel.getUserInfo().get().getHeadPictureType()
                viewModelUserInfoPicturesGetHeadPictureType = viewModelUserInfoGet.getHeadPictureType();
                // read viewModel.getUserInfo().get().getContext()
                viewModelUserInfoPicturesGetContext = viewModelUserInfoGet.getContext();
                // read viewModel.getUserInfo().get().getNickname()
                viewModelUserInfoPicturesGetNicknameViewModelUserInfoGetNickname = viewModelUserInfoGet.getNickname();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        // This uses the same 0x1c mask as the read branch, so views are written only in a pass
        // that just re-read their values.
        unnamed.ImageBindingAdapter.loadImage(this.avatarImage, viewModelUserInfoFirstPictureViewModelUserInfoGetFirstPicture);
        // The same head-picture value and type go both to the PAG view and to the plain image view
        // below.
        com.fenrolor.android.binding.pag.ViewAdapter.loadPAGUrl(this.headPagView, viewModelUserInfoPicturesGetHeadPictureImgsViewModelUserInfoGetHeadPictureImgs, viewModelUserInfoPicturesGetHeadPictureType);
        unnamed.ImageBindingAdapter.loadImage(this.headPictureView, viewModelUserInfoPicturesGetHeadPictureImgsViewModelUserInfoGetHeadPictureImgs, viewModelUserInfoPicturesGetHeadPictureType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelUserInfoPicturesGetBirthdayViewModelUserInfoGetBirthday);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextText, viewModelUserInfoPicturesGetContext);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityStringViewModelUserInfoPicturesGetCityViewModelUserInfoGetCity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelUserInfoPicturesGetNicknameViewModelUserInfoGetNickname);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Rebound under the same mask that re-reads the commands; when the model is null, each
        // command passed is null.
        unnamed.ClickBindingAdapter.onClickCommand(this.saveButton, viewModelToolbarRightIconClickCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.logoContainer, viewModelOnEditLogoCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.backIcon, viewModelToolbarLeftIconClickCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.nameLayout, viewModelOnEditNameCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.desLayout, viewModelOnEditDesCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.cityLayout, viewModelOnEditCityCommand, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Uses the background URL read under 0x19; it is null if the model or its field is null.
        unnamed.ImageBindingAdapter.loadImage(this.backgroundImage, viewModelTopBackgroundImageGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Writes the sex text read under 0x1a; sexWatcher carries edits the other way.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexInput, viewModelSexGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Runs only on a full invalidation, so the watcher is installed once per invalidateAll and
        // not on every model change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sexInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sexWatcher);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.topBackgroundImage
      flag 1 (0x2L): viewModel.sex
      flag 2 (0x4L): viewModel.userInfo
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
