/*
 * Question counts split into easy, medium and hard; no total is stored, so a caller must sum the
 * three.
 */
package com.valmerix.datamodels;

public class QuestionTypeCount {
    private int easy;
    private int medium;
    private int hard;

    public int getEasy() {
        return easy;
    }

    public int getMedium() {
        return medium;
    }

    public int getHard() {
        return hard;
    }
}
