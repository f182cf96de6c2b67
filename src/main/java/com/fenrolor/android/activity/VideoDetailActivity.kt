/*
 * Shows a vertically paged video feed that starts from one LogModel, taken from a deep link or a
 * JSON extra, and is then filled page by page from the view model. initParameters reads the intent
 * and closes the screen when no id is found. initData sets up the pager and asks for page 1,
 * initEvent asks again on pull-to-refresh or near the end of the list, and initObserver adds or
 * replaces the items. The fields page, seed, isLoading and isRefresh are shared by all of these.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.app.home.fragment.VideoDetailFragment
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.bean.evnet.EditMessageEvent
import com.fenrolor.android.databinding.HomeAtyVideoDetail2Binding
import com.fenrolor.android.setStatusBarTextColor
import com.fenrolor.android.viewmodel.VideoDetailViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.smart.adapter.SmartViewPager2Adapter
import com.tencent.qcloud.tuikit.timcommon.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.JsonUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.DisplayUtils
import unnamed.Keep2

@Keep2
class VideoDetailActivity : IBaseActivity<HomeAtyVideoDetail2Binding, VideoDetailViewModel>() {

    /**
     * Holds the starting item; it stays null when the intent carries no usable id, which makes
     * initParameters finish the activity.
     */
    private var logModel: LogModel? = null

    /**
     * When true, initData turns off refresh, swiping and adapter scrolling, so only the starting
     * item can be viewed.
     */
    private var myVideo: Boolean = false

    //页码
    private var page = 1

    /**
     * Lazy, so the binding exists by the time it is first used in initData; it is bound to
     * bind.viewPager when built.
     */
    private val adapter by lazy {
        SmartViewPager2Adapter.Builder<LogModel>(this)
            .setPreLoadLimit(2)
            .addDefaultFragment(VideoDetailFragment::class.java)
            .addFragment(0, VideoDetailFragment::class.java)
            .build(bind.viewPager)
    }

    /**
     * Unix seconds, sent with every page request; only a refresh replaces it, so later pages reuse
     * the value page 1 was fetched with.
     */
    private var seed = System.currentTimeMillis() / 1000

    /**
     * While true, getVideo sends no request; it is set when a later page is asked for and cleared
     * when its result arrives.
     */
    private var isLoading = false
    private var isRefresh = false

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun buildTitle(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        DisplayUtils.setTransparent(this)
        if (myVideo) {
            bind.refreshLayout.setEnableRefresh(false)
            bind.viewPager.isUserInputEnabled = false
            adapter.canScroll(false)
        }
        // A model built from a deep link has only its id, so its title is null and it is not shown
        // before the fetched data arrives.
        logModel?.run {
            if (logModel?.title != null) {
                adapter.addData(logModel!!)
            }
        }
        bind.viewPager.adapter = adapter
        getVideo()
    }

    override fun initEvent() {
        super.initEvent()
        bind.refreshLayout.setOnRefreshListener {
            // A refresh during a page load is closed at once, so two requests never run together.
            if (isLoading) {
                bind.refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            isRefresh = true
            page = 1
            seed = System.currentTimeMillis() / 1000
            getVideo()
        }
        bind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, with 12 items, selecting position 7 gives 12 - 7 = 5, so page 2 is
                // loaded; a list of 10 or fewer items never loads more.
                if ((adapter.itemCount - position) <= 5 && adapter.itemCount > 10 && !isLoading) {
                    page += 1
                    getVideo()
                    // Set after getVideo, because getVideo returns at once while isLoading is
                    // true.
                    isLoading = true
                }
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.videoResult.observe(this) {
            bind.refreshLayout.finishRefresh().finishLoadMore()
            if (it.code == "0") {
                // Without a refresh, page 1 is added after the starting item; a refresh clears the
                // list first.
                if (page == 1) {
                    if (isRefresh) {
                        isRefresh = false
                        (adapter.data as MutableList<LogModel>).clear()
                    }
                    adapter.addData(it.data)
                } else {
                    adapter.addData(it.data)
                    isLoading = false
                }
            } else {
                // A failed result also clears isLoading so paging can try again.
                isLoading = false
                ToastUtils.showShort(it.message)
            }
        }
    }

    /** 获取数据 */
    private fun getVideo() {
        if (isLoading) return
        viewModel.findVideo(page, seed)
    }

    override fun initParameters() {
        super.initParameters()
        setStatusBarTextColor(this, false)
        if (DisplayUtils.isSupported()) {
            DisplayUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.app_color_black))
        }
        // A deep link must give a non-empty id query parameter; otherwise logModel stays null.
        logModel = if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            intent.data?.getQueryParameter("id")?.let {
                if (it.isNotEmpty()) {
                    LogModel().apply { id = it }
                } else {
                    null
                }
            }
        } else {
            myVideo = intent.getBooleanExtra("myVideo", false)
            // The extra key is the companion object's class simple name, the same expression
            // launch uses.
            JsonUtils.fromJson(intent.getStringExtra(Companion.javaClass.simpleName), LogModel::class.java)
        }
        logModel?.run {
            // Only a model with an id keeps the screen open.
            if (id != null) return
        }
        ToastUtils.showShort("数据异常！")
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMessage(ev: EditMessageEvent<LogModel>) {
        finish()
    }

    @Subscribe
    fun onMessageEvent(ev: MessageEvent) {
        // Type 6 messages lock swiping on "show" and unlock it on "hide"; other messages are
        // ignored.
        if (ev.type == 6) {
            if ("show" == ev.message) {
                bind.viewPager.isUserInputEnabled = false
            }
            if ("hide" == ev.message) {
                bind.viewPager.isUserInputEnabled = true
            }
        }
    }

    override fun bindViewModel(): VideoDetailViewModel {
        return obtainViewModel(AppViewModelFactory.get(application), VideoDetailViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): HomeAtyVideoDetail2Binding {
        return HomeAtyVideoDetail2Binding.inflate(inflater)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, logModel: LogModel) {
            context.startActivity(
                Intent(context, VideoDetailActivity::class.java)
                    .putExtra(javaClass.simpleName, JsonUtils.toJson(logModel))
            )
        }
        /**
         * Same as the first launch, but also passes myVideo, which the first form leaves false.
         */
        @JvmStatic
        fun launch(context: Context, logModel: LogModel, myVideo: Boolean) {
            context.startActivity(
                Intent(context, VideoDetailActivity::class.java)
                    .putExtra(javaClass.simpleName, JsonUtils.toJson(logModel))
                    .putExtra("myVideo", myVideo)
            )
        }
    }
}
