/*
 * Serializable holder of one nullable Boolean flag that starts as false.
 */
package com.fenrolor.android.bean

import java.io.Serializable

class SingConfig : Serializable {

    var flag: Boolean? = false
}
