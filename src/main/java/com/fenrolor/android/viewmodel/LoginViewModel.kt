/*
 * Drives a phone-number and SMS-code login screen through data-binding observables and commands.
 * Asking for a code checks privacy consent, cross-border SMS consent for "+1" prefixes and the
 * number's length before calling the repository. On success it switches the UI to code entry and
 * starts a 60-second countdown that blocks repeat requests. Typing a four-character code starts
 * login, which saves the token, then fetches user info and then the IM token. The activity closes
 * only after the last of these steps succeeds, so `activity` must be assigned before login or the
 * one-click command runs.
 */
package com.fenrolor.android.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Editable
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.ChangeNotesActivity
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ImTokenEntity
import com.fenrolor.android.bean.LoginEntity
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.source.remote.LocalRemoteDataSource

import kotlinx.coroutines.launch

import unnamed.AccountManager
import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.BindingConsumer
import unnamed.LoginHelper

class LoginViewModel(dataSource: DataSourceRepository, private val localDataSource: LocalRemoteDataSource) : BasicViewModel(dataSource) {

    @SuppressLint("StaticFieldLeak")
    lateinit var activity: Activity
    /**
     * Milliseconds left on the resend countdown. Any value above zero makes the captcha command
     * return without sending a request, and onFinish sets it back to 0.
     */
    private var countDownNum: Long = 0
    @JvmField
    val prefix = ObservableField<String>("+" + AccountManager.getAreaCode())
    @JvmField
    val maxLength = ObservableInt(AccountManager.getPhoneLength().toInt())
    // 隐私协议
    @JvmField
    val privacyStatus = ObservableBoolean(false)
    // 接受跨境短信
    @JvmField
    val crossBorderStatus = ObservableBoolean(true)
    // 是否展示跨境提示
    @JvmField
    val crossBorderVisibility = ObservableBoolean(false)
    @JvmField
    val codeVisibility = ObservableBoolean(true)
    @JvmField
    val mobilePhoneNumber = ObservableField<String>("")
    @JvmField
    val captcha = ObservableField<String>("")
    @JvmField
    val sendMessage = ObservableField<String>("")
    /**
     * Alpha for the action button: 0.5 dims it and 1 marks the input as complete.
     */
    @JvmField
    val uiAlpha = ObservableFloat(0.5f)
    @JvmField
    val captchaMessage = ObservableField<String>("")
    @JvmField
    val mobileState = ObservableInt(View.VISIBLE)
    @JvmField
    val phoneChanged = BindingCommand<Editable>(BindingConsumer { s: Editable ->
        val l = s.length
        val integer: Int? = AccountManager.getPhoneLength()
        if (integer == null || l != integer) {
            uiAlpha.set(0.5f)
        } else {
            uiAlpha.set(1f)
        }
    })
    @JvmField
    val textChanged = BindingCommand<Editable>(BindingConsumer { s: Editable ->
        if (s.length == 4) {
            login(mobilePhoneNumber.get()!!, captcha.get()!!)
        }
    })
    // 请求输入框获取焦点
    @JvmField
    val requestFocusCommand = ObservableBoolean(false)
    @JvmField
    val clearedClickCommand = BindingCommand<Boolean>(BindingAction {
        mobilePhoneNumber.set("")
    })
    @JvmField
    val onGetCaptchaClickCommand = BindingCommand<Boolean>(BindingAction {
        if(!privacyStatus.get()){
            ToastUtils.showShort(R.string.please_check_the_privacy_policy_below)
            return@BindingAction
        }
        if(prefix.get()!!.startsWith("+1") && !crossBorderStatus.get()){
            ToastUtils.showShort("请同意接收短信")
            return@BindingAction
        }
        if (mobilePhoneNumber.get()?.length == AccountManager.getPhoneLength()) {
            if (countDownNum > 0) {
                return@BindingAction
            }
            getAVerificationCode(prefix.get()!!, mobilePhoneNumber.get()!!)
        } else {
            ToastUtils.showShort(R.string.please_enter_a_valid_mobile_phone_number)
        }
    })

