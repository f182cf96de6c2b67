/*
 * Pushes bound name and content strings into a SettingsLinearView through its setName and
 * setContent calls.
 */
package com.fenrolor.android.binding.setting

import androidx.databinding.BindingAdapter
import com.tencent.qcloud.tuikit.tuicommunity.component.SettingsLinearView

object ViewAdapter {
    @BindingAdapter("settingName")
    @JvmStatic
    fun setSettingName(linearView: SettingsLinearView, name:String = ""){
        // The Kotlin default of "" only serves Kotlin callers; generated binding code passes the
        // bound value directly.
        linearView.setName(name)
    }
    @BindingAdapter("settingContent")
    @JvmStatic
    fun setSettingContent(linearView: SettingsLinearView, content:String = ""){
        linearView.setContent(content)
    }
}
