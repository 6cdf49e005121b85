/*
 * Passes a BeadsConfig list through unchanged, usable as an RxJava map step.
 */
package com.yy.mobile.liveapi.necklace

import io.reactivex.functions.Function

private object FindBeadsConfigIdentity : Function<List<BeadsConfig>, List<BeadsConfig>> {
    override fun apply(configs: List<BeadsConfig>): List<BeadsConfig> {
        return configs
    }
}
