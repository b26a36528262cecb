/*
 * A ViewPager subclass with the two standard constructors, usable both from XML layouts and from
 * code.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager1 extends ViewPager {

    public CustomViewPager1(Context context) {
        super(context);
    }

    public CustomViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
