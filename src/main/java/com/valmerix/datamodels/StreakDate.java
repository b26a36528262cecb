/*
 * One streak day: date text with a setter, an active flag and a read time; isToday is a public
 * field that callers set and read directly, with no accessor.
 */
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
    private int readtime;


    public boolean isActive() {
        return active;
    }

    public int getReadtime() {
        return readtime;
    }

}
