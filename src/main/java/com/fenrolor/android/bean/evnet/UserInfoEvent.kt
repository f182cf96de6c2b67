package com.fenrolor.android.bean.evnet

/**
 * Carries the users found for an @ mention.
 */
class UserInfoEvent<T>(val user: T)
