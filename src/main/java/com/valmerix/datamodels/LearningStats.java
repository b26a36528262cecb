/*
 * Read-only summary of learning activity. It holds the longest and current streak, total learning
 * time, days, docs, tests and today's time, all as strings, plus three int counts for streak
 * tiers.
 */
package com.valmerix.datamodels;

public class LearningStats {
    private String longestStreak;
    private String totalLearningTime;
    private String totalDays;
    private String totalDocs;
    private String totalTests;
    private String todayTime;
    private String streakCount;
    /**
     * Unlike the string totals above, these three are ints and default to zero rather than null
     * when not filled.
     */
    private int streak3xCount;
    private int streak5xCount;
    private int streak7xCount;

    public String getLongestStreak() {
        return longestStreak;
    }

    public String getTotalLearningTime() {
        return totalLearningTime;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public String getTotalDocs() {
        return totalDocs;
    }

    public String getTotalTests() {
        return totalTests;
    }

    public String getTodayTime() {
        return todayTime;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public int getStreak3xCount() {
        return streak3xCount;
    }

    public int getStreak5xCount() {
        return streak5xCount;
    }

    public int getStreak7xCount() {
        return streak7xCount;
    }
}
