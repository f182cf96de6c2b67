/*
 * Declares an RxHttp POST param type under the generated method name postJsonEncrypt. Its body is
 * one JSON object whose string fields are reqtime, the current epoch milliseconds passed through
 * Base64Util.encode, and params, the body params' JSON passed through the same encoder.
 */
package com.fenrolor.android.widget.rxhttp

import java.util.Date

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

import unnamed.Base64Util
import unnamed.JsonUtils

@Param(methodName = "postJsonEncrypt")
class PostJsonEncrypt(url: String) : JsonParam(url, Method.POST) {

    private val MEDIA_TYPE_JSON: MediaType = "application/json; charset=utf-8".toMediaType()

    override fun getRequestBody(): RequestBody {
        val paramsJson = JsonUtils.toJson(getBodyParam())
        val map: MutableMap<String, String> = HashMap()

        val reqtime = Base64Util.encode(Date().time.toString())!!
        map["reqtime"] = reqtime

        // params is left out when the serialized body is empty, while reqtime is always sent.
        if (paramsJson!!.isNotEmpty()) {
            val params = Base64Util.encode(paramsJson)!!
            map["params"] = params
        }

        return JsonUtils.toJson(map).toRequestBody(MEDIA_TYPE_JSON)
    }
}
