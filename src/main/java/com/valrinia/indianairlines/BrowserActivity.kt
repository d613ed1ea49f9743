/*
 * Shows one web page inside the app, taking its title, address and a starting counter value from
 * the launching intent. onCreate configures the WebView and attaches two inner clients. The view
 * client loads every followed link itself and counts it in flag. It also uses loadingFinished and
 * redirect so that the progress bar hides only when a load really ends. The chrome client feeds
 * load progress into the same bar. onBackPressed lowers flag and steps back through history, and
 * it leaves the screen when history runs out or flag reaches zero.
 */
package com.valrinia.indianairlines

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable

class BrowserActivity : AppCompatActivity() {

    /**
     * shouldOverrideUrlLoading sets both of these and onPageFinished reads them. A link followed
     * before the previous load finished marks a redirect.
     */
    var loadingFinished = true
    var redirect = false
    /**
     * Starts from the intent's "flag" extra (0 if absent), rises by one for each followed link and
     * falls by one for each back press.
     */
    var flag: Int = 0
    var web_browser: WebView? = null
    var pageTitle: String? = ""
    var url: String? = ""
    private var progressbarDownload: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        if (intent != null) {
            pageTitle = intent.getStringExtra("title")
            url = intent.getStringExtra("url")
            flag = intent.getIntExtra("flag", 0)
        }
        // A missing "title" extra leaves pageTitle null and the action bar without a title.
        supportActionBar!!.title = pageTitle
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        //UI Related settings
        progressbarDownload = findViewById(R.id.progress_download_google)
        progressbarDownload!!.indeterminateDrawable = SmoothProgressDrawable.Builder(this)
                .interpolator(AccelerateInterpolator())
                .build()
        progressbarDownload!!.indeterminateDrawable.setColorFilter(resources.getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN)
        web_browser = findViewById(R.id.web_browser)
        val mSettings = web_browser!!.settings
        mSettings.javaScriptEnabled = true
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH) // HIGH, LOW, and NORMAL
        // Cached responses are used whenever they exist, even stale ones, so the network is
        // reached only on a cache miss.
        mSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        mSettings.domStorageEnabled = true
        // Every request reports this fixed user agent instead of the WebView's default one.
        mSettings.userAgentString = USER_AGENT
        mSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        mSettings.savePassword = true
        mSettings.saveFormData = true
        mSettings.setEnableSmoothTransition(true)
        mSettings.setSupportZoom(true)
        mSettings.databaseEnabled = true
        mSettings.loadWithOverviewMode = true
        mSettings.setLightTouchEnabled(true)
        mSettings.builtInZoomControls = true
        mSettings.setSupportMultipleWindows(true)
        mSettings.loadsImagesAutomatically = true
        mSettings.setPluginState(WebSettings.PluginState.ON)
        web_browser!!.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // This view draws without hardware acceleration.
        web_browser!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        web_browser!!.setWebChromeClient(MyWebChromeClient())
        web_browser!!.setWebViewClient(MyWebViewClient())
        try {
            // Nothing loads if the activity is already closing. Any exception from the load,
            // including a null url hitting !!, is only logged.
            if (!isFinishing) {
                web_browser!!.loadUrl(url!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CookieManager.getInstance().setAcceptCookie(true)
    }

    /**
     * Every menu item, the up arrow included, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        // Called after finish so the slide animation plays while the screen leaves.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        flag--
        if (web_browser!!.canGoBack()) {
            web_browser!!.goBack()
            // Example: flag starts at 0 and one followed link makes it 1. A back press drops it to
            // 0, goes back, and then also closes the activity.
            if (flag == 0)
                super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        /**
         * Loading the URL in the same view and returning true keeps all navigation inside this
         * WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // A new URL that arrives mid-load is treated as a redirect, so the pending
            // onPageFinished leaves the progress bar showing.
            if (!loadingFinished) {
                redirect = true
            }

            flag++
            loadingFinished = false
            view.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            loadingFinished = false
            progressbarDownload!!.visibility = ProgressBar.VISIBLE
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // A redirected load's finish only clears redirect, and the following finish hides the
            // bar.
            if (!redirect) {
                loadingFinished = true
            }
            if (loadingFinished && !redirect) {
                if (progressbarDownload != null && progressbarDownload!!.visibility == ProgressBar.VISIBLE) {
                    progressbarDownload!!.visibility = ProgressBar.GONE
                }
            } else {
                redirect = false
            }
            super.onPageFinished(view, url)
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // A failed image, script or other subresource leaves the page as it is.
            if (!request.isForMainFrame) return super.onReceivedError(view, request, error)
            view.loadUrl("")
            // The toast appears only while the activity is not finishing.
            if (!isFinishing) {
                Toast.makeText(this@BrowserActivity, "Oops..! Connection Error", Toast.LENGTH_SHORT).show()
            }
            super.onReceivedError(view, request, error)
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Below 90 the bar shows the progress value. At 90 or above it is hidden before the
            // page finishes.
            if (progressbarDownload != null && newProgress < 90) {
                progressbarDownload!!.progress = newProgress
            } else {
                progressbarDownload!!.visibility = ProgressBar.GONE
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    companion object {
        const val USER_AGENT = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
    }
}
