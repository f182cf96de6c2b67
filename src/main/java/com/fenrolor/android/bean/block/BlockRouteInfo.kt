package com.fenrolor.android.bean.block

import java.io.Serializable

/**
 * A route of an anime business district (one row of the district's route list).
 */
class BlockRouteInfo : Serializable
