/*
 * Shows a list driven by a type string and is built through newInstance. The type travels in the
 * arguments bundle and is read back in onAttach. initData then hands it to IPostedViewModel before
 * triggering an automatic refresh, so it relies on onAttach having read the argument first.
 */
package com.fenrolor.android.app.home.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseFragment
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.FragmentIPostedBinding
import com.fenrolor.android.viewmodel.IPostedViewModel
import com.fenrolor.android.vm.AppViewModelFactory

class IPostedFragment : IBaseFragment<FragmentIPostedBinding, IPostedViewModel>() {

    /**
     * This is null when the arguments hold no "type" entry, and initData then skips both the
     * assignment and the refresh.
     */
    private var type: String? = ""
    companion object{
        fun newInstance(type: String?): IPostedFragment{
            val args = Bundle()
            args.putString("type",type)
            val fragment = IPostedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindViewModel(): IPostedViewModel {
        return obtainViewModel(
            AppViewModelFactory.get(this.baseActivity.application),
            IPostedViewModel::class.java
        )
    }

    override fun initViewDataBinding(inflater: LayoutInflater): FragmentIPostedBinding {
        return FragmentIPostedBinding.inflate(inflater)
    }

    override fun initData() {
        val type = this.type
        if (type != null) {
            viewModel.type = type
            bind.refreshLayout.autoRefresh()
        }
    }

    /**
     * Reading from arguments here restores the type whenever the fragment is re-created, as long
     * as it was built with newInstance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        type = arguments?.getString("type")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun bindViewModelId(): Int {
        return 7
    }
}
