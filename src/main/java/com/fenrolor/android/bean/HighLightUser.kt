/*
 * Highlighted user with an id and a name, both non-null.
 */
package com.fenrolor.android.bean

data class HighLightUser(
    val id: String,
    val name: String
)
