/*
 * Opens the phone verification screen with CHANGE_TYPE set to CHANGE_NOTE, then closes this
 * screen.
 */
package com.fenrolor.android.viewmodel

import androidx.core.os.bundleOf
import com.fenrolor.android.activity.PhoneIssueVerificationActivity
import com.fenrolor.android.source.DataSourceRepository
import unnamed.BindingCommand

class ChangeNotesViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {

    /**
     * 修改个性签名
     */
    val onClickCommand = BindingCommand<Boolean> {
        // The key and value are plain strings, so they must match what the verification screen
        // reads.
        startActivity(PhoneIssueVerificationActivity::class.java, bundleOf().apply {
            putString(
                "CHANGE_TYPE",
                "CHANGE_NOTE"
            )
        })
        finish()
    }
}
