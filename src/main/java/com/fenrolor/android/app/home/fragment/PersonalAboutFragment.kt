/*
 * Shows a user's name and signature from a LogModel passed in at construction. The secondary
 * constructor stores the model as JSON in the arguments, and the lazy item property parses it back
 * on first use. initData then copies the id to PersonalAboutViewModel and fills the two text
 * views.
 */
package com.fenrolor.android.app.home.fragment

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseFragment
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.FragmentPersonalAboutBinding
import com.fenrolor.android.viewmodel.PersonalAboutViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import unnamed.DensityUtils
import unnamed.JsonUtils

class PersonalAboutFragment() :
    IBaseFragment<FragmentPersonalAboutBinding, PersonalAboutViewModel>() {

    // The item travels in the arguments as JSON, so a fragment that Android recreates still has it
    constructor(item: LogModel?) : this() {
        arguments = bundleOf("item" to JsonUtils.toJson(item))
    }

    /**
     * Parsed once, on first access. initData skips all of its work if this yields null.
     */
    private val item: LogModel? by lazy { JsonUtils.fromJson(arguments?.getString("item"), LogModel::class.java) }

    override fun bindViewModel(): PersonalAboutViewModel = obtainViewModel(AppViewModelFactory.get(baseActivity.application),PersonalAboutViewModel::class.java)

    override fun bindViewModelId() = 7

    override fun initData() {
        super.initData()
        item?.run {
            viewModel.userId = this.id
            bind.tvNameSelect.text = DensityUtils.decode(this.nickname)
            // Here this.context is the LogModel field, not the fragment's Context. A null or empty
            // value shows the fixed placeholder text instead of being decoded.
            if (this.context.isNullOrEmpty()){ bind.tvSign.text = "暂无简介"}
            else{bind.tvSign.text = DensityUtils.decode(this.context)}
        }
    }

    override fun initViewDataBinding(inflater: LayoutInflater): FragmentPersonalAboutBinding {
        return FragmentPersonalAboutBinding.inflate(inflater)
    }

}
