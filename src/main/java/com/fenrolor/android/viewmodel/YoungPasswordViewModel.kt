/*
 * Drives the screen that turns underage mode on or off with a four-character passcode. onCreate
 * picks texts and visibility from the user's young-mode flag read at construction, and textChange
 * and onClickCommand both lead to updateFlag. updateFlag calls updateYoung on the remote source.
 * On a success code it toggles the flag in the stored user, starts or stops the app lifecycle
 * observer and returns to MainActivity. A failure code clears the passcode and shows the error
 * state.
 */
package com.fenrolor.android.viewmodel

import android.text.Editable
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.MainActivity
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.source.remote.RemoteDataSource

import unnamed.AccountManager
import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.BindingConsumer
import unnamed.JsonUtils

class YoungPasswordViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    /**
     * Read once when the view model is built; textChange and onCreate keep using this snapshot,
     * while updateFlag fetches a fresh user from AccountManager.
     */
    private val userModel: UserModel = AccountManager.getUser()

    @JvmField
    val title: ObservableField<String> = ObservableField(getString(R.string.set_a_passcode_to_turn_off))

    @JvmField
    val detail: ObservableField<String> = ObservableField(getString(R.string.turn_off_the_password))

    @JvmField
    val password: ObservableField<String> = ObservableField("")

    /**
     * 完成按钮是否可用
     */
    @JvmField
    val enableState: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val btnStatus: ObservableInt = ObservableInt(View.VISIBLE)

    @JvmField
    val tipsState: ObservableInt = ObservableInt(View.INVISIBLE)

    @JvmField
    val errorState: ObservableInt = ObservableInt(View.INVISIBLE)

    /**
     * 编辑框改变事件
     */
    @JvmField
    val textChange: BindingCommand<Editable> = BindingCommand(object : BindingConsumer<Editable> {
        override fun call(editable: Editable) {
            // Exactly four characters is a complete passcode; for example, while the mode is off,
            // typing the fourth character enables Done, and deleting one disables it again.
            when (editable.length) {
                4 -> {
                    if (!userModel.isYoungModeFlag) {
                        enableState.set(true)
                    } else {
                        // While the mode is on, onCreate hides the Done button, so reaching four
                        // characters submits the request immediately.
                        updateFlag(false)
                    }
                }
                else -> {
                    // When the mode is on, shorter input changes nothing.
                    if (!userModel.isYoungModeFlag) {
                        enableState.set(false)
                    }
                }
            }
        }
    })

    /**
     * 完成  点击事件
     */
    @JvmField
    val onClickCommand: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Sends true to updateFlag; the button is enabled only by textChange while the mode is
            // off.
            updateFlag(true)
        }
    })

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (userModel.isYoungModeFlag) {
            title.set(getString(R.string.turn_off_underage_mode))
            detail.set(getString(R.string.the_timelock_will_be_turned_off_at_the_same_time))
            tipsState.set(View.VISIBLE)
            btnStatus.set(View.INVISIBLE)
        } else {
            title.set(getString(R.string.set_a_passcode_to_turn_off))
            detail.set(getString(R.string.turn_off_the_password))
            tipsState.set(View.INVISIBLE)
            btnStatus.set(View.VISIBLE)
        }
    }


    /**
     * 更改模式
     */
    private fun updateFlag(flag: Boolean) {
        // The dialog is dismissed in onSuccess, and in onFail when the request fails.
        showDialog()
        val dataSource: RemoteDataSource = this.dataSource
        dataSource.updateYoung(flag, password.get()!!, object : DataCallbackImp<BaseResults<String>>() {
            override fun onSuccess(t: BaseResults<String>) {
                dismissDialog()
                // 提示
                ToastUtils.showShort(t.message)
                // The toast above shows the server message whatever the code; only SUCCESS_CODE
                // changes the stored user.
                if (t.code == SUCCESS_CODE) {

                    errorState.set(View.INVISIBLE)
                    val usrModel = AccountManager.getUser()
                    // 关闭时间锁
                    if (usrModel.isYoungModeFlag) {
                        // The new state is the inverse of the freshly read stored flag, not the
                        // flag argument passed to updateFlag.
                        usrModel.isYoungModeFlag = false
                        // 关闭
                        usrModel.youngModePassword = password.get()!!
                        MyApplication.getInstance().postDestroyAppLifecycleObserver()
                    } else {
                        usrModel.isYoungModeFlag = true
                        // 开启
                        usrModel.youngModePassword = password.get()!!
                        MyApplication.getInstance().postStartAppLifecycleObserver()
                    }
                    // 更改状态
                    AccountManager.saveUser(JsonUtils.toJson(usrModel))
                    // The changed user is saved before leaving, so the next
                    // AccountManager.getUser() sees the new flag and passcode.
                    startActivity(MainActivity::class.java)
                    finish()
                } else {
                    // Clearing the field means the user must retype all four characters before
                    // another request.
                    password.set("")
                    errorState.set(View.VISIBLE)
                }
            }

            override fun onFail(message: String): Boolean {
                dismissDialog()
                // Returns whatever the base class onFail returns.
                return super.onFail(message)
            }
        })
    }
}
