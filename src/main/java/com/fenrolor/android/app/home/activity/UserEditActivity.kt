/*
 * Lets the user change their birthday and sex through pickers. Each pick first updates the bound
 * view model and then sends only that one changed field to `updateUserInfo`. `initData` closes the
 * screen when LoginHelper reports that a login is needed.
 */
package com.fenrolor.android.app.home.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivityEditUserBinding
import com.fenrolor.android.viewmodel.UserEditViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.github.gzuliyujiang.wheelpicker.entity.SexEntity
import unnamed.LoginHelper
import unnamed.PickerUtils

class UserEditActivity : IBaseActivity<ActivityEditUserBinding, UserEditViewModel>() {

    override fun buildTitle(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        if (LoginHelper.needLogin()){
            finish()
        }
    }


    override fun initEvent() {
        super.initEvent()
        // The picker opens at the text the field currently shows, and the first value of its
        // callback is the chosen date string, which is stored as the birthday.
        bind.birthdayText.setOnClickListener { v: View? ->
            PickerUtils.showDatePicker(
                this,
                (v as TextView).text.toString()
            ) { year: String, month: Any? ->
                val userModel = viewModel.userInfo.get() as UserModel?
                userModel?.birthday = year
                // Changing a field inside the held model does not by itself notify bound views, so
                // `notifyChange` is what makes them show the new birthday.
                viewModel.userInfo.notifyChange()
                viewModel.updateUserInfo(mapOf("birthday" to year))
            }
        }
        bind.sexInput.setOnClickListener { v: View? ->
            PickerUtils.showSexPicker(
                this,
                (v as TextView).text.toString()
            ) { year: String, month: Any? ->
                val entity: SexEntity = month as SexEntity
                viewModel.sex.set(entity.name)
                viewModel.updateUserInfo(mapOf("sex" to entity.id))
            }
        }
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): UserEditViewModel {
        return obtainViewModel<UserEditViewModel>(
            AppViewModelFactory.get(application),
            UserEditViewModel::class.java
        )
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityEditUserBinding {
        return ActivityEditUserBinding.inflate(inflater)
    }
}
