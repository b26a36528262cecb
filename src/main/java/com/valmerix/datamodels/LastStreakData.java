package com.valmerix.datamodels;

public class LastStreakData {
    private String totalDays;

    public String getTotalDays() {
        return totalDays;
    }
}
