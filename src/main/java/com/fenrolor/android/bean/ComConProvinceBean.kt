package com.fenrolor.android.bean

/**
 * 漫展省份及城市bean
 */
data class ComConProvinceBean(val province: String? = "", val city: ArrayList<ComConCityBean>?,var isChecked:Boolean = false)
