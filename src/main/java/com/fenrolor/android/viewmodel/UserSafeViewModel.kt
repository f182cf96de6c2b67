/*
 * Backs the account-security screen. Two observable fields, refreshed from AccountManager in
 * onResume, supply the bound phone number and the password-protection flag to the layout. Three
 * binding commands open the phone-change flow, open secret-protection setup, or show a logout
 * popup whose right button calls logout, which contacts the server before clearing local login
 * state.
 */
package com.fenrolor.android.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.activity.PhoneIssueVerificationActivity
import com.fenrolor.android.activity.SetUpASecretProtectionActivity
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.BindingCommand
import unnamed.LoginHelper
import unnamed.PopupClickListener

class UserSafeViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {
    val bindPhone: ObservableField<String> = ObservableField("")
    val confidentialStatus: ObservableBoolean = ObservableBoolean(false)

    val onChangePhoneClickCommand: BindingCommand<Boolean> =
        BindingCommand {
            // The bundle carries CHANGE_TYPE = CHANGE_BIND into the extras of
            // PhoneIssueVerificationActivity.
            val bundle = bundleOf()
            bundle.putString("CHANGE_TYPE", "CHANGE_BIND")
            startActivity(PhoneIssueVerificationActivity::class.java, bundle)
        }

    val onSecretProtectionCommand: BindingCommand<Boolean> =
        BindingCommand {
            startActivity(SetUpASecretProtectionActivity::class.java)
        }

    val onLogoutClickCommand: BindingCommand<Boolean> =
        BindingCommand {
            // Only the popup's right-button click reaches logout(); the user must confirm first.
            CommentPopup.getInstance().createLogoutWindow(context, object : PopupClickListener() {
                override fun onRightClick(view: View) {
                    super.onRightClick(view)
                    logout()
                }
            }).showPopupWindow()
        }

    /**
     * 进行用户登出操作
     */
    fun logout() {
        // runCatching catches any exception from await(), and only onSuccess is chained, so a
        // failed request shows nothing and leaves the user logged in.
        viewModelScope.launch {
            dataSource.logout()
                .runCatching { await() }
                .onSuccess {
                    // The session is cleared and the screen finished only on SUCCESS_CODE; other
                    // codes just toast the server message.
                    if (it.code == SUCCESS_CODE) {
                        if (!TextUtils.isEmpty(it.message)) {
                            ToastUtils.showShort(it.message)
                        }
                        LoginHelper.logout(context)
                        finish()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-read on each resume, so values changed in AccountManager while another screen was in
        // front appear on return.
        confidentialStatus.set(AccountManager.getUser().isPasswordProtect())
        bindPhone.set(AccountManager.getUser().mobile)
    }
}
