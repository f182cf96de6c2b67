/*
 * Bottom sheet at 70% of the screen height, with a four-column hot-city grid above a single list
 * of all cities. initView subscribes this window to the default EventBus and asks the
 * activity-scoped CityViewModel for both lists. onHotCity and onProvince then fill the adapters on
 * the main thread. Both click listeners pass the position and city name outward and dismiss.
 * onDestroy drops the EventBus registration made in initView, and show(comicCon) only switches
 * both adapters' display flag.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrolor.android.R
import com.fenrolor.android.bean.evnet.HotCityEvent
import com.fenrolor.android.bean.evnet.ProvinceEvent
import com.fenrolor.android.databinding.PopupSelectedCityBinding
import com.fenrolor.android.popup.adapter.CityAdapter
import com.fenrolor.android.popup.adapter.HotCityAdapter
import com.fenrolor.android.viewmodel.CityViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.blankj.utilcode.util.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 选择城市：热门城市和全部城市（按首字母）。The lists fill from the city events (HotCityEvent,
 * ProvinceEvent); a tapped city goes to the item listener as its name and closes the window.
 */
class SelectedCityPopupWindow(context: Context) : BasicPopupWindow<PopupSelectedCityBinding>(context) {
    // Set in initView, which BasePopupWindow runs while this class is still being constructed
    private lateinit var hotAdapter: HotCityAdapter
    private lateinit var cityAdapter: CityAdapter

    override fun bindLayoutId() = R.layout.popup_selected_city

    override fun initView() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        // For example, a 2000 px tall screen gives 1400.0, which toInt truncates to 1400 px.
        setHeight((ScreenUtils.getScreenHeight().toDouble() * 0.7).toInt())
        setPopupGravity(Gravity.BOTTOM)
        hotAdapter = HotCityAdapter()
        cityAdapter = CityAdapter()
        bind.hotRecyclerView.layoutManager = GridLayoutManager(context, 4)
        bind.hotRecyclerView.adapter = hotAdapter
        bind.recyclerView.layoutManager = LinearLayoutManager(context)
        bind.recyclerView.adapter = cityAdapter
        // The check keeps a repeated initView from registering the same instance twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The lists come back as HotCityEvent and ProvinceEvent
        val activity = context as AppCompatActivity
        // The cast throws ClassCastException if the popup's context is not an AppCompatActivity;
        // the ViewModel is scoped to that activity, so it is shared with the activity's other
        // users.
        val cityViewModel = ViewModelProvider(activity, FunctionViewModelFactory.get(activity)).get(CityViewModel::class.java)
        cityViewModel.comicHotCity()
        cityViewModel.comicProvinceAndCity()
    }

    override fun initEvent() {
        bind.closeIcon.setOnClickListener { dismiss() }
        // p is the adapter position. The window is dismissed even when itemNotEmpty is false, so
        // the listener can be skipped while the tap still closes the sheet; a null item passes a
        // null city.
        hotAdapter.setOnItemClickListener { _, _, p ->
            if (itemNotEmpty()) onWindowItemListener?.onItemClick(p, hotAdapter.getItem(p)?.city)
            dismiss()
        }
        cityAdapter.setOnItemClickListener { _, _, p ->
            if (itemNotEmpty()) onWindowItemListener?.onItemClick(p, cityAdapter.getItem(p)?.city)
            dismiss()
        }
    }

    /**
     * With comicCon each city shows how many comic-cons it has.
     */
    fun show(comicCon: Boolean) {
        // Only sets the flag on both adapters; nothing here makes the window visible.
        hotAdapter.comicCon = comicCon
        cityAdapter.comicCon = comicCon
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotCity(ev: HotCityEvent) {
        hotAdapter.submitList(ev.data)
    }

    /**
     * All cities of all provinces, grouped by their first letter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProvince(ev: ProvinceEvent) {
        // Provinces with a null city list contribute nothing. sortedBy is stable, so cities
        // sharing a sortName keep their province order; for example, provinces [P: [x(sortName b),
        // y(a)], Q: null] give [y, x].
        cityAdapter.submitList(ev.data.flatMap { it.city ?: arrayListOf() }.sortedBy { it.sortName })
    }

    override fun onDestroy() {
        // Unregistering before super ends the registration made in initView, so the bus stops
        // delivering city events to a destroyed window.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides the sheet out to the bottom in 200 ms, the reverse of the 200 ms slide-in in
        // onCreateShowAnimation.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
    }
}
