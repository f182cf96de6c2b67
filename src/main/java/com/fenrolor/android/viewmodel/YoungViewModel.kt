/*
 * Backs the underage-mode entry screen. Its label reads turn off, prefixed with a cross, when the
 * stored user already has young mode on, and turn on otherwise. The next command opens
 * YoungPasswordActivity, where the change is made. The user is read once at construction, so the
 * label does not follow later changes while this instance lives.
 */
package com.fenrolor.android.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.fenrolor.android.R
import com.fenrolor.android.activity.YoungPasswordActivity
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.source.DataSourceRepository

import unnamed.AccountManager
import unnamed.BindingAction
import unnamed.BindingCommand

class YoungViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    /**
     * 获取用户信息
     */
    private val usrModel: UserModel = AccountManager.getUser()

    /**
     * 标题
     */
    @JvmField
    val title: ObservableField<String> = ObservableField(getString(R.string.underage_mode))

    /**
     * 开启/关闭 提示
     */
    @JvmField
    val nextContent: ObservableField<String> =
        ObservableField(if (usrModel.isYoungModeFlag) "✕  " + getString(R.string.turn_off_underage_mode)
        else getString(R.string.turn_on_underage_mode))

    /**
     * 下一步  点击事件
     */
    @JvmField
    val onClickCommand: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            startActivity(YoungPasswordActivity::class.java)
        }
    })

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
