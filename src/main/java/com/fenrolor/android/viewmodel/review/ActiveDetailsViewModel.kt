/*
 * Backs an activity details screen. Assigning a non-empty token fetches the detail and posts it to
 * freeTravelDetail when the result code is a success. The two commands open the web screen with
 * activeModel's info or modify URL and its title. activeModel must be set before either command
 * runs, or reading the lateinit property throws.
 */
package com.fenrolor.android.viewmodel.review

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.bean.ActiveDetailModel
import com.fenrolor.android.bean.ActiveModel
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.viewmodel.BasicViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import kotlin.properties.Delegates
import unnamed.BindingCommand

class ActiveDetailsViewModel(
    repository: DataSourceRepository
) : BasicViewModel(repository) {

    lateinit var activeModel: ActiveModel

    val onCheckClickCommand: BindingCommand<Boolean> = BindingCommand{
        startActivity(
            WebActivity::class.java, bundleOf(
                "url" to activeModel.infoUrl,
                "title" to activeModel.title,
                "showHead" to true
            )
        )
    }

    /**
     * Same as the check command but opens modifyUrl, and both pass showHead as true.
     */
    val onModifyClickCommand: BindingCommand<Boolean> = BindingCommand{
        startActivity(
            WebActivity::class.java, bundleOf(
                "url" to activeModel.modifyUrl,
                "title" to activeModel.title,
                "showHead" to true
            )
        )
    }

    /**
     * Exposed as a plain field so Java callers can observe it without a getter.
     */
    @JvmField
    val freeTravelDetail = SingleLiveEvent<ActiveDetailModel>()

    /**
     * The observer runs on every assignment, even one that repeats the same token. Each non-empty
     * value starts a new request, and an empty string starts none.
     */
    var token: String by Delegates.observable(""){ _,_,newVal->
        if (newVal.isNotEmpty()){
            viewModelScope.launch {
                val request = dataSource.freeTravelDetail(newVal)
                runCatching {
                    request.await()
                }.onSuccess { result ->
                    if (result.code == SUCCESS_CODE){
                        // Failures and non-success codes post nothing, so observers receive no
                        // update.
                        freeTravelDetail.postValue(result.data)
                    }
                }
            }
        }
    }
}
