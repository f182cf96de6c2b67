package com.fenrolor.android.source

import com.fenrolor.android.source.remote.IRemoteDataSource

/**
 * Repository of the newer ViewModels (AppViewModelFactory): every IDataSource call goes to the
 * one IRemoteDataSource.
 */
class IDataSourceRepository private constructor(private val remote: IRemoteDataSource) : IDataSource by remote {

    /**
     * The only call not covered by delegation. size defaults to 20 per page.
     */
    suspend fun findRandomVideo(page: Int, seed: Long, size: Int = 20) = remote.findRandomVideo(page, seed, size)

    companion object {
        // lazy is synchronized by default, so get() yields one instance per process, built on
        // first use.
        private val repository by lazy { IDataSourceRepository(IRemoteDataSource()) }

        @JvmStatic
        fun get(): IDataSourceRepository = repository
    }
}
