/*
 * Holds unrelated helpers: log-line formatting, two dotted-version comparisons, phone-number
 * masking and restarting the app. compareVersions compares two given strings part by part;
 * needUpdate compares a server version against a fixed local string. None of the helpers share
 * state.
 */
package com.fenrolor.android.utils

import android.content.Context
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import unnamed.DateUtils
import unnamed.LogUtils

object Tools {
    const val TAG: String = "Tools"

    @JvmStatic
    fun formString(time: Long, str: String?): String {
        // A null str adds nothing, so the result still ends with the tab.
        return DateUtils.formatTime(time) + "\t" + (str ?: "")
    }

    /**
     * v1 是否大于v2
     */
    fun compareVersions(v1: String, v2: String): Boolean {
        // An empty version on either side always gives false.
        if (TextUtils.equals(v1, "") || TextUtils.equals(v2, "")) {
            return false
        }
        // The regex splits on a literal dot; any part that is not an integer makes toInt throw,
        // and nothing here catches it.
        val arrayV1 = v1.split("\\.".toRegex())
            .toTypedArray()
        val arrayV2 = v2.split("\\.".toRegex())
            .toTypedArray()
        // With equal lengths the first differing part decides, and fully equal versions fall
        // through to false.
        if (arrayV1.size == arrayV2.size) {
            for (i in arrayV1.indices) {
                val value1 = arrayV1[i].toInt()
                val value2 = arrayV2[i].toInt()
                if (value1 > value2) {
                    return true
                } else if (value1 < value2) {
                    return false
                }
            }
        } else if (arrayV1.size > arrayV2.size) {
            for (i in arrayV2.indices) {
                val value1 = arrayV1[i].toInt()
                val value2 = arrayV2[i].toInt()
                if (value1 > value2) {
                    return true
                } else if (value1 < value2) {
                    return false
                } else if (value1 == value2) {
                    // 如果前面的相等
                    if (arrayV2.size != 1 && i == arrayV2.size - 1) {
                        // v2如果是1.1 、 1.2 1.3的 那么有1.1.1的就认为大
                        // 但是0.8.1 对比 1.1 为0.8.1的小
                        for (j in i until arrayV1.size) {
                            // 如果是大版本的比小版本的多1.1.1比2.1/1.2
                            val value = arrayV1[j].toInt()
                            // The scan starts at j = i, the last shared index, so that v1 part
                            // counts too: "1.1.1" vs "1.1" returns true at j = 1, while "1.0.0" vs
                            // "1.0" reaches the end and returns false.
                            if (value != 0) {
                                return true
                            }
                            if (j == arrayV1.size - 1) {
                                // 当前版本和旧版本以及之前的版本号一样的
                                return false
                            }
                        }
                        return true
                    }
                }
            }
        } else {
            for (i in arrayV1.indices) {
                val value1 = arrayV1[i].toInt()
                val value2 = arrayV2[i].toInt()
                if (value1 > value2) {
                    return true
                } else if (value1 < value2) {
                    return false
                } else if (value1 == value2) {
                    // When v1 is a matching prefix of v2, e.g. "1.2" vs "1.2.3", the answer is
                    // false.
                    if (arrayV1.size != 1 && i == arrayV1.size - 1) {
                        return false
                    }
                }
            }
        }

        return false
    }


    /**
     * Keeps the first three characters and everything from index 7, so "13812345678" ->
     * "138****5678"; input shorter than 7 characters makes substring throw.
     */
    fun mobilePhoneNumberEncryption(phone: String): String {
        val begin = phone.substring(0, 3)
        val end = phone.substring(7, phone.length)
        return begin + "****" + end
    }

    fun needUpdate(serverVersionName: String): Boolean {
        val localVersionName = "1.2.45"
        if (localVersionName.isEmpty()) {
            return false
        }
        var result = false
        try {
            val localBitVersions = localVersionName.split(".")
            val serverBitVersions =
                serverVersionName.split(".")

            for (i in serverBitVersions.indices) {
                val localBitVersion =
                    if (localBitVersions.size > i) localBitVersions[i]
                        .toInt() else -1
                // The first server part that differs from the local part at the same index decides
                // the result, e.g. "1.3.0" vs "1.2.45" -> true.
                val serverBitVersion = serverBitVersions[i].toInt()
                if (serverBitVersion > localBitVersion) {
                    result = true
                    break
                } else if (serverBitVersion < localBitVersion) {
                    break
                }
            }
        } catch (e: Exception) {
            // A non-numeric part lands here; result is still false, because a true result breaks
            // out of the loop first.
            LogUtils.log("needUpdate err:" + e.message)
        }
        return result
    }

    fun restartApp(context:Context) {
        // The app's own launch intent is started with CLEAR_TOP before the current process is
        // killed, so the fresh start comes from the new launch.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }

}
