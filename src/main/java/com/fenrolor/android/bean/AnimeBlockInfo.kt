/*
 * Holds one block record plus three nested lists of child records, each child carrying a streetId
 * field. Every field starts at zero, false or null, so an instance built with the no-argument
 * constructor and filled by setters is usable before any field is set. Only streetActivity
 * replaces null with an empty list when read.
 */
package com.fenrolor.android.bean

import java.io.Serializable

/**
 * Serializable so an instance can be passed whole, for example in an Intent extra or Bundle. The
 * nested DTO classes implement Serializable too, so the three lists are serialized with it.
 */
class AnimeBlockInfo : Serializable{

    var id = 0
    var status = 0
    var createTime: Long = 0
    var startDate: Long = 0
    var endDate: Long = 0
    var updateTime: Long = 0
    var sort = 0
    var intros: String? = null
    var title: String? = null
    var city: String? = null
    var code: String? = null
    var orgId = 0
    var userId = 0
    var deleteFlag = false
    var publishFlag = false
    var imgs: String? = null
    var province: String? = null
    var area: String? = null
    var address: String? = null
    var map: String? = null
    /**
     * Unlike streetActivity, this list and streetBarrage have no getter fallback, so they read as
     * null until assigned.
     */
    var streetField: List<StreetFieldDTO>? = null
    /**
     * The custom getter returns a new empty ArrayList when the backing field is null, so reads
     * never yield null despite the nullable type. The empty list is not stored, so each read of an
     * unset field returns a separate instance, and items added to it are lost.
     */
    var streetActivity: List<StreetActivityDTO>? = null
        get() = field ?: ArrayList()
    var streetBarrage: List<StreetBarrageDTO>? = null

    class StreetBarrageDTO : Serializable {
        var images: String? = ""
        var id = 0
        var updateTime: Long = 0
        var createTime: Long = 0
        var title: String? = null
        var orgId = 0
        var sort = 0
        /**
         * Nullable, so a missing price stays distinct from 0.0.
         */
        var price: Double? = null
        var deleteFlag = false
        var publishFlag = false
        var code: String? = null
        var webURL: String? = ""
        var streetId = 0
    }

    class StreetFieldDTO : Serializable {
        var imgs: String? = null
        var rules: String? = null
        var id = 0
        var startDate: Long = 0
        var endDate: Long = 0
        var updateTime: Long = 0
        var createTime: Long = 0
        var sort = 0
        var intros: String? = null
        var title: String? = null
        var address: String? = null
        var orgId = 0
        var userId = 0
        var deleteFlag = false
        var publishFlag = false
        var webURL: String? = null
        var streetId = 0
    }

    class StreetActivityDTO : Serializable {
        var imgs: String? = null
        var id = 0
        var startDate: Long = 0
        var endDate: Long = 0
        var updateTime: Long = 0
        var createTime: Long = 0
        var sort = 0
        var intros: String? = null
        var title: String? = null
        var type: String? = null
        var orgId = 0
        var userId = 0
        var deleteFlag = false
        var publishFlag = false
        var links: String? = null
        var streetId = 0
    }
}
