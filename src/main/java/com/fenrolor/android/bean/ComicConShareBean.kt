/*
 * Carries share image URL, share URL, title and desc; all four are required, non-null strings.
 */
package com.fenrolor.android.bean

data class ComicConShareBean(val shareImgUrl: String, val shareUrl: String, val title: String, val desc: String)
