/*
 * Phone verification screen. Its changeType comes from the CHANGE_TYPE extra, defaults to
 * "CHANGE_BIND", and is passed to the view model in initData. Tapping tvHint opens PickerActivity
 * for a result. The picked region arrives as JSON and updates the view model's phone fields.
 */
package com.fenrolor.android.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityPhoneIssueVerificationBinding
import com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.fenrolor.city.model.AreaCodeEntity
import unnamed.JsonUtils

class PhoneIssueVerificationActivity : BasicActivity<ActivityPhoneIssueVerificationBinding, PhoneIssueVerificationViewModel>() {
    private var changeType = ""
    override fun initObserver() {}
    override fun initParameters() {
        super.initParameters()
        val intent = intent
        // Read here, in initParameters, and passed on to the view model only later in initData.
        changeType = intent.getStringExtra("CHANGE_TYPE") ?: "CHANGE_BIND"

    }

    override fun initView() {

    }

    override fun initData() {
        viewModel.changeType = changeType

    }

    override fun initEvent() {
        bind.headBinding.headLeftIcon.setOnClickListener {
            finish()
        }

        bind.tvHint.setOnClickListener {
            // Request code 199 must match the check in onActivityResult, or the picked region is
            // ignored.
            startActivityForResult(Intent(this, PickerActivity::class.java), 199)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 199 is handled; any other request or a cancelled
        // pick leaves the fields unchanged.
        if (requestCode == 199 && resultCode == Activity.RESULT_OK) {
            val content = data?.getStringExtra("picked_city");
            // The "picked_city" JSON is parsed into AreaCodeEntity.OtherDTO. The phone number is
            // cleared so digits typed for the old region do not carry over. For example, code 44
            // gives region "+44", and the length value becomes the int in phoneLength. Focus then
            // returns to the phone field.
            JsonUtils.fromJson(content, AreaCodeEntity.OtherDTO::class.java).apply {
                viewModel.phoneNumber.set("")
                viewModel.region.set("+" + (this.code))
                viewModel.phoneLength.set(this.length.toInt())
                bind.etPhone.requestFocus()
            }

        }

    }


    override fun bindLayoutId(): Int {
        return R.layout.activity_phone_issue_verification
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): PhoneIssueVerificationViewModel {
        val model: ViewModel = obtainViewModel(FunctionViewModelFactory.get(this), PhoneIssueVerificationViewModel::class.java)
        return model as PhoneIssueVerificationViewModel
    }

}
