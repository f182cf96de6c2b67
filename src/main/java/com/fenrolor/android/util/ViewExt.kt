/*
 * Kotlin extension helpers for views and text: three hand an ImageView to ImageLoader with a URL
 * or a drawable resource, and one builds a three-part CharSequence with a coloured middle part.
 */
package com.fenrolor.android.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.annotation.DrawableRes
import unnamed.ImageLoader

/**
 * 圆形头像
 */
fun ImageView.loadAvatar(url: String?) {
    ImageLoader.loadAvatar(this, url)
}

/**
 * 作品封面
 */
fun ImageView.loadCover(url: String?) {
    ImageLoader.load(this, url)
}

/**
 * 本地图片；返回这个 ImageView 以便接着设置
 */
fun ImageView.loadResource(@DrawableRes resId: Int): ImageView {
    ImageLoader.loadResource(this, resId)
    return this
}

/**
 * start + middle + end, with middle drawn in this colour (e.g. "#999999").
 */
fun String.colorText(start: String, middle: String, end: String): CharSequence {
    val builder = SpannableStringBuilder(start)
    val from = builder.length
    builder.append(middle)
    // The receiver string goes through Color.parseColor, which throws IllegalArgumentException for
    // a colour it cannot parse. The span covers only the middle's characters: with start "Paid "
    // it begins at index 5.
    builder.setSpan(ForegroundColorSpan(Color.parseColor(this)), from, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(end)
    return builder
}
