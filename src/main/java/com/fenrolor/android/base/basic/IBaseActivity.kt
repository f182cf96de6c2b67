/*
 * Base activity that wraps each screen's data-binding layout inside a shared frame with a toolbar,
 * creates the screen's view model, and turns the view model's UI events into activity actions.
 * onCreate sets a fixed order: optional EventBus registration, initParameters, the title and
 * padding flags, inflation of the base layout, creation of the child binding and the view model,
 * and then the subclass hooks and the built-in event observers. onDestroy undoes the bus
 * registration, the stack entry, the view model's bus and the bindings. Subclasses shape the
 * layout by overriding buildTitle and buildPadding.
 */
package com.fenrolor.android.base.basic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IntRange
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import com.fenrolor.android.databinding.ActivityBaseBinding
import com.fenrolor.android.popup.LoadingWindow
import unnamed.ActivityStack
import unnamed.DisplayUtils
import unnamed.Keep2
import org.greenrobot.eventbus.EventBus

/**
 * 该父类提供了databinding和viewmodel的已自动化初始化方式,同时提供了Toolbar可定制化方式
 * 父类不提供findViewById方式实现
 */
abstract class IBaseActivity<D : ViewDataBinding, VM : IBaseViewModel> : IAbsActivity(), IBaseView<D, VM> {
    lateinit var bind: D
    lateinit var viewModel: VM // 当前成员viewModel
    lateinit var baseBinding: ActivityBaseBinding
    /**
     * Created lazily on first use, and the isShowing check made when a dismiss event arrives
     * counts as a first use.
     */
    private val loading: LoadingWindow by lazy {
        LoadingWindow(this)
    }

    override fun initParameters() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1.状态栏
        DisplayUtils.setTransparent(this, 0, null)
        // 2.把每个Activity 加入堆栈中,方便统一管理
        ActivityStack.getInstance().add(this)
        // 3.以注解方式判断是否注册事件总线
        if (this.javaClass.isAnnotationPresent(Keep2::class.java)) {
            // Only classes carrying the Keep2 annotation reach this point; EventBus throws if a
            // subscriber registers twice, so registration is skipped when this activity is already
            // registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        // 4.参数的提前初始化
        initParameters()

        // Both flags are read before the base layout exists, so overrides must not touch bind,
        // viewModel or baseBinding.
        val showTitle = buildTitle()
        val showPadding = buildPadding()
        // 5.初始化基础的框架UI
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root) //当前布局
        // Needed so LiveData bound in the base layout updates while this activity is active.
        baseBinding.lifecycleOwner = this // 为了观察viewModel中Live等变量
        // Only installs an insets listener; the padding itself is applied when the system
        // dispatches window insets.
        buildBaseLayoutPadding(showTitle, showPadding)
        // 6.加载成员viewModel|binding
        bind = initViewDataBinding(layoutInflater) // 创建binding
        // bindViewModel is called after the child binding exists and before any binding variable
        // is set.
        viewModel = bindViewModel()
        // 6.1在视图设置前，提前赋值
        baseBinding.setVariable(7, viewModel)
        // Toolbar visibility follows buildTitle and is set after the base layout has received the
        // view model.
        viewModel.setToolbarVisibility(showTitle)
        // 6.2设置databinding生命周期 + 绑定viewModel数据
        bind.lifecycleOwner = this
        // The child layout gets the same view model, under the variable id the subclass returns
        // from bindViewModelId.
        bind.setVariable(bindViewModelId(), viewModel)
        // 6.3把子页面布局加入容器
        baseBinding.containerFrame.addView(bind.root)

        // 引入观察者
        lifecycle.addObserver(viewModel)
        // 7.初始化数据
        initData()
        // These subclass hooks run after the child views are attached, in this order; the base
        // versions do nothing.
        initEvent()
        initObserver()
        initViewModelObserver()
        // Registered last and undone in onDestroy through removeBus.
        viewModel.registerBus()
    }

    private fun initViewModelObserver() {
        // Each observer is tied to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        viewModel.uc.finishEvent.observe(this) {
            finish()
        }
        // The event map is expected to carry the target class under CLASS and optional extras
        // under BUNDLE.
        viewModel.uc.startActivityEvent.observe(this) {
            @Suppress("UNCHECKED_CAST")
            val clz = it["CLASS"] as Class<*>?
            val bundle = it["BUNDLE"] as Bundle?
            startActivity(clz, bundle)
        }
        viewModel.uc.showDialogEvent.observe(this) {
            loading.setContent(it!!) // 设置Loading文字
            // Repeated show events only update the text and never open a second window.
            if (!loading.isShowing) {
                loading.showPopupWindow()
            }
        }
        viewModel.uc.dismissDialogEvent.observe(this) {
            if (loading.isShowing) {
                loading.dismiss()
            }
        }
    }

    /**
     * 页面跳转
     * BUNDLE可随意传值
     * @param clz Class<*>?
     * @param bundle Bundle?
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, clz)
        // Extras are copied only when a bundle is supplied.
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * Grows the toolbar container's height and top padding by the same amount, so the content
     * keeps its size below the status bar; for example, with a 24 px status bar a 56 px container
     * becomes 80 px.
     */
    fun toolbarPadding(@IntRange(from = 0) paddingTop: Int = DisplayUtils.getStatusBarHeight()) {
        // 距离顶部增加状态栏
        baseBinding.commonToolbarBinding.container.layoutParams.height += paddingTop
        baseBinding.commonToolbarBinding.container.setPadding(0, paddingTop, 0, 0)
    }

    /**
     * 构建Layout布局
     * @param showTitle Boolean
     * @param showPadding Boolean
     */
    open fun buildBaseLayoutPadding(showTitle: Boolean, showPadding: Boolean) {
        // 根据系统栏insets设置根布局padding
        ViewCompat.setOnApplyWindowInsetsListener(baseBinding.rootLayout) { v: View, insets: WindowInsetsCompat ->
            // 在安卓手机上SystemUI插入信息又很多的子项：状态栏、导航栏、导航按钮、底部预留空间、凹槽屏、软键盘
            // Type.ime()软键盘
            // Type.systemBars() 状态栏 + 导航栏
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding applies only when both flags are true, so showTitle true with
            // showPadding false gives a top of 0 and content sits under the status bar; left,
            // right and bottom always take the system bar insets.
            v.setPadding(systemBars.left, if (showTitle && showPadding) systemBars.top else 0, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }

    /**
     * 是否为根布局设置状态栏顶部padding（需同时显示标题）
     *
     * @return Boolean
     */
    open fun buildPadding(): Boolean {
        // Returning false keeps the root layout's top padding at 0 even when the title is shown.
        return true
    }

    open fun buildTitle(): Boolean {
        // Its result drives both the toolbar visibility and the top padding check.
        return true
    }

    override fun initEvent() {
        // do nothing
    }

    override fun initData() {
        // do nothing
    }

    override fun initObserver() {
        // do nothing
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate, so only annotated classes unregister.
        if (this.javaClass.isAnnotationPresent(Keep2::class.java)) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }

        // 移除Activity
        ActivityStack.getInstance().remove(this)
        // 取消订阅
        viewModel.removeBus()

        // 解绑并移除视图
        bind.unbind()
        // The child binding is unbound before the container views are removed, and the base
        // binding is unbound last.
        baseBinding.containerFrame.removeAllViews()
        baseBinding.unbind()
    }
}
