package com.valmerix.util;

import android.app.Activity;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/** What question pages may ask of the app from their script ("AndroidInterface"). */
public class WebBridge {

    private final Activity activity;

    public WebBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void showToast(String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }

    /** A link in the page opens the screen it names. */
    @JavascriptInterface
    public void openLink(String url) {
        activity.runOnUiThread(() -> CommonUtil.openDeepLink(Uri.parse(url), activity, "Question"));
    }
}
