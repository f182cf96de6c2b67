/*
 * Edit screen for a user's description. initView binds the view model and turns the header's right
 * text into a visible save action. Tapping it calls viewModel.update only when the edit field is
 * not empty. initObserver mirrors the view model's btnAlpha onto that save text, so its opacity
 * follows the view model.
 */
package com.fenrolor.android.app.home.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.HomeAtyModifyUserDesBinding
import com.fenrolor.android.viewmodel.ModifyUserDesViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

class ModifyUserDesActivity :
    BasicActivity<HomeAtyModifyUserDesBinding, ModifyUserDesViewModel>(){

    override fun bindViewModel(): ModifyUserDesViewModel {
        return obtainViewModel(
            FunctionViewModelFactory.get(this),
            ModifyUserDesViewModel::class.java
        ) as ModifyUserDesViewModel
    }

    override fun bindLayoutId(): Int {
        return R.layout.home_aty_modify_user_des
    }

    override fun initView() {
        // Uses the same variable id that bindViewModelId returns.
        bind.setVariable(7, viewModel)
        bind.header.titleText.text = "编辑简介"
        bind.header.headRightText.text = "保存"
        bind.header.headRightText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.app_color
            )
        )
        bind.header.headRightText.visibility = View.VISIBLE
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {}

    override fun initEvent() {
        bind.header.headLeftIcon.setOnClickListener {
            finish()
        }
        bind.header.headRightText.setOnClickListener {
            // An empty field is ignored without any message, so no update is sent for a blank
            // description.
            if (bind.editDes.text.toString().isNotEmpty()) {
                viewModel.update()
            }
        }
    }

    override fun initObserver() {
        // aFloat!! throws if btnAlpha ever emits null.
        viewModel.btnAlpha
            .observe(this) { aFloat: Float? ->
                bind.header.headRightText.alpha = aFloat!!
            }
    }

}
