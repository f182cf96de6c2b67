package com.fenrolor.android.bean.evnet

/**
 * Carries WeChat's answer to an opened business view.
 */
class WXBusinessRespEvent<T>(@JvmField val data: T)
