/*
 * Wraps a bead config; the data-class equality ignores the lazily built expectedVisible.
 */
package com.yy.mobile.liveapi.necklace

internal class NecklaceViewModule {
    data class ShadowBead(val beadsConfig: BeadsConfig) {
        val expectedVisible by lazy(ExpectedVisibleDefault)
    }
}
