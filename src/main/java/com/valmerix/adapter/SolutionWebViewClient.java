package com.valmerix.adapter;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

/**
 * Client of a discuss-list question's web view: links in the question go to the app's deep-link
 * handler instead of loading in the row.
 */
public final class SolutionWebViewClient extends WebViewClient {
    public final DiscussQuestionsAdapter.DiscussQuestionViewHolder holder;

    public SolutionWebViewClient(DiscussQuestionsAdapter.DiscussQuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        open(request.getUrl());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        open(Uri.parse(url));
        return true;
    }

    private void open(Uri uri) {
        if (holder.itemView.getContext() instanceof Activity) {
            CommonUtil.Companion.handleDeepLink(uri, (Activity) holder.itemView.getContext(), "Discuss Screen");
        }
    }
}
