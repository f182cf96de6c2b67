/*
 * Wraps a phone-number gateway authentication SDK behind a process-wide singleton for one-tap
 * login. initSdk must run first: it binds a login view model to the activity, creates the shared
 * PhoneNumberAuthHelper, and starts an environment check whose success marks the SDK available and
 * pre-fetches the number through takeNumber, which records the reported vendor. getLoginToken then
 * rebuilds the login page through initView and requests a token, handing a successful one to the
 * view model. The view model's success callback and the failure path both close the page and
 * detach the listener. Nearly all state sits in companion fields, so every caller shares one view
 * model, one SDK helper and one vendor value.
 */
package com.fenrolor.android.widget.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.ChangeNotesActivity
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.viewmodel.OneKeyLoginViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

import org.json.JSONException
import org.json.JSONObject

import unnamed.LogUtils.log
import unnamed.LoginHelper

/**
 * Built only through the companion's instance getter; apart from preLoginResultListener it keeps
 * nothing of its own and reads and writes the companion's shared state.
 */
class OneKeyLoginHelper private constructor() {

    /**
     * Empty string until a pre-login success has stored a vendor, so callers never get null.
     */
    val operators: String
        get() = Companion.operators ?: ""

    /**
     * False until initSdk's environment check reports success, and false again after a failed
     * check.
     */
    val sdkAvailabel: Boolean
        get() = sdkAvailable

