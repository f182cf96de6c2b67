/*
 * Event wrapping one ComicConBean, compared by that bean's own equality.
 */
package com.fenrolor.android.bean.evnet

import com.fenrolor.android.bean.ComicConBean

data class ComicConLikeEvent(
    val comicConBean: ComicConBean
)
