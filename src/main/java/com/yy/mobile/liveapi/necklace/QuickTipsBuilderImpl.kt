/*
 * Keeps the text from the last text call and shows it as a short Toast on show.
 */
package com.yy.mobile.liveapi.necklace

import android.content.Context
import android.widget.Toast

/**
 * Shows the tip's text as a short Toast.
 */
internal class QuickTipsBuilderImpl(private val context: Context) : QuickTipsBuilder {
    /**
     * Empty until text is called, so show before that gives an empty Toast.
     */
    private var text: CharSequence = ""

    override fun text(text: CharSequence): QuickTipsBuilder {
        this.text = text
        return this
    }

    override fun show() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
