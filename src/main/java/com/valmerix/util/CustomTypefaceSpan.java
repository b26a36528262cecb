/*
 * A span that sets one typeface on the paint for both measuring and drawing, so line widths and
 * rendered glyphs agree.
 */
package com.valmerix.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Draws the spanned text in the given font. */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring in the same typeface as drawing keeps wrapped lines from being laid out with
        // the wrong widths.
        paint.setTypeface(typeface);
    }
}
