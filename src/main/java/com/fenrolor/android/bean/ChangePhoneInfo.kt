/*
 * Groups the current and new phone numbers with verify and answer values, and every field starts
 * null.
 */
package com.fenrolor.android.bean

import java.io.Serializable

class ChangePhoneInfo : Serializable{
    var id: Int? = null
    var areaCode: String? = null
    var phone: String? = null
    var newBindingMobile: String? = null
    var verify: String? = null
    var answer: String? = null
}
