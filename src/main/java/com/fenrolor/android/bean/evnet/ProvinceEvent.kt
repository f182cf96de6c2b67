package com.fenrolor.android.bean.evnet

import com.fenrolor.android.bean.ComConProvinceBean

/**
 * Carries the provinces with their cities for the comic-con city picker.
 */
class ProvinceEvent(val data: List<ComConProvinceBean>)
