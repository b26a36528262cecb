/*
 * Wraps a single read-only int count; nothing here assigns it, so it defaults to zero.
 */
package com.valmerix.datamodels;

public class InCorrectQuestionCountModel {
    private int count;

    public int getCount() {
        return count;
    }
}
