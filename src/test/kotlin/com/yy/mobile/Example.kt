/*
 * Walks through the public helpers in order under Robolectric: a bus post, two fragment swaps in
 * the activity's content view, the treasure-chest URL before and after switching environment, a
 * quick tip, and a reported PK state. Each step prints its result instead of asserting it, so this
 * run shows behaviour without failing on it.
 */
package com.yy.mobile

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.garvato.core.EnvUriSetting
import com.garvato.core.LiveRxBus
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.base.utils.FragmentUtils
import com.yy.mobile.base.utils.UrlProvider
import com.yy.mobile.liveapi.necklace.QuickTips
import com.yy.mobile.liveapi.necklace.scene.SceneState
import com.yy.mobile.liveapi.necklace.scene.SceneStateListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** README's example: plays the app and prints what each call gave; it asserts nothing. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        // The subscription is made before the post so the printed event can be received.
        LiveRxBus.getInstance().register(String::class.java).subscribe { println("Live bus received: $it") }
        LiveRxBus.getInstance().post("gift sent")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        for (item in listOf("first", "second")) {
            FragmentUtils.addOrReplaceFragment(android.R.id.content, FragmentUtils.newInstance(Fragment::class.java, item), manager)
            // Flushes the queued transaction so the lookup below sees this iteration's fragment;
            // the second pass shows the replace and the fragment count.
            manager.executePendingTransactions()
            val shown = FragmentUtils.findFragment(manager, android.R.id.content)
            println("shown: ${shown?.arguments?.getSerializable(FragmentUtils.ARG_ITEM)} of ${manager.fragments.size}")
        }

        println("production: ${UrlProvider.getTreasureChestInitUrl()}")
        // The environment stays Test after this method.
        EnvUriSetting.setUriSetting(EnvUriSetting.Test)
        println("Test: ${UrlProvider.getTreasureChestInitUrl()}")

        // ShadowToast records the Toast, so its text can be read without a screen.
        QuickTips.of(activity).text("Welcome").show()
        println("quick tip: ${ShadowToast.getTextOfLatestToast()}")

        // Prints the PK subject before and after the report, so the two lines show whether the
        // report reached SceneState.
        println("PK: ${SceneState.observableIsPk.value}")
        Magnet.reportState(SceneStateListener.PK, true)
        println("PK once Magnet reported it: ${SceneState.observableIsPk.value}")
    }
}
