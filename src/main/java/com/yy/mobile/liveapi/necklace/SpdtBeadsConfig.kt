package com.yy.mobile.liveapi.necklace

/**
 * Per-product settings of the beads, handed back by Spdt.of.
 */
interface SpdtBeadsConfig {
    val configUrl: String
}

/**
 * The app registers this with Spdt, giving it the product's config URL.
 */
class SpdtBeadsConfigImpl(override val configUrl: String) : SpdtBeadsConfig
