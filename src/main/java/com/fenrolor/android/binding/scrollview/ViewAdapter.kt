/*
 * Turns a scroll position into a progress value from 0 to 1 and passes it to a BindingCommand,
 * with one adapter for NestedScrollView and one for ScrollView.
 */
package com.fenrolor.android.binding.scrollview

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import unnamed.BindingCommand
import unnamed.DensityUtils

object ViewAdapter {

    @BindingAdapter("onNestedScrollChangeCommand")
    @JvmStatic
    fun setOnNestedScrollChangeCommand(scrollView: NestedScrollView, onScrollChangeCommand: BindingCommand<Float>) {
        // The explicit View.OnScrollChangeListener type selects View's listener overload instead
        // of NestedScrollView's own listener interface.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            val f: Float = scrollY.toFloat() / DensityUtils.dp2px(300f)
            // Progress is scrollY divided by DensityUtils.dp2px(300f), clamped at 1; if that
            // returned 600, scrollY 300 sends 0.5 and scrollY 900 sends 1.0.
            onScrollChangeCommand.execute(if (f > 1.0f) 1.0f else f)
        })
    }
    @BindingAdapter("onScrollChangeCommand")
    @JvmStatic
    fun setOnScrollChangeCommand(scrollView: ScrollView, onScrollChangeCommand: BindingCommand<Float>){
        scrollView.setOnScrollChangeListener{ _, _, scrollY, _, _ ->
            val f: Float = scrollY.toFloat() / DensityUtils.dp2px(300f)
            onScrollChangeCommand.execute(if (f > 1.0f) 1.0f else f)
        }
    }
}
