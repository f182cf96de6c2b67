package com.fenrolor.android.source

import androidx.appcompat.app.AppCompatActivity

import com.fenrolor.android.source.remote.RemoteDataSource

/**
 * <pre>
 *     desc  : 整个项目的仓库类，负责调取数据源的具体实现
 * </pre>
 */
class DataSourceRepository private constructor(activity: AppCompatActivity) :
    RemoteDataSource(activity) {

    /**
     * Factory is the only way in because the constructor is private.
     */
    companion object {

        /**
         * The single repository shared by every caller. It is created from whichever activity
         * first calls get, and later calls ignore their activity argument until destroyInstance
         * clears this field.
         */
        @Volatile
        private var sourceRepository: DataSourceRepository? = null

        /**
         * Callers from Java can use DataSourceRepository.get(activity) without going through
         * Companion.
         */
        @JvmStatic
        fun get(activity: AppCompatActivity): DataSourceRepository {
            // Reads the cached instance once into a local. Both the null check and the return then
            // see the same value, even if destroyInstance clears the field in between.
            var instance = sourceRepository;
            instance ?: run {
                // The lock is taken only when the cached value is null. Inside it the field is
                // read again, so a thread that lost the race reuses the instance another thread
                // just built rather than making a second one. The field is volatile, so that
                // write is visible to every thread.
                instance = synchronized(DataSourceRepository::class.java) {
                    // The assignment sits inside the synchronized block, so the next thread to
                    // take the lock finds the stored instance.
                    sourceRepository ?: DataSourceRepository(activity).also { sourceRepository = it }
                }
            }
            // Cannot throw here: instance is either the non-null cached value or the result of the
            // synchronized expression, which always yields an object.
            return instance!!
        }

        /**
         * Java callers get a static method as well.
         */
        @JvmStatic
        fun destroyInstance() {
            // Drops only the cached reference; nothing is closed or cancelled. The next get builds
            // a fresh repository bound to the activity passed then.
            sourceRepository = null
        }

    }

}
