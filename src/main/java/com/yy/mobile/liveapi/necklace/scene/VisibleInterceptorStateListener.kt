/*
 * A no-argument Kotlin callback object whose invoke has no effect.
 */
package com.yy.mobile.liveapi.necklace.scene

private object VisibleInterceptorStateListener : () -> Unit {
    override fun invoke() {
    }
}
