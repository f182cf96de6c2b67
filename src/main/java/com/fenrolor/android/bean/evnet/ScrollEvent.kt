package com.fenrolor.android.bean.evnet

import java.io.Serializable

/**
 * Tells the Mine tab lists how far the page has scrolled (1988, 1999, 2000).
 */
class ScrollEvent(val type: Int) : Serializable
