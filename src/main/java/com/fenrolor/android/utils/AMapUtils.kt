/*
 * Starts an external map app, or the AMap mobile web page, to show a route to a destination given
 * by latitude, longitude and name. Each app-specific method first asks AppUtils.isAppInstalled and
 * shows a short toast instead of launching when the app is missing. openMap chooses among the same
 * three URI formats by package name, while openGaoDeMap, openBaiduMap and openTencent each
 * hard-code one. Every launch is an ACTION_VIEW intent carrying FLAG_ACTIVITY_NEW_TASK.
 */
package com.fenrolor.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.fenrolor.android.R

object AMapUtils {

    /**
     * mapAppName is used only in the not-installed toast; packageName both selects the URI format
     * and limits which app may receive the intent.
     */
    fun openMap(
        context: Context,
        packageName: String,
        mapAppName: String,
        dLat: Double,
        dLon: Double,
        dName: String
    ) {
        // Because setPackage pins the intent to this package, launching without this check would
        // leave no matching activity, and startActivity would throw ActivityNotFoundException.
        val isMapInstalled = AppUtils.isAppInstalled(packageName)

        if (!isMapInstalled) {
            ToastUtils.showShort(context.getString(R.string.app_not_install, mapAppName))
            return
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Android requires NEW_TASK when startActivity is called from a non-Activity Context,
            // such as the application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Restricts resolution to the named app, so no other handler of the scheme and no
            // chooser can intercept the route.
            setPackage(packageName)
            addCategory(Intent.CATEGORY_DEFAULT)
            // Unknown packages get no data URI
            when(packageName) {
                "com.autonavi.minimap" -> {
                    data = Uri.parse("androidamap://route?sourceApplication=${R.string.app_name}&sname=我的位置&dlat=$dLat&dlon=$dLon&dname=$dName&dev=0&m=0&t=1")
                }
                "com.baidu.BaiduMap" -> {
                    data = Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:${dName}|latlng:$dLat,$dLon&mode=transit&sy=3&index=0&target=1")
                }
                "com.tencent.map" -> {
                    data = Uri.parse("qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0&to=${dName}&tocoord=${dLat},${dLon}&policy=1&referer=myapp")
                }
            }
        }

        // For an unrecognised package the intent has no data, so it opens only if that app has a
        // data-less VIEW activity in the DEFAULT category.
        context.startActivity(intent)
    }

    /**
     * Builds the same AMap route intent as openMap's first branch, but the not-installed message
     * is a fixed string, not a resource.
     */
    fun openGaoDeMap(context: Context, dlat: Double, dlon: Double, dname: String) {
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            val com = Intent(Intent.ACTION_VIEW)
            com.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            com.setPackage("com.autonavi.minimap")
            com.addCategory(Intent.CATEGORY_DEFAULT)
            com.data =
                Uri.parse("androidamap://route?sourceApplication=${R.string.app_name}&sname=我的位置&dlat=$dlat&dlon=$dlon&dname=$dname&dev=0&m=0&t=1")
            context.startActivity(com)
        } else {
            ToastUtils.showShort("高德地图未安装")
        }
    }

    /**
     * Unlike the other methods, this one does no install check and only dName reaches the URL;
     * whatever handles http links opens it, and a null dName is interpolated as the literal text
     * null.
     */
    fun openGaoDeWebMap(context: Context, lat: Double, lng: Double, dName: String?) {
        val uri = Uri.parse("http://m.amap.com/?k=$dName")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * No setPackage here, so the baidumap scheme alone decides which installed app receives the
     * intent.
     */
    fun openBaiduMap(context: Context, dlat: Double, dlon: Double, dname: String) {
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data =
                    Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:$dname|latlng:$dlat,$dlon&mode=transit&sy=3&index=0&target=1")
            }
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("百度地图未安装")
        }
    }


    /**
     * As with openBaiduMap, the intent is matched by the qqmap scheme rather than by package name.
     */
    fun openTencent(context: Context, dlat: Double, dlon: Double, dname: String) {
        if (AppUtils.isAppInstalled("com.tencent.map")) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data =
                    Uri.parse("qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0&to=$dname&tocoord=$dlat,$dlon&policy=1&referer=myapp")
            }
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("腾讯地图未安装")
        }
    }

}
