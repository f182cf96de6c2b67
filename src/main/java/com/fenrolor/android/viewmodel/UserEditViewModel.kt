/*
 * Backs the profile edit screen. It holds the profile, cover image and sex label as
 * ObservableFields for data binding, and opens the edit screens through binding commands. Each
 * onResume reloads the profile, so changes made in the opened activities show when the user comes
 * back. A reload sets userInfo, saves the profile JSON through AccountManager, and derives the
 * cover image and sex label from it. updateUserInfo triggers the same reload only when the save is
 * rejected or fails.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.UploadPictureActivity
import com.fenrolor.android.app.home.activity.ChangeBgActivity
import com.fenrolor.android.app.home.activity.LocalSelectActivity
import com.fenrolor.android.app.home.activity.ModifyUserDesActivity
import com.fenrolor.android.app.home.activity.ModifyUserNameActivity
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.source.IDataSourceRepository
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.BindingCommand
import unnamed.JsonUtils

class UserEditViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {
    val topBackgroundImage:ObservableField<String> = ObservableField("")
    val userInfo: ObservableField<UserModel> = ObservableField(UserModel())
     val sex:ObservableField<String> = ObservableField("")
    /**
     * A failure is shown in a toast, and the profile is loaded again so the screen shows what is
     * saved.
     */
    fun updateUserInfo(req:Map<String, Any>) {
            viewModelScope.launch {
                runCatching {
                    dataSource.updateUserInfo(req).await()
                }.onSuccess {
                    // A code of "0" counts as success, and then nothing is reloaded.
                    if (it.code != "0") {
                        ToastUtils.showShort(it.message)
                        loadUserInfo()
                    }
                }.onFailure {
                    ToastUtils.showShort(R.string.http_error_msg)
                    loadUserInfo()
                }
            }
    }


    /**
     * Maps the numeric sex to a label: 1 and 2 get their own labels, and any other value, for
     * example 0, falls back to the third.
     */
    private fun setSex(type:Int){
        when(type){
            1->sex.set("男")
            2->sex.set("女")
            else->sex.set("保密")

        }
    }
    private fun loadUserInfo() {
        viewModelScope.launch {
            runCatching {
                dataSource.getUserInfo().await()
            }

                .onSuccess { results ->
                    if(results.code == "0"){
                        userInfo.set(results.data)
                        AccountManager.saveUser(JsonUtils.toJson(results.data))
                        // cover is reduced to its first picture by LogModel.getFirstPicture before
                        // it becomes the top background.
                        val picture = LogModel.getFirstPicture(results.data.cover)
                        topBackgroundImage.set(picture)
                        setSex(results.data.sex)
                    }
                }
        }
    }
    val onEditLogoCommand = BindingCommand<Boolean> {
        startActivity(UploadPictureActivity::class.java)
    }
    val onEditNameCommand = BindingCommand<Boolean> {
        startActivity(ModifyUserNameActivity::class.java)

    }
    val onEditDesCommand = BindingCommand<Boolean> {
        startActivity(ModifyUserDesActivity::class.java)

    }
    val onEditCityCommand = BindingCommand<Boolean> {
        startActivity(LocalSelectActivity::class.java)

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadUserInfo()
    }

    /**
     * The right icon opens the background change screen; the new cover appears after the next
     * onResume reload.
     */
    override fun onRightIconClick() {
        super.onRightIconClick()
        startActivity(ChangeBgActivity::class.java)
    }

}
