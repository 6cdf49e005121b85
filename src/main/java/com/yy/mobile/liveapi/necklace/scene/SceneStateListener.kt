/*
 * Routes each Magnet state change by name into the matching SceneState subject, casting the value
 * to that state's type.
 */
package com.yy.mobile.liveapi.necklace.scene

import com.unionyy.mobile.magnet.southpole.StateListener

/**
 * Puts each state that Magnet reports into SceneState's matching subject.
 */
class SceneStateListener : StateListener {
    override fun onStateChanged(name: String, value: Any) {
        // Unknown names are ignored; a value of the wrong type for a known name throws
        // ClassCastException.
        when (name) {
            LOGIN -> SceneState.observableIsLogin.onNext(value as Boolean)
            FIRST_CHARGE -> SceneState.observableIsFirstCharge.onNext(value as Int)
            PK -> SceneState.observableIsPk.onNext(value as Boolean)
            SHENYOU_SHOW -> SceneState.observableIsShenyouShow.onNext(value as Boolean)
        }
    }

    /**
     * These names must match what reporters pass to Magnet.reportState; the tests report with
     * these constants.
     */
    companion object {
        const val LOGIN = "login"
        const val FIRST_CHARGE = "firstCharge"
        const val PK = "pk"
        const val SHENYOU_SHOW = "shenyouShow"
    }
}
