/*
 * Shows the neighborhood-activities screen for one AnimeBlockInfo that arrives as JSON in the
 * "item" intent extra. initParameters parses that extra into info, and initView then sets the
 * header title and hands the same object to the view model. The header's back icon closes the
 * screen. initParameters must therefore run before initView, because info is lateinit and reading
 * it unset throws.
 */
package com.fenrolor.android.activity.block

import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.databinding.ActivityAnimeBlockActiveBinding
import com.fenrolor.android.viewmodel.block.AnimeBlockActiveViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import unnamed.JsonUtils

/**
 * Anime 楼盘活动
 */
class AnimeBlockActiveActivity : BasicActivity<ActivityAnimeBlockActiveBinding, AnimeBlockActiveViewModel>() {
    /**
     * Set only in initParameters from the "item" extra; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var info: AnimeBlockInfo

    override fun bindLayoutId(): Int {
        return R.layout.activity_anime_block_active
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {

    }

    override fun initEvent() {
        bind.commonHead.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {

    }

    override fun initParameters() {
        super.initParameters()
        info = JsonUtils.fromJson(intent.getStringExtra("item"), AnimeBlockInfo::class.java)
    }

    override fun initView() {
        bind.commonHead.titleText.setText(R.string.neighborhood_activities)
        // The view model gets the same parsed object this activity holds, not a fresh parse.
        viewModel.info = info
    }

    override fun bindViewModel(): AnimeBlockActiveViewModel {
        val factory = FunctionViewModelFactory.get(this)
        return obtainViewModel(factory, AnimeBlockActiveViewModel::class.java)
    }
}
