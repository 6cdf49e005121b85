package com.yy.mobile.liveapi.necklace

/**
 * A bead's config as the server sends it.
 */
data class BeadsConfig(val priority: Int = 0, val position: Int = 0)
