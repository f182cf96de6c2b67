/*
 * Wraps a payment response: the four string status fields default to empty, while the generic data
 * payload must always be given.
 */
package com.fenrolor.android.bean

data class PayResults<T>(
        var code: String = "",
    var msg: String = "",
    var type: String = "",
    var payType: String = "",
        var data: T
)
