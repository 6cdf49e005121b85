package com.yy.mobile.liveapi.necklace

/**
 * Labels a shadow bead with the bead's own toString output.
 */
internal object ShadowBeadLabel : (NecklaceViewModule.ShadowBead) -> String {
    override fun invoke(bead: NecklaceViewModule.ShadowBead): String {
        return bead.toString()
    }
}
