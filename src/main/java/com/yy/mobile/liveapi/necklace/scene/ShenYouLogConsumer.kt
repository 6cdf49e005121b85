/*
 * Writes each ShenYou flag it receives, null included, to the NecklaceIntercept info log.
 */
package com.yy.mobile.liveapi.necklace.scene

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

private object ShenYouLogConsumer : Consumer<Boolean> {
    override fun accept(isShenYou: Boolean?) {
        MLog.info("NecklaceIntercept", "isShenYou = $isShenYou")
    }
}
