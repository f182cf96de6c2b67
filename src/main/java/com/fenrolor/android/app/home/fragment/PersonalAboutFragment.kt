package com.fenrolor.android.app.home.fragment

import android.view.LayoutInflater
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseFragment
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.FragmentPersonalAboutBinding
import com.fenrolor.android.viewmodel.PersonalAboutViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import unnamed.DensityUtils

class PersonalAboutFragment(private val item: LogModel?) :
    IBaseFragment<FragmentPersonalAboutBinding, PersonalAboutViewModel>() {

    override fun bindViewModel(): PersonalAboutViewModel = obtainViewModel(AppViewModelFactory.get(baseActivity.application),PersonalAboutViewModel::class.java)

    override fun bindViewModelId() = 7

    override fun initData() {
        super.initData()
        // A null item leaves the name, signature and user id unset.
        item?.run {
            viewModel.userId = this.id
            bind.tvNameSelect.text = DensityUtils.decode(this.nickname)
            // Null or empty context shows the fixed "no introduction" text rather than an empty
            // field.
            if (this.context.isNullOrEmpty()){ bind.tvSign.text = "暂无简介"}
            else{bind.tvSign.text = DensityUtils.decode(this.context)}
        }
    }

    override fun initViewDataBinding(inflater: LayoutInflater): FragmentPersonalAboutBinding {
        return FragmentPersonalAboutBinding.inflate(inflater)
    }

}
