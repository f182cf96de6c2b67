/*
 * Loads the data a user profile screen shows and exposes each result through its own LiveData for
 * the screen to observe. Most methods hand their arguments to the matching DataSourceRepository
 * call with a callback that overrides only onSuccess, which posts the response unchanged. The
 * label lookup runs as a coroutine in viewModelScope instead. The methods share no state beyond
 * these holders, so they can be called in any order, and a later response replaces an earlier one
 * in the same holder.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.LabelInfo
import com.fenrolor.android.bean.NumberInfo
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch

class UserDetailViewModel(dataSource: DataSourceRepository) : CollectLikesViewModel(dataSource) {
    //用户个人信息
    @JvmField
    val userInfoResult = MutableLiveData<BaseResults<UserModel>>()

    //用户作品
    @JvmField
    val theWorkResult = MutableLiveData<BaseResultList<LogModel>>()

    //用户数据数量
    @JvmField
    val numberInfoResult = MutableLiveData<BaseResults<NumberInfo>>()

    //用户是否关注
    @JvmField
    val followResult = MutableLiveData<BaseResults<Boolean>>()

    //关注用户
    @JvmField
    val addFollowResult = MutableLiveData<BaseResults<String>>()

    //取消关注
    @JvmField
    val removeFollowResult = MutableLiveData<BaseResults<String>>()

    //用户设置标签
    @JvmField
    val labelResult = MutableLiveData<List<LabelInfo>?>()


    fun getUserInfo() {

    }

    fun getUserInfo(code: String) {
        dataSource.getImUserInfo(
            code,
            object : DataCallbackImp<BaseResults<UserModel>>() {

                override fun onSuccess(t: BaseResults<UserModel>) {
                    // postValue is used because the callback may run off the main thread; if
                    // several responses arrive before the main thread runs, observers see only the
                    // last one.
                    userInfoResult.postValue(t)
                }
            })
    }

    /**
     * All paging arguments are passed as strings straight to the repository, with no parsing or
     * range check here.
     */
    fun getTheWork(
        userId: String,
        type: String,
        page: String,
        size: String
    ) {
        dataSource.getTheWork(
            userId,
            type,
            page,
            size,
            object : DataCallbackImp<BaseResultList<LogModel>>() {

                override fun onSuccess(t: BaseResultList<LogModel>) {
                    theWorkResult.postValue(t)
                }
            })
    }

    fun getNumberInfo(userId: String) {
        dataSource.getNumberInfo(
            userId,
            object : DataCallbackImp<BaseResults<NumberInfo>>() {
                override fun onSuccess(t: BaseResults<NumberInfo>) {
                    numberInfoResult.postValue(t)
                }
            })
    }

    /**
     * Only asks whether the user is followed; addFollow and removeFollow report through their own
     * holders and do not update followResult.
     */
    fun getFollow(followTdId: String) {
        dataSource.getFollow(
            followTdId,
            object : DataCallbackImp<BaseResults<Boolean>>() {

                override fun onSuccess(t: BaseResults<Boolean>) {
                    followResult.postValue(t)
                }
            })
    }

    fun addFollow(followTdId: String) {
        dataSource.addFollow(
            followTdId,
            object : DataCallbackImp<BaseResults<String>>() {
                override fun onSuccess(t: BaseResults<String>) {
                    addFollowResult.postValue(t)

                }
            })
    }

    fun removeFollow(followTdId: String) {
        dataSource.removeFollow(
            followTdId,
            object : DataCallbackImp<BaseResults<String>>() {

                override fun onSuccess(t: BaseResults<String>) {

                    removeFollowResult.postValue(t)
                }
            })
    }

    fun getIdentityHasBeenSet(userId: String) {
        viewModelScope.launch {
            // runCatching catches any exception from the request or from await. With no onFailure
            // branch, such a failure leaves labelResult unchanged, as does a response whose code
            // differs from SUCCESS_CODE.
            runCatching {
                dataSource.getASetIdentity(userId).await()
            }.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    // data is posted as it is, so observers may receive null, which labelResult
                    // allows.
                    labelResult.postValue(it.data)
                }
            }
        }
    }

}
