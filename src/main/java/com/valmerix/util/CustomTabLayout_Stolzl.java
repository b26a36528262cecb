/*
 * A TabLayout subclass with the two standard constructors, so it can be inflated from XML or
 * created in code.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout_Stolzl extends TabLayout {

    public CustomTabLayout_Stolzl(Context context) {
        super(context);
    }

    public CustomTabLayout_Stolzl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
