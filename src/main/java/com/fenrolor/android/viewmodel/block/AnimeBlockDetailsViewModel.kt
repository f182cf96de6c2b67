/*
 * Drives a detail screen for an anime block. Assigning info spreads its fields out to the poster
 * field and the list adapters. It also checks location permission and starts positioning if
 * permission is granted. Location results arrive over EventBus as LocationEvent, and locationEvent
 * turns the device position and the block's comma-separated map coordinates into the distance
 * text. onCreate registers with EventBus and wires the adapter item clicks, and onDestroy
 * unregisters, so location updates reach this object only between those two lifecycle calls.
 */
package com.fenrolor.android.viewmodel.block

import android.Manifest
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.fenrolor.android.R
import com.fenrolor.android.activity.block.AnimeBlockActiveActivity
import com.fenrolor.android.app.home.activity.PhotoPreviewActivity
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.app.home.adapter.block.AnimeBlockActiveAdapter
import com.fenrolor.android.app.home.adapter.block.BarrageAdapter
import com.fenrolor.android.app.home.adapter.block.BookingAdapter
import com.fenrolor.android.app.home.adapter.block.ProfileAdapter
import com.fenrolor.android.app.home.adapter.block.RouteAdapter
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.bean.MapAppInfo
import com.fenrolor.android.bean.evnet.LocationEvent
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.utils.AMapUtils
import com.fenrolor.android.utils.DistanceCalculation
import com.fenrolor.android.utils.LocationHelper
import com.fenrolor.android.viewmodel.BasicViewModel
import kotlin.properties.Delegates.observable
import org.greenrobot.eventbus.ThreadMode
import unnamed.BindingCommand
import org.greenrobot.eventbus.EventBus
import unnamed.JsonUtils
import unnamed.LoginHelper
import unnamed.PermissionHelper
import org.greenrobot.eventbus.Subscribe

