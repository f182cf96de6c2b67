/*
 * Screen for setting security questions built on BasicActivity. It inflates its layout by id,
 * takes its view model from FunctionViewModelFactory, sets the header title and makes the header's
 * left icon close the screen.
 */
package com.fenrolor.android.activity

import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivitySetUpAsecretProtectionBinding
import com.fenrolor.android.viewmodel.SetUpASecretProtectionViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

class SetUpASecretProtectionActivity :
    BasicActivity<ActivitySetUpAsecretProtectionBinding, SetUpASecretProtectionViewModel>() {

    override fun bindLayoutId(): Int = R.layout.activity_set_up_asecret_protection

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): SetUpASecretProtectionViewModel =
        obtainViewModel(
            FunctionViewModelFactory.get(this),
            SetUpASecretProtectionViewModel::class.java
        ) as SetUpASecretProtectionViewModel

    /**
     * Both initData and initObserver are empty and do not call any base implementation.
     */
    override fun initData() {

    }

    override fun initView() {
        bind.commonHead.titleText.text = "设置密保问题"
    }

    override fun initObserver() {
    }

    override fun initEvent() {
        bind.commonHead.headLeftIcon.setOnClickListener { finish() }
    }

}
