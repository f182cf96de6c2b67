package com.fenrolor.android.bean.evnet

/**
 * Has no fields; asks for the comic-con view to be switched.
 */
class ToggleComicConEvent
