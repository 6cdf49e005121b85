/*
 * Supplies a new LiveData flag, already set to false, on each call.
 */
package com.yy.mobile.liveapi.necklace

import android.arch.lifecycle.MutableLiveData

internal object ExpectedVisibleDefault : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>().apply { value = false }
    }
}
