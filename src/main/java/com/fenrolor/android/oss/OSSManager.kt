/*
 * Builds the callback parameter map for an OSS upload. It points the service at the given address,
 * declares the body as JSON, carries the given body and turns the SNI flag on.
 */
package com.fenrolor.android.oss

object OSSManager {
  /**
   * 回调参数
   *
   * @param address 回调地址
   * @param body    回调内容
   * @return 回调参数
   */
  @JvmStatic
  fun getCallbackParam(address: String, body: String): Map<String, String> {
    val kv = mutableMapOf<String, Any>(
      "callbackUrl" to address,
      "callbackBodyType" to "application/json",
      "callbackBody" to body,
      "callbackSNI" to true
    )
    @Suppress("UNCHECKED_CAST")
    return kv as MutableMap<String, String>
  }
}
