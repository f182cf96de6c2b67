/*
 * Full-screen image viewer that receives a serialized ImageInfo list and a start position, drops
 * add-button entries, and pages the rest through PhotoPreviewAdapter. picIndex tracks the visible
 * page. Each page change updates it and sends an "n/total" title to DownloadViewModel. When the
 * view model emits its download event, a confirm popup appears, and confirming downloads the
 * current image if its path starts with "http". launchPre builds the launch intent from plain path
 * strings.
 */
package com.fenrolor.android.app.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.app.home.adapter.PhotoPreviewAdapter
import com.fenrolor.android.app.home.model.ImageInfo
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.AtyPhotoPreviewBinding
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.setStatusBarTextColor
import com.fenrolor.android.viewmodel.DownloadViewModel
import com.fenrolor.android.vm.AppViewModelFactory

import java.io.Serializable

import unnamed.DisplayUtils
import unnamed.LogUtils
import unnamed.PopupClickListener

/**
 * 图片预览
 *
 */
class PhotoPreviewActivity : IBaseActivity<AtyPhotoPreviewBinding, DownloadViewModel>() {

    private var photoPreviewAdapter: PhotoPreviewAdapter? = null
    /**
     * After initData this holds only non-add-button items, so its indexes match the pager's pages.
     */
    private var selectedList: MutableList<ImageInfo> = mutableListOf()
    /**
     * Zero-based index of the visible page, read by updateView and download.
     */
    private var picIndex = 0
    override fun initViewDataBinding(inflater: LayoutInflater): AtyPhotoPreviewBinding {
        return AtyPhotoPreviewBinding.inflate(inflater)
    }

    override fun bindViewModel(): DownloadViewModel {
        return obtainViewModel(application.run { AppViewModelFactory.get(this) }, DownloadViewModel::class.java)
    }

    override fun bindViewModelId(): Int {
        // data-binding variable id of the view model
        return 7
    }

    override fun initData() {
        // The extra must be a list of ImageInfo, as launchPre puts an ArrayList of them.
        selectedList = intent.getSerializableExtra("selectedList") as MutableList<ImageInfo>
        // Loops over a copy (toList) so that removing from selectedList inside the loop does not
        // break iteration.
        for (info in selectedList.toList()) {
            LogUtils.log("Srz >>> " + info.path)
            if (info.isAddButton) {
                selectedList.remove(info)
            }
        }
        // Defaults to 0 when the extra is absent.
        picIndex = intent.getIntExtra("position", 0)

        photoPreviewAdapter = PhotoPreviewAdapter(this, selectedList)
        bind.photoPager.adapter = photoPreviewAdapter
        // The current item is set only after the adapter is attached.
        bind.photoPager.currentItem = picIndex

        // The title for the starting page is set here rather than left to a page-change callback.
        updateView(picIndex)
    }

    override fun initEvent() {

        bind.photoPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                picIndex = position
                updateView(picIndex)
            }
        })

    }

    override fun initObserver() {

        // Each emission opens a new popup; the download starts only from its right-button click.
        viewModel.getDownloadEvent().observe(this) {
            CommentPopup.getInstance().createDownloadWindow(this, object : PopupClickListener() {
                override fun onRightClick(v: View) {
                    super.onRightClick(v)
                    download()
                }
            })
                .showPopupWindow()
        }
    }

    /**
     * 下载图片
     */
    fun download() {
        // Uses the path of the page currently shown.
        val path = selectedList[picIndex].path!!
        // Paths that do not start with "http" get a "图片地址错误" (wrong image address) toast instead
        // of a download.
        if (path.startsWith("http") || path.startsWith("https")) {
            viewModel.download(path)
        } else {
            ToastUtils.showShort("图片地址错误")
        }


    }

    /**
     * 更新界面
     */
    @SuppressLint("DefaultLocale")
    private fun updateView(index: Int) {
        // For example, index 2 in a list of 5 gives the title "3/5".
        viewModel.setTitle(String.format("%d/%d", index + 1, selectedList.size))
    }

    override fun initParameters() {
        super.initParameters()
        // Sets the status bar text mode, and also a black status bar where
        // DisplayUtils.isSupported() returns true.
        setStatusBarTextColor(this, false)
        if (DisplayUtils.isSupported()) {
            DisplayUtils.setStatusBarColor(window, ContextCompat.getColor(this, R.color.black))
        }
    }

    companion object {

        /**
         * 启动图片预览器
         */
        @JvmStatic
        fun launchPre(context: Context, position: Int, datas: List<String>) {
            // Each path string becomes one ImageInfo, in order, and position is passed through
            // unchanged.
            val selectedList: MutableList<ImageInfo> = ArrayList()
            for (item in datas) {
                val imageInfo = ImageInfo(item)
                selectedList.add(imageInfo)

            }
            val intent = Intent(context, PhotoPreviewActivity::class.java)
            intent.putExtra("position", position)
            // The cast picks the Serializable overload of putExtra; ArrayList implements
            // Serializable.
            intent.putExtra("selectedList", selectedList as Serializable)
            intent.putExtra("hideDel", false)
            context.startActivity(intent)
        }
    }
}
