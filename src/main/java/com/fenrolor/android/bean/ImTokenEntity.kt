/*
 * Holds the current user's ID and signature, both null until assigned.
 */
package com.fenrolor.android.bean

import java.io.Serializable

class ImTokenEntity : Serializable {
    /**
     * 当前用户userId
     */
    var userId: String? = null

    /**
     * 当前用户的usig
     */
    var userSig: String? = null
}
