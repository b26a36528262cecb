package com.valmerix.adapter;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

public final class ReplyWebViewClient extends WebViewClient {
  public final ReplyAdapter host;

  public ReplyWebViewClient(ReplyAdapter host) {
    this.host = host;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
    String str = request.getUrl().toString();
    // URLs containing the first host go to the deep-link handler and are not loaded here. Only
    // URLs with the links host load in the WebView; all others are blocked.
    if (str.contains("learnapp.example")) {
      Uri uri = request.getUrl();
      Activity activity = this.host.activity;
      CommonUtil.Companion.handleDeepLink(uri, activity, "Reply Screen");
      return true;
    } 
    return str.contains("learnapp-links.example") ? false : true;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    Uri uri = Uri.parse(url);
    Activity activity = this.host.activity;
    CommonUtil.Companion.handleDeepLink(uri, activity, "Reply Screen");
    return true;
  }
}
