package com.fenrolor.android.bean.evnet

/**
 * Carries WeChat's answer to an auth request.
 */
class WXAuthEvent<T>(@JvmField val data: T)
