/*
 * Runs a three-step region picker (province, then city, then district) and saves the chosen region
 * to the user profile. In onCreate it reads a bundled province list from assets and shows it at
 * adapter level 0. Each item tap goes one level deeper by raising the adapter level, setting the
 * matching header field and submitting that item's children. Picking a district, using the located
 * city, or skipping all call updateInfo, which posts the three values, copies them onto the cached
 * user when the code is "0", and closes the screen. Location fixes arrive through the subscribed
 * event and fill positionInfo.
 */
package com.fenrolor.android.viewmodel

import android.Manifest
import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.LocalSelectAdapter
import com.fenrolor.android.app.home.model.CityModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.evnet.LocationEvent
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.LocationHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rxhttp.onStart
import unnamed.AccountManager
import com.blankj.utilcode.util.ResourceUtils
import unnamed.BindingCommand
import unnamed.DensityUtils
import unnamed.JsonUtils
import unnamed.Keep2
import unnamed.PermissionHelper
import unnamed.PopupClickListener
import org.greenrobot.eventbus.Subscribe

@Keep2
class LocalSelectViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {
    /**
     * Lazy, so the asset is read once, on first access in onCreate, and then reused.
     */
    private val info: String by lazy {
        ResourceUtils.readAssets2String("provincelist.json")
    }
    /**
     * The adapter's level field is the picker's only record of depth; the click handler reads it
     * and advances it.
     */
    val adapter = LocalSelectAdapter()
    val areaVisibility = ObservableBoolean(true)
    /**
     * City and district rows start hidden and are shown only after the level above has been
     * picked.
     */
    val cityVisibility = ObservableBoolean(false)
    val districtVisibility = ObservableBoolean(false)
    /**
     * These placeholder texts are replaced with the picked names; the city, district and province
     * fields are later read back with !! for saving.
     */
    val positionInfo = ObservableField<String>("申请定位")
    val province = ObservableField<String>("选择地区")
    val city = ObservableField<String>("选择城市")
    val district = ObservableField<String>("选择区县")
    /**
     * Calls updateInfo with its defaults, so empty strings are sent and stored for city, area and
     * province.
     */
    val onNotSetForNowCommand =
        BindingCommand<Boolean> {
            updateInfo()
        }
    val onRequestTargetingCommand =
        BindingCommand<Boolean> {
            // A city cached from an earlier fix is saved right away. Without one, it checks that
            // location services are on, then checks the permissions, and only then asks for them.
            if (TextUtils.isEmpty(LocationHelper.city)) {
                if (DensityUtils.isLocationEnabled(context)) {
                    if (PermissionHelper.arePermissionsGranted(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        )
                    ) {
                        // Starting location returns nothing here; the city arrives later through
                        // locationEvent.
                        LocationHelper.get()
                            .startLocation()
                    } else {
                        // The popup cannot be dismissed by tapping outside, and only its right
                        // button starts the permission request.
                        CommentPopup.getInstance().createConfirmTipsWindow(
                            context,
                            getString(R.string.location_title),
                            getString(R.string.location_content),
                            object : PopupClickListener() {
                                override fun onRightClick(v: View) {
                                    super.onRightClick(v)
                                    PermissionHelper.requestPermissions(
                                        adapter.context,
                                        object : PermissionHelper.PermissionCallback {
                                            override fun onGranted(
                                                requestCode: Int,
                                                permissions: List<String>,
                                            ) {
                                                LocationHelper
                                                    .get()
                                                    .startLocation()
                                            }

                                            override fun onDenied(
                                                requestCode: Int,
                                                permissions: List<String>,
                                            ) {
                                                ToastUtils.showShort(R.string.no_location)
                                            }

                                            override fun onAlwaysDenied(
                                                requestCode: Int,
                                                permissions: List<String>,
                                            ) {
                                            }
                                        },
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                    )
                                }
                            },
                        )
                            .setOutSideDismiss(false)
                            .showPopupWindow()
                    }
                } else ToastUtils.showShort(R.string.please_turn_on_location_services)
            } else updateInfo(LocationHelper.city, LocationHelper.area, LocationHelper.province)
        }

    /**
     * Defaults are empty strings, which is what the skip command relies on.
     */
    private fun updateInfo(
        city: String = "",
        area: String = "",
        province: String = "",
    ) {
        viewModelScope.launch {
            val map = mapOf(
                "city" to city,
                "area" to area,
                "province" to province,
            )
            // onStart shows the loading dialog when the request begins; nothing is sent until
            // await is called.
            val await = dataSource.updateUserInfo(map).onStart { showDialog() }
            // runCatching also catches network and parsing errors, and the dialog is dismissed in
            // both the success and failure branches.
            runCatching { await.await() }.onSuccess { result ->
                dismissDialog()
                // Only code "0" updates the local user and closes the screen. Any other code
                // leaves the picker open with no message.
                if (result.code == "0") {
                    AccountManager.getUser().province = province
                    AccountManager.getUser().city = city
                    AccountManager.getUser().area = area
                    ToastUtils.showShort("设置成功")
                    finish()
                }
            }.onFailure {
                dismissDialog()
            }
        }
    }

    /**
     * Delivered on the main thread because it sets an observable field that is bound to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationEvent(ev: LocationEvent) {
        positionInfo.set(ev.city)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setTitle("选择地区")
        // Location is started eagerly so the located city can appear before the user asks for it.
        LocationHelper.get().startLocation()
        // JSONObject throws if the asset is not valid JSON. A missing "list" key gives an empty
        // string to parseArray.
        val json = JSONObject(info)
        adapter.submitList(
            JsonUtils.parseArray(json.optString("list"), CityModel::class.java),
        )
        // Shows a city already cached from an earlier fix, because no new event may arrive for it.
        if (!TextUtils.isEmpty(LocationHelper.city)) {
            positionInfo.set(LocationHelper.city)
        }
        adapter.setOnDebouncedItemClick { _, _: View, position: Int ->
            val model = adapter.items[position] as CityModel
            // level 0 lists provinces, 1 cities, otherwise districts
            when (adapter.level) {
                // For example, tapping a province at level 0 sets level 1, puts its name in the
                // province header, shows the city row and replaces the list with that province's
                // cities.
                0 -> {
                    adapter.level = 1
                    province.set(model.province)
                    cityVisibility.set(true)
                    adapter.submitList(model.getDatas(model.array))
                }
                1 -> {
                    adapter.level = 2
                    city.set(model.city)
                    districtVisibility.set(true)
                    adapter.submitList(model.getDatas(model.arr))
                }
                else -> {
                    district.set(model.county)
                    updateInfo(city.get()!!, district.get()!!, province.get()!!)
                }
            }
        }
    }
}
