/*
 * Fills the whole screen with one WebView and loads the URL that launch puts in the intent; saving
 * and restoring the WebView state keeps the page history when the activity is recreated.
 */
package com.valsanor.philo.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

/** Shows a web page in the app; Back goes back through the pages it opened before closing. */
class WebViewActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            // A plain WebViewClient makes links open inside this WebView instead of going to a
            // browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
        }
        setContentView(webView)
        if (savedInstanceState == null) {
            // An intent without data leaves the page blank.
            intent.data?.let { webView.loadUrl(it.toString()) }
        } else {
            // On recreation the saved history comes back and the intent's URL is not loaded again.
            webView.restoreState(savedInstanceState)
        }
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) webView.goBack() else finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    companion object {
        fun launch(activity: Activity, uri: Uri) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).setData(uri))
        }
    }
}
