/*
 * Sets up a WebView for the app's pages: one method turns on JavaScript and the other registers a
 * new JavaScriptInterface, and the two share no state.
 */
package com.caldebex.shipstation.viewmodel

import android.webkit.WebView
import com.caldebex.shipstation.JavaScriptInterface

class WebViewViewModel : BaseViewModel() {

    //Enables JavaScript for the pages loaded in the WebView
    fun initWebViewSetting(webView: WebView) {
        webView.settings.javaScriptEnabled = true
    }

    //Adds the JavaScript interface to the WebView; page scripts see it as "Android"
    fun initJavaScriptCallBack(webView: WebView) {
        webView.addJavascriptInterface(JavaScriptInterface(), "Android")
    }
}
