/*
 * Drives a comic-con list screen whose filters come from three drop-down panels (sort, month,
 * city) and a separate search screen. Each filter is stored on the view model, and the refresh
 * layout's autoRefresh is called whenever a filter value actually changes. Only one panel is open
 * at a time: currentTab and isMenuShow track it, and hideMenu collapses it. City data loads in a
 * fixed order: initData asks for hot cities, that observer fills the hot list and then asks for
 * provinces, and the province observer copies counts onto the hot cities and prepends an extra
 * first entry. Every city choice goes through selectCity, which keeps the check marks of all city
 * lists in step.
 */
package com.fenrolor.android.app.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.ComicConSearchActivity
import com.fenrolor.android.adapter.CityComconAdapter
import com.fenrolor.android.adapter.HotCityComconAdapter
import com.fenrolor.android.adapter.ProvinceComconAdapter
import com.fenrolor.android.base.basic.IBaseFragment
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.bean.MonthComconBean
import com.fenrolor.android.bean.SortComconBean
import com.fenrolor.android.bean.evnet.LocationEvent
import com.fenrolor.android.collapseView
import com.fenrolor.android.databinding.FragmentComicConBinding
import com.fenrolor.android.expandView
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.utils.LocationHelper
import com.fenrolor.android.viewmodel.ComicConViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import unnamed.Keep2
import unnamed.PermissionHelper
import unnamed.PopupClickListener
import org.greenrobot.eventbus.Subscribe
import unnamed.DensityUtils

@Keep2
class ComicConFragment : IBaseFragment<FragmentComicConBinding, ComicConViewModel>() {
    /**
     * True while one of the three panels is expanded; hideMenu returns early when it is false, so
     * a closed panel is never collapsed twice.
     */
    private var isMenuShow: Boolean = false
    /**
     * All three adapters are created in initData. The province click lambda uses ctyAdapter before
     * that line has run, which works because the lambda only runs on a click after initData has
     * finished.
     */
    private lateinit var provinceAdapter: ProvinceComconAdapter
    private lateinit var hotCityAdapter: HotCityComconAdapter
    private lateinit var ctyAdapter: CityComconAdapter

    private val perms = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun bindViewModelId(): Int {
        return 7
    }

    /**
     * -1 means no panel is open; 0, 1 and 2 are the sort, month and city panels, matching the tab
     * listeners in initEvent.
     */
    private var currentTab = -1

