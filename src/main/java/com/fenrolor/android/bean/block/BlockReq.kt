/*
 * Holds a city and page number, with the page size defaulting to 20.
 */
package com.fenrolor.android.bean.block

data class BlockReq(var city: String, var page: Int, var size: Int = 20)
