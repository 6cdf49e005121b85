/*
 * Robolectric tests for the necklace module. A local HTTP server checks that bead configs are
 * fetched once while a fetch is in flight, fetched again after a failure and then cached. The rest
 * check the two bead comparators, the bead view's layout params, the quick tip Toast and how
 * SceneState follows reported states.
 */
package com.yy.mobile.liveapi.necklace

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.sun.net.httpserver.HttpServer
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.liveapi.necklace.NecklaceViewModule.ShadowBead
import com.yy.mobile.liveapi.necklace.scene.SceneState
import com.yy.mobile.liveapi.necklace.scene.SceneStateListener
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class NecklaceTest {
    /**
     * A getter, so each use reads the current test application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun beadsConfigsAreSharedRetriedAfterAFailureThenCached() {
        val hits = AtomicInteger()
        val release = CountDownLatch(1)
        // Port 0 lets the system pick a free port, read back from server.address for the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/beads") {
            // Hit 1 fails with 500 and no body; every later hit answers 200 with one bead.
            val ok = hits.incrementAndGet() > 1
            // Holding hit 1 keeps that fetch in flight while getBeadsConfigs is called, so the
            // call must share it instead of starting another.
            if (!ok) release.await(5, TimeUnit.SECONDS)
            val body = if (ok) """[{"priority":5,"position":1}]""".toByteArray() else ByteArray(0)
            // A length of -1 tells HttpServer there is no body; the 200 reply gives the exact byte
            // count.
            it.sendResponseHeaders(if (ok) 200 else 500, if (ok) body.size.toLong() else -1)
            it.responseBody.use { out -> out.write(body) }
        }
        server.start()
        // Registration must come before the repository is first used below.
        Spdt.register(SpdtBeadsConfig::class.java, SpdtBeadsConfigImpl("http://127.0.0.1:${server.address.port}/beads"))
        try {
            // the first access starts the request, and this call waits on the same one
            val first = BeadsConfigRepository.getBeadsConfigs()
            release.countDown()
            // The held fetch receives the 500 and fails; blockingGet surfaces that as a
            // RuntimeException.
            assertThrows(RuntimeException::class.java) { first.blockingGet() }
            // After the failure a new call fetches again (hit 2) and parses the bead; the next
            // call reuses that result, so hits stays at 2.
            assertEquals(listOf(BeadsConfig(5, 1)), BeadsConfigRepository.getBeadsConfigs().blockingGet())
            assertEquals(listOf(BeadsConfig(5, 1)), BeadsConfigRepository.getBeadsConfigs().blockingGet())
            assertEquals(2, hits.get())
        } finally {
            // Stops at once, without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun beadsSortForBackupAndForTheNecklace() {
        // Three beads: one set hidden with the top priority 9, one never given a visibility, one
        // set visible.
        val hidden = ShadowBead(BeadsConfig(priority = 9, position = 3)).apply { expectedVisible.value = false }
        val fresh = ShadowBead(BeadsConfig(priority = 1, position = 2))
        val visible = ShadowBead(BeadsConfig(priority = 2, position = 1)).apply { expectedVisible.value = true }
        val beads = listOf(fresh, hidden, visible)
        // Both orders put the visible bead first; backup places hidden before the unset bead, the
        // necklace order puts the unset bead before hidden despite its priority 9.
        assertEquals(listOf(visible, hidden, fresh), beads.sortedWith(BackUpSortComparator))
        assertEquals(listOf(visible, fresh, hidden), beads.sortedWith(CurNecklaceComparator))
    }

    @Test
    fun beadViewIsPlacedWithItsMargin() {
        val view = View(context)
        // A LinearLayout parent gives the view LinearLayout.LayoutParams, which carry the gravity
        // checked below.
        LinearLayout(context).addView(view)
        // The setter is expected to give the view center-vertical and end gravity with a margin of
        // 8 on every side.
        MarginLayoutParamsSetter(view, 8)
        val params = view.layoutParams as LinearLayout.LayoutParams
        assertEquals(Gravity.CENTER_VERTICAL or Gravity.END, params.gravity)
        assertEquals(listOf(8, 8, 8, 8), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
    }

    @Test
    fun quickTipIsShown() {
        // The context is the application, not an activity, and the Toast is still recorded.
        QuickTips.of(context).text("tip").show()
        assertEquals("tip", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sceneStateFollowsReportedStates() {
        Magnet.reportState(SceneStateListener.LOGIN, true)
        // After a login report, first-charge still holds its starting -1, so each state has its
        // own subject.
        assertEquals(-1, SceneState.observableIsFirstCharge.value)
        Magnet.reportState(SceneStateListener.FIRST_CHARGE, 1)
        Magnet.reportState(SceneStateListener.PK, true)
        Magnet.reportState(SceneStateListener.SHENYOU_SHOW, true)
        // Each subject holds the last value reported under its name.
        assertEquals(listOf(true, 1, true, true), listOf(SceneState.observableIsLogin.value, SceneState.observableIsFirstCharge.value,
                SceneState.observableIsPk.value, SceneState.observableIsShenyouShow.value))
    }
}
