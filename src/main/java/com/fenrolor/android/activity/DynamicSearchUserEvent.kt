/*
 * Events for unfollow and follow results. Each carries a success flag plus an optional error code
 * and message, which have defaults.
 */
package com.fenrolor.android.activity

sealed class DynamicSearchUserEvent {

    data class CancelFollowResult(
        val success: Boolean,
        val errno: String? = "-1",
        val errmsg: String? = "",

        ) : DynamicSearchUserEvent()

    data class AddFollowResult(
        val success: Boolean,
        val errno: String? = "-1",
        val errmsg: String? = "",
    ) : DynamicSearchUserEvent()

}
