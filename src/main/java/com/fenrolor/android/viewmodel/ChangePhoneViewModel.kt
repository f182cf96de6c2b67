/*
 * Runs a two-step phone number change screen: the user enters a number and requests an SMS code,
 * and typing a four-character code then submits the change. Data-binding observables hold the
 * screen's titles, button alpha, field visibility and focus. A 60-second timer keeps countDownNum
 * above zero, which blocks new code requests until it finishes. onVerifyClickCommand has to
 * succeed first, because it switches the layout to code entry and starts the timer. changeType
 * chooses whether the change goes through changeBindPhone followed by a user refresh, or through
 * changePhone with changePhoneInfo.
 */
package com.fenrolor.android.viewmodel

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Editable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ChangePhoneInfo
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.BindingCommand
import unnamed.JsonUtils
import unnamed.LogUtils

class ChangePhoneViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {

    /**
     * Counts down 60 s in 1 s steps. Each tick shows the remaining whole seconds, so 42,500 ms
     * becomes "42S", and sets the button to 0.5 alpha so onVerifyClickCommand ignores taps.
     */
    val timeCount = object : CountDownTimer(60 * 1000, 1000) {
        @SuppressLint("DefaultLocale")
        override fun onTick(millisUntilFinished: Long) {
            countDownNum = millisUntilFinished
            captchaMessage.set(String.format("%dS", countDownNum / 1000))
            uiAlpha.set(0.5f)
        }

        override fun onFinish() {
            // Setting this back to zero lets onVerifyClickCommand pass its countDownNum check
            // again.
            countDownNum = 0
            captchaMessage.set("重新获取")
            uiAlpha.set(1f)
        }
    }

    private var countDownNum: Long = 0

    /**
     * The value 0.5 doubles as the disabled state, because onVerifyClickCommand compares against
     * it exactly.
     */
    val uiAlpha = ObservableFloat(0.5f)

    var userId:Int = 0
    var changeType: String = ""
    var changePhoneInfo:ChangePhoneInfo? = null

    val changeTitle = ObservableField(getString(R.string.please_enter_your_new_mobile_phone_number))
    val changeMessage = ObservableField(getString(R.string.only_mainland_support))
    val captchaMessage = ObservableField("获取短信验证码")
    val region = ObservableField("+86")
    val phoneNumber = ObservableField("")
    /**
     * The length that enables the request button: with 11, only an entry of exactly 11 characters
     * sets alpha to 1.
     */
    val phoneLength = ObservableInt(11)
    val phoneOrVerificationCodeShow = ObservableBoolean(false)
    val captcha = ObservableField("")
    val requestFocusCommand = ObservableBoolean(false)

    /**
     * This and the timer both write uiAlpha, so editing the number during a countdown can restore
     * full alpha, but countDownNum still blocks the request.
     */
    val phoneChanged = BindingCommand<Editable> {
        if (it.length == phoneLength.get()) {
            uiAlpha.set(1f)
        } else {
            uiAlpha.set(0.5f)
        }
    }

    val textChanged = BindingCommand<Editable> {
        // The change is submitted as soon as the code reaches four characters. A changeType other
        // than the two checked values does nothing.
        if (it.length == 4) {
            if (changeType == "CHANGE_BIND") {
                loginChangeUserPhone(phoneNumber.get()!!, captcha.get()!!)
            }else if(changeType == "CHANGE_NOTE"){
                // The fields are copied only when changePhoneInfo is non-null. The area code is
                // stored without its plus sign, so "+86" becomes "86".
                changePhoneInfo?.verify = captcha.get()
                changePhoneInfo?.newBindingMobile = phoneNumber.get()
                changePhoneInfo?.areaCode = region.get()?.replace("+","")
                changeUserPhone(changePhoneInfo)
            }
        }
    }

    val onClearPhoneNumberClickCommand = BindingCommand<Boolean> {
        phoneNumber.set("")
    }

    val onVerifyClickCommand = BindingCommand<Boolean> {
        // The alpha check is made before the countdown check, and both end the command silently
        // without a toast.
        if (uiAlpha.get() == 0.5f) return@BindingCommand
        if (countDownNum > 0) return@BindingCommand

        if (phoneNumber.get().isNullOrEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return@BindingCommand
        }

        viewModelScope.launch {
            val areaCode = region.get()!!.replace("+", "")
            val request = dataSource.getAVerificationCode(areaCode, phoneNumber.get()!!)
            val result = runCatching {
                request.await()
            }

            // If await throws, runCatching holds the exception and nothing is shown. Only a server
            // reply with a non-success code shows its message.
            if (result.isSuccess) {
                val baseResult = result.getOrNull() as BaseResults<*>
                if (baseResult.code == SUCCESS_CODE) {
                    changeTitle.set("请输入验证码")
                    changeMessage.set("已向 ${region.get()} ${phoneNumber.get()}发送验证码")
                    phoneOrVerificationCodeShow.set(true)
                    requestFocusCommand.set(true)
                    timeCount.start()
                } else {
                    ToastUtils.showShort(baseResult.message)
                }
            }
        }
    }

    private fun changeUserPhone(info: ChangePhoneInfo?){
        LogUtils.log("Srz >>> ${JsonUtils.toJson(info)}")
        viewModelScope.launch {
            val request = dataSource.changePhone(info)
            val result = runCatching {
                request.await()
            }

            if (result.isSuccess){
                val baseResult = result.getOrNull() as BaseResults<*>
                if (baseResult.code == SUCCESS_CODE){
                    ToastUtils.showShort("修改成功")
                    finish()
                }else{
                    // Clearing the code makes the user type a full new one, since textChanged acts
                    // only when the length reaches 4.
                    captcha.set("")
                    ToastUtils.showShort(baseResult.message)
                }
            }
        }

    }

    /**
     * Saves the returned user as JSON and closes the screen only on a success code. Otherwise the
     * screen stays open with no message.
     */
    private fun getUserInfo() {
        dataSource.getUserInfo(object : DataCallbackImp<BaseResults<UserModel>>() {
            override fun onSuccess(t: BaseResults<UserModel>) {
                if (t.code == SUCCESS_CODE) {
                    AccountManager.saveUser(JsonUtils.toJson(t.data))
                    finish()
                }
            }
        })
    }

    private fun loginChangeUserPhone(newMobile: String, verify: String) {

        viewModelScope.launch {
            val areaCode = region.get()!!.replace("+", "")
            val request = dataSource.changeBindPhone(newMobile, verify, areaCode)
            val result = runCatching {
                request.await()
            }

            if (result.isSuccess) {
                val baseResult = result.getOrNull() as BaseResults<*>
                if (baseResult.code == SUCCESS_CODE) {
                    ToastUtils.showShort("修改成功")
                    // On the bind path the stored user is refreshed before closing, so the saved
                    // account holds the new number.
                    if ("CHANGE_BIND" == changeType) {
                        getUserInfo()
                    } else {
                        finish()
                    }
                } else {
                    captcha.set("")
                    ToastUtils.showShort(baseResult.message)
                }
            }
        }
    }

    /**
     * Cancels the timer so its ticks stop writing to the observables after the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timeCount.cancel()
    }


}