    override fun initData() {
        super.initData()
        // Location starts here only if permission is already held; otherwise the user has to tap
        // the location text, which leads to onLocateClick.
        if (EasyPermissions.hasPermissions(baseActivity, *perms)) {
            LocationHelper.get().startLocation()
        }
        // Triggers the first load with the default, empty filters.
        bind.refreshLayout.autoRefresh()
        // Single selection: each item's isChecked becomes whether its index equals the clicked
        // one, so clicking 3 checks item 3 and unchecks the rest. Index 0 is the extra entry added
        // by the province observer, so it shows the hot-city layout instead of a city list.
        provinceAdapter = ProvinceComconAdapter { index ->
            for (i in 0 until provinceAdapter.items.size) {
                provinceAdapter.items[i].isChecked = i == index
            }
            provinceAdapter.notifyDataSetChanged()
            if (index == 0) {
                bind.recommendLayout.visibility = View.VISIBLE
                bind.cityRecycler.visibility = View.GONE
            } else {
                bind.recommendLayout.visibility = View.GONE
                bind.cityRecycler.visibility = View.VISIBLE
                // The clicked province's city list goes to ctyAdapter; a null item or a null city
                // list is passed on as null.
                val item = provinceAdapter.getItem(index) as ComConProvinceBean?
                ctyAdapter.submitList(item?.city)
            }
        }
        bind.provinceList.adapter = provinceAdapter
        // With no known city, the unauthorized string is shown. onLocateClick compares the text
        // against this same string to decide whether to ask for permission, so both places must
        // use the same resource.
        var city: CharSequence = LocationHelper.city
        if (city.isEmpty()) {
            city = getString(R.string.location_unauthorized)
        }
        bind.locationTv.text = city
        // Hot-city and province-city clicks both end in selectCity, so the check marks of both
        // lists are kept in step.
        hotCityAdapter = HotCityComconAdapter { item ->
            selectCity(item)
        }
        bind.hotRecycler.adapter = hotCityAdapter

        ctyAdapter = CityComconAdapter { cityName ->
            selectCity(cityName)
        }
        bind.cityRecycler.adapter = ctyAdapter
        // Shows the up and down hints around the province list. The top hint is hidden when
        // position 0 is the first visible item, and the bottom hint when the last item is visible.
        // For example, with 20 items and positions 5 to 12 on screen, both hints show.
        bind.provinceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    bind.provinceTop.visibility =
                        if (firstVisibleItem == 0) View.GONE else View.VISIBLE
                    bind.provinceBottom.visibility =
                        if (lastVisibleItem == layoutManager.itemCount - 1) View.GONE else View.VISIBLE
                }
            }
        })
        // Starts the chain in initObserver: hot cities first, then provinces.
        viewModel.comicHotCity()
    }

    /**
     * Resets the arrow, collapses the panel that belongs to currentTab together with the shadow,
     * and clears the tab background. currentTab itself is left unchanged, and for any value other
     * than 0 to 2 nothing happens.
     */
    private fun hideMenu() {
        if (!isMenuShow) return
        when (currentTab) {
            0 -> {
                bind.sortArr.setImageResource(R.mipmap.ic_down_delta)
                isMenuShow = false
                collapseView(bind.sortLayout, bind.shadow, 0)
                bind.sortTab.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity, R.color.transparent
                    )
                )
            }

            1 -> {
                bind.monthArrow.setImageResource(R.mipmap.ic_down_delta)
                isMenuShow = false
                collapseView(bind.monthLayout, bind.shadow, 0)
                bind.monthTab.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity, R.color.transparent
                    )
                )
            }

            2 -> {
                bind.cityArrow.setImageResource(R.mipmap.ic_down_delta)
                isMenuShow = false
                collapseView(bind.cityLayout, bind.shadow, 0)
                bind.cityTab.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity, R.color.transparent
                    )
                )
            }
        }
    }

    /**
     * There are three cases. If the text is the unauthorized string, location starts when
     * permission is held, and otherwise a confirm popup asks for it. If the text equals the
     * current city filter, the tap goes back to the whole country. Otherwise the located city is
     * selected. So with located city X and no filter, the first tap selects X and the second
     * clears it.
     */
    private fun onLocateClick() {
        val location = bind.locationTv.text.toString()
        if (location == getString(R.string.location_unauthorized)) {
            if (PermissionHelper.arePermissionsGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // Only starts locating; the text changes later, when a LocationEvent arrives.
                LocationHelper.get().startLocation()
            } else {
                // Permissions are requested only after the popup's right button;
                // setOutSideDismiss(false) keeps the popup from closing on an outside tap.
                CommentPopup.getInstance().createConfirmTipsWindow(baseActivity,
                    getString(R.string.location_title),
                    getString(R.string.location_content),
                    object : PopupClickListener() {
                        override fun onRightClick(v: View) {
                            super.onRightClick(v)
                            PermissionHelper.requestPermissions(baseActivity,
                                object : PermissionHelper.PermissionCallback {
                                    // A permanent denial gets no feedback, while an ordinary
                                    // denial shows a toast.
                                    override fun onAlwaysDenied(
                                        requestCode: Int, permissions: List<String>
                                    ) {
                                    }

                                    override fun onDenied(
                                        requestCode: Int, permissions: List<String>
                                    ) {
                                        ToastUtils.showShort(R.string.no_location)
                                    }

                                    override fun onGranted(
                                        requestCode: Int, permissions: List<String>
                                    ) {
                                        LocationHelper.get().startLocation()
                                    }
                                },
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        }
                    }).setOutSideDismiss(false).showPopupWindow()
            }
        } else if (location == viewModel.city) {
            selectCity("")
        } else {
            selectCity(bind.locationTv.text.toString())
        }
    }

    /**
     * Tapping the open tab again closes it. Tapping any other tab, or a closed one, first closes
     * whatever is open and then expands the new panel. For example, with sort open (currentTab 0),
     * tapping 0 closes it and sets -1, while tapping 1 collapses sort, expands month and sets 1.
     * Tab -1 only closes.
     */
    private fun onTabSelect(tab: Int) {
        // The !isMenuShow part covers panels that hideMenu closed without resetting currentTab:
        // after picking a sort option, currentTab stays 0, so a tap on sort must reopen it.
        if (currentTab != tab || !isMenuShow) {
            hideMenu()
            when (tab) {
                -1 -> hideMenu()

                0 -> {
                    bind.sortArr.setImageResource(R.mipmap.ic_up_delta)
                    bind.sortTab.setBackgroundResource(R.drawable.shape_white_top_right_radius8)
                    isMenuShow = true
                    expandView(bind.sortLayout, bind.shadow, sortHeight)
                }

                1 -> {
                    bind.monthArrow.setImageResource(R.mipmap.ic_up_delta)
                    bind.monthTab.setBackgroundResource(R.drawable.shape_white_top_radius8)
                    isMenuShow = true
                    expandView(bind.monthLayout, bind.shadow, monthHeight)
                }

                2 -> {
                    bind.cityArrow.setImageResource(R.mipmap.ic_up_delta)
                    bind.cityTab.setBackgroundResource(R.drawable.shape_white_top_radius8)
                    isMenuShow = true
                    expandView(bind.cityLayout, bind.shadow, cityHeight)
                }
            }
            // Stored after expanding so that the next hideMenu knows which panel to collapse.
            currentTab = tab
        } else {
            hideMenu()
            currentTab = -1
        }
    }

    /**
     * Index of the checked month, or -1 for none; it lets the next click uncheck the previous
     * month without searching the list.
     */
    private var monthPosition = -1
    /**
     * Panel heights are converted from dp to pixels once, when the fragment is constructed, and
     * passed to expandView as targets.
     */
    private val sortHeight = DensityUtils.dp2px(170f)
    private val monthHeight = DensityUtils.dp2px(165f)
    private val cityHeight = DensityUtils.dp2px(520f)
    override fun initEvent() {
        super.initEvent()
        // The label takes the chosen option's name. Position 0 uses the neutral color and
        // positions 1 to 3 the main color; any other position keeps the current color.
        viewModel.sortAdapter.setOnItemClickListener { _, _, position ->
            bind.sortTv.text = (viewModel.sortAdapter.items[position] as SortComconBean).name
            when (position) {
                0 -> bind.sortTv.setTextColor(
                    ContextCompat.getColor(baseActivity, R.color.color_333333)
                )

                1, 2, 3 -> bind.sortTv.setTextColor(
                    ContextCompat.getColor(baseActivity, R.color.main_color)
                )
            }
            // viewModel.sort holds the chosen position as a string, and empty means nothing has
            // been chosen yet. If the value differs, the old index is parsed back from it and
            // unchecked, the new one is checked, and the list refreshes. For example, sort "2" and
            // a tap on 1 unchecks 2, checks 1, refreshes and stores "1". Tapping the current
            // option skips the refresh.
            if (viewModel.sort.isEmpty()) {
                (viewModel.sortAdapter.items[position] as SortComconBean).isChecked = true
                viewModel.sortAdapter.notifyItemChanged(position)
                bind.refreshLayout.autoRefresh()
            } else if (viewModel.sort != position.toString()) {
                (viewModel.sortAdapter.items[Integer.valueOf(viewModel.sort)] as SortComconBean).isChecked =
                    false
                viewModel.sortAdapter.notifyItemChanged(Integer.valueOf(viewModel.sort))
                (viewModel.sortAdapter.items[position] as SortComconBean).isChecked = true
                viewModel.sortAdapter.notifyItemChanged(position)
                bind.refreshLayout.autoRefresh()
            }
            viewModel.sort = position.toString()
            hideMenu()
        }
        // Same single-check scheme as sort, but the previous index is kept in monthPosition
        // instead of on the view model.
        viewModel.monthAdapter.setOnItemClickListener { _, view, position ->
            if (monthPosition == -1) {
                (viewModel.monthAdapter.items[position] as MonthComconBean).isChecked = true
                viewModel.monthAdapter.notifyItemChanged(position)
            } else {
                (viewModel.monthAdapter.items[monthPosition] as MonthComconBean).isChecked = false
                viewModel.monthAdapter.notifyItemChanged(monthPosition)
                (viewModel.monthAdapter.items[position] as MonthComconBean).isChecked = true
                viewModel.monthAdapter.notifyItemChanged(position)
            }
            monthPosition = position
            val bean = viewModel.monthAdapter.items[position] as MonthComconBean
            bind.monthTv.text = "${bean.month}月"
            bind.monthTv.setTextColor(
                ContextCompat.getColor(
                    baseActivity, R.color.main_color
                )
            )
            // Only startTime is compared. A month with the same start but a different end would
            // not trigger autoRefresh().
            if (viewModel.startTime != bean.startTime.toString()) {
                viewModel.startTime = bean.startTime.toString()
                viewModel.endTime = bean.endTime.toString()
                bind.refreshLayout.autoRefresh()
            }
            hideMenu()
        }
        // Tapping the dimmed shadow closes the open panel.
        bind.shadow.setOnClickListener {
            hideMenu()
        }
        bind.resetMonth.setOnClickListener {
            bind.monthTv.text = "月份"
            bind.monthTv.setTextColor(
                ContextCompat.getColor(
                    baseActivity, R.color.color_333333
                )
            )
            // The time range is cleared and autoRefresh() called only if a range was set, so resetting twice
            // does nothing the second time.
            if (monthPosition != -1) {
                (viewModel.monthAdapter.items[monthPosition] as MonthComconBean).isChecked = false
                viewModel.monthAdapter.notifyItemChanged(monthPosition)
                monthPosition = -1
            }
            if (!viewModel.startTime.isNullOrEmpty()) {
                viewModel.startTime = null
                viewModel.endTime = null
                bind.refreshLayout.autoRefresh()
            }
            hideMenu()
        }
        // The hint arrows jump to the first or last province.
        bind.provinceTop.setOnClickListener {
            bind.provinceList.smoothScrollToPosition(0)
        }
        bind.provinceBottom.setOnClickListener {
            bind.provinceList.smoothScrollToPosition(provinceAdapter.itemCount - 1)
        }
        // Clears the city filter, as the whole-country choice.
        bind.chinaTv.setOnClickListener { selectCity("") }
        bind.locationTv.setOnClickListener { onLocateClick() }

        bind.sortTab.setOnClickListener { onTabSelect(0) }
        bind.monthTab.setOnClickListener { onTabSelect(1) }
        bind.cityTab.setOnClickListener { onTabSelect(2) }
        // Closes any panel and opens the search screen with an empty "data" extra; the "data"
        // extra it returns is read in onActivityResult.
        bind.searchTab.setOnClickListener {
            onTabSelect(-1)
            val intent = Intent(baseActivity, ComicConSearchActivity::class.java)
            intent.putExtra("data", "")
            startActivityForResult(intent, 1000)
        }
    }

    // An empty name selects the whole country.
    private fun selectCity(cityName: String) {
        if (cityName.isEmpty()) {
            bind.cityTv.text = "全国"
            bind.cityTv.setTextColor(
                ContextCompat.getColor(baseActivity, R.color.clr_333)
            )
            bind.chinaTv.setTextColor(
                ContextCompat.getColor(baseActivity, R.color.main_color)
            )
            bind.locationTv.setTextColor(
                ContextCompat.getColor(baseActivity, R.color.clr_333)
            )
            // Unchecks the cities of every province and every hot city. ctyAdapter was given one
            // province's city list, so it is notified as well, further down.
            provinceAdapter.items.forEach {
                it.city?.forEach { item -> item.isChecked = false }
            }
            hotCityAdapter.items.forEach { it.isChecked = false }
            hotCityAdapter.notifyDataSetChanged()
            provinceAdapter.notifyDataSetChanged()
        } else {
            bind.cityTv.text = cityName
            bind.cityTv.setTextColor(
                ContextCompat.getColor(baseActivity, R.color.main_color)
            )
            bind.chinaTv.setTextColor(
                ContextCompat.getColor(baseActivity, R.color.clr_333)
            )
            bind.locationTv.setTextColor(
                ContextCompat.getColor(
                    baseActivity, if (cityName != bind.locationTv.text) {
                        R.color.clr_333
                    } else {
                        R.color.main_color
                    }
                )
            )
            val allHot = hotCityAdapter.items
            val allProvince = provinceAdapter.items
            for (pro in allProvince) {
                pro.city?.forEach { item ->
                    item.isChecked = item.city == cityName
                }
            }
            allHot.forEach {
                it.isChecked = it.city == cityName
            }

            hotCityAdapter.notifyDataSetChanged()
            provinceAdapter.notifyDataSetChanged()
        }
        ctyAdapter.notifyDataSetChanged()
        hideMenu()

        // Refreshes only when the filter actually changes; choosing the current city again just
        // resyncs the UI.
        if (viewModel.city != cityName) {
            viewModel.city = cityName
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.provinceAndCityResult.observe(
            this
        ) { result ->
            if (result.code == "0") {
                // Adds an extra entry at index 0, already checked and with an empty city list; the
                // province click handler treats index 0 as the hot-city view.
                val allData = ArrayList<ComConProvinceBean>()
                allData.add(ComConProvinceBean("热门", ArrayList(), true))
                allData.addAll(result.data)
                // Copies counts from the province data onto hot cities with the same name. The
                // loops cover every hot city, every province and every city, and the last match
                // wins when a name repeats.
                for (hotCity in hotCityAdapter.items) {
                    for (province in result.data) {
                        province?.city?.let {
                            for (cityBean in it) {
                                if (hotCity.city == cityBean.city) {
                                    hotCity.count = cityBean.count.toString()
                                }
                            }
                        }
                    }
                }
                hotCityAdapter.notifyDataSetChanged()
                provinceAdapter.submitList(allData)
            }
        }
        // Provinces are requested only after the hot list is filled, because the province observer
        // reads hotCityAdapter.items to fill in the counts.
        viewModel.hotCityResult.observe(this) { result ->
            if (result.code == "0") {
                hotCityAdapter.submitList(result.data)
                viewModel.comicProvinceAndCity()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationEvent(event: LocationEvent) {
        // Runs on the main thread and replaces the location text with the located city, which
        // changes how the next onLocateClick behaves.
        bind.locationTv.text = event.city
    }

    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, which clears any keyword that was set.
            val dataStr = data?.getStringExtra("data") ?: ""
            // The search text changes and autoRefresh() runs only when the keyword differs. The icon below is still
            // refreshed either way.
            if (viewModel.keyWord != dataStr) {
                viewModel.keyWord = dataStr
                bind.searchTv.text = dataStr
                bind.refreshLayout.autoRefresh()
            }
            bind.searchIcon.setImageResource(
                if (bind.searchTv.text.toString().isEmpty()) R.mipmap.ic_search_hint else R.mipmap.ic_edit_clear
            )
            // The clear listener is attached only when text is present. Once attached it stays,
            // and after clearing it just calls autoRefresh() again.
            if (bind.searchTv.text.toString().isNotEmpty()) {
                bind.searchIcon.setOnClickListener {
                    bind.searchTv.text = ""
                    viewModel.keyWord = ""
                    bind.searchIcon.setImageResource(R.mipmap.ic_search_hint)
                    bind.refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun bindViewModel(): ComicConViewModel {
        // The view model comes from the application-wide factory, built from baseActivity's
        // application.
        return obtainViewModel(
            AppViewModelFactory.get(baseActivity.application), ComicConViewModel::class.java
        )
    }

    override fun initViewDataBinding(inflater: LayoutInflater): FragmentComicConBinding {
        return FragmentComicConBinding.inflate(inflater)
    }
}
