/*
 * Edits the user's nickname. onCreate loads the stored nickname, and text changes update an "n/20"
 * counter and the button alpha. update sends the encoded nickname to the server, then writes it
 * into the locally stored user and calls finish().
 */
package com.fenrolor.android.viewmodel

import android.text.Editable

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.DataSourceRepository

import kotlinx.coroutines.launch

import unnamed.AccountManager
import unnamed.BindingCommand
import unnamed.JsonUtils
import unnamed.LoginHelper
import unnamed.DensityUtils

/**
 *
 * 修改用户昵称
 */
class ModifyUserNameViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {
    val btnAlpha = SingleLiveEvent<Float>() //按钮透明值
    val userName =  ObservableField<String>("")
    //输入长度
    val contentLength = ObservableField("0/20")
    //输入变化时更新字数和按钮透明度
    val textChanged = BindingCommand<Editable> {
        // For example, 7 characters display as "7/20".
        contentLength.set("${it.length}/20")
        if (it.isEmpty()) {
            btnAlpha.postValue(0.5f)
        } else{
            btnAlpha.postValue(1f)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (!LoginHelper.isLogin()) {
            finish()
        }
        userName.set(AccountManager.getUser().nickname)
    }

    fun update() {
        viewModelScope.launch {
            dataSource.updateUserInfo(mapOf("nickname" to DensityUtils.encode(userName.get()))).runCatching {
                await()
            }.onSuccess {
                // The local user is rewritten only after a SUCCESS_CODE response, so a failed or
                // rejected request leaves the stored nickname unchanged and keeps the screen open.
                if (it.code == SUCCESS_CODE) {
                    ToastUtils.showShort("修改成功")
                    val model = AccountManager.getUser()
                    model.nickname = userName.get()
                    // The whole user model is serialised to JSON and saved back through
                    // AccountManager, not just the nickname field.
                    AccountManager.saveUser(JsonUtils.toJson(model))
                    finish()
                }
            }
        }
    }


}
