/*
 * Binds a TextView's four compound drawables from resource ids and sets its text from a
 * DensityUtils.decode result.
 */
package com.fenrolor.android.binding.textview

import android.widget.TextView
import androidx.databinding.BindingAdapter
import unnamed.DensityUtils

object ViewAdapter {

    @BindingAdapter(value = ["leftDrawable","topDrawable","rightDrawable","bottomDrawable"],requireAll=false)
    @JvmStatic
    fun setCompoundDrawablesWithIntrinsicBounds(textView:TextView, leftDrawable:Int = 0,
                                                topDrawable:Int = 0,
                                                rightDrawable:Int = 0,
                                                bottomDrawable:Int = 0){

        // A side bound to 0 gets no drawable; with requireAll=false, unset sides arrive as 0 from
        // the binding code, not through the Kotlin defaults.
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable,topDrawable,rightDrawable,bottomDrawable)
    }

    @BindingAdapter("decodeText")
    @JvmStatic
    fun setDecodeText(v:TextView,content:String?){
        v.text = DensityUtils.decode(content)
    }
}
