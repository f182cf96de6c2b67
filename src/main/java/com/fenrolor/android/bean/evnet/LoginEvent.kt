package com.fenrolor.android.bean.evnet

import java.io.Serializable

/**
 * A login state change; type 2 is the one the detail pages refresh on.
 */
class LoginEvent(val type: Int) : Serializable
