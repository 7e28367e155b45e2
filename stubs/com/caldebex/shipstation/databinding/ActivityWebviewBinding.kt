// Stand-in for the class that the data binding compiler generates from layout/activity_webview.xml:
// holds the layout's views, looked up by id.
package com.caldebex.shipstation.databinding

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.caldebex.shipstation.R

/**
 * Unlike generated bindings, root is not passed up for getRoot().
 */
class ActivityWebviewBinding(root: View) : ViewDataBinding() {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)!!
    val webView: WebView = root.findViewById(R.id.webView)!!
}