class AnimeBlockDetailsViewModel(
    repository: DataSourceRepository
) : BasicViewModel(repository) {

    var isAuthorized: Boolean = false
    val authorizeClicks = SingleLiveEvent<Void>()

    /**
     * isAuthorized is still false when this initializer runs, so the field always starts with the
     * escaped text and never with the empty string; locationEvent later replaces it.
     */
    val distance = ObservableField(
        if (isAuthorized) "" else "\u672a\u6388\u6743"
    )

    val onLocationClickCommand = BindingCommand<Boolean> {
        // The permission is checked again on every click, so a grant made since the last check is
        // picked up here.
        isAuthorized = PermissionHelper.arePermissionsGranted(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (!isAuthorized) authorizeClicks.clear()
        else LocationHelper.get().startLocation()
    }

    val neighborhoodPosters = ObservableField("")

    /**
     * The callback runs only on assignment, not for the default AnimeBlockInfo(), so the adapters
     * declared below are already built when it first fires.
     */
    var info by observable(AnimeBlockInfo()) { _, _, newValue ->
        neighborhoodPosters.set(newValue.imgs)

        val intros = newValue.intros

        if (intros != null) {
            val list = mutableListOf<String>()
            // A value such as "a.jpg,b.jpg" gives two items; an empty string still gives one empty
            // item.
            for (intro in intros.split(",")) {
                list.add(intro)
            }
            profileAdapter.submitList(list)
        }

        val streetActivity = newValue.streetActivity
        if (streetActivity != null) {
            // With five activities, only the first three are shown; onSeeThemAllClickCommand
            // passes the whole info on, not this trimmed list.
            if (streetActivity.size > 3) {
                activeAdapter.submitList(streetActivity.subList(0, 3))
            } else {
                activeAdapter.submitList(streetActivity)
            }
        }

        val streetField = newValue.streetField
        if (streetField != null) {
            bookingAdapter.submitList(streetField)
        }

        val streetBarrage = newValue.streetBarrage
        if (streetBarrage != null) {
            barrageAdapter.submitList(streetBarrage)
        }

        // The same permission check as onLocationClickCommand, so distance is refreshed for each
        // newly assigned block when access was granted.
        isAuthorized = PermissionHelper.arePermissionsGranted(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        if (isAuthorized) {
            LocationHelper.get().startLocation()
        }

    }

    val profileAdapter = ProfileAdapter()

    val activeAdapter = AnimeBlockActiveAdapter()
    val bookingAdapter = BookingAdapter()

    val routeAdapter = RouteAdapter()
    val barrageAdapter = BarrageAdapter()

    /**
     * Opens a chooser of map apps and hands the chosen one the block's coordinates and address;
     * nothing happens when info.map is null.
     */
    val onMapClickCommand = BindingCommand<Boolean> {
        CommentPopup.getInstance()
            .createMapAppWindow(context) { baseQuickAdapter, o ->
                val info = o as MapAppInfo
                val map = this@AnimeBlockDetailsViewModel.info.map
                if (map != null) {
                    val packName = info.packageName
                    val appName = info.appName
                    AMapUtils.openMap(
                        context,
                        packName,
                        appName,
                        map.split(",")[1].toDouble(),
                        map.split(",")[0].toDouble(),
                        this@AnimeBlockDetailsViewModel.info.address!!
                    )
                }
            }.showPopupWindow()
    }


    val onSeeThemAllClickCommand = BindingCommand<Boolean> {
        // Navigation happens only when the block had at least one activity to show.
        if (activeAdapter.items.isNotEmpty()) {
            val bundle = bundleOf()
            // The full info goes to the next screen as JSON under the key "item".
            bundle.putString("item", JsonUtils.toJson(info))
            this@AnimeBlockDetailsViewModel.startActivity(AnimeBlockActiveActivity::class.java, bundle)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationEvent(ev: LocationEvent) {
        // When info.map is null, both coordinates stay 0.0 and the distance is measured to that
        // point.
        var gcj02Lon = 0.0
        var gcj02Lat = 0.0
        val map = info.map
        if (map != null) {
            // For a map value of "31.2,121.4", gcj02Lon is 121.4 and gcj02Lat is 31.2.
            gcj02Lon = map.split(",")[1].toDouble()
            gcj02Lat = map.split(",")[0].toDouble()
        }
        distance.set(
            getString(
                R.string.away_from_you,
                DistanceCalculation.getMiles(
                    LocationHelper.latitude.toDouble(),
                    LocationHelper.longitude.toDouble(),
                    gcj02Lon,
                    gcj02Lat
                )
            )
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The guard stops a second registration, which EventBus rejects, if onCreate runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        profileAdapter.setOnItemClickListener { adapter, view, position ->
            PhotoPreviewActivity.launchPre(
                profileAdapter.context,
                position,
                profileAdapter.items
            )
        }

        // Booking entries open in a WebActivity only for logged-in users; otherwise the login
        // screen is opened and the click stops there.
        bookingAdapter.setOnItemClickListener { adapter, view, position ->
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(bookingAdapter.context)
                return@setOnItemClickListener
            }
            val field = bookingAdapter.items[position]
            WebActivity.launch(
                bookingAdapter.context,
                field.title,
                field.webURL,
                true
            )
        }

        // Responds only to taps on the send_barrage child view, with debouncing, and opens a page
        // only when that barrage item has a non-empty webURL.
        barrageAdapter.addOnDebouncedChildClick(R.id.send_barrage) { adapter, view, position ->
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
                return@addOnDebouncedChildClick
            }
            val streetBarrage = barrageAdapter.items[position]
            if (!streetBarrage.webURL.isNullOrEmpty()) {
                WebActivity.launch(
                    barrageAdapter.context,
                    streetBarrage.title!!,
                    streetBarrage.webURL,
                    true
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregistering stops LocationEvent delivery to a view model whose owner has been
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
