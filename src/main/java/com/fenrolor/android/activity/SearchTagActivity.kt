/*
 * Tag search screen opened for a result, either by the launch overload with request code 119 or
 * through an ActivityResultLauncher. When the view model emits a selected item, the screen returns
 * it under the extra tag with RESULT_OK and closes.
 */
package com.fenrolor.android.activity

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivitySearchTagBinding
import com.fenrolor.android.utils.EmptyInputFilter
import com.fenrolor.android.viewmodel.SearchTagViewModel
import com.fenrolor.android.vm.AppViewModelFactory

/**
 *
 * @desc 标签搜索页面
 */
class SearchTagActivity : IBaseActivity<ActivitySearchTagBinding, SearchTagViewModel>() {

    companion object {
        fun launch(context: Activity) {
            context.startActivityForResult(Intent(context, SearchTagActivity::class.java), 119)
        }

        fun launch(context: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, SearchTagActivity::class.java))
        }
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {
        super.initData()
        // The keyboard request is posted to the decor view with a 200 ms delay, so it runs after
        // initData has returned rather than immediately.
        window.decorView.postDelayed({
            KeyboardUtils.showSoftInput(bind.searchEditText)
        }, 200L)
        // This assignment replaces any filters already on the field; LengthFilter caps input at 20
        // characters.
        bind.searchEditText.filters =
            arrayOf(EmptyInputFilter(), InputFilter.LengthFilter(20))
    }

    override fun initObserver() {
        super.initObserver()
        // Every emission finishes the screen, so only the first selection is delivered.
        viewModel.selectItem.observe(this, Observer {
            val intent = Intent()
            intent.putExtra("tag", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    override fun initViewDataBinding(inflater: LayoutInflater):
            ActivitySearchTagBinding {
        return ActivitySearchTagBinding.inflate(inflater)
    }

    override fun bindViewModel(): SearchTagViewModel {
        val factory = AppViewModelFactory.get(application)
        return obtainViewModel(factory, SearchTagViewModel::class.java)
    }

    override fun buildTitle(): Boolean {
        return false
    }

}
