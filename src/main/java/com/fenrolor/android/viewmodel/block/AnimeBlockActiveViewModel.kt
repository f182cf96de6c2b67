/*
 * Feeds a block's street activities into a list adapter that slides items in from the left.
 */
package com.fenrolor.android.viewmodel.block

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.app.home.adapter.block.AnimeBlockActiveAdapter
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.viewmodel.BasicViewModel

import kotlin.properties.Delegates

class AnimeBlockActiveViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {

    val activeAdapter = AnimeBlockActiveAdapter()

    /**
     * Each assignment resubmits newValue.streetActivity to the adapter; the initial default
     * AnimeBlockInfo is not submitted, since the observer runs only on set.
     */
    var info: AnimeBlockInfo by Delegates.observable(AnimeBlockInfo()) { _, _, newValue ->
        activeAdapter.submitList(newValue.streetActivity)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        activeAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft)
    }

}
