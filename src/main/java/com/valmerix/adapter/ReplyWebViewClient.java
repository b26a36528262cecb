package com.valmerix.adapter;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import com.valmerix.util.CommonUtil;

public final class ReplyWebViewClient extends WebViewClient {
  public final ReplyAdapter host;

  public ReplyWebViewClient(ReplyAdapter host) {
    this.host = host;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
    String str = request.getUrl().getHost();
    // URLs whose host is the first host go to the deep-link handler and are not loaded here. Only
    // URLs with the links host load in the WebView; all others are blocked.
    if (isHost(str, "learnapp.example")) {
      Uri uri = request.getUrl();
      Activity activity = this.host.activity;
      CommonUtil.Companion.handleDeepLink(uri, activity, "Reply Screen");
      return true;
    } 
    return isHost(str, "learnapp-links.example") ? false : true;
  }

  private static boolean isHost(String host, String domain) {
    if (host == null) {
      return false;
    }
    String h = host.toLowerCase(Locale.ROOT);
    return h.equals(domain) || h.endsWith("." + domain);
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    Uri uri = Uri.parse(url);
    Activity activity = this.host.activity;
    CommonUtil.Companion.handleDeepLink(uri, activity, "Reply Screen");
    return true;
  }
}
