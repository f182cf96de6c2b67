/*
 * Shows a QR code image with a nickname and a caption chosen by type. Callers start it through
 * launch, which packs the image address, type and nickname into the intent. initData then reads
 * those same extra keys back into the view model's observable fields and underlines the save
 * label.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivityQrcodeDisplayBinding
import com.fenrolor.android.viewmodel.QRCodeDisplayViewModel
import com.fenrolor.android.vm.AppViewModelFactory

class QRCodeDisplayActivity: IBaseActivity<ActivityQrcodeDisplayBinding, QRCodeDisplayViewModel>() {

    companion object {
        /**
         * 启动二维码页面
         * @param context context
         * @param imgUrl 二维码的图片地址
         * @param type 二维码类型 0:加我为好友 1: 加入社区
         */
        @JvmStatic
        fun launch(
            context: Context,
            imgUrl: String,
            type: Int,
            nickName: String?
        ) {
            // The extra keys written here must match the ones read in initData; nickName may be
            // null.
            context.startActivity(Intent(context, QRCodeDisplayActivity::class.java).apply {
                putExtra("imgUrl", imgUrl)
                putExtra("type", type)
                putExtra("nickName", nickName)
            })
        }
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {
        super.initData()
        viewModel.qrUrl.set(intent.getStringExtra("imgUrl"))
        viewModel.nickname.set(intent.getStringExtra("nickName"))
        // A missing type reads as -1, so it and any value other than 0 or 1 leave tips unset.
        when(intent.getIntExtra("type", -1)) {
            0 -> viewModel.tips.set("扫一扫，加我为好友")
            1 -> viewModel.tips.set("扫一扫，加入社区")
        }
        (bind as ActivityQrcodeDisplayBinding).saveTextView.apply {
            this.paint.apply {
                // Assigning flags replaces every existing paint flag, so anti-aliasing has to be
                // switched back on afterwards.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
            }
        }
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityQrcodeDisplayBinding {
        return ActivityQrcodeDisplayBinding.inflate(inflater)
    }

    override fun bindViewModel(): QRCodeDisplayViewModel {
        val factory = AppViewModelFactory.get(application)
        return obtainViewModel(factory, QRCodeDisplayViewModel::class.java)
    }
}
