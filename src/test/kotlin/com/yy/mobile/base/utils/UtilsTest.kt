/*
 * Robolectric tests for the shared utilities: the live bus's singleton and per-type delivery with
 * a bounded buffer, fragment argument packing, fragment add, replace, find and remove with their
 * null guards, environment-dependent treasure-chest URLs, and releasing a preloaded resource
 * through the main looper.
 */
package com.yy.mobile.base.utils

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.LinearLayout
import com.garvato.core.EnvUriSetting
import com.garvato.core.LiveRxBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun liveBusDeliversEachEventToSubscribersOfItsType() {
        val bus = LiveRxBus.getInstance()
        // getInstance must hand back one shared bus.
        assertSame(bus, LiveRxBus.getInstance())
        val strings = bus.register(String::class.java).test()
        // test(0) requests nothing, so Int posts pile into this subscriber's buffer;
        // javaObjectType gives java.lang.Integer, the class of the boxed posts, where
        // Int::class.java would be the primitive class and match none.
        val lagging = bus.register(Int::class.javaObjectType).test(0)
        // The 130 Int posts below meet a buffer of 128, so the two oldest, 1 and 2, are dropped
        // and the lagging subscriber's first value is 3.
        bus.post("hello")
        (1..130).forEach { bus.post(it) }
        // Only "hello" reached the String subscriber; every Int was filtered out by type.
        strings.assertValuesOnly("hello")
        // a lagging subscriber keeps the newest 128
        lagging.requestMore(200).assertValueCount(128).assertValueAt(0, 3)
    }

    @Test
    fun newInstancePutsItsArgument() {
        val bundle = Bundle()
        val intent = Intent("parcel")
        // Expected packing: no argument sets no arguments, a Bundle becomes the arguments itself,
        // a String is kept as a Serializable and an Intent as a Parcelable under ARG_ITEM.
        assertNull(FragmentUtils.newInstance(Fragment::class.java).arguments)
        assertSame(bundle, FragmentUtils.newInstance(Fragment::class.java, bundle).arguments)
        assertEquals("item", FragmentUtils.newInstance(Fragment::class.java, "item").arguments!!.getSerializable(FragmentUtils.ARG_ITEM))
        assertSame(intent, FragmentUtils.newInstance(Fragment::class.java, intent).arguments!!.getParcelable(FragmentUtils.ARG_ITEM))
    }

    @Test
    fun fragmentsAreShownFoundAndRemoved() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        // A generated id gives the fragments a real container view in this activity.
        val container = LinearLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val (first, second, tagged) = List(3) { Fragment() }
        // Added by tag with no container, this fragment checks the tag lookup and must survive the
        // container's replace.
        manager.beginTransaction().add(tagged, "tag").commitNow()
        assertSame(tagged, FragmentUtils.findFragment(manager, "tag"))
        FragmentUtils.addOrReplaceFragment(container.id, first, manager)
        manager.executePendingTransactions()
        assertSame(first, FragmentUtils.findFragment(manager, container.id))
        // Replacing the container's fragment drops first but leaves the tagged fragment, which is
        // outside the container.
        FragmentUtils.addOrReplaceFragment(container.id, second, manager)
        manager.executePendingTransactions()
        assertEquals(setOf(tagged, second), manager.fragments.toSet())
        // The replace path is expected to log under FragmentUtils.TAG.
        assertTrue(ShadowLog.getLogsForTag(FragmentUtils.TAG).any { it.msg.startsWith("[addFragment] start replace") })

        // ignored: no id, fragment or manager; no fragment or manager to remove
        FragmentUtils.addOrReplaceFragment(0, first, manager)
        FragmentUtils.addOrReplaceFragment(container.id, null, manager)
        FragmentUtils.addOrReplaceFragment(container.id, first, null)
        FragmentUtils.removeFragment(null, manager)
        FragmentUtils.removeFragment(second, null)
        // Flushes anything queued, so a commit made by the ignored calls above would show in the
        // set check.
        manager.executePendingTransactions()
        assertEquals(setOf(tagged, second), manager.fragments.toSet())
        assertNull(FragmentUtils.findFragment(null, "tag"))

        // Removing second leaves only the tagged fragment; fragments is compared here as a list.
        FragmentUtils.removeFragment(second, manager)
        manager.executePendingTransactions()
        assertEquals(listOf(tagged), manager.fragments)
    }

    @Test
    fun treasureChestUrlsFollowTheEnvironment() {
        // A lambda, so the URLs are read again after each environment switch.
        val urls = {
            listOf(UrlProvider.getTreasureChestInitUrl(), UrlProvider.getTreasureChestPreInitUrl(),
                    UrlProvider.getTreasureChestDoroll(), UrlProvider.getTreasureChestH5Dialog())
        }
        val product = urls()
        assertTrue(product.none { "-test." in it })
        EnvUriSetting.setUriSetting(EnvUriSetting.Test)
        try {
            assertTrue(urls().all { "-test." in it })
            // Turning every "-test." back into "." must give the production list in the same
            // order.
            assertEquals(product, urls().map { it.replace("-test.", ".") })
        } finally {
            // Reset in finally so a failed assertion does not leave the static setting at Test for
            // later tests.
            EnvUriSetting.setUriSetting(EnvUriSetting.Product)
        }
    }

    @Test
    fun preloadedResourceIsReleasedOnTheMainThreadOnceReady() {
        val target = SVGAPreloadUtil.PreloadTarget<String>()
        // The resource is held right after onResourceReady; release waits for the message posted
        // to the main looper.
        target.onResourceReady("anim")
        assertEquals("anim", target.resource)
        // Running the queued main-looper message clears the target.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(target.resource)
        // A message with what 2 is expected to be refused, returning false.
        assertFalse(PreloadHandlerCallback.handleMessage(Message.obtain(null, 2, target)))
    }
}
