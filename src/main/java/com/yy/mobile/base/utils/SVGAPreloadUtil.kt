package com.yy.mobile.base.utils

import android.os.Handler
import android.os.Looper

/**
 * A preloaded resource is held by its PreloadTarget until it is ready, then released on the main
 * thread by PreloadHandlerCallback.
 */
object SVGAPreloadUtil {
    private val handler = Handler(Looper.getMainLooper(), PreloadHandlerCallback)

    class PreloadTarget<T> {
        var resource: T? = null
            private set

        fun onResourceReady(resource: T) {
            this.resource = resource
            handler.obtainMessage(1, this).sendToTarget()
        }

        fun clear() {
            resource = null
        }
    }
}
