// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Writes large values short: 1500 as "1.5k", 2000000 as "2m". */
public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value) {
        double shown = value;
        int power = 0;
        while (Math.abs(shown) >= 1000 && power < SUFFIX.length - 1) {
            shown /= 1000;
            power++;
        }
        return format.format(shown) + SUFFIX[power];
    }
}
