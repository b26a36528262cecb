package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TapAwareLinearLayout extends LinearLayout {

    public TapAwareLinearLayout(Context context) {
        super(context);
    }

    public TapAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
