package com.valmerix.datamodels;

public class OtherProfileCounts {
    private long learningMinutes;

    public long getLearningMinutes() {
        return learningMinutes;
    }
}
