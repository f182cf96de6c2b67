/*
 * Carries a token and mobile number, each defaulting to an empty string.
 */
package com.fenrolor.android.bean

data class JsMobileToken(
        /**
         *   token : token
         */
        var token:String?="",
        /**
         *   mobile : 手机号
         */
        var mobile:String?="")
