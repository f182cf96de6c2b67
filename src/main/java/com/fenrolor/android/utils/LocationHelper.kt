/*
 * Gets one location fix on demand and posts its latitude, longitude and geocoded province, city
 * and area through EventBus, also storing them in the companion's static fields. startLocation
 * requests updates from the network and GPS providers and arms a 5-second timeout on the main
 * looper. The first fix cancels the timeout and stops updates. On timeout, updates stop and the
 * most accurate last-known location is used, and if there is none, no event is posted.
 * initLocationManager must be called on the singleton first, or no updates are requested.
 */
package com.fenrolor.android.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.bean.evnet.LocationEvent
import java.util.Locale
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import unnamed.LogUtils
import unnamed.PermissionHelper
import org.greenrobot.eventbus.EventBus

class LocationHelper private constructor() : LocationListener {
    /**
     * 是否已开启定位
     */
    private var isStartLocation = false

    /**
     * 定位超时
     */
    private var timeoutRunnable: Runnable? = null

    /**
     * Falls back to the best last-known fix. When no provider has one, nothing is posted.
     */
    private fun getCacheLocation() {
        //使用最近定位结果
        sendLocation(getLastKnownLocation() ?: return)
    }

    /**
     * Gps定位
     */
    @SuppressLint("MissingPermission")
    private fun getGpsLocation() {
        if (!hasPermission()) {
            return
        }
        // Registers only if GPS is enabled, with updates no more often than 5000 ms and 5 m. The
        // same listener serves both providers, so removeUpdates(this) stops both.
        locationManager?.takeIf { it.isProviderEnabled(LocationManager.GPS_PROVIDER) }
            ?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 5000, 5f, this
            )
    }

    /**
     * 获取最近定位位置
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        // Keeps the fix with the smallest accuracy radius among the enabled providers, for example
        // 20 m over 150 m. Providers without a fix are skipped, and null is returned if none has
        // one.
        var bestLocation: Location? = null
        val providers = locationManager?.getProviders(true)
        providers?.forEach {
            val l = locationManager?.getLastKnownLocation(it)
            if (l == null) {
                return@forEach
            }
            if (bestLocation == null || l.accuracy < bestLocation!!.accuracy) {
                //得到的最近位置更精确，进行替换
                bestLocation = l
            }
        }
        return bestLocation
    }

    /**
     * 网络定位
     */
    @SuppressLint("MissingPermission")
    private fun getNetLocation() {
        if (!hasPermission()) {
            return
        }
        locationManager?.takeIf { it.isProviderEnabled(LocationManager.NETWORK_PROVIDER) }
            ?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 5000, 5f, this
            )
    }

    private fun hasPermission(): Boolean {
        return PermissionHelper.arePermissionsGranted(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    fun initLocationManager(context: Context) {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onLocationChanged(location: Location) {
        // The flag lets only the first fix count, so a later callback from the other provider is
        // ignored. Clearing the flag lets startLocation run again.
        if (isStartLocation) {
            timeoutRunnable?.let { handler.removeCallbacks(it) }
            sendLocation(location)
            isStartLocation = false
            release()
        }
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(
        provider: String?, status: Int, extras: Bundle?
    ) {
    }

    fun release() {
        locationManager?.removeUpdates(this)
        timeoutRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Clears the address parts before the lookup, so an empty or failed geocoder result posts
     * blank strings rather than the previous place.
     */
    private fun sendLocation(location: Location) {
        latitude = location.latitude.toString()
        longitude = location.longitude.toString()
        province = ""
        city = ""
        area = ""

        LogUtils.log("Srz >>> 纬度:$latitude, 经度:$longitude ")

        var geoCoder =Geocoder(MyApplication.getAppContext(), Locale.getDefault())
        // Any exception from the lookup is swallowed, and the event is still posted afterwards.
        kotlin.runCatching {
            var addresses =geoCoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
            if (!addresses.isNullOrEmpty()) {
                //能正确获取到位置信息
                province = addresses[0].adminArea

                //能正确获取到位置信息
                city = addresses[0].locality

                //能正确获取到位置信息
                area = addresses[0].subLocality
            }
        }

        EventBus.getDefault().post(LocationEvent(latitude, longitude, province, city, area))
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        // Does nothing while a request is in progress or without permission. In those cases no
        // timeout is armed and no event follows.
        if (isStartLocation) {
            return
        }
        if (!hasPermission()) {
            return
        }
        getNetLocation()
        getGpsLocation()
        // Timeout path: with no fix after 5000 ms, it clears the flag, stops updates and uses the
        // cached location instead.
        timeoutRunnable = Runnable {
            //定位超时，使用最近定位结果
            isStartLocation = false
            release()
            getCacheLocation()
        }
        handler.postDelayed(timeoutRunnable!!, timeout)
        isStartLocation = true
    }

    private val timeout: Long = 5 * 1000
    private val handler =
        Handler(Looper.getMainLooper())

    companion object {
        @Volatile
        private var helper: LocationHelper? = null
        // Stays null until initLocationManager runs, and every call on it is null-safe.
        private var locationManager: LocationManager? = null
        @JvmField
        var latitude: String = ""
        @JvmField
        var longitude: String = ""
        @JvmField
        var province: String = ""
        @JvmField
        var city: String = ""
        @JvmField
        var area: String = ""

        // Double-checked locking on the class object over a volatile field, so only one instance
        // is created across threads.
        @JvmStatic
        fun get(): LocationHelper {
            if (helper == null) {
                synchronized(
                    LocationHelper::class.java
                ) { if (helper == null) helper = LocationHelper() }
            }
            return helper!!
        }
    }
}
