package com.fenrolor.android.bean.evnet

import java.io.Serializable

/**
 * Asks the image list to remove the entry at position.
 */
class DeleteEvent(@JvmField val position: Int) : Serializable
