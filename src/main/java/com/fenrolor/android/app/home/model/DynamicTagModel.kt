package com.fenrolor.android.app.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.fenrolor.android.utils.NumberUtils
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DynamicTagModel(
    var id: Int = 0,
    var name: String = "",
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var deleteFlag: Boolean = false,
    var recommendFlag: Boolean = false,
    var relationCount: Int = 0,
    var readCount: Int = 0,
    var newFlag: Boolean = false,
    var hotFlag: Boolean = false,
    var status: Int = 0,
    var tdId: Long = 0,
    var source: String = "",
    var isExist: Boolean = true,
    var errorInfo: String = "",
    var type: Int = -1
) : Parcelable {
    /**
     * Appends 次浏览 to readCount after NumberUtils.formatInt, so 0 still gives a label.
     */
    fun getViews() = "${NumberUtils.formatInt(readCount)}次浏览"
}
