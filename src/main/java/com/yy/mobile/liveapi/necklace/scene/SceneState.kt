package com.yy.mobile.liveapi.necklace.scene

import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.bizmodel.login.LoginUtil

import io.reactivex.subjects.BehaviorSubject

object SceneState {

    /**
     * Seeded from LoginUtil at first access; new subscribers get the latest value.
     */
    val observableIsLogin: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(LoginUtil.isLogined())

    /**
     * Starts at -1 until another value is emitted.
     */
    val observableIsFirstCharge: BehaviorSubject<Int> = BehaviorSubject.createDefault(-1)

    val observableIsPk: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val observableIsShenyouShow: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Runs once, on first access, after the subjects above exist, since Kotlin initializes in
     * declaration order; states Magnet already holds land over the seeded values.
     */
    init {
        Magnet.addStateListener(SceneStateListener())
    }

}
