/*
 * Formats the straight-line distance between two coordinates, from AMap's CoordinateConverter, as
 * whole metres below 1 km and kilometres with one decimal otherwise.
 */
package com.fenrolor.android.utils

import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import kotlin.math.roundToInt

class DistanceCalculation {

    companion object {
        @JvmStatic
        fun getMiles(userLatitude:Double,userLongitude:Double,latitude:Double,longitude:Double):String{
            val p1 = DPoint(userLatitude, userLongitude)
            val p2 = DPoint(latitude, longitude)
            val distance = CoordinateConverter.calculateLineDistance(p1, p2)
            // Metres are rounded to two decimals, then kilometres to two decimals. Example:
            // 456.789 m gives 456.79 and 0.46 km, so "456米"; 999.6 m rounds to 1.0 km, giving
            // "1.0公里"; 0 m gives "0.0公里".
            val s = (distance * 100.0).roundToInt() / 100.0
            val km =  (s / 1000 * 100.0).roundToInt() / 100.0
            return if (km > 0 && km < 1){
                "${s.toInt()}米"
            }else{
                String.format("%.1f公里",km)
            }
        }

    }

}
