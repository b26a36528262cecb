/*
 * Read-only streak summary: total days and last date as strings, and streak count and read time as
 * ints.
 */
package com.valmerix.datamodels;

public class LastStreakData {
    private String totalDays;

    public String getTotalDays() {
        return totalDays;
    }

    private int streakCount;
    private String lastDate;
    private int readTime;

    public int getStreakCount() {
        return streakCount;
    }

    public String getLastDate() {
        return lastDate;
    }

    public int getReadTime() {
        return readTime;
    }
}
