/*
 * Sorts shadow beads so that expected-visible ones come first. Beads with equal visibility are
 * then ordered by descending priority.
 */
package com.yy.mobile.liveapi.necklace

import java.util.Comparator

internal object BackUpSortComparator : Comparator<NecklaceViewModule.ShadowBead> {
    override fun compare(o1: NecklaceViewModule.ShadowBead, o2: NecklaceViewModule.ShadowBead): Int {
        return when {
            // For example, priorities 5 and 2 with equal visibility give 2 - 5 = -3, so the bead
            // with priority 5 sorts first.
            o1.expectedVisible.value == o2.expectedVisible.value -> o2.beadsConfig.priority - o1.beadsConfig.priority
            else -> (if (o2.expectedVisible.value == true) 1 else 0) - (if (o1.expectedVisible.value == true) 1 else 0)
        }
    }
}
