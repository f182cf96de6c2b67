/*
 * Hosts a ViewPager2 whose swiping is disabled, so pages change only through code. The wrapper
 * never intercepts or consumes touches itself. Children inside the pages still receive events, and
 * any unhandled touch passes back to the parent.
 */
package com.fenrolor.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class PassThroughViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewPager2 = ViewPager2(context).apply {
        isUserInputEnabled = false // **** 彻底禁用 ViewPager2 的滑动 ****
    }
        /**
         * The private setter keeps callers from replacing the pager added in init.
         */
        private set

    init {
        // 添加 ViewPager2 到 FrameLayout 中
        addView(
            viewPager2, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
