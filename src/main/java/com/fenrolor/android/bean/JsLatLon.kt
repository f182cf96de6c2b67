package com.fenrolor.android.bean

/**
 * Both coordinates are kept as strings, so callers must parse them before doing arithmetic.
 */
data class JsLatLon(

        /**
         *   lat : 纬度
         */
        var lat:String?="",
        /**
         *   lon : 经度
         */
        var lon:String?=""
)
