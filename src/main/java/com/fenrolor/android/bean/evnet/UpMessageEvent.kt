package com.fenrolor.android.bean.evnet

/**
 * Has no fields; a push arrived, so the message counts are queried again.
 */
class UpMessageEvent
