/*
 * Runs a two-step identity check before a phone number or security-question change: the user
 * enters the original phone number, and in some flows then picks and answers one of their security
 * questions. The changeType value picks the path. With "CHANGE_BIND" the user's questions load as
 * soon as it is set, and a verified phone number goes straight to ChangePhoneActivity. With
 * "CHANGE_NOTE" the entered number is used to fetch questions, and a correct answer opens the same
 * activity. The phoneOrIssueVisibility flag holds the current step, and every request awaits
 * inside runCatching and acts only on a successful result.
 */
package com.fenrolor.android.viewmodel

import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.ChangePhoneActivity
import com.fenrolor.android.adapter.IssueAdapter
import com.fenrolor.android.bean.ChangePhoneInfo
import com.fenrolor.android.bean.QuestionsEntity
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.DataSourceRepository
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.JsonUtils
import unnamed.PopupClickListener

/**
 * 问题验证，或机密保护问题验证
 *
 */
class PhoneIssueVerificationViewModel(repository: DataSourceRepository) :
    BasicViewModel(repository) {
    /**
     * The observable delegate runs after every assignment, so setting "CHANGE_BIND" again reloads
     * the list. Any other value only changes how the verify click branches, so it must be set
     * before the user presses verify.
     */
    var changeType: String by Delegates.observable("") { _, _, newValue ->
        if (newValue == "CHANGE_BIND") {
            //请求某用户的秘保问题
            getASecretProtection()
        }
    }
    var item: QuestionsEntity? = null //选中的密保问题
    val adapter = IssueAdapter()
    val phoneOrIssueVisibility= ObservableBoolean(true)//true 验证手机号，false 验证密保问题
    val verifyAlpha = ObservableFloat(0.5F)//电话和问题 下一步 alpha值
    val changeTitle= ObservableField("请输入原手机号")//页面标题名
    val region=ObservableField("+86")//默认中国 86
    val phoneNumber= ObservableField("")//密保手机号
    val phoneLength= ObservableInt(11)//密保手机号长度
    val defaultContent=ObservableField("")//选中的密保问题内容
    val answerContent=ObservableField("")//密保答案
    val answerTips=ObservableField("")//密保提示

    /**
     * 监听电话号码的位数
     * 输入电话号码后的监听事件
     */
    val onTextChangeCommand = BindingCommand<Editable> {
        // This only sets the button's look and does not block verify. For example, with
        // phoneLength 11, ten typed characters give 0.5 and eleven or more give 1.0.
        verifyAlpha.set(if (it.length < phoneLength.get()) 0.5F else 1.0F)
    }

    /**
     * 机密保护问题选择
     */
    val onItemClickCommand = BindingCommand<Int> { index ->
        val view= adapter.items[index]
        // The stored item is what verify later sends. Until a question is picked it stays null and
        // the answer step does nothing.
        item=view
        defaultContent.set(view?.question)
        answerTips.set(item?.answer)//答案提示
    }

    /**
     * 清除点击输入密保手机号
     */
    val onClearClickCommand = BindingCommand<Boolean> {
        phoneNumber.set("")
    }
    /**
     * 验证按钮
     */
    val onVerifyClickCommand = BindingCommand<Boolean> {
        if(phoneOrIssueVisibility.get()){//验证手机
            // Only emptiness is checked here, not length or format.
            if (phoneNumber.get().isNullOrEmpty()){
                ToastUtils.showShort("请输入手机号")
            }else{//手机号非空
                // For any changeType other than these two values, a non-empty number does nothing.
                if(changeType== "CHANGE_NOTE"){
                    //按手机号请求密保问题
                    getASecretProtection(phoneNumber.get()!!)
                }else if(changeType=="CHANGE_BIND"){//更换绑定，验证手机号
                    mobilePhoneNumberVerification()
                }

            }
        }else {//验证机密保护问题答案
            // The selected question's id is sent with the typed answer. If no question is
            // selected, nothing is sent.
            item?.let { verifyTheAnswer(it.id, answerContent.get()!!) }
        }
    }

    private fun getASecretProtection(phone: String) {
        // The leading plus is stripped from the region code, so "+86" is sent as "86" along with
        // the phone number.
        val number =region.get()!!.replace("+","")
        viewModelScope.launch {
            val request = dataSource.getMobileSecretProtection(phone,number)
            val result = runCatching {
                request.await()
            }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {//请求成功
                    // An empty or null question list means no security questions are set. The
                    // popup hides its left button, and its right button closes this screen.
                    if(it.data.isNullOrEmpty()){//无数据
                        CommentPopup.getInstance().createBlankTipsWindow(context).setTitle(getString(R.string.tips_title))
                            .setContent("您暂未设置密保问题，请咨询客服")
                            .setLeftVisibility(false)
                            .setOnWindowClickListener(object : PopupClickListener(){
                                override fun onRightClick(view: View?) {
                                    super.onRightClick(view)
                                    finish()
                                }
                            })
                            .showPopupWindow()
                    }else{
                        // Loading questions switches the page to the question step and changes its
                        // title.
                        adapter.submitList(it.data?:ArrayList())
                        phoneOrIssueVisibility.set(false)
                        changeTitle.set("请选择一个问题验证")
                    }
                }else{
                    // Any code other than SUCCESS_CODE gives only this toast, and the page stays
                    // on the phone step.
                    ToastUtils.showShort("未查询到密保问题")
                }
            }
        }

    }
    /**
     * 验证输入的手机号
     */
    private fun mobilePhoneNumberVerification(){
        // The number cannot be null here because the verify click only calls this after checking
        // that it is not empty.
        val phone = phoneNumber.get()!!
        val number =region.get()!!.replace("+","")
        viewModelScope.launch {
            val request = dataSource.verifyYourPhoneNumber(phone,number)
            val result = runCatching {
                request.await()
            }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {//成功
                    // The next screen gets the change type and a ChangePhoneInfo with the phone
                    // and area code as JSON under "item". Then this screen closes.
                    if(this@PhoneIssueVerificationViewModel.changeType=="CHANGE_BIND"){//跳转页面
                        val bundle= bundleOf()
                        bundle.putString("CHANGE_TYPE", changeType)
                        val info = ChangePhoneInfo()
                        info.phone =phoneNumber.get()
                        info.areaCode = region.get()?.replace("+", "")
                        bundle.putString("item", JsonUtils.toJson(info))
                        startActivity(ChangePhoneActivity::class.java,bundle)
                        finish()
                    }else{
                        phoneOrIssueVisibility.set(false)
                        changeTitle.set("请选择一个问题验证")
                    }
                }else{//失败
                    ToastUtils.showShort("请输入正确手机号")
                }
            }
        }

    }
    /**
     * 验证输入的答案
     */
    private fun verifyTheAnswer(qId:Int,answerStr: String) {
        viewModelScope.launch {
            val request = dataSource.verifyTheAnswer(qId,answerStr)
            val result = runCatching {
                request.await()
            }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {//请求成功
                    // The data value is the server's yes or no on the answer. Only true moves on
                    // to the next screen.
                    if(it.data){//回答正确，拿到参数changeType 跳转页面
                        val bundle= bundleOf()
                        bundle.putString("CHANGE_TYPE", changeType)
                        val info = ChangePhoneInfo()
                        info.answer =answerStr
                        // This info carries the answer, the question id and the entered phone, but
                        // no area code, unlike the phone-verification path.
                        info.phone =phoneNumber.get()
                        info.id =qId
                        bundle.putString("item", JsonUtils.toJson(info))
                        startActivity(ChangePhoneActivity::class.java,bundle)
                        finish()
                    }else{//错误
                        ToastUtils.showShort("答案错误")
                    }
                }else{
                    ToastUtils.showShort("答案错误")
                }
            }
        }

    }

    /**
     * The no-argument overload fetches the current user's own questions. It only fills the adapter
     * and leaves the page on the phone step. A failed code leaves the list unchanged.
     */
    private fun getASecretProtection() {
        viewModelScope.launch {
            val request = dataSource.getSecretProtection()
            val result = runCatching {
                request.await()
            }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {//请求成功
                    adapter.submitList(it.data?:ArrayList())
                }
            }
        }

    }
}
