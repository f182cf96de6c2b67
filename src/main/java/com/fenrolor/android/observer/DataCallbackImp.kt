/*
 * Bridges DataSource callbacks: checkMessage forwards straight to onSuccess, and onFail only
 * reports whether the message is empty.
 */
package com.fenrolor.android.observer

import android.text.TextUtils
import com.fenrolor.android.source.DataSource

abstract class DataCallbackImp<T> : DataSource.DataCallback<T> {
  override fun checkMessage(t: T) {
    onSuccess(t)
  }

  override fun onFail(message: String) = TextUtils.isEmpty(message)
}
