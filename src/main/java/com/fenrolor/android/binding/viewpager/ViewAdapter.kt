/*
 * Attaches a BaseQuickAdapter to a ViewPager2 and, when a command is bound, forwards each selected
 * page position to it.
 */
package com.fenrolor.android.binding.viewpager

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import unnamed.BindingCommand

object ViewAdapter {


    @JvmStatic
    @BindingAdapter(value = ["pageAdapter","onPageChangeCommand"],requireAll = false)
    fun setViewPager2Adapter(viewPager2: ViewPager2, pageAdapter: BaseQuickAdapter<*, *>,
                             onPageChangeCommand: BindingCommand<Int>? ){
        if (onPageChangeCommand!=null){
            // Each call registers another callback; earlier ones stay registered on the same
            // ViewPager2.
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position is the zero-based index of the newly selected page.
                    onPageChangeCommand.execute(position)
                }
            })
        }
        viewPager2.adapter = pageAdapter

    }

}
