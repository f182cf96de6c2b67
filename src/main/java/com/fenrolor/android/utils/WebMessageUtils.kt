/*
 * Joins strings into one comma-separated list of values. concat keeps each string that isJson
 * accepts as it is and wraps every other string in double quotes, e.g. ("a", "{}") -> "\"a\" ,
 * {}".
 */
package com.fenrolor.android.utils

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object WebMessageUtils {

    fun concat(vararg content: String): String {
        val stringBuilder = StringBuilder()
        for (i in content.indices) {
            val s = content[i]
            if (isJson(s)) {
                stringBuilder.append(s)
            } else {
                stringBuilder.append("\"").append(s).append("\"")
            }
            if (i != content.size - 1) {
                stringBuilder.append(" , ")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 判断字符串是否为json
     * @param target 字符串
     * @return true/false
     */
    fun isJson(target: String): Boolean {
        if (TextUtils.isEmpty(target)) {
            return false
        }
        try {
            // Only a leading '[' selects array parsing; anything else must parse as an object, so
            // "5" or "true" count as not JSON.
            if (target.startsWith("[")) {
                JSONArray(target)
            } else {
                JSONObject(target)
            }
            return true
        } catch (e: JSONException) {
            return false
        }
    }
}
