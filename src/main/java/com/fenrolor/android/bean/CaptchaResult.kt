/*
 * Holds a numeric code and a message, defaulting to 0 and an empty string.
 */
package com.fenrolor.android.bean

import java.io.Serializable

class CaptchaResult : Serializable {
    var code: Int=0

    var message: String = ""


}
