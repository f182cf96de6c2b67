/*
 * Base for data-bound popups: the constructor inflates the subclass layout and makes its root the
 * content view, and once the popup library reports the view created, initView and then initEvent
 * run. Subclasses report user actions through the optional click and item listeners, which are set
 * with chained setters. They can also ask for the soft keyboard to be closed as the popup starts
 * to dismiss.
 */
package com.fenrolor.android.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import razerdp.basepopup.BasePopupWindow
import unnamed.OnWindowClickListener
import unnamed.OnWindowItemListener

abstract class BasicPopupWindow<D : ViewDataBinding> @SuppressLint("InflateParams") constructor(context: Context) : BasePopupWindow(context) {
  private var clickListener: OnWindowClickListener? = null
  private var itemListener: OnWindowItemListener? = null
  private var hideKeyboardOnDismiss = false
  val onWindowClickListener: OnWindowClickListener?
    get() = clickListener
  val onWindowItemListener: OnWindowItemListener?
    get() = itemListener
  @JvmField
  protected var bind: D

  abstract fun bindLayoutId(): Int

  abstract fun initView()

  abstract fun initEvent()

  init {
    // bindLayoutId runs during base construction, before subclass fields are initialised, so
    // overrides must return a constant resource and must not read subclass state.
    bind = DataBindingUtil.inflate(LayoutInflater.from(context), bindLayoutId(), null, false)
    contentView = bind.root
  }

  fun itemNotEmpty(): Boolean {
    return itemListener != null
  }

  fun notEmpty(): Boolean {
    return clickListener != null
  }

  override fun onViewCreated(contentView: View) {
    super.onViewCreated(contentView)
    // initView has to run first, because subclasses such as CollectionWindow create the adapter
    // there that initEvent then attaches listeners to.
    initView()
    initEvent()
  }

  fun setOnWindowClickListener(onWindowClickListener: OnWindowClickListener?): BasicPopupWindow<D> {
    this.clickListener = onWindowClickListener
    return this
  }

  fun setOnWindowItemListener(onWindowItemListener: OnWindowItemListener?): BasicPopupWindow<D> {
    this.itemListener = onWindowItemListener
    return this
  }

  /**
   * BasePopup 3.1.8 has no such switch: when set, the soft keyboard is closed as the popup starts
   * to dismiss.
   */
  fun hideKeyboardOnDismiss(hide: Boolean): BasicPopupWindow<D> {
    hideKeyboardOnDismiss = hide
    return this
  }

  override fun onBeforeDismiss(): Boolean {
    // The keyboard is hidden before the library's own check runs, so it closes even if that check
    // returns false and the popup stays open.
    if (hideKeyboardOnDismiss) {
      KeyboardUtils.hideSoftInput(contentView)
    }
    return super.onBeforeDismiss()
  }
}