    private fun getAVerificationCode(areaCode: String, phone: String) {
        // Runs in viewModelScope, so the request is cancelled along with the view model. A failure
        // caught by runCatching shows nothing; only a non-success code shows the server message.
        viewModelScope.launch {
            runCatching {
                dataSource.getAVerificationCode(areaCode, phone).await()
            }.onSuccess {
                if(it.code == SUCCESS_CODE){
                    // Moves to code entry: dims the button, hides the phone row, code button and
                    // cross-border hint, asks the input to take focus, then starts the countdown.
                    uiAlpha.set(0.5f)
                    mobileState.set(View.GONE)
                    codeVisibility.set(false)
                    crossBorderVisibility.set(false)
                    requestFocusCommand.set(true)
                    timeCount.start()
                }else{
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Counts down 60 seconds, ticking every 500 ms. The label rounds up: with 59,400 ms left,
     * 59400/1000 + 1 gives "60S".
     */
    val timeCount: CountDownTimer = object : CountDownTimer(60000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            countDownNum = millisUntilFinished
            captchaMessage.set(String.format("%dS", countDownNum / 1000 + 1))
        }

        override fun onFinish() {
            // Resetting to 0 lets the next captcha tap send a new request.
            countDownNum = 0
            captchaMessage.set("重新获取")
        }
    }

    // 登录
    fun login(mobile: String, verify: String) {
        // On a non-success code the captcha is cleared and the countdown ends early, so the user
        // can ask for a new code right away.
        dataSource.login(mobile ,verify, object : DataCallbackImp<BaseResults<LoginEntity>>() {
            override fun onSuccess(t: BaseResults<LoginEntity>) {
                if (t.code.equals(SUCCESS_CODE)) {
                    localDataSource.saveUserToken(t.data!!.token)
                    getUserInfo()
                }else{
                    ToastUtils.showShort(t.message)
                    captcha.set("")
                    // onFinish is called directly because cancel alone does not run it; the direct
                    // call resets countDownNum and the label.
                    timeCount.onFinish()
                    timeCount.cancel()
                    uiAlpha.set(1f)
                }
            }
        })
    }

    // 获取用户信息
    fun getUserInfo(){
        // The OSS key request runs alongside the user info request, and its result does not gate
        // the rest of the login chain.
        dataSource.getOSSKey(object : DataCallbackImp<BaseResults<OSSKeyEntity>>(){
            override fun onSuccess(t: BaseResults<OSSKeyEntity>) {
                if(t.code == SUCCESS_CODE){
                    localDataSource.saveOSSKey(t.data!!)
                }
            }
        })
        dataSource.getUserInfo(object : DataCallbackImp<BaseResults<UserModel>>() {
            override fun onSuccess(t: BaseResults<UserModel>) {
                if (t.code.equals(SUCCESS_CODE)) {
                    localDataSource.saveUserInfo(t.data!!)
                    getImToken()
                }else{
                    // Clears the saved token so a login that only got partway through is not kept.
                    AccountManager.setToken("")
                    ToastUtils.showShort("获取用户信息失败")
                }
            }
        })
    }
    // 获取IM token
    fun getImToken(){
        dataSource.getImToken(object : DataCallbackImp<BaseResults<ImTokenEntity>>() {
            override fun onSuccess(t: BaseResults<ImTokenEntity>) {
                if (t.code.equals(SUCCESS_CODE)) {
                    // This is the last step of the chain; the activity closes only here, once the
                    // token, user info and IM token are all stored.
                    localDataSource.saveImToken(AccountManager.getToken(), AccountManager.getUser(), t.data!!)
                    activity.finish()
                }else{
                    AccountManager.setToken("")
                    AccountManager.setImUserSig("")
                    ToastUtils.showShort("IM获取失败")
                }
            }

        })
    }





    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Ends the countdown when the owner is destroyed, so its callbacks stop updating the
        // observables.
        timeCount.onFinish()
        timeCount.cancel()
    }


    val onOneClickCommand = BindingCommand<Boolean>(BindingAction {
        // Hands the bound activity to LoginHelper, then calls finish.
        LoginHelper.oneClickLogin(activity)
        finish()
    })

    val onNoNeedCommand = BindingCommand<Boolean>(BindingAction {
        startActivity(ChangeNotesActivity::class.java)
        finish()
    })

}
