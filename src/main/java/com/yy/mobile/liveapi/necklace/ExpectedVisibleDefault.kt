package com.yy.mobile.liveapi.necklace

import android.arch.lifecycle.MutableLiveData

internal object ExpectedVisibleDefault : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        // postValue delivers on the main thread later, so the value reads null until then.
        return MutableLiveData<Boolean>().apply { postValue(false) }
    }
}
