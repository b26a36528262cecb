// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.components;

/** The text drawn in the chart's bottom right corner while enabled. */
public class Description extends ComponentBase {

    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
