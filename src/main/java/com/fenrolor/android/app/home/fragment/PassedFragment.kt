/*
 * Shows the entry screen for an approved activity sign-up. initView reads the ActiveModel JSON
 * from the "content" bundle entry and binds it to the layout. It then either hands the sign-up id
 * to PassedViewModel or shows an expired image with a message saying the entry QR code appears on
 * the day of the activity.
 */
package com.fenrolor.android.app.home.fragment

import android.content.Context
import com.blankj.utilcode.util.ImageUtils
import com.fenrolor.android.R
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.bean.ActiveModel
import com.fenrolor.android.databinding.FragmentPassedBinding
import com.fenrolor.android.viewmodel.review.PassedViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import unnamed.JsonUtils

class PassedFragment : BasicFragment<FragmentPassedBinding, PassedViewModel>() {
    private lateinit var activeModel: ActiveModel

    override fun bindLayoutId(): Int = R.layout.fragment_passed

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): PassedViewModel = obtainViewModel(FunctionViewModelFactory.get(baseActivity), PassedViewModel::class.java)

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        activeModel = JsonUtils.fromJson(bundle.getString("content"), ActiveModel::class.java)
        bind.activeModel = activeModel

        // When canHexiaoFlag is false, signupId is left unset, and the placeholder bitmap and text
        // fill the QR area instead.
        if (activeModel.canHexiaoFlag) {
            viewModel.signupId = activeModel.id.toString()
        } else {
            viewModel.qrCode.set(ImageUtils.getBitmap(R.drawable.ic_expired))
            viewModel.stateMessage.set("活动当天\n显示入场二维码")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

}
