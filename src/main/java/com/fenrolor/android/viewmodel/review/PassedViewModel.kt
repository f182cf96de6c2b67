/*
 * Shows the tickets of one signup as a pager of QR codes with a refresh countdown. Assigning
 * signupId loads the tickets into billsData, and sendInfo renders the one at pageSize into the
 * observable fields the view binds to. For a ticket awaiting verification, runnable ticks once a
 * second on the main-thread handler. When it reaches zero it assigns ticketId, whose observer
 * launches getQrToken; that either redraws the code and restarts the tick or, if the ticket was
 * used, stops it. Each path that restarts the tick first clears pending callbacks.
 */
package com.fenrolor.android.viewmodel.review

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.bean.BillsEntity
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.viewmodel.BasicViewModel
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.QrCodeUtils
import kotlin.properties.Delegates
import unnamed.DensityUtils

class PassedViewModel(repository: DataSourceRepository) : BasicViewModel(repository),
    DefaultLifecycleObserver {

    //    上一页或者下一页操作时的helper
    private var pageSize: Int = 0
    /**
     * Filled only by getBills, which appends to it. pageSize is an index into this list, kept
     * between 0 and size - 1 by the two click commands.
     */
    private val billsData = ArrayList<BillsEntity>()
    /**
     * The ticket on screen; getQrToken compares its id with the ticket it asked about.
     */
    var billsInfo: BillsEntity? = null

    /**倒计时时长 15s*/
    var times = 15

    /**二维码状态*/
    val qrCode = ObservableField(ImageUtils.getBitmap(R.drawable.ic_expired))

    /**更新时间*/
    val updateTime = ObservableField("")

    /**二维码状态信息*/
    val stateMessage = ObservableField("")

    /**弹窗状态信息 已过期 待核销 待使用 已失效 已核销*/
    val titleMessage = ObservableField("")

    /**活动开始时间*/
    val startTime = ObservableField("")

    /**切换按钮状态*/
    val toggleState = ObservableBoolean(false)

    /**
     * Main-looper handler used only to schedule runnable, so the countdown and the field updates
     * run on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

//    更新时间线程任务
    val runnable = object : Runnable {
        override fun run() {
            // Decrements before checking, so a fresh post with times = 15 shows 14 at once and
            // reaches 0 after 14 more one-second steps.
            times--
//            倒计时未结束则每秒更新剩余时间
            if (times > 0) {
                updateTime.set(getString(R.string.expires_after_15_seconds, times.toString()))
                handler.postDelayed(this, 1000)
            } else {
//                倒计时结束 清除任务丶 通知正在刷新...丶 刷新二维码
                handler.removeCallbacks(this)
                updateTime.set(getString(R.string.refreshing))
//                拿到票据获取二维码
                ticketId = billsInfo?.id.toString()
            }
        }
    }

    /**切换底部按钮*/
    val onLeftClickCommand = BindingCommand<Boolean>({
        // Paging re-renders through sendInfo, which cancels the old countdown.
        if (pageSize > 0) {
            pageSize--
//        重新传递数据
            sendInfo()
        } else {
            ToastUtils.showShort("已经是第一条了~~~")
        }
    })

    val onRightClickCommand = BindingCommand<Boolean>({
        // With 3 tickets the last index is 2, so a right click at index 2 only shows the toast.
        if (pageSize < billsData.size - 1) {
            pageSize++
//        重新传递数据
            sendInfo()
        } else {
            ToastUtils.showShort("已经是最后一条了~~~")
        }
    })

    /**getQrToken 根据票据获取二维码*/
    var ticketId by Delegates.observable("") { _, _, new ->
        if (new.isNotEmpty()) {
            viewModelScope.launch {
                getQrToken(new)
            }
        }
    }

    //    订单id 获取相关的票据
    var signupId by Delegates.observable("") { _, _, new ->
        if (new.isNotEmpty()) {
            viewModelScope.launch {
                getBills(new)
            }
        }
    }


    /**
     * A failed request, a non-success code or a null list leaves billsData unchanged. toggleState
     * is set and the first ticket is rendered only on a success code.
     */
    private suspend fun getBills(signupId: String) {
        val result =
            dataSource.getBills(signupId = signupId).runCatching { await() }
        if (result.isSuccess) {
            val data = result.getOrNull()
            if (data?.code == SUCCESS_CODE) {
                data.data?.let {
                    billsData.addAll(it)
                }
//                多于一个票据则 显示切换按钮
                toggleState.set(billsData.size > 1)
//                将第一条开始显示
                if (billsData.isNotEmpty()) {
                    sendInfo()
                }
            }
        }
    }


    private suspend fun getQrToken(ticketId: String) {
        val result =
            dataSource.getQrToken(ticketId = ticketId).runCatching { await() }
        // Drops the reply if the user paged to another ticket while it was in flight, so an old
        // code never replaces the current one.
        if (ticketId != billsInfo?.id.toString()) return
        // A failed refresh starts the countdown again, so the code is asked for once more when it
        // ends.
        if (result.getOrNull()?.code != SUCCESS_CODE) {
            times = 15
            handler.post(runnable)
        }
        // On success, a used ticket stops the countdown and shows the expired image. Otherwise the
        // new token is drawn at 130 dp square and the countdown restarts.
        if (result.isSuccess) {
            val data = result.getOrNull()
            if (data?.code == SUCCESS_CODE) {
                times = 15
                data.data.let {
//                    判断二维码是否核销 核销了就不需要刷新了
                    if (it.useFlag) {
                        handler.removeCallbacks(runnable)
                        updateTime.set("")
                        qrCode.set(ImageUtils.getBitmap(R.drawable.ic_expired))
                        stateMessage.set("已核销")
                        titleMessage.set("已核销")
                    } else {
//                        没有核销正常刷新
                        qrCode.set(
                            QrCodeUtils.createQrCode(
                                it.token,
                                DensityUtils.dp2px(130F),
                                DensityUtils.dp2px(130F)
                            )
                        )
                        // Clears any pending tick before posting, so two chains never count down
                        // together.
                        handler.removeCallbacks(runnable)
                        handler.post(runnable)
                    }
                }

            }
        }
    }

    /**弹出弹窗发消息*/
    private fun sendInfo() {
        // Callers keep pageSize inside billsData, and getBills calls this only when the list is
        // not empty.
        billsInfo = billsData[pageSize]
        handler.removeCallbacks(runnable)
        times = 15
        updateTime.set("")
        startTime.set(billsInfo?.name)
        // Only status 1 shows a live code and starts the countdown. The other listed statuses show
        // the expired image with a label. A status outside 0 to 4 keeps the previous image and
        // messages.
        when (billsInfo?.ticketStatus) {
            //    0 待使用
            0 -> {
                qrCode.set(ImageUtils.getBitmap(R.drawable.ic_expired))
                stateMessage.set("活动当天\n显示入场二维码")
                titleMessage.set("待使用")
            }
            //    1 待核销
            1 -> {
                qrCode.set(QrCodeUtils.createQrCode(billsInfo?.qrtoken, DensityUtils.dp2px(130F), DensityUtils.dp2px(130F)))
                stateMessage.set("")
                titleMessage.set("待核销")
                handler.post(runnable)
            }
            //    2 已失效
            2 -> {
                qrCode.set(ImageUtils.getBitmap(R.drawable.ic_expired))
                stateMessage.set("已失效")
                titleMessage.set("已失效")
            }
            //    3 已核销
            3 -> {
                qrCode.set(ImageUtils.getBitmap(R.drawable.ic_expired))
                stateMessage.set("已核销")
                titleMessage.set("已核销")
            }
            //    4 已过期
            4 -> {
                qrCode.set(ImageUtils.getBitmap(R.drawable.ic_expired))
                stateMessage.set("已过期")
                titleMessage.set("已过期")
            }
        }
    }

    /**
     * Removes the pending tick so runnable no longer runs after the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super<BasicViewModel>.onDestroy(owner)
        handler.removeCallbacks(runnable)
    }

}
