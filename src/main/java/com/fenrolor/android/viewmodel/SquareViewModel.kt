/*
 * Loads the comic-con config when the lifecycle owner is created and exposes its image value
 * through an observable field for data binding.
 */
package com.fenrolor.android.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ComicConConfigBean
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import kotlin.jvm.JvmField

class SquareViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    @JvmField
    val comicConBg = ObservableField("")

    private fun getComicConSettings() {
        dataSource.comicConConfig(object : DataCallbackImp<BaseResults<ComicConConfigBean>>() {
            override fun onSuccess(t: BaseResults<ComicConConfigBean>) {
                // comicConBg keeps its empty-string default unless the response code equals
                // SUCCESS_CODE, so a failed response leaves any bound view unchanged.
                if (t.code == SUCCESS_CODE) {
                    comicConBg.set(t.data.img)
                }

            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Every creation of the owner fires a fresh request.
        getComicConSettings()
    }
}
