/*
 * Kotlin extensions that forward straight to DensityUtils, ImageLoader and ImageView's own setter,
 * so that view code can call them on the view itself.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 显示用户文字：解码（见 DensityUtils.decode），null 得到空串。
 */
fun String?.decodedOrEmpty(): String = DensityUtils.decode(this)

/**
 * 设置图标，direction：0 左、1 上、2 右、3 下。
 */
fun TextView.setDrawable(@DrawableRes resId: Int, direction: Int) {
    DensityUtils.setDrawable(this, resId, direction)
}

fun ImageView.setImageRes(@DrawableRes resId: Int) {
    setImageResource(resId)
}

fun ImageView.loadImage(url: String?) {
    ImageLoader.load(this, url)
}
