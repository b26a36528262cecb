/*
 * Builds a full-screen web view with a centred spinner in code, loads the page named in the
 * intent, and steps back through the page history before the screen closes.
 */
package com.valmerix.Course

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.util.CommonUtil

/**
 * Shows a web page inside the app ("url"), such as a certificate through the document viewer
 * ("baseurl" holds the document's own address), with a spinner until it has loaded.
 */
class LoadUrlActivity : AppCompatActivity() {

    /**
     * Set in onCreate, which must run before onBackPressed reads it.
     */
    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.setupActivity(this)
        val root = FrameLayout(this)
        webView = WebView(this)
        val progress = ProgressBar(this)
        root.addView(webView)
        root.addView(progress, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        setContentView(root)
        webView.settings.javaScriptEnabled = true
        // Only hides the spinner, so once hidden it stays hidden for pages opened later in the
        // same view.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progress.visibility = View.GONE
            }
        }
        // The url extra wins. Without it, baseurl is wrapped in the online document viewer's
        // address so a document shows as a page. With neither, an empty string is loaded.
        webView.loadUrl(intent.getStringExtra("url")
            ?: intent.getStringExtra("baseurl")?.let { "https://drive.google.com/viewerng/viewer?url=$it" } ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes to the previous page while the web view has history, and closes the screen
        // only after that.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
