/*
 * Read-only profile counts: tests, docs and courses as ints, learning minutes as a long.
 */
package com.valmerix.datamodels;

public class OtherProfileCounts {
    private int testCount;
    private int docCount;
    /**
     * A long, unlike the other counts, so a minute total above the int range still fits.
     */
    private long learningMinutes;
    private int courseCount;

    public int getTestCount() {
        return testCount;
    }

    public int getDocCount() {
        return docCount;
    }

    public long getLearningMinutes() {
        return learningMinutes;
    }

    public int getCourseCount() {
        return courseCount;
    }

}
