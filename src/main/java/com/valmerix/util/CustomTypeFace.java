package com.valmerix.util;

import android.graphics.Typeface;

/** Menu titles in the given font (see {@link CustomTypefaceSpan}). */
public class CustomTypeFace extends CustomTypefaceSpan {

    public CustomTypeFace(Typeface typeface) {
        super(typeface);
    }
}
