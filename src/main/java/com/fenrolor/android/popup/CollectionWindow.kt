/*
 * Shows the user's collections in a two-column grid inside a bottom sheet, tracks a single
 * selection and reports the chosen item on save. The position field is the shared selection state:
 * item clicks update it, setPosition presets it and the save button reads it, with -1 meaning
 * nothing is selected. The create button hands off to the click listener's onRightClick instead.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.fenrolor.android.R
import com.fenrolor.android.bean.CollectionEntity
import com.fenrolor.android.bind
import com.fenrolor.android.databinding.CollectionWindowBinding
import com.fenrolor.android.popup.adapter.CollectionSelectAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.AnimationHelper
import com.blankj.utilcode.util.ScreenUtils
import unnamed.DensityUtils

class CollectionWindow(context: Context) : BasicPopupWindow<CollectionWindowBinding>(context) {
  private var adapter: CollectionSelectAdapter? = null
  private var position = -1

  override fun bindLayoutId() = R.layout.collection_window

  override fun initView() {
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    // The sheet takes 70% of the screen height, so a 2400 px tall screen gives a 1680 px popup.
    setHeight((ScreenUtils.getScreenHeight() * 0.7).toInt())
    setPopupGravity(Gravity.BOTTOM)
    setOverlayNavigationBar(true)
    bind.recyclerView.layoutManager = QuickGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    bind.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, DensityUtils.dp2px(20f), false))
    adapter = CollectionSelectAdapter()
    bind.recyclerView.adapter = adapter
    adapter?.bind(context, R.string.no_collection)
  }

  override fun initEvent() {
    bind.backIcon.setOnClickListener { dismiss() }
    adapter?.setOnItemClickListener { _, _, position ->
      val checked = adapter?.items?.get(position)!!.checked
      // clear the previous selection before toggling the clicked item
      if (this.position != -1) {
        // Example: with item 2 selected, clicking item 5 unchecks 2 here, checks 5 below and
        // stores 5. Clicking 5 again unchecks it both here and below and stores -1.
        this.adapter?.getItem(this.position)?.checked = false
        this.adapter?.notifyItemChanged(this.position)
      }
      this.adapter?.getItem(position)?.checked = !checked
      this.adapter?.notifyItemChanged(position)
      // Clicking the same item again unchecks it and clears the stored position, so save reports
      // nothing.
      this.position = if (checked) -1 else position
    }

    bind.createCollectionText.setOnClickListener {
      dismiss()
      // The popup is dismissed first, and onRightClick then receives the tapped view.
      onWindowClickListener?.onRightClick(it)
    }

    bind.saveText.setOnClickListener {
      // A selection is reported only when one exists and an item listener is set, but the popup
      // closes either way.
      if (position > -1 && itemNotEmpty()) {
        onWindowItemListener?.onItemClick(position, adapter?.getItem(position))
      }
      dismiss()
    }
  }

  override fun onCreateDismissAnimation(): Animation {
    // The popup slides down over 200 ms on dismiss and up on show, matching its bottom gravity.
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
  }

  fun setDataList(dataList: List<CollectionEntity>) {
    adapter?.submitList(dataList)
  }

  /**
   * This only stores the index and leaves the item's checked flag unchanged. The next item click
   * still clears that index's flag, and save reports it as the selection.
   */
  fun setPosition(position: Int) {
    this.position = position
  }
}
