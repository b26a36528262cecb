/*
 * One leaderboard row: name, image URL, total minutes and streak count. The last two are strings,
 * so ranking or summing them needs parsing first.
 */
package com.valmerix.datamodels;

public class LeaderboardUser {
    private String name;
    private String imageUrl;
    private String totalMinutes;
    private String streakCount;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public String getStreakCount() {
        return streakCount;
    }
}
