/*
 * Draws a bitmap in place of the line LinePagerIndicator would paint: each draw reads the line
 * rectangle by reflection and places the bitmap centered on it, its bottom on the rectangle's
 * bottom.
 */
package com.fenrolor.android.widget.magicindicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BitmapIndicator(
    context: Context,
    private val bitmap: Bitmap,
) : LinePagerIndicator(context) {

    private val rect = Rect()

    @SuppressLint("PrivateApi")
    override fun onDraw(canvas: Canvas) {
        val mLineRect = LinePagerIndicator::class.java.getDeclaredField("mLineRect")
        mLineRect.isAccessible = true
        val rectF = mLineRect.get(this) as RectF

        val bottom = rectF.bottom.toInt()
        val top = bottom - bitmap.height
        // Integer halving drops a pixel for odd widths: width 25 gives cx - 12 to cx + 12, so
        // drawBitmap scales it into 24 pixels.
        val left = rectF.centerX().toInt() - bitmap.width / 2
        val right = rectF.centerX().toInt() + bitmap.width / 2

        rect.set(left, top, right, bottom)
        //绘制Bitmap
        canvas.drawBitmap(bitmap, null, rect, null)
    }

}
