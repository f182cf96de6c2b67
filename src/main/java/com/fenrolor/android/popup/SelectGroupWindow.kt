/*
 * Bottom sheet that lists groups and lets only one be checked at a time. The position field holds
 * the checked row, or -1. setPosition seeds it, and setDataList fills the adapter that initView
 * creates. A row tap unchecks the old row, toggles the tapped one, reports a newly checked group
 * to the item listener and always dismisses.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.bean.MyGroupEntity
import com.fenrolor.android.bind
import com.fenrolor.android.databinding.SelectGroupWindowBinding
import com.fenrolor.android.popup.adapter.SelectGroupAdapter
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import com.blankj.utilcode.util.ScreenUtils

class SelectGroupWindow(context: Context) : BasicPopupWindow<SelectGroupWindowBinding>(context) {
    override fun bindLayoutId() = R.layout.select_group_window

    /**
     * Index of the checked row, or -1 for none. The row at this index is unchecked on the next
     * tap, so a value given to setPosition should match the list's checked flags.
     */
    private var position = -1;

    override fun initEvent() {
        with(bind) {
            backIv.setOnClickListener {
                dismiss()
            }
            adapter?.setOnItemClickListener { _, _, p ->
                val isChecked = (adapter?.getItem(p) as MyGroupEntity?)
                    ?.checked
                if (position != -1) {
                    (adapter?.getItem(position) as? MyGroupEntity)
                        ?.checked = false
                    adapter?.notifyItemChanged(position)
                }
                (adapter?.getItem(p) as? MyGroupEntity)?.checked = !isChecked!!
                adapter?.notifyItemChanged(p)
                // Tapping the checked group again unchecks it and clears the stored position.
                position = if (isChecked == true) -1 else p
                // The listener gets the tapped index and the entity, or null if the cast fails,
                // unless the group was unchecked; then the window closes.
                if (position > -1 && itemNotEmpty()) onWindowItemListener?.onItemClick(
                    p,
                    (adapter?.getItem(p) as? MyGroupEntity)
                )
                dismiss()
            }
        }

    }

    override fun initView() {
        with(bind) {
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(
                (ScreenUtils.getScreenHeight().toDouble() * 0.7).toInt()
            )
            setPopupGravity(Gravity.BOTTOM)
            setOverlayNavigationBar(true)

            adapter = SelectGroupAdapter().also {
                groupRv.adapter = it
                it.bind(context, R.string.no_group)
            }
        }

    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
    }

    private var adapter: SelectGroupAdapter? = null

    fun setDataList(dataList: List<MyGroupEntity>) {
        adapter?.submitList(dataList)
    }

    fun setPosition(position: Int) {
        this.position = position
    }
}
