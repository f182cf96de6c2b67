package com.fenrolor.android.bean

/**
 * 漫展bean
 */
data class ComicConBean(val code: String? = "", val id: String? = "", val title: String? = "", val startDate: Long? = 0, val endDate: Long? = 0,
                        val province: String? = "", val city: String? = "", val address: String? = "", val listImg: String? = "",
                        val listGroupId: String? = "", var likeNum: Int? = 0, var like: Boolean? = false, var showProgressBar: Boolean = false,val detailURL:String? = "",val status:String? = "")
