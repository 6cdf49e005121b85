/*
 * Entry point that returns a new QuickTipsBuilderImpl bound to the given Context.
 */
package com.yy.mobile.liveapi.necklace

import android.content.Context

/**
 * 创建一个快捷提示的Builder
 */
object QuickTips {
    @JvmStatic
    fun of(context: Context): QuickTipsBuilder {
        return QuickTipsBuilderImpl(context)
    }
}
