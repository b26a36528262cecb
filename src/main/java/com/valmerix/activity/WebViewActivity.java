/*
 * Builds the list screen, hides its list, and puts a full-size WebView into the list's FrameLayout
 * parent at index 0, below the other children. With a "url" extra the loading indicator shows
 * until the first page finishes; without one a message shows instead. The back key walks back
 * through the web history before it leaves the screen.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Shows a web page in the app (the "url" extra, titled by "title"), such as the privacy policy.
 */
public class WebViewActivity extends BaseActivity {
    public ListScreen screen;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give an empty Bundle, so the title and url lookups fall back to their
        // empty defaults.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        screen = ListScreen.attach(this, extras.getString("title", ""));
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every page the view finishes, and hiding an already hidden bar
                // changes nothing.
                screen.progressBar.setVisibility(View.GONE);
            }
        });
        screen.rvItems.setVisibility(View.GONE);
        ((FrameLayout) screen.rvItems.getParent()).addView(webView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        String url = extras.getString("url", "");
        if (TextUtils.isEmpty(url)) {
            screen.showMessage("Nothing to show.");
        } else {
            screen.showLoading();
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
