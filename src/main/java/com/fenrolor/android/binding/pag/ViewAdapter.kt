/*
 * Loads a PAG animation URL into a PAGImageView when bound, gated by an imageType code.
 */
package com.fenrolor.android.binding.pag

import androidx.databinding.BindingAdapter
import org.libpag.PAGImageView
import com.fenrolor.android.loadPAGUrl

object ViewAdapter {
    @BindingAdapter(value = ["pagUrl","imageType"],requireAll=false)
    @JvmStatic
    fun loadPAGUrl(pagImageView: PAGImageView,pagUrl:String?, type:Int?) {
        if (!pagUrl.isNullOrEmpty()) {
            // Only type 1 loads; a null or any other type leaves the view untouched.
            when (type) {
                1 -> pagImageView.loadPAGUrl(pagUrl)
                else -> {}
            }
        }
    }

}
