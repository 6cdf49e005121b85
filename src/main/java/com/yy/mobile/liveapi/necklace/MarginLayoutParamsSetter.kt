package com.yy.mobile.liveapi.necklace

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Centers the view vertically at the end edge and applies one margin to all four sides. The view
 * must already hold LinearLayout.LayoutParams, otherwise the cast throws.
 */
internal object MarginLayoutParamsSetter : (View, Int) -> Unit {
    override fun invoke(view: View, margin: Int) {
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        layoutParams.setMargins(margin, margin, margin, margin)
        view.layoutParams = layoutParams
    }
}
