package com.fenrolor.android.bean.evnet

import com.fenrolor.android.bean.ComConHotCityBean

/**
 * Carries the hot cities of the comic-con city picker.
 */
class HotCityEvent(val data: List<ComConHotCityBean>)
