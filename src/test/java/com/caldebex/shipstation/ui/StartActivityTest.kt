/*
 * Tests the splash screen: the launcher intent points to StartActivity, StartActivity opens
 * ShipStationWebViewActivity exactly three seconds after it is created and then finishes, and
 * closing it early cancels that hand-off. Robolectric's paused main looper drives the time, so the
 * tests never really wait.
 */
package com.caldebex.shipstation.ui

import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.webkit.WebView
import com.caldebex.shipstation.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun launcherStartOpensWebViewScreenAfterThreeSeconds() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(StartActivity::class.java.name, launch.component!!.className)
        // The uptime is read just before setup, so it marks the start of the delay that the looper
        // later runs through.
        val created = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount)

        val mainLooper = shadowOf(Looper.getMainLooper())
        // Runs the looper to one millisecond before the three-second mark, less the time setup
        // already used. For example, with created at 100 and now at 150, it idles 2949 ms, which
        // reaches 3099.
        mainLooper.idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(activity.isFinishing)

        // One more millisecond reaches created + 3000, where the delayed start must fire.
        mainLooper.idleFor(Duration.ofMillis(1))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShipStationWebViewActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        val screen = Robolectric.buildActivity(ShipStationWebViewActivity::class.java, next).setup().get()
        val page = shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Prints the route and what the next screen shows for the test log; nothing here is
        // asserted.
        println("${launch.component!!.shortClassName} -> ${next.component!!.shortClassName}: " +
            "toolbar \"${screen.supportActionBar!!.title}\", page $page")
    }

    @Test
    fun splashClosedBeforeThreeSecondsOpensNothing() {
        val controller = Robolectric.buildActivity(StartActivity::class.java).setup()
        // The activity is destroyed well before the delay ends, so the pending start must never
        // run.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(controller.get()).peekNextStartedActivity())
    }
}
