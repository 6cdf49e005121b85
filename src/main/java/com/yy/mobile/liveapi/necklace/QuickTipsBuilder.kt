/*
 * Text is set by chained calls returning the builder, then show displays it.
 */
package com.yy.mobile.liveapi.necklace

interface QuickTipsBuilder {
    fun text(text: CharSequence): QuickTipsBuilder

    fun show()
}
