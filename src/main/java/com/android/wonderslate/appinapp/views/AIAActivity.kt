package com.android.wonderslate.appinapp.views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The app-in-app screen: a web page of the app's server, the URL its caller hands it ("url").
 * The page can ask to go to the eBooks library ("AndroidLibrary.openLibrary()") or the store
 * ("AndroidStore.openStore()"); both ask first, then load the page there and close.
 */
class AIAActivity : AppCompatActivity() {

    lateinit var webView: WebView

    /** The library request of the page. */
    class LibraryPrompt(@JvmField val `this$0`: AIAActivity) {
        @JavascriptInterface
        fun openLibrary() {
            `this$0`.runOnUiThread { `this$0`.confirm("Open your eBooks library?") { dialog -> ClickDispatcher(0, this, dialog) } }
        }
    }

    /** The store request of the page. */
    class StoreRedirectHandler(@JvmField val outer: AIAActivity) {
        @JavascriptInterface
        fun openStore() {
            outer.runOnUiThread { outer.confirm("Open the eBooks store?") { dialog -> SwitchingClickListener(0, this, dialog) } }
        }
    }

    private fun confirm(message: String, action: (AlertDialog) -> android.view.View.OnClickListener) {
        if (isFinishing || isDestroyed) return
        val text = TextView(this)
        text.text = "Continue"
        text.setPadding(48, 32, 48, 32)
        val dialog = AlertDialog.Builder(this).setMessage(message).setView(text).create()
        text.setOnClickListener(action(dialog))
        dialog.show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(LibraryPrompt(this), "AndroidLibrary")
        webView.addJavascriptInterface(StoreRedirectHandler(this), "AndroidStore")
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
