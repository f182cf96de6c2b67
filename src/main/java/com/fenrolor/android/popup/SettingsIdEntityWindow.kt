/*
 * Bottom sheet listing identity marks, where each item's settings flag marks it as selected. The
 * field postition keeps the last tapped index, seeded by setData. The click handler compares it
 * with the tapped index to either toggle that row or move the selection, and every tap is reported
 * to the item listener. adapter is lateinit, so initView must run before setData or any click.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import com.fenrolor.android.R
import com.fenrolor.android.bean.Identity.TdIdentityMarkListDTO
import com.fenrolor.android.databinding.PopupSettingsIdentityBinding
import com.fenrolor.android.popup.adapter.PopupIdentityAdapter
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import unnamed.LogUtils

class SettingsIdEntityWindow(context: Context) :
    BasicPopupWindow<PopupSettingsIdentityBinding>(context) {

    override fun bindLayoutId() = R.layout.popup_settings_identity

    private lateinit var adapter: PopupIdentityAdapter

    /**
     * Inside the click lambda a parameter of the same name shadows this field, so this.postition
     * there always means the field.
     */
    private var postition = -1

    override fun initEvent() {
        adapter.setOnItemClickListener { _, _, postition ->
            val item = adapter.items[postition] as TdIdentityMarkListDTO
            // Tapping the selected item toggles it, otherwise the selection moves to the tapped item
            when (this.postition) {
                // Same row tapped again: its flag flips, so a second tap clears it and a third
                // sets it again, while the stored index stays the same.
                postition -> {
                    (adapter.items[postition] as TdIdentityMarkListDTO).settings =
                        !(adapter.items[postition] as TdIdentityMarkListDTO).settings
                    adapter.notifyItemChanged(this.postition)
                    onWindowItemListener?.onItemClick(
                        this.postition,
                        adapter.items[this.postition]
                    )
                }
                -1 -> {
                    item.settings = true
                    adapter.notifyItemChanged(postition)
                    onWindowItemListener?.onItemClick(postition, item)
                }
                else -> {
                    (adapter.items[this.postition] as TdIdentityMarkListDTO).settings = false
                    adapter.notifyItemChanged(this.postition)
                    item.settings = true
                    adapter.notifyItemChanged(postition)
                    onWindowItemListener?.onItemClick(postition, item)
                }
            }
            // Stored after every branch. Example: with 2 stored, tapping row 5 clears row 2, sets
            // row 5, redraws both, sends (5, row 5) and stores 5.
            this.postition = postition
        }

        bind.ivBack.setOnClickListener {
            dismiss()
        }

    }

    override fun initView() {
        setOverlayNavigationBar(true)
        setPopupGravity(Gravity.BOTTOM)
        adapter = PopupIdentityAdapter().also {
            bind.recyclerView.adapter = it
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
    }

    /**
     * apply returns the window itself, so this call can be chained.
     */
    fun setData(data: List<TdIdentityMarkListDTO>) = apply {
        postition = -1
        // If several rows have settings set, the last one wins: [false, true, true] gives 2, and a
        // list with none set leaves -1.
        data.forEachIndexed { index, dto ->
            if (dto.settings) {
                postition = index
                LogUtils.log("Srz >>> $postition")
            }
        }
        adapter.submitList(data)
    }
}
