/*
 * Bottom sheet that lists tags in a two-column grid. Tapping a tag flips its select flag and
 * reports its position, and the bottom button closes the sheet and reports through onBottomClick.
 * initView creates the adapter that both setDataList and the item listener in initEvent work
 * through, so both rely on initView having run first.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.fenrolor.android.R
import com.fenrolor.android.bean.HiTagEntity
import com.fenrolor.android.databinding.HiTagLayoutBinding
import com.fenrolor.android.popup.adapter.HiTagAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.luck.pictureselector.FullyGridLayoutManager
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper

/**
 * 功能：标签选择
 */
class TagWindow(context: Context) : BasicPopupWindow<HiTagLayoutBinding>(context) {
    private var tagAdapter: HiTagAdapter? = null

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
    }

    override fun bindLayoutId(): Int {
        return R.layout.hi_tag_layout
    }

    override fun initEvent() {
        bind.ivClose.setOnClickListener { dismiss() }
        bind.tvBottom.setOnClickListener {
            dismiss()
            if (notEmpty()) {
                onWindowClickListener?.onBottomClick(it)
            }
        }
        // tagAdapter is assigned in initView, so this listener is registered only if initView has
        // already run.
        tagAdapter?.setOnItemClickListener { _, _, position ->
            // 切换选中状态
            tagAdapter?.items?.get(position)?.select = !tagAdapter?.items?.get(position)?.select!!
            // Only the changed row is redrawn. The item listener then gets its position, with null
            // as the second argument.
            tagAdapter?.notifyItemChanged(position)
            onWindowItemListener?.onItemClick(position, null)
        }
    }

    override fun initView() {
        setOverlayNavigationBar(true)
        popupGravity = Gravity.BOTTOM
        bind.recyclerView.layoutManager = FullyGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // Two columns with 20 dp gaps converted to pixels (60 px at density 3), with the outer
        // edges spaced too.
        bind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, DensityUtil.dip2px(context, 20f), true)
        )
        tagAdapter = HiTagAdapter()
        bind.recyclerView.adapter = tagAdapter
    }

    /**
     * Returns this so calls can be chained. Before initView runs, tagAdapter is null and the list
     * is dropped.
     */
    fun setDataList(dataList: List<HiTagEntity>): TagWindow {
        tagAdapter?.submitList(dataList)
        return this
    }
}
