package com.fenrolor.android.bean.evnet

import java.io.Serializable

/**
 * Posted after a post was edited; message is the edited post.
 */
class EditMessageEvent<T>(val message: T, val type: Int) : Serializable
