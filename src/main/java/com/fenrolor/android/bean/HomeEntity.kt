/*
 * Models home-screen data: a nullable banner list, where each banner carries image, link, size,
 * ordering and status fields, and a nullable sign-in flag. A nested card-type result holds a code,
 * message, total and item list.
 */
package com.fenrolor.android.bean

import java.io.Serializable

class HomeEntity : Serializable {
    class BannerDTO {
        var createTime: Long = 0
        var deleteFlag = false
        @JvmField
        var height = 0
        var id = 0
        var sort = 0
        var status = 0
        var updateTime: Long = 0
        var width = 0
        var img: String = ""
        var maskBanner: String = ""
        var url: String = ""

        /**
         * Reads of ratio never return null: a null or empty stored value, such as a parsed "",
         * comes back as "0".
         */
        var ratio: String? = "0"
            get() {
                return if (field.isNullOrEmpty()){
                    "0"
                }else{
                    field
                }
            }

    }

    @JvmField
    var banner: List<BannerDTO>? = null
    var signin: Boolean? = null

    class CardTypeDTO {
        var code: Int? = null
        var data: List<DataDTO1>? = null
        var message: String? = null
        var total: Int? = null

        class DataDTO1{
            var createTime: Long? = null
            var deleteFlag: Boolean? = null

            var hot: Int? = null
            var id: Int? = null
            var img: String? = null
            var name: String? = null
            var sort: Int? = null
            var status: Int? = null

            var updateTime: Long? = null


        }
    }
}
