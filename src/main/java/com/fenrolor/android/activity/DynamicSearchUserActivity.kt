/*
 * Screen that searches users by a keyword handed over from launch. The keyword is copied into the
 * view model once in initData. Each uid emitted by openUserDetail opens that user's detail screen.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivityDynamicSearchUserBinding
import com.fenrolor.android.viewmodel.DynamicSearchUserViewModel
import com.fenrolor.android.vm.AppViewModelFactory

class DynamicSearchUserActivity :
    IBaseActivity<ActivityDynamicSearchUserBinding, DynamicSearchUserViewModel>() {


    companion object {
        const val TAG = "DynamicSearchUserActivity"
        const val KEY_KEYWORD = "key_keyword"

        /**
         * The keyword travels under KEY_KEYWORD, which is the same key initData reads.
         */
        fun launch(context: Context, keyword: String) {
            val intent = Intent(context, DynamicSearchUserActivity::class.java)
            intent.putExtra(KEY_KEYWORD, keyword)
            context.startActivity(intent)
        }
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun buildPadding(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        toolbarPadding()
        // Falls back to an empty string, so keyWord is never null even if the screen is started
        // without launch.
        viewModel.keyWord = intent.getStringExtra(KEY_KEYWORD) ?: ""
    }

    override fun initObserver() {
        // Each emitted value must be a String uid, because the cast fails on any other type.
        viewModel.openUserDetail.observe(this){uid->
            UserDetailActivity.launch(uid as String, this@DynamicSearchUserActivity)
        }
    }

    override fun bindViewModel(): DynamicSearchUserViewModel {
        return obtainViewModel(AppViewModelFactory.get(application), DynamicSearchUserViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityDynamicSearchUserBinding {
        return ActivityDynamicSearchUserBinding.inflate(inflater)
    }
}
