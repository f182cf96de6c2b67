/*
 * Shows a bottom sheet listing three fixed map entries, each a package name paired with a display
 * label. initView builds the list and hands it to MapInfoAdapter. initEvent makes an item tap
 * close the sheet and report the tapped position and entry through onWindowItemListener, and makes
 * the back text only close the sheet. Both slides run for 200 ms.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.bean.MapAppInfo
import com.fenrolor.android.databinding.PopupOpenMapBinding
import com.fenrolor.android.popup.adapter.MapInfoAdapter
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

/**
 * desc   : 选择地图
 */
class MapAppPopupWindow(context: Context) : BasicPopupWindow<PopupOpenMapBinding>(context) {

    private lateinit var adapter: MapInfoAdapter
    private lateinit var mapInfo: List<MapAppInfo>

    override fun bindLayoutId() = R.layout.popup_open_map

    override fun initView() {
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(true)

        // The entries appear in this order, so the positions 0, 1 and 2 reported on a tap follow
        // it.
        mapInfo = mutableListOf(
            MapAppInfo().apply {
                packageName = "com.autonavi.minimap"
                appName = "高德地图"
            },
            MapAppInfo().apply {
                packageName = "com.baidu.BaiduMap"
                appName = "百度地图"
            },
            MapAppInfo().apply {
                packageName = "com.tencent.map"
                appName = "腾讯地图"
            }
        )

        adapter = MapInfoAdapter().also {
            // With a null item animator, submitList shows the rows without change animations.
            bind.recyclerView.itemAnimator = null
            bind.recyclerView.adapter = it
            it.submitList(mapInfo)
        }

    }

    override fun initEvent() {
        // The lambda's adapter parameter shadows the field, and the reported entry is read from
        // its items at the tapped index.
        adapter.setOnItemClickListener { adapter, view, i ->
            dismiss()
            if (itemNotEmpty()) {
                onWindowItemListener?.onItemClick(i, adapter.items[i])
            }
        }

        bind.backText.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200L)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200L)).toDismiss()
    }

}
