/*
 * Robolectric tests of ShipStationWebViewActivity covering its toolbar title, its JavaScript
 * setup, menu-driven page loads, its WebViewClient and its config lookups. Each test reads state
 * back through shadows, so lastLoadedUrl is the URL the activity last gave the WebView, with
 * nothing fetched. Expected URLs come from ConfigMap, so the tests follow whatever the config data
 * holds.
 */
package com.caldebex.shipstation.ui

import android.net.Uri
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caldebex.shipstation.R
import com.caldebex.shipstation.config.ConfigConstant
import com.caldebex.shipstation.config.ConfigMap
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ShipStationWebViewActivityTest {

    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity that
     * has been created, started, resumed and made visible.
     */
    private val activity = Robolectric.buildActivity(ShipStationWebViewActivity::class.java).setup().get()
    private val webView: WebView = activity.findViewById(R.id.webView)!!
    private val toolbar: Toolbar = activity.findViewById(R.id.toolbar)!!

    private fun config(key: String) = ConfigMap.instance!!.getProperty(key)

    private fun loaded() = shadowOf(webView).lastLoadedUrl

    @Test
    fun opensWithToolbarJavaScriptAndHhtLoginPage() {
        // single() throws if the toolbar holds no TextView or more than one, so this also checks
        // that only one title view is shown.
        val title = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals(activity.getString(R.string.app_name), title.text)
        assertEquals(activity.getColor(R.color.colorWhite), title.currentTextColor)
        assertTrue(webView.settings.javaScriptEnabled)
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android"))
        assertEquals(config(ConfigConstant.HHT_LOGIN_URL), loaded())
    }

    @Test
    fun menuSwitchesLoginPagesAndHomeFinishes() {
        val menu = toolbar.menu
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.put_away_login)))
        assertEquals(config(ConfigConstant.PUT_AWAY_LOGIN_URL), loaded())
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.hht_login)))
        assertEquals(config(ConfigConstant.HHT_LOGIN_URL), loaded())
        // An id from generateViewId matches no menu item, so the activity must return false and
        // keep running.
        assertFalse(activity.onOptionsItemSelected(RoboMenuItem(View.generateViewId())))
        assertFalse(activity.isFinishing)
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun linksStayInWebViewAndProgressBlocksTouches() {
        val client = shadowOf(webView).webViewClient
        val link = "http://localhost:8080/hht/next"
        // The request is for a main-frame GET, like a tapped link. A true result means the client
        // handles the link itself, and loaded() shows that it loaded the link in the same WebView.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(client.shouldOverrideUrlLoading(webView, request))
        assertEquals(link, loaded())

        val progressBar: ProgressBar = activity.findViewById(R.id.progressBar)!!
        val window = activity.window
        // This flag is set first so the last assertion can show that clearing FLAG_NOT_TOUCHABLE
        // at page finish leaves the other window flags alone.
        window.addFlags(FLAG_KEEP_SCREEN_ON)
        client.onPageStarted(webView, link, null)
        assertEquals(View.VISIBLE, progressBar.visibility)
        // Masking isolates one bit: a result equal to the flag means it is set, and 0 means it is
        // clear.
        assertEquals(FLAG_NOT_TOUCHABLE, window.attributes.flags and FLAG_NOT_TOUCHABLE)
        client.onPageFinished(webView, link)
        assertEquals(View.GONE, progressBar.visibility)
        assertEquals(0, window.attributes.flags and FLAG_NOT_TOUCHABLE)
        assertEquals(FLAG_KEEP_SCREEN_ON, window.attributes.flags and FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun keyMissingFromConfigDataGivesNull() {
        assertNotNull(config(ConfigConstant.PUT_AWAY_LOGIN_URL))
        // A key that is absent gives null rather than an exception.
        assertNull(config("NO_SUCH_KEY"))
    }
}
