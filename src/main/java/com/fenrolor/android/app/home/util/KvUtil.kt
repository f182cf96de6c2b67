package com.fenrolor.android.app.home.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object KvUtil {
    /**
     * Held as nullable so every accessor returns null instead of a default when no instance is
     * set.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()
    fun clearAll() {
        mmkv?.clearAll()
    }

    /**
     * 获取bool类型值
     * @param key 键
     * @return value
     */
    fun getBoolean(key: String): Boolean? {
        // A missing key reads back as false, so a stored false and an absent key look the same;
        // the numeric getters likewise return 0 for missing keys.
        return mmkv?.decodeBool(key, false)
    }

    /**
     * 获取ByteArray类型值
     * @param key 键
     * @return value
     */
    fun getByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    /**
     * 获取double类型值
     * @param key 键
     * @return value
     */
    fun getDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    /**
     * 获取float类型值
     * @param key 键
     * @return value
     */
    fun getFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0F)
    }

    /**
     * 获取int类型值
     * @param key 键
     * @return value
     */
    fun getInt(key: String): Int? {
        return mmkv?.decodeInt(key, 0)
    }

    /**
     * 获取long类型值
     * @param key 键
     * @return value
     */
    fun getLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    /**
     * 获取序列化的对象
     * @param key 键
     * @param <T> 序列化对象
     * @return 序列化的对象
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        // Being inline and reified lets T::class.java pass the concrete Parcelable class without a
        // Class argument.
        return mmkv?.decodeParcelable(key, T::class.java)
    }

    /**
     * 获取string类型值
     * @param key 键
     * @return value
     */
    fun getString(key: String): String? {
        // A missing key reads back as "", not null; null comes back only when mmkv is null.
        return mmkv?.decodeString(key, "")
    }

    /**
     * 获取set类型值
     * @param key 键
     * @return value
     */
    fun getStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * 存储mmkv支持的类型值
     * @param key 键
     * @param value 值
     * @return 提交成功与否
     */
    fun put(key: String, value: Any?): Boolean {
        var ret = false
        // Values of any other type, including null, match no branch, so nothing is stored and
        // false is returned.
        when (value) {
            is String -> {
                // The safe call yields null when mmkv is null, and !! then throws instead of
                // returning false; the same holds for every branch below.
                ret = mmkv?.encode(key, value)!!
            }
            is Float -> {
                ret = mmkv?.encode(key, value)!!
            }
            is Boolean -> {
                ret = mmkv?.encode(key, value)!!
            }
            is Int -> {
                ret = mmkv?.encode(key, value)!!
            }
            is Long -> {
                ret = mmkv?.encode(key, value)!!
            }
            is Double -> {
                ret = mmkv?.encode(key, value)!!
            }
            is ByteArray -> {
                ret = mmkv?.encode(key, value)!!
            }
        }
        return ret
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 存储mmkv支持的类型值
     * @param key 键
     * @param value 值
     * @return 提交成功与否
     */
    fun <T : Parcelable> put(key: String, value: T?): Boolean {
        var ret = false
        // Checking mmkv first means this overload returns false rather than throwing when no
        // instance is set.
        if (value != null && mmkv != null) {
            ret = mmkv!!.encode(key, value)
        }
        return ret
    }

    /**
     * store a set in MMKV
     * @param key to save as
     * @param values you want to store
     * @return is operation successful
     */
    fun put(key: String, values: Set<String>?): Boolean {
        var ret = false
        if (values != null && mmkv != null) {
            ret = mmkv?.encode(key, values)!!
        }
        return ret
    }


}
