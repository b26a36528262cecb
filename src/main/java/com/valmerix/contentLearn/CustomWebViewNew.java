package com.valmerix.contentLearn;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebViewNew extends WebView {

    public CustomWebViewNew(Context context) {
        super(context);
    }

    public CustomWebViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
