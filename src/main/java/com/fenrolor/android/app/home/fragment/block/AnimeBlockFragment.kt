/*
 * Shows a block whose content refreshes when data setup runs and again each time a city is chosen.
 * Tapping the city text opens a popup. Its callback writes the chosen city into the view model's
 * city field and then starts the refresh layout's automatic refresh.
 */
package com.fenrolor.android.app.home.fragment.block

import android.content.Context
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.MainActivity
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.databinding.FragmentAnimeBlockBinding
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.popup.SelectedCityPopupWindow
import com.fenrolor.android.viewmodel.block.AnimeBlockViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

/**
 * 动漫
 * */
class AnimeBlockFragment : BasicFragment<FragmentAnimeBlockBinding, AnimeBlockViewModel>(){

    /**
     * Built lazily on the first tap, so baseActivity is read only after attachment. The city value
     * is cast to String, so any other type throws ClassCastException.
     */
    private val popup: SelectedCityPopupWindow by lazy {
        CommentPopup.getInstance().createSelectedCityWindow(baseActivity,false){_,city->
            viewModel.city.set(city as String)
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun bindLayoutId()= R.layout.fragment_anime_block

    override fun initView() {
    }

    override fun initData() {
        bind.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
        bind.cityText.setOnClickListener {
            // Keeps the same popup from opening a second time while it is still shown.
            if (!popup.isShowing){
                popup.showPopupWindow(it)
            }
        }
    }

    override fun initObserver() {
    }

    override fun bindViewModel() = obtainViewModel(FunctionViewModelFactory.get(baseActivity),AnimeBlockViewModel::class.java)
    override fun bindViewModelId() = 7

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = baseActivity as MainActivity
    }
}
