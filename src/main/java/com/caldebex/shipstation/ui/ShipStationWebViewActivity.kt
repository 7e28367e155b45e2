/*
 * Shows a titled toolbar above a WebView that loads login pages whose addresses come from the
 * shared configuration. On creation it binds the layout, gets the view model, lets it set up the
 * WebView and its script callback, installs its own client, and loads the HHT login page. The
 * client keeps every navigation inside the WebView and locks the screen behind the progress bar
 * while a page loads. Menu items reload one of two configured pages or close the screen.
 */
package com.caldebex.shipstation.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caldebex.shipstation.R
import com.caldebex.shipstation.config.ConfigConstant
import com.caldebex.shipstation.config.ConfigMap
import com.caldebex.shipstation.databinding.ActivityWebviewBinding
import com.caldebex.shipstation.viewmodel.WebViewViewModel

class ShipStationWebViewActivity : BaseActivity() {

    //Object, variable declaration here
    private lateinit var mWebViewViewModel: WebViewViewModel
    private lateinit var mActivityWebViewBinding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivityWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        // The view model is scoped to this activity, so it survives configuration changes such as
        // rotation.
        mWebViewViewModel = ViewModelProvider(this).get(WebViewViewModel::class.java)

        //Set toolbar, toolbar title properties.
        toolBarSetUp(mActivityWebViewBinding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.title = resources.getString(R.string.app_name)
        }
        mActivityWebViewBinding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorWhite
            )
        )

        //Will build a WebView & Enable JavaScript Interface here
        val webView = mActivityWebViewBinding.webView
        mWebViewViewModel.initWebViewSetting(webView)
        mWebViewViewModel.initJavaScriptCallBack(webView)
        // The webViewClient property is declared further down, but property initializers run at
        // construction, so it already exists when onCreate runs.
        mActivityWebViewBinding.webView.webViewClient = webViewClient
        // If the key is missing or the configuration failed to load, the lookup yields null and
        // loadUrl leaves the WebView empty.
        loadUrl(ConfigMap.instance?.getProperty(ConfigConstant.HHT_LOGIN_URL))
    }

    //Will load the given url, if any
    private fun loadUrl(url: String?) {
        // Guards against a missing configuration entry, because WebView.loadUrl takes a non-null
        // String.
        if (url != null) {
            mActivityWebViewBinding.webView.loadUrl(url)
        }
    }

    //WebViewClient, keeps navigation inside the WebView and shows progress while loading
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            view?.loadUrl(url)
            // Returning true tells the WebView the app handled the request; loading it here keeps
            // links inside this view instead of handing them to another app.
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Each page start locks touches and shows the bar, and onPageFinished undoes both.
            showHorizontalProgressBar(false, mActivityWebViewBinding.progressBar)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            showHorizontalProgressBar(true, mActivityWebViewBinding.progressBar)
        }
    }

    //Will setup toolbar menu with option items
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ship_station_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored; the when below decides whether the item was handled.
        super.onOptionsItemSelected(item)
        return when (item.itemId) {
            // The home item is the toolbar's up button, so pressing it closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.hht_login -> {
                loadUrl(ConfigMap.instance?.getProperty(ConfigConstant.HHT_LOGIN_URL))
                true
            }
            R.id.put_away_login -> {
                loadUrl(ConfigMap.instance?.getProperty(ConfigConstant.PUT_AWAY_LOGIN_URL))
                true
            }
            else -> false
        }
    }
}
