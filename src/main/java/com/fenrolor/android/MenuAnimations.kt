package com.fenrolor.android

import android.animation.ValueAnimator
import android.view.View

/**
 * Opens a drop-down menu: the menu grows from no height to height (px) and the shadow behind it
 * shows.
 */
fun expandView(view: View, shadow: View, height: Int) {
    view.visibility = View.VISIBLE
    shadow.visibility = View.VISIBLE
    // Always grows from 0, whatever height the menu was left at.
    animateHeight(view, 0, height, false)
}

/**
 * Closes a drop-down menu: the menu shrinks to height (px), then hides with its shadow.
 */
fun collapseView(view: View, shadow: View, height: Int) {
    // The shadow goes at once; only the menu itself animates.
    shadow.visibility = View.GONE
    // Starts from the current height, so a collapse during an expand carries on from there.
    animateHeight(view, view.height, height, true)
}

private fun animateHeight(view: View, from: Int, to: Int, hideAtEnd: Boolean) {
    ValueAnimator.ofInt(from, to).apply {
        duration = 200
        addUpdateListener {
            // Reassigning layoutParams requests a new layout; only changing the height field would
            // not redraw.
            view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
            // Hidden only on the last frame, so the menu stays visible while it shrinks.
            if (hideAtEnd && it.animatedFraction >= 1f) {
                view.visibility = View.GONE
            }
        }
        start()
    }
}
