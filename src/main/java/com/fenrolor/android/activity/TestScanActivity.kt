/*
 * The ScanView in the layout reports its control buttons through controlListener with an int type.
 * Type 3 closes the screen. Type 2 opens the user's QR code when signed in, otherwise the login
 * screen. Any other type is ignored.
 */
package com.fenrolor.android.activity

import android.content.Intent
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.LoginActivity
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityCustomScanBinding
import com.fenrolor.android.viewmodel.ScanViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.fenrolor.android.widget.scan.widget.ScanView
import unnamed.AccountManager

/**
 * 扫一扫：相机预览上的扫码框。The frame's back button closes the screen and its "my code" button shows
 * the user's own QR code (login first when signed out).
 */
class TestScanActivity : BasicActivity<ActivityCustomScanBinding, ScanViewModel>() {

    override fun bindLayoutId(): Int = R.layout.activity_custom_scan

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): ScanViewModel =
        obtainViewModel(FunctionViewModelFactory.get(this), ScanViewModel::class.java)

    override fun initView() {
    }

    override fun initEvent() {
        bind.scanView.controlListener = ScanView.OnControlListener { _, type ->
            when (type) {
                3 -> finish()
                2 -> {
                    val user = AccountManager.getUser()
                    // Both a token and a cached user are needed; either one missing sends the user
                    // to LoginActivity, and this screen stays open underneath.
                    if (AccountManager.getToken() != null && user != null) {
                        QRCodeDisplayActivity.launch(this, user.qrCode, 0, user.nickname)
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
            }
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
