/*
 * Binds the activity_anime_block_details layout to an AnimeBlockDetailsViewModel and updates only
 * the views whose inputs changed. Five dirty bits record a change to the included head, to the
 * model's neighborhoodPosters or distance observable fields, a newly set model, and a full
 * invalidation. setViewModel and the onChange callbacks set these bits under a lock.
 * executeBindings takes the mask, reads the model's adapters, click commands, info and observable
 * values, and pushes them to the lists, text views and poster image. The two observable fields are
 * watched through slots 1 and 2, so a change to either reruns only its own view, and the included
 * head's bindings run last.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.block.AnimeBlockDetailsViewModel;

public class ActivityAnimeBlockDetailsBindingImpl extends ActivityAnimeBlockDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 24 binding slots; the included head takes slot 14 and is declared inside the toolbar at slot
    // 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(6, 
        new String[] {"aty_common_head"},
        new int[] {14},
        new int[] {R.layout.aty_common_head});
    // Slots 15 to 23 are views found by id; slots 0 to 13 are reached through layout tags, and
    // slot 14 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 15);
    sViewsWithIds.put(R.id.sl_title, 16);
    sViewsWithIds.put(R.id.mark, 17);
    sViewsWithIds.put(R.id.space, 18);
    sViewsWithIds.put(R.id.magicIndicator, 19);
    sViewsWithIds.put(R.id.nestedScrollView, 20);
    sViewsWithIds.put(R.id.ll_active, 21);
    sViewsWithIds.put(R.id.cl_activity, 22);
    sViewsWithIds.put(R.id.tv_server, 23);
  }

  /**
   * This field and those below are views this binding writes to that the superclass does not
   * expose; the toolbar at slot 6 holds the included head.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView eventsText;

  @NonNull
  public final RecyclerView bookingList;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final RecyclerView barrageList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final TextView seeAllText;

  /**
   * Dirty bits: 0x1 is the head, 0x2 the neighborhoodPosters field, 0x4 the distance field, 0x8 a
   * newly set view model, and 0x10 a full invalidation. The starting value is replaced by
   * invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ActivityAnimeBlockDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public ActivityAnimeBlockDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 for the included head, 1 for neighborhoodPosters and 2 for
    // distance, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.google.android.material.appbar.AppBarLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[21]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
        , (android.widget.ImageView) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[20]
        , (com.lihang.ShadowLayout) bindings[16]
        , (android.view.View) bindings[18]
        , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[2]
        );
    // Tags that were placed in the layout only to locate views are cleared once each view sits in
    // its field.
    this.recyclerView.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.posterImage = (ImageView) bindings[1];
    this.posterImage.setTag(null);
    this.eventsText = (TextView) bindings[10];
    this.eventsText.setTag(null);
    this.bookingList = (RecyclerView) bindings[11];
    this.bookingList.setTag(null);
    this.routeList = (RecyclerView) bindings[12];
    this.routeList.setTag(null);
    this.barrageList = (RecyclerView) bindings[13];
    this.barrageList.setTag(null);
    this.toolbar = (Toolbar) bindings[6];
    this.toolbar.setTag(null);
    this.profileList = (RecyclerView) bindings[7];
    this.profileList.setTag(null);
    this.seeAllText = (TextView) bindings[8];
    this.seeAllText.setTag(null);
    // Registers the included head as a child binding of this one.
    setContainedBinding(this.commonHead);
    this.mapButton.setTag(null);
    this.distanceText.setTag(null);
    this.addressText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Called last, because the rebind it schedules reads every field assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes every mask in executeBindings, so the first pass sets all adapters,
        // texts, commands, decorations and the layout manager.
        mDirtyFlags = 16L;
    }
    commonHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own mask is checked before the head's; pending work in either makes the
    // result true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commonHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is handled and routed to setViewModel; other ids change nothing and return false.
    if (7 == variableId) {
      setViewModel((AnimeBlockDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AnimeBlockDetailsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 reruns everything tied to the model, but not the one-time decorations that only 0x10
      // triggers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included head uses the same one as this binding.
    commonHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHead((AtyCommonHeadBinding) object, fieldId);
      case 1 :
        // These casts rely on the slot holding whatever updateRegistration last registered for it.
        return onChangeNeighborhoodPosters((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets 0x1. That bit drives no view here; it only keeps hasPendingBindings true until
   * the next pass.
   */
  public final boolean onChangeCommonHead(AtyCommonHeadBinding CommonHead, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Field id 0 sets 0x2, so the next pass reloads only the poster image.
   */
  public final boolean onChangeNeighborhoodPosters(ObservableField<java.lang.String> NeighborhoodPosters, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Field id 0 sets 0x4, so the next pass rereads distance and resets only the distance text.
   */
  public final boolean onChangeDistance(ObservableField<java.lang.String> Distance, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock keeps any change that lands during binding for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    unnamed.BindingCommand viewModelOnLocationClickCommand = null;
    com.fenrolor.android.viewmodel.block.AnimeBlockDetailsViewModel viewModel = this.viewModel;
    java.lang.String viewModelNeighborhoodPostersGet = null;
    com.fenrolor.android.app.home.adapter.block.BookingAdapter viewModelBookingAdapter = null;
    java.util.List viewModelInfoStreetActivity = null;
    unnamed.BindingCommand viewModelOnMapClickCommand = null;
    com.fenrolor.android.app.home.adapter.block.AnimeBlockActiveAdapter viewModelActiveAdapter = null;
    com.fenrolor.android.app.home.adapter.block.RouteAdapter viewModelRouteAdapter = null;
    int viewModelInfoStreetActivitySize = 0;
    com.fenrolor.android.app.home.adapter.block.ProfileAdapter viewModelProfileAdapter = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNeighborhoodPosters = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
    java.lang.String viewModelInfoTitle = null;
    com.fenrolor.android.bean.AnimeBlockInfo viewModelInfo = null;
    unnamed.BindingCommand viewModelOnSeeThemAllClickCommand = null;
    com.fenrolor.android.app.home.adapter.block.BarrageAdapter viewModelBarrageAdapter = null;
    java.lang.String androidStringAllNumEvents = null;
    java.lang.String viewModelInfoAddress = null;
    java.lang.String viewModelDistanceGet = null;

    // 0x1e is every bit except the head's, so a head-only change (0x1) skips all model reads.
    if ((dirtyFlags & 0x1eL) != 0) {
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelOnMapClickCommand = viewModel.getOnMapClickCommand();
                viewModelOnLocationClickCommand = viewModel.getOnLocationClickCommand();
                viewModelBarrageAdapter = viewModel.getBarrageAdapter();
                viewModelRouteAdapter = viewModel.getRouteAdapter();
                viewModelBookingAdapter = viewModel.getBookingAdapter();
                viewModelActiveAdapter = viewModel.getActiveAdapter();
                viewModelProfileAdapter = viewModel.getProfileAdapter();
                // With a null model, info stays null, so the title, address and activity list stay
                // null below.
                viewModelInfo = viewModel.getInfo();
                viewModelOnSeeThemAllClickCommand = viewModel.getOnSeeThemAllClickCommand();
            }
            if (viewModelInfo != null) {
                viewModelInfoStreetActivity = viewModelInfo.getStreetActivity();
                viewModelInfoTitle = viewModelInfo.getTitle();
                viewModelInfoAddress = viewModelInfo.getAddress();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModelInfoStreetActivity != null) {
                // Example: a street activity list of 3 formats all_num_events with 3. A null list
                // or null info leaves the size at 0, and the string is formatted with 0.
                viewModelInfoStreetActivitySize = viewModelInfoStreetActivity.size();
            }
            androidStringAllNumEvents = this.eventsText.getResources().getString(R.string.all_num_events, viewModelInfoStreetActivitySize);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                    // read viewModel.neighborhoodPosters
                viewModelNeighborhoodPosters = viewModel.getNeighborhoodPosters();
            }
            // Moves slot 1's listener onto the current field object. A null field clears the slot,
            // so no posters field drives updates.
            updateRegistration(1, viewModelNeighborhoodPosters);


            if (viewModelNeighborhoodPosters != null) {
                    // read viewModel.neighborhoodPosters.get()
                viewModelNeighborhoodPostersGet = viewModelNeighborhoodPosters.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistance();
                }
                // Does the same for slot 2 with the distance field, so a replaced field object is
                // watched instead of the old one.
                updateRegistration(2, viewModelDistance);


                if (viewModelDistance != null) {
                    // read viewModel.distance.get()
                    viewModelDistanceGet = viewModelDistance.get();
                }
        }
    }
    // Adapters, texts and click commands are pushed together whenever the model is set or
    // everything is invalidated. eventsText and seeAllText share the see-them-all command.
    if ((dirtyFlags & 0x18L) != 0) {
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelActiveAdapter);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventsText, androidStringAllNumEvents);
        unnamed.ClickBindingAdapter.onClickCommand(this.eventsText, viewModelOnSeeThemAllClickCommand, false);
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.bookingList, viewModelBookingAdapter);
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.routeList, viewModelRouteAdapter);
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.barrageList, viewModelBarrageAdapter);
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.profileList, viewModelProfileAdapter);
        unnamed.ClickBindingAdapter.onClickCommand(this.seeAllText, viewModelOnSeeThemAllClickCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.mapButton, viewModelOnMapClickCommand, false);
        unnamed.ClickBindingAdapter.onClickCommand(this.distanceText, viewModelOnLocationClickCommand, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelInfoAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelInfoTitle);
    }
    // Example: a posters change gives 0x2. 0x2 & 0x1a is nonzero, so the image loads, while 0x2 &
    // 0x1c and 0x2 & 0x18 are zero, so the distance text and lists are left alone.
    if ((dirtyFlags & 0x1aL) != 0) {
        unnamed.ImageBindingAdapter.loadImage(this.posterImage, viewModelNeighborhoodPostersGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistanceGet);
    }
    // Decorations and the profile list's linear layout manager are applied only on a full
    // invalidation, so setting a new model does not apply them again.
    if ((dirtyFlags & 0x10L) != 0) {
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.fenrolor.android.binding.recyclerview.ItemDecorations.recyclerFactory(0, 20, 0, 0));
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.bookingList, com.fenrolor.android.binding.recyclerview.ItemDecorations.recyclerFactory(0, 0, 15, 0));
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.routeList, com.fenrolor.android.binding.recyclerview.ItemDecorations.recyclerFactory(0, 0, 0, 13));
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.barrageList, com.fenrolor.android.binding.recyclerview.ItemDecorations.recyclerFactory(0, 0, 0, 15));
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.profileList, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
    }
    // Runs last, so the head's pending changes are applied in this same pass.
    executeBindingsOn(commonHead);
  }
}
