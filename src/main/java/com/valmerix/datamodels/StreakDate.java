package com.valmerix.datamodels;

public class StreakDate {
    private String date;
    public boolean isToday;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private boolean active;

    public boolean isActive() {
        return active;
    }
}
