package com.valmerix.adapter;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

/**
 * Client of the web views that show a post's HTML in the answers list: a link tapped in the post
 * goes to the app's deep-link handler instead of loading in the row.
 */
class PostLinkWebViewClient extends WebViewClient {
    public final Activity activity;
    public final String source;

    PostLinkWebViewClient(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        CommonUtil.Companion.handleDeepLink(request.getUrl(), activity, source);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        CommonUtil.Companion.handleDeepLink(Uri.parse(url), activity, source);
        return true;
    }
}
