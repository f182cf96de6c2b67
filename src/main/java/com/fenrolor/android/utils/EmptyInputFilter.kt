/*
 * An InputFilter that strips every whitespace character from each insertion, so typing or pasting
 * "a b\n" into the field inserts "ab".
 */
package com.fenrolor.android.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入过滤：不能输入空格和换行
 */
class EmptyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end)
        // null keeps the input as typed.
        return if (input.any { it.isWhitespace() }) input.filterNot { it.isWhitespace() } else null
    }
}
