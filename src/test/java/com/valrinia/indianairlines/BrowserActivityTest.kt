/*
 * Tests BrowserActivity under Robolectric by starting it with title and url extras and then
 * calling the WebViewClient and WebChromeClient it installed, standing in for real page events.
 * The open helper builds and starts the activity, and the web and client extensions reach its
 * WebView and that view's client. The tests cover the action bar and WebView settings, the
 * progress bar across starts, redirects and finishes, links loaded in place, back navigation, the
 * exit slide and connection-error handling.
 */
package com.valrinia.indianairlines

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.ActionBar
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    private val start = "https://www.goindigo.in"

    /**
     * Passing null leaves the url extra out entirely, which is different from sending an empty
     * string.
     */
    private fun open(url: String? = start): BrowserActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java).putExtra("title", "IndiGo")
        if (url != null) intent.putExtra("url", url)
        // setup() takes the activity through create, start and resume, so its clients are
        // installed before any test calls them.
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
    }

    private val BrowserActivity.web get() = findViewById<WebView>(R.id.web_browser)!!
    /**
     * This is the client the activity registered, read from the WebView's shadow.
     */
    private val BrowserActivity.client get() = shadowOf(web).webViewClient

    @Test
    fun showsTheTitleAndLoadsTheUrl() {
        val activity = open()
        assertEquals("IndiGo", activity.supportActionBar!!.title)
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertEquals(start, shadowOf(activity.web).lastLoadedUrl)
        assertTrue(activity.web.settings.javaScriptEnabled)
        assertEquals(BrowserActivity.USER_AGENT, activity.web.settings.userAgentString)
        assertTrue(CookieManager.getInstance().acceptCookie())
    }

    @Test
    fun withoutAUrlStaysBlank() {
        val activity = open(url = null)
        assertNull(shadowOf(activity.web).lastLoadedUrl)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun progressBarFollowsTheLoad() {
        val activity = open()
        val bar = activity.findViewById<ProgressBar>(R.id.progress_download_google)!!
        val drawable = bar.indeterminateDrawable as SmoothProgressDrawable
        // The drawable's paint is reached by reflection so that its tint can be compared with
        // colorPrimaryDark.
        val paint = SmoothProgressDrawable::class.java.getDeclaredField("mPaint").apply { isAccessible = true }.get(drawable) as Paint
        assertEquals(PorterDuffColorFilter(activity.getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN), paint.colorFilter)
        val chrome = shadowOf(activity.web).webChromeClient

        // No page has started yet, so this progress report must leave the bar hidden.
        chrome.onProgressChanged(activity.web, 90)
        assertEquals(View.GONE, bar.visibility)
        activity.client.onPageStarted(activity.web, start, null)
        assertEquals(View.VISIBLE, bar.visibility)
        // Once a page has started, each progress report sets the bar's value and keeps the bar
        // shown.
        chrome.onProgressChanged(activity.web, 89)
        assertEquals(89, bar.progress)
        assertEquals(View.VISIBLE, bar.visibility)

        // A link taken before the page finished is a pending redirect: that finish keeps the bar.
        activity.client.shouldOverrideUrlLoading(activity.web, "$start/offers")
        activity.client.onPageFinished(activity.web, start)
        assertEquals(View.VISIBLE, bar.visibility)
        activity.client.onPageFinished(activity.web, "$start/offers")
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun linksStayInTheAppAndBackLeavesAtTheStart() {
        val activity = open()
        // Robolectric's WebView keeps no history of its own: each page loaded is entered by hand.
        shadowOf(activity.web).pushEntryToHistory(start)
        for (link in listOf("$start/offers", "$start/offers/1")) {
            // True means the activity took the link itself, and the next assert checks that it
            // loaded the link into the same WebView.
            assertTrue(activity.client.shouldOverrideUrlLoading(activity.web, link))
            assertEquals(link, shadowOf(activity.web).lastLoadedUrl)
            shadowOf(activity.web).pushEntryToHistory(link)
        }
        // After the two links have been taken, the test expects flag to equal 2.
        assertEquals(2, activity.flag)

        // The first back press steps back one history entry and keeps the activity open.
        activity.onBackPressed()
        assertEquals("$start/offers", activity.web.url)
        assertFalse(activity.isFinishing)
        // Back at start, the test expects the activity to finish as well.
        activity.onBackPressed()
        assertEquals(start, activity.web.url)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithNoHistoryLeaves() {
        // No history was pushed here, so the WebView cannot go back and the press closes the
        // activity.
        val activity = open()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anyMenuItemLeavesWithTheSlide() {
        val activity = open()
        // Only the home id is tried here, but the test expects the same exit for any item.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
        assertEquals(R.anim.left_slide_in, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        assertEquals(R.anim.left_slide_out, shadowOf(activity).pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun connectionErrorOfThePageBlanksItAndToastsUnlessFinishing() {
        val activity = open()
        // The dynamic proxy makes getUrl return start and isForMainFrame return mainFrame. Every
        // other method answers false, so only these two may be called.
        fun request(mainFrame: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            if (method.name == "getUrl") Uri.parse(start) else method.name == "isForMainFrame" && mainFrame
        } as WebResourceRequest
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "refused"
        }
        // An error in a subresource leaves the loaded page alone and shows no toast.
        activity.client.onReceivedError(activity.web, request(mainFrame = false), error)
        assertEquals(start, shadowOf(activity.web).lastLoadedUrl)
        assertEquals(0, ShadowToast.shownToastCount())

        val request = request(mainFrame = true)
        activity.client.onReceivedError(activity.web, request, error)
        // An error in the main frame replaces the page with an empty load and shows a toast.
        assertEquals("", shadowOf(activity.web).lastLoadedUrl)
        assertEquals("Oops..! Connection Error", ShadowToast.getTextOfLatestToast())

        activity.finish()
        activity.client.onReceivedError(activity.web, request, error)
        // Once the activity is finishing, the same error adds no second toast.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
