package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page in the app (extra "url"). The page may close the screen through the "Android"
 * JavaScript object (close()); the back key goes back in the page first.
 */
public class FiloActivityWebView extends BaseActivity {
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new WebInterface(this), "Android");
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** What the page can call: close() finishes the screen on the main thread. */
    public static final class WebInterface {
        public final FiloActivityWebView activity;

        public WebInterface(FiloActivityWebView activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void close() {
            activity.runOnUiThread(activity::finish);
        }
    }
}
