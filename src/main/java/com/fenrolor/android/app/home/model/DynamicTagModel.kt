/*
 * Holds one tag record and moves it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle all sixteen fields in one fixed order, with each Boolean encoded
 * as an Int. getViews turns the read count into a display string.
 */
package com.fenrolor.android.app.home.model

import android.os.Parcel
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
     * The with block brings NumberUtils' formatInt extension into scope for readCount, and the
     * suffix 次浏览 follows its output.
     */
    fun getViews() = "${with(NumberUtils) { readCount.formatInt() }}次浏览"

    // What @Parcelize generates; the build has no parcelize compiler plugin.
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel. Moving a field on only one
     * side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
        // Booleans are written as 1 or 0. For example, deleteFlag = true writes 1, which reads
        // back as 1 != 0, that is, true.
        dest.writeInt(if (deleteFlag) 1 else 0)
        dest.writeInt(if (recommendFlag) 1 else 0)
        dest.writeInt(relationCount)
        dest.writeInt(readCount)
        dest.writeInt(if (newFlag) 1 else 0)
        dest.writeInt(if (hotFlag) 1 else 0)
        dest.writeInt(status)
        dest.writeLong(tdId)
        dest.writeString(source)
        dest.writeInt(if (isExist) 1 else 0)
        dest.writeString(errorInfo)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicTagModel> {
            // Reads follow the constructor's parameter order, which is the write order. Each
            // readString()!! throws if it reads null.
            override fun createFromParcel(parcel: Parcel) = DynamicTagModel(
                parcel.readInt(), parcel.readString()!!, parcel.readLong(), parcel.readLong(),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readLong(),
                parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DynamicTagModel>(size)
        }
    }
}
