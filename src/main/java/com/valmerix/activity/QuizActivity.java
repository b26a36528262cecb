/*
 * Reuses the ListScreen layout for a web page: it hides the list, adds a full-size WebView with
 * JavaScript on to the list's FrameLayout parent, and loads the url extra. The progress bar is
 * hidden when a page finishes loading.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * A test found by search that is taken on the web: its page ("url" extra) opens here.
 */
public class QuizActivity extends BaseActivity {
    public ListScreen screen;
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Quiz");
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This callback only ever hides the bar; showLoading is called just once, before
                // the first load.
                screen.progressBar.setVisibility(View.GONE);
            }
        });
        // The WebView is inserted at index 0 of the list's parent, so that parent's other children
        // draw above it.
        screen.rvItems.setVisibility(View.GONE);
        ((FrameLayout) screen.rvItems.getParent()).addView(webView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Both a missing extras bundle and a missing url yield "", which leads to the unavailable
        // message.
        String url = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("url", "");
        if (TextUtils.isEmpty(url)) {
            screen.showMessage("This quiz is not available.");
        } else {
            screen.showLoading();
            webView.loadUrl(url);
        }
    }
}
