/*
 * Base Fragment that inflates a data-binding layout, attaches a view model to it and turns the
 * view model's common events into actions on the host activity: finishing it, starting another
 * activity, and showing or hiding a loading popup. onAttach stores the host activity, and
 * onCreateView asks the subclass for the binding. onViewCreated then runs a fixed setup order:
 * optional EventBus registration, parameters, view model creation and binding, lifecycle
 * observation, common observers, the subclass hooks, and finally the view model's bus. onDestroy
 * undoes the registrations and unbinds the layout.
 */
package com.fenrolor.android.base.basic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.fenrolor.android.popup.LoadingWindow
import unnamed.BindEventBus
import org.greenrobot.eventbus.EventBus

abstract class IBaseFragment<D : ViewDataBinding, VM : IBaseViewModel> : Fragment(), IBaseView<D, VM> {

    /**
     * Set in onAttach; the cast throws if the host context is not an AppCompatActivity.
     */
    lateinit var baseActivity: AppCompatActivity

    lateinit var bind: D
    lateinit var viewModel: VM
    var bundle: Bundle? = null
            get() {
                if (field == null) {
                    field = Bundle()
                }
                return field
            }

    /**
     * Built on the first show event, by which time onAttach has set baseActivity.
     */
    private val loading: LoadingWindow by lazy {
        LoadingWindow(baseActivity)
    }

    /**
     * ViewModel中的公共事件以及监听
     */
    private fun initViewModelObserver() {
        // 关闭当前界面
        viewModel.uc.finishEvent.observe(viewLifecycleOwner, Observer<Void?> {
            baseActivity.finish()
        })
        // 打开新的Activity
        viewModel.uc.startActivityEvent.observe(viewLifecycleOwner, Observer<Map<String, Any>> {
            // The map must hold a Class under "CLASS", and may hold a Bundle under "BUNDLE"; a
            // missing class fails the cast and throws.
            val clz = it["CLASS"] as Class<*>
            val bundle = it["BUNDLE"] as Bundle?
            startActivity(clz, bundle)
        })
        // 显示加载框
        viewModel.uc.showDialogEvent.observe(viewLifecycleOwner, Observer<String> {
            // The text is updated even when the popup is already showing, so a second event
            // changes the message without reopening it.
            loading.setContent(it!!)
            if (!loading.isShowing) {
                loading.showPopupWindow()
            }
        })

        // 隐藏加载框
        viewModel.uc.dismissDialogEvent.observe(viewLifecycleOwner, Observer<Void?> {
            if (loading.isShowing) {
                loading.dismiss()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = initViewDataBinding(inflater)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册EventBus
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        // 初始化参数
        initParameters()
        // viewModel must be assigned here, before setVariable, the lifecycle observer and the
        // common observers below read it.
        viewModel = bindViewModel()
        // 将ViewModel绑定到布局
        bind.setVariable(bindViewModelId(), viewModel)
        // 让ViewModel拥有View的生命周期感应
        bind.lifecycleOwner = this
        // 让ViewModel感知生命周期
        lifecycle.addObserver(viewModel)
        // 初始化公共事件
        initViewModelObserver()
        // 初始化数据
        initData()
        // 初始化事件
        initEvent()
        // 初始化观察者
        initObserver()

        // Called last, once every observer and subclass hook has been set up; removeBus in
        // onDestroy is its counterpart.
        viewModel.registerBus()

    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销EventBus
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
        viewModel.removeBus()
        bind.unbind()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to shown calls onSupportVisible; hiding does nothing here.
        if (!hidden) {
            onSupportVisible()
        }
    }

    /**
     * 模拟LifeCycle默认无法实现Fragment的可见状态实现
     */
    open fun onSupportVisible() {}

    /**
     * 打开指定的Activity
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        // The Intent uses the fragment's current activity, and extras are copied only when a
        // bundle is given.
        val intent = Intent(activity, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * Empty defaults let subclasses override only the hooks they need.
     */
    override fun initParameters() {
    }

    override fun initObserver() {
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

}
