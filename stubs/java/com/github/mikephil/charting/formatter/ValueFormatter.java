// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns a value into the text drawn for it; subclasses override getFormattedValue. */
public abstract class ValueFormatter {

    /** Used where no formatter was set: one decimal place. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
        private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

        @Override
        public String getFormattedValue(float value) {
            return format.format(value);
        }
    };

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
