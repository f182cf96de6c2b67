/*
 * Edit-nickname screen that shows a header titled "修改昵称" (edit nickname) with a "保存" (save)
 * action. A tap on save calls the view model's update() only when the name field has text. The
 * save label's opacity follows the view model's btnAlpha LiveData.
 */
package com.fenrolor.android.app.home.activity

import android.view.View

import androidx.core.content.ContextCompat

import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.HomeAtyModifyUserNameBinding
import com.fenrolor.android.viewmodel.ModifyUserNameViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

class ModifyUserNameActivity :
    BasicActivity<HomeAtyModifyUserNameBinding, ModifyUserNameViewModel>() {
    override fun bindLayoutId(): Int {
        return R.layout.home_aty_modify_user_name
    }
    override fun bindViewModelId(): Int {
        // data-binding variable id of the view model
        return 7
    }

    override fun bindViewModel(): ModifyUserNameViewModel {
        return obtainViewModel(
            FunctionViewModelFactory.get(this),
            ModifyUserNameViewModel::class.java
        )
    }
    override fun initView() {
        // Puts the view model into the layout under the same variable id that bindViewModelId
        // returns.
        bind.setVariable(7, viewModel)
        bind.header.titleText.text = "修改昵称"
        bind.header.headRightText.text = "保存"
        bind.header.headRightText.setTextColor(ContextCompat.getColor(this, R.color.app_color))
        bind.header.headRightText.visibility = View.VISIBLE

    }

    override fun initEvent() {

        bind.header.headRightText.setOnClickListener{
            // Empty input is ignored with no message. update() takes no argument, so the typed
            // name is not passed from here.
            if(bind.nameEdit.text.toString().isNotEmpty())
            viewModel.update()
        }
        bind.header.headLeftIcon.setOnClickListener {
            finish()
        }
    }


    override fun initData() {

    }

    override fun initObserver() {
        viewModel.btnAlpha.observe(this){
            // Any alpha the view model emits is applied directly to the save label, so the view
            // model decides when saving looks enabled.
            bind.header.headRightText.alpha = it!!
        }
    }
}
