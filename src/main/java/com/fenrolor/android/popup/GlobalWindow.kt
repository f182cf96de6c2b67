/*
 * Centered banner dialog that pages through ActiveInfo content items and cannot be dismissed by
 * the back key or by touching outside. initView creates one list and hands it to the adapter, and
 * loadData refills that same list and tells the adapter to refresh. Tapping a banner page opens
 * its url in WebActivity. The bottom button only notifies the listener and leaves any dismissal to
 * it.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.fenrolor.android.R
import com.fenrolor.android.adapter.GlobalAdapter
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.bean.ActiveInfo
import com.fenrolor.android.databinding.GlobalWindowLayoutBinding
import com.youth.banner.indicator.DrawableIndicator
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class GlobalWindow(context: Context) :
    BasicPopupWindow<GlobalWindowLayoutBinding>(context) {

    /**
     * Shared with the adapter, so it is changed in place rather than replaced.
     */
    private var dataList: MutableList<ActiveInfo.ContentListDTO>? = null

    private var adapter: GlobalAdapter? = null

    override fun bindLayoutId(): Int = R.layout.global_window_layout

    override fun initEvent() {
        bind.bottomButton.setOnClickListener {
            // No dismiss here, unlike the buttons of the other tip windows.
            if (notEmpty()) onWindowClickListener?.onBottomClick(it)
        }
        bind.banner.setOnBannerListener { _, position ->
            val url = dataList?.get(position)?.url
            if (!TextUtils.isEmpty(url)) {
                WebActivity.launch(context, "", url, false)
            }
        }
    }

    override fun initView() {
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        setBackground(ContextCompat.getDrawable(context, R.drawable.global_window_bg))
        dataList = ArrayList()
        adapter = GlobalAdapter(context, dataList)
        bind.banner.setIndicator(
            DrawableIndicator(
                context,
                R.mipmap.ic_global_select_false,
                R.mipmap.ic_global_select_true
            )
        )
        bind.banner.adapter = adapter
    }

    /**
     * Null data clears the banner to an empty list. Using clear and addAll keeps the list instance
     * the adapter was built with.
     */
    fun loadData(data: List<ActiveInfo.ContentListDTO>?) {
        if (dataList == null) dataList = ArrayList()
        dataList?.clear()
        if (data != null) dataList?.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(300)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(300)).toShow()
    }
}
