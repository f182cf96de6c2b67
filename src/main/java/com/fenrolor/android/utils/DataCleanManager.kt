/*
 * Measures and deletes the app's cache directories. clearAllCache removes the internal cache tree
 * and, when external storage is mounted, the external one, recreating the external directory
 * afterwards. getTotalCacheSize sums the same two trees with getFolderSize and converts the byte
 * count into a K/M/G/T label with getFormatSize. Deletion and sizing both recurse through
 * subdirectories.
 */
package com.fenrolor.android.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object DataCleanManager {

    /**
     * * 清除本应用所有的缓存
     */
    fun clearAllCache(context: Context): Boolean {
        // Any exception during deletion is printed and the method returns false; otherwise only
        // the final deleteDir result is returned.
        try {
            deleteDir(context.cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // deleteDir also removes the directory itself, so the external cache directory is
                // recreated below with mkdirs when it no longer exists.
                deleteDir(context.externalCacheDir)
                if (context.externalCacheDir != null) {
                    if (!context.externalCacheDir!!.exists()) {
                        context.externalCacheDir!!.mkdirs()
                    }
                } else {
                    context.externalCacheDir!!.mkdirs()
                }
            }
            return deleteDir(context.applicationContext.cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * * 递归删除文件或文件夹（包括文件夹本身）
     */
    private fun deleteDir(dir: File?): Boolean {
        // Files go directly; a directory is emptied depth-first, because File.delete fails on a
        // non-empty directory. Example: cache/img/a.png deletes a.png, then img, then cache. The
        // first failed child ends the walk with false, leaving later siblings and the parent in
        // place.
        return if (!dir!!.isDirectory) {
            dir.delete()
        } else {
            if (dir.isDirectory) {
                val children = dir.list()
                val size = children!!.size
                for (i in 0 until size) {
                    if (!deleteDir(File(dir, children[i]))) {
                        return false
                    }
                }
            }
            dir.delete()
        }
    }

    /**
     * * 获取文件夹的大小
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        // Returns 0 for null, missing or plain-file input, and adds only file lengths, never
        // anything for directory entries. An exception inside the loop is printed, and the sum
        // gathered so far is returned.
        var size: Long = 0
        if (file != null && file.exists() && file.isDirectory) {
            try {
                val fileList = file.listFiles()
                if (fileList != null) {
                    val size1 = fileList.size
                    for (i in 0 until size1) {
                        if (fileList[i].isDirectory) {
                            size += getFolderSize(fileList[i])
                        } else {
                            size += fileList[i].length()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return size
    }

    /**
     * * 格式化缓存文件大小
     */
    fun getFormatSize(size: Double): String {
        // Divides by 1024 at each step and stops at the first unit below 1024, rounding half-up to
        // two decimals. Example: 1536 bytes gives 1.5 K, which becomes "1.50K"; 5242880 bytes
        // gives "5.00M"; anything under 1024 bytes is "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building the BigDecimal from the double's decimal string makes the rounding work on
            // the digits the double prints as.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, RoundingMode.HALF_UP).toPlainString() + "K"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, RoundingMode.HALF_UP).toPlainString() + "M"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, RoundingMode.HALF_UP).toPlainString() + "G"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + "T"
    }

    /**
     * * 计算所有缓存目录的大小并格式化
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        return getFormatSize(getTotalCacheSizeInNum(context).toDouble())
    }

    @Throws(Exception::class)
    fun getTotalCacheSizeInNum(context: Context): Long {
        // Only the internal cache and, when mounted, the external cache are counted, the same
        // directories clearAllCache empties.
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return cacheSize
    }
}
