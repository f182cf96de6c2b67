/*
 * Hosts the discover screen. initView sets the header title and a search icon, and initData puts
 * FoundFragment into the container. The left header icon closes the screen and the right one opens
 * SearchDynamicActivity. No observers are registered.
 */
package com.fenrolor.android.activity

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.fenrolor.android.R
import com.fenrolor.android.app.home.fragment.FoundFragment
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityDynamicTasksBinding
import com.fenrolor.android.viewmodel.UploadViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

/**
 * 发现页面
 */
class DynamicTasksActivity : BasicActivity<ActivityDynamicTasksBinding, UploadViewModel>() {

    override fun initObserver() {

    }

    override fun initView() {
        bind.headBinding.titleText.setText(R.string.discover)
        bind.headBinding.headRightIcon.setImageResource(R.drawable.icon_dynamic_search)
    }

    override fun initData() {
        // The fragment goes into the view whose id is bind.container.id. The other arguments are
        // passed to BasicActivity.changeFragment unchanged.
        changeFragment(FoundFragment::class.java, bind.container.id, true,null,false)

    }

    override fun initEvent() {
        bind.headBinding.headLeftIcon.setOnClickListener {
            finish()
        }
        bind.headBinding.headRightIcon.setOnClickListener {
            startActivity(Intent(this,SearchDynamicActivity::class.java))
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_dynamic_tasks
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): UploadViewModel {
        // obtainViewModel returns a plain ViewModel built by the factory from
        // FunctionViewModelFactory.get(this), so it is cast to the concrete type.
        val model: ViewModel = obtainViewModel(FunctionViewModelFactory.get(this), UploadViewModel::class.java)
        return model as UploadViewModel
    }
}
