/*
 * Consumes messages whose what is 1 by clearing the PreloadTarget carried in obj; it returns false
 * for any other message.
 */
package com.yy.mobile.base.utils

import android.os.Handler
import android.os.Message

internal object PreloadHandlerCallback : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            val target = msg.obj as SVGAPreloadUtil.PreloadTarget<*>
            target.clear()
            return true
        }
        return false
    }
}
