package com.fenrolor.android.bean.evnet

/**
 * Has no fields; asks the main screen to open the settings drawer.
 */
class EventSettings
