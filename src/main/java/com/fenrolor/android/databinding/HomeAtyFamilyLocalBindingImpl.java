/*
 * Implements the location-picker binding: it pulls the view model's seven observables (three
 * visibility flags and four strings) into the text views, and it wires a RecyclerView adapter and
 * two click commands. The bits 0x1 to 0x40 of dirtyFlags follow those observables, 0x80 marks a
 * new view model and 0x100 a full invalidation. Each observable is registered in its own
 * local-field slot so that its change handler can set its own bit. executeBindings then reads and
 * applies only the sections whose mask meets the pending bits. All reads and writes of dirtyFlags
 * happen under a lock on this instance, so changes from other threads are merged rather than lost.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.binding.recyclerview.ItemDecorations;
import com.fenrolor.android.viewmodel.LocalSelectViewModel;

public class HomeAtyFamilyLocalBindingImpl extends HomeAtyFamilyLocalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the address line is found through this id table; slots 1 to 6 are filled by mapBindings
    // from the views' binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.current_address_line, 7);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Kept only here because no field of the superclass exposes it; it receives the adapter, the
   * layout manager and the item decoration.
   */
  @NonNull
  public final RecyclerView mboundView6;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x100.
   */
  public long dirtyFlags = -1L;

  public HomeAtyFamilyLocalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public HomeAtyFamilyLocalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 is the number of observable slots used by updateRegistration, ids 0 to 6, one per
    // observable in the view model.
    super(bindingComponent, root, 7, (android.view.View) bindings[7], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    this.mboundView6.setTag(null);
    // Tags are cleared on every view that mapBindings found by tag, so a later mapping pass will
    // not pick them up again.
    this.cityText.setTag(null);
    this.districtText.setTag(null);
    this.positionText.setTag(null);
    this.notSetForNowView.setTag(null);
    this.provinceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-invalidation bit is set, but every mask in executeBindings includes 0x100,
      // so every section runs.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 7 is the view model's variable id
    if (7 == variableId) {
      // A null argument is passed on and clears the view model, leaving all bound texts null and
      // all visibilities false on the next pass.
      setViewModel((com.fenrolor.android.viewmodel.LocalSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LocalSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is part of every mask in executeBindings, so replacing the view model re-reads
      // every observable and rebinds every view.
      dirtyFlags |= 0x80L;
    }
    // This id is the same one setVariable checks, so listeners of the view-model property are told
    // it changed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers here must match the first argument of each updateRegistration call in
    // executeBindings; for example, slot 4 is the city field and sets bit 0x10.
    switch (localFieldId) {
      case 0 :
        return onCityVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onDistrictChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onProvinceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onDistrictVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onCityChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onPositionInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onAreaVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  public final boolean onCityVisibilityChanged(ObservableBoolean ViewModelCityVisibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 means the observable changed as a whole; any other property id is ignored
          // and no rebind is scheduled.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onCityChanged(ObservableField<String> ViewModelCity, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onDistrictVisibilityChanged(ObservableBoolean ViewModelDistrictVisibility,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onProvinceChanged(ObservableField<String> ViewModelProvince, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onPositionInfoChanged(ObservableField<String> ViewModelPositionInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onDistrictChanged(ObservableField<String> ViewModelDistrict, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 6 reports area visibility, which executeBindings applies to provinceText and not to a
   * separate area view.
   */
  public final boolean onAreaVisibilityChanged(ObservableBoolean ViewModelAreaVisibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults are what the views receive when the view model or an observable is null:
    // false for visibility and null for text.
    boolean viewModelCityVisibilityGet = false;
    java.lang.String viewModelDistrictGet = null;
    com.fenrolor.android.viewmodel.LocalSelectViewModel viewModel = mViewModel;
    boolean viewModelAreaVisibilityGet = false;
    androidx.databinding.ObservableBoolean viewModelCityVisibility = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnRequestTargetingCommand = null;
    java.lang.String viewModelProvinceGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDistrict = null;
    androidx.databinding.ObservableBoolean viewModelDistrictVisibility = null;
    com.fenrolor.android.adapter.LocalSelectAdapter viewModelAdapter = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelProvince = null;
    boolean viewModelDistrictVisibilityGet = false;
    java.lang.String viewModelCityGet = null;
    java.lang.String viewModelPositionInfoGet = null;
    androidx.databinding.ObservableBoolean viewModelAreaVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPositionInfo = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelOnNotSetForNowCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;

    // 0x1ff covers all nine bits, so this block is skipped only when nothing is pending.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x181 means city-visibility bit, view-model bit or full-invalidation bit; a city text
      // change alone (0x10) skips this section.
      if ((dirtyFlags & 0x181L) != 0) {

          if (viewModel != null) {
            // read ViewModel.cityVisibility
            viewModelCityVisibility = viewModel.getCityVisibility();
          }
        // Re-registers slot 0 on the current observable, which moves the listener when the view
        // model changed; a null value leaves the slot with nothing to observe.
        updateRegistration(0, viewModelCityVisibility);


        if (viewModelCityVisibility != null) {
          // read ViewModel.cityVisibility.get()
          viewModelCityVisibilityGet = viewModelCityVisibility.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

          if (viewModel != null) {
            // read ViewModel.district
            viewModelDistrict = viewModel.getDistrict();
          }
        updateRegistration(1, viewModelDistrict);


        if (viewModelDistrict != null) {
          // read ViewModel.district.get()
          viewModelDistrictGet = viewModelDistrict.get();
        }
      }
      // The adapter and both commands are read once per view-model change or full invalidation,
      // since they are plain getters and not observables.
      if ((dirtyFlags & 0x180L) != 0) {

          if (viewModel != null) {
            // read ViewModel.onRequestTargetingCommand
            viewModelOnRequestTargetingCommand = viewModel.getOnRequestTargetingCommand();
            // read ViewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
            // read ViewModel.onNotSetForNowCommand
            viewModelOnNotSetForNowCommand = viewModel.getOnNotSetForNowCommand();
          }
      }
      if ((dirtyFlags & 0x184L) != 0) {

          if (viewModel != null) {
            // read ViewModel.province
            viewModelProvince = viewModel.getProvince();
          }
        updateRegistration(2, viewModelProvince);


        if (viewModelProvince != null) {
          // read ViewModel.province.get()
          viewModelProvinceGet = viewModelProvince.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {

          if (viewModel != null) {
            // read ViewModel.districtVisibility
            viewModelDistrictVisibility = viewModel.getDistrictVisibility();
          }
        updateRegistration(3, viewModelDistrictVisibility);


        if (viewModelDistrictVisibility != null) {
          // read ViewModel.districtVisibility.get()
          viewModelDistrictVisibilityGet = viewModelDistrictVisibility.get();
        }
      }
      // Example: a city change sets 0x10, which meets only the masks 0x190 and 0x1ff, so just the
      // city string is read and only cityText is updated.
      if ((dirtyFlags & 0x190L) != 0) {

          if (viewModel != null) {
            // read ViewModel.city
            viewModelCity = viewModel.getCity();
          }
        updateRegistration(4, viewModelCity);


        if (viewModelCity != null) {
          // read ViewModel.city.get()
          viewModelCityGet = viewModelCity.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

          if (viewModel != null) {
            // read ViewModel.positionInfo
            viewModelPositionInfo = viewModel.getPositionInfo();
          }
        updateRegistration(5, viewModelPositionInfo);


        if (viewModelPositionInfo != null) {
          // read ViewModel.positionInfo.get()
          viewModelPositionInfoGet = viewModelPositionInfo.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

          if (viewModel != null) {
            // read ViewModel.areaVisibility
            viewModelAreaVisibility = viewModel.getAreaVisibility();
          }
        updateRegistration(6, viewModelAreaVisibility);


        if (viewModelAreaVisibility != null) {
          // read ViewModel.areaVisibility.get()
          viewModelAreaVisibilityGet = viewModelAreaVisibility.get();
        }
      }
    }
    // The positionText and notSetForNowView clicks run the view model's commands, and the false
    // passed with each command is forwarded to ClickBindingAdapter.onClickCommand unchanged.
    if ((dirtyFlags & 0x180L) != 0) {

      com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.mboundView6, viewModelAdapter);
      unnamed.ClickBindingAdapter.onClickCommand(this.positionText, viewModelOnRequestTargetingCommand, false);
      unnamed.ClickBindingAdapter.onClickCommand(this.notSetForNowView, viewModelOnNotSetForNowCommand, false);
    }
    // The layout manager and decoration do not depend on the view model, so they are set only on a
    // full invalidation and not again on later view-model swaps.
    if ((dirtyFlags & 0x100L) != 0) {

      com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.mboundView6, 
       LayoutManagerFactory.linear());
      // The color is read from bg_layout through the RecyclerView's own resources, and the two
      // numbers are passed to ItemDecorations.linearFactory as given.
      com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.mboundView6, 
       ItemDecorations.linearFactory(16, 1, getColorFromResource(mboundView6, R.color.bg_layout)));
    }
    if ((dirtyFlags & 0x190L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // Visibility is applied separately from the text because its bit (0x1) is independent of the
      // text bit (0x10).
      unnamed.ClickBindingAdapter.isVisible(this.cityText, viewModelCityVisibilityGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, viewModelDistrictGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      unnamed.ClickBindingAdapter.isVisible(this.districtText, viewModelDistrictVisibilityGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, viewModelPositionInfoGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceText, viewModelProvinceGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // provinceText's visibility is driven by areaVisibility (bit 0x40), while its text comes
      // from province (bit 0x4).
      unnamed.ClickBindingAdapter.isVisible(this.provinceText, viewModelAreaVisibilityGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.cityVisibility
      flag 1 (0x2L): viewModel.district
      flag 2 (0x4L): viewModel.province
      flag 3 (0x8L): viewModel.districtVisibility
      flag 4 (0x10L): viewModel.city
      flag 5 (0x20L): viewModel.positionInfo
      flag 6 (0x40L): viewModel.areaVisibility
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
  flag mapping end*/
}
