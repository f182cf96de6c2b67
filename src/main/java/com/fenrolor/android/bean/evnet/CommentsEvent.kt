/*
 * Serializable event wrapping a BaseResults<Any>; as a plain class, equality is by reference.
 */
package com.fenrolor.android.bean.evnet

import com.fenrolor.android.bean.BaseResults

import java.io.Serializable

class CommentsEvent(val data: BaseResults<Any>): Serializable
