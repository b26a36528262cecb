/*
 * A ViewPager subclass with the standard constructors, so XML layouts can inflate it and code can
 * build it.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
