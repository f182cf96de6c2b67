/*
 * Gives subclasses default OSS failure handling. User cancellations end silently, and any other
 * failure shows a short toast with the service exception's message, or an empty toast when only a
 * client error occurred.
 */
package com.fenrolor.android.observer

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.blankj.utilcode.util.ToastUtils
import unnamed.OSSCallback

abstract class OSSCallbackImpl<Request, Result> : OSSCallback<Request, Result> {
  override fun onFailure(request: Request, clientException: ClientException?, serviceException: ServiceException?) {
    if (clientException != null && clientException.isCanceledException) return

    ToastUtils.showShort(serviceException?.message ?: "")
  }
}
