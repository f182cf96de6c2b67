/*
 * Serializable event carrying a single id string; not a data class.
 */
package com.fenrolor.android.bean.evnet

import java.io.Serializable

class DeleteWorkEvent(val id: String): Serializable
