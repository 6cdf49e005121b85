/*
 * Logs each first-charge value under tag NecklaceIntercept; a null value prints literally as
 * "null".
 */
package com.yy.mobile.liveapi.necklace.scene

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

private object FirstChargeLogConsumer : Consumer<Int> {
    override fun accept(isFirstCharge: Int?) {
        MLog.info("NecklaceIntercept", "isFirstCharge = $isFirstCharge")
    }
}