    /**
     * Before initSdk has set authHelper, both initView and the run block skip on null, so nothing
     * happens. Otherwise the page is rebuilt, a token listener for this attempt is set, and time
     * goes straight to the SDK, 6000 by default.
     */
    fun getLoginToken(activity: Activity, time: Int = 6000) {
        initView(activity)
        authHelper?.run {
            setAuthListener(object : TokenResultListener{
                override fun onTokenFailed(result: String?) {
                    // The page is hidden, closed and the listener cleared even when parsing
                    // throws, because these calls sit outside the try.
                    authHelper?.hideLoginLoading()
                    log("Xyz >>> onTokenFailed: $result")
                    try {
                        val tokenRet = TokenRet.fromJson(result)
                        // Anything but the user leaving the page falls back to another login method
                        if ("700000" != tokenRet?.code) {
                            ToastUtils.showShort("一键登录失败切换到其他登录方式")
                            LoginHelper.switchToOtherLogin(activity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    authHelper?.quitLoginPage()
                    authHelper?.setAuthListener(null)
                }

                override fun onTokenSuccess(result: String?) {
                    try {
                        val tokenRet = TokenRet.fromJson(result)
                        // Only two result codes are acted on. One is only logged, and the other
                        // carries the token for the view model. Any other code is ignored and the
                        // page stays open.
                        when {
                            "600001" == tokenRet.code -> {
                                log("onTokenSuccess: 唤起授权成功")
                            }
                            "600000" == tokenRet.code -> {
                                val token = tokenRet.token
                                log("Xyz >>> onTokenSuccess: token received")
                                // The page is not closed here. The view model's callback set in
                                // initSdk closes it once login succeeds.
                                viewModel?.login(token!!)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // Inside run the SDK helper is the innermost receiver, so this calls its own
            // getLoginToken rather than this method, and does not recurse.
            getLoginToken(activity, time)
        }
    }

    /**
     * Receives the outcome of takeNumber. A success stores the vendor that initView maps to the
     * label under the number. A failure is only logged, so operators keeps its previous value.
     */
    private val preLoginResultListener = object : PreLoginResultListener {

        override fun onTokenFailed(vendor: String, ret: String) {
            log("Xyz >>> onTokenFailed: $vendor: $ret")
        }

        override fun onTokenSuccess(vendor: String) {
            Companion.operators = vendor
            log("Xyz >>> onTokenSuccess: $vendor")
        }
    }

    /**
     * The activity must be an AppCompatActivity or the cast throws. A second call fetches the view
     * model for the new activity and obtains the SDK helper again with a fresh environment
     * listener.
     */
    fun initSdk(activity: Activity, logger: Boolean, secretInfo: String) {
        viewModel = ViewModelProvider(activity as AppCompatActivity, FunctionViewModelFactory.get(activity)).get(OneKeyLoginViewModel::class.java).apply {
            // On successful login the page is closed and the listener cleared, ending the flow
            // started in getLoginToken.
            callbackImp = object : DataCallbackImp<String>(){
                override fun onSuccess(data: String) {
                    authHelper?.hideLoginLoading()
                    authHelper?.quitLoginPage()
                    authHelper?.setAuthListener(null)
                }
            }
        }

        authHelper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
            override fun onTokenFailed(result: String?) {
                // A failed check leaves the number un-fetched, and sdkAvailabel reads false.
                sdkAvailable = false
                log("Xyz >>> checkEnvAvailable onTokenFailed: $result")
            }

            override fun onTokenSuccess(result: String?) {
                try {
                    log("Xyz >>> checkEnvAvailable onTokenSuccess: $result")
                    // Set before parsing, so availability stays true even if the result cannot be
                    // parsed.
                    sdkAvailable = true
                    val tokenRet = TokenRet.fromJson(result)
                    // Environment check passed: pre-fetch the number for the login page
                    if ("600024" == tokenRet.code) {
                        takeNumber()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
        authHelper?.run {
            reporter?.setLoggerEnable(logger)
            setAuthSDKInfo(secretInfo)
            // The check runs asynchronously, and its answer arrives at the listener passed to
            // getInstance above.
            checkEnvAvailable(2)
            keepAuthPageLandscapeFullSreen(true)
            keepAllPageHideNavigationBar()
            expandAuthPageCheckedScope(true)
        }
    }

    /**
     * Runs before every token request, so click handling and layout are rebuilt each time. The
     * four remove calls first clear views registered by an earlier call so they do not pile up.
     */
    fun initView(activity: Activity) {
        authHelper?.run {
            setUIClickListener {code, _, json ->
                val jsonObject = try {
                    if (!TextUtils.isEmpty(json)) {
                        log("initView: $json")
                        JSONObject(json)
                    } else {
                        null
                    }
                } catch (e: JSONException) {
                    JSONObject()
                }
                when(code){
                    "700000" -> {
                        log("点击了授权页默认返回按钮")
                        authHelper?.quitLoginPage()
                    }
                    "700001" -> log("点击了授权页默认切换其他登录方式")
                    "700002" -> {
                        // The reminder shows when the payload reports isChecked false. With
                        // org.json, a missing key also reads as false.
                        if (!jsonObject!!.optBoolean("isChecked")) {
                            ToastUtils.showShort(R.string.please_check_the_privacy_policy_below)
                        }
                    }
                    "700003" -> log("checkbox状态变为" + jsonObject!!.optBoolean("isChecked"))
                    "700004" -> WebActivity.launch(activity, jsonObject!!.optString("name"), jsonObject.optString("url"), true)
                    "700010" -> {
                        log("用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制")
                        authHelper?.quitLoginPage()
                    }
                    "700011" -> {
                        log("用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制")
                        authHelper?.quitLoginPage()
                    }
                    else -> {
                        log("initView: $code")
                    }
                }
            }
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            removePrivacyAuthRegisterViewConfig()
            removePrivacyRegisterXmlConfig()
            addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder().setLayout(R.layout.one_click_login, object : AbstractPnsViewDelegate(){
                override fun onViewCreated(view: View) {
                    val textView = findViewById(R.id.service_providers) as TextView
                    // Matches the vendor stored by the pre-login listener. Any other value,
                    // including null before a pre-fetch succeeds, leaves the layout's own text.
                    when(Companion.operators) {
                        "CMCC" -> {
                            textView.text = "中国移动提供认证服务"
                        }
                        "CTCC" -> {
                            textView.text = "中国电信提供认证服务"
                        }
                        "CUCC" -> {
                            textView.text = "中国联通提供认证服务"
                        }
                    }
                    // Each custom button starts its own destination and then quits the SDK page,
                    // so the login page does not stay on top.
                    findViewById(R.id.no_need).setOnClickListener {
                        activity.startActivity(Intent(activity, ChangeNotesActivity::class.java))
                        authHelper?.quitLoginPage()
                    }
                    findViewById(R.id.sms_login).setOnClickListener {
                        LoginHelper.switchToOtherLogin(activity)
                        authHelper?.quitLoginPage()
                    }
                }
            }).build())
            // The privacy checkbox is shown and starts unchecked through setPrivacyState(false),
            // which is the state the isChecked reminder above reacts to.
            setAuthUIConfig(AuthUIConfig.Builder()
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setAppPrivacyOne(activity.getString(R.string.login_agree_user_agreement), "https://oss.app.example/static/protocol/user_protocol.html")
                .setPrivacyOneColor(Color.BLUE)
                .setAppPrivacyTwo(activity.getString(R.string.login_agree_privacy_regulations), "https://oss.app.example/static/protocol/android_private_protocol.html")
                .setPrivacyTwoColor(Color.BLUE)
                .setPrivacyOperatorIndex(2)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#999999"))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOffsetY_B(353)
                .setSloganHidden(true)
                .setPrivacyOperatorColor(Color.BLUE)
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setPrivacyTextSize(14)
                .setPrivacyMargin(25)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setBottomNavColor(Color.WHITE)
                .setNumberLayoutGravity(Gravity.LEFT)
                .setNumberFieldOffsetX(28)
                .setNumFieldOffsetY_B(609)
                .setNumberTypeface(Typeface.DEFAULT_BOLD)
                .setNumberSizeDp(28)
                .setNumberColor(Color.parseColor("#333333"))
                .setLogBtnToastHidden(true)
                .setLogBtnHeight(38)
                .setLogBtnOffsetY_B(436)
                .setLogBtnBackgroundPath("login_btn_bg")
                .setLogBtnText("本机号码一键登录")
                .create())
        }
    }

    /**
     * Asks the SDK to pre-fetch the number with the given time and reports back to
     * preLoginResultListener. It does nothing before initSdk has set authHelper.
     */
    fun takeNumber(time: Int = 6000) {
        authHelper?.accelerateLoginPage(time, preLoginResultListener)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var helper: OneKeyLoginHelper? = null

        /**
         * The view model and SDK helper are replaced on each initSdk call, so they belong to the
         * activity passed most recently.
         */
        private var viewModel: OneKeyLoginViewModel? = null

        private var authHelper: PhoneNumberAuthHelper? = null

        /**
         * Null until a pre-login success. Read by both the operators property and the page's
         * provider label.
         */
        private var operators: String? = null

        private var sdkAvailable: Boolean = false

        /**
         * Double-checked locking: the volatile helper is read without a lock first, and only a
         * caller that still sees null inside the lock creates the instance, so at most one is ever
         * made.
         */
        @JvmStatic
        val instance: OneKeyLoginHelper
            get() = helper ?: synchronized(this) {
                helper ?: OneKeyLoginHelper().also { helper = it }
            }
    }

}
