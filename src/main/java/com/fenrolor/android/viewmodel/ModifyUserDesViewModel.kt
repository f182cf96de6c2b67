/*
 * Edits the user's description. onCreate fills des from the stored user, and text input drives a
 * character counter and the button alpha. update sends des to the server, then copies it into the
 * locally saved user and calls finish().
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
import unnamed.DensityUtils

/**
 *
 * 将介绍信息的简介
 */
class ModifyUserDesViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {

    val btnAlpha = SingleLiveEvent<Float>() //按钮透明值

    val des = ObservableField<String>("")

    //输入长度
    val contentLength = ObservableField("0/100")

    //输入变化时更新字数和按钮透明度
    val textChanged = BindingCommand<Editable> {
        // For example, 12 typed characters display as "12/100".
        contentLength.set("${it.length}/100")
        if (it.isEmpty()) {
            // An empty input dims the button to half opacity, and any character restores full
            // opacity.
            btnAlpha.postValue(0.5f)
        } else {
            btnAlpha.postValue(1f)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        des.set(AccountManager.getUser().context)
    }


    fun update() {
        viewModelScope.launch {
            // The server receives the text after it passes through DensityUtils.encode, while the
            // local copy below keeps the raw des value.
            dataSource.updateUserInfo(mapOf("context" to DensityUtils.encode(des.get()))).runCatching {
                await()
            }.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    ToastUtils.showShort("修改成功")
                    val model = AccountManager.getUser()
                    model.context = des.get()
                    AccountManager.saveUser(JsonUtils.toJson(model))
                    finish()
                }
            }
        }
    }

}
