/*
 * Shows search results for a keyword. newInstance stores the keyword in the arguments under
 * "keyWord", initParameters reads it back into keyword, and initData passes it to the view model
 * through search. The view model is obtained from AppViewModelFactory for the application, and any
 * later call to search replaces the view model's keyword.
 */
package com.fenrolor.android.app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseFragment
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.FragmentDynamicSearchBinding
import com.fenrolor.android.viewmodel.DynamicSearchViewModel
import com.fenrolor.android.vm.AppViewModelFactory

class DynamicSearchFragment :
    IBaseFragment<FragmentDynamicSearchBinding, DynamicSearchViewModel>() {

    private var keyword: String = ""

    /**
     * A host that searches again when the results ask for a new keyword.
     */
    interface SearchListener {
        fun onSearch(keyword: String)
    }

    companion object {

        fun newInstance(keyword: String): DynamicSearchFragment {
            val bundle = Bundle()
            bundle.putString("keyWord", keyword)
            return DynamicSearchFragment().apply {
                this.arguments = bundle
            }
        }

    }

    override fun initParameters() {
        super.initParameters()
        arguments?.run {
            // If the argument is missing, keyword falls back to an empty string, and initData then
            // passes that empty string to the view model.
            keyword = getString("keyWord", "")
        }
    }

    override fun initViewDataBinding(inflater: LayoutInflater): FragmentDynamicSearchBinding {
        return FragmentDynamicSearchBinding.inflate(inflater)
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {
        super.initData()
        search(keyword)
    }

    /**
     * This method only sets the view model's keyword and starts no request of its own, so any
     * reload depends on how the view model handles the change.
     */
    fun search(mKeyword: String) {
        viewModel.keyword = mKeyword
    }

    override fun bindViewModel(): DynamicSearchViewModel {
        return obtainViewModel(
            AppViewModelFactory.get(baseActivity.application),
            DynamicSearchViewModel::class.java
        )
    }
}
