/*
 * Builds a fragment from a keyword, a tag id and an order type, and loads its content once data
 * setup runs. newInstance packs these values into a Bundle. initData passes that Bundle to
 * TagSubViewModel, which comes from AppViewModelFactory for the activity's application, and then
 * starts the refresh.
 */
package com.fenrolor.android.app.home.fragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseFragment
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.FragmentTagSubBinding
import com.fenrolor.android.viewmodel.TagSubViewModel
import com.fenrolor.android.vm.AppViewModelFactory

class TagSubFragment : IBaseFragment<FragmentTagSubBinding,TagSubViewModel>() {
    companion object{

        @JvmStatic
        fun newInstance(keyword: String?, tag: String?, orderType: Int): TagSubFragment {
            val args = Bundle()
            args.putString("key_keyword", keyword)
            args.putString("key_tag_id", tag)
            args.putInt("key_order_type", orderType)
            val fragment = TagSubFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel()  = obtainViewModel(AppViewModelFactory.get(baseActivity.application),TagSubViewModel::class.java)
    override fun initData() {
        super.initData()
        val arguments = arguments
        // Without arguments, no bundle reaches the view model and no refresh starts.
        if(arguments!=null){
            // The bundle must reach the view model before autoRefresh() starts a refresh.
            viewModel.bundle = arguments
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun initViewDataBinding(inflater: LayoutInflater) = FragmentTagSubBinding.inflate(inflater)
}
