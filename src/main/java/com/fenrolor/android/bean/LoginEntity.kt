/*
 * Holds the current user's token, an empty string until set.
 */
package com.fenrolor.android.bean

import java.io.Serializable

class LoginEntity : Serializable {
    /**
     * 当前用户token
     */
    var token: String = ""

}
