package com.yy.mobile.liveapi.necklace

import java.util.Comparator

/**
 * Sorts shadow beads by ascending configured position, so a smaller position comes first.
 */
internal object CurNecklaceComparator : Comparator<NecklaceViewModule.ShadowBead> {
    override fun compare(o1: NecklaceViewModule.ShadowBead, o2: NecklaceViewModule.ShadowBead): Int {
        return o1.beadsConfig.position - o2.beadsConfig.position
    }
}
