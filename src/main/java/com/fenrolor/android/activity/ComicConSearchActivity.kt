/*
 * Search input screen that hands the entered text back to the screen that opened it. On start it
 * shows the soft keyboard and prefills the input from the "data" extra. When the view model's
 * actionSearch emits, the text goes back under the same "data" key with RESULT_OK and the screen
 * closes. The back icon closes without setting a result.
 */
package com.fenrolor.android.activity

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.KeyboardUtils
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivityComicConSearchBinding
import com.fenrolor.android.viewmodel.ComicConSearchViewModel
import com.fenrolor.android.vm.AppViewModelFactory

/**
 * 漫展-搜索界面
 */
class ComicConSearchActivity : IBaseActivity<ActivityComicConSearchBinding, ComicConSearchViewModel>() {

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun buildTitle(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        KeyboardUtils.showSoftInput(bind.searchInput)
        // The caller passes any previous query under "data", so the user can edit it instead of
        // retyping.
        bind.searchInput.setText(intent.getStringExtra("data"))
    }

    override fun initEvent() {
        super.initEvent()
        bind.backIv.setOnClickListener { finish() }
    }

    override fun initObserver() {
        super.initObserver()
        // The emitted value must be a String, because the cast below fails on any other type.
        viewModel.actionSearch.observe(this) {
            onSearch(it as String)
        }
    }

    /**
     * Both the incoming prefill and the outgoing result use the "data" key, so a caller reads the
     * result the same way it writes the prefill.
     */
    private fun onSearch(searchText: String) {
        val intent = Intent()
        intent.putExtra("data", searchText)
        // setResult must come before finish() so the result reaches the caller.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun bindViewModel(): ComicConSearchViewModel {
        return obtainViewModel(AppViewModelFactory.get(application), ComicConSearchViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityComicConSearchBinding {
        return ActivityComicConSearchBinding.inflate(inflater)
    }
}
