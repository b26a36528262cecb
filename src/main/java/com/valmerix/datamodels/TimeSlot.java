/*
 * Wraps one time value kept as text, exposed only through a getter.
 */
package com.valmerix.datamodels;

public class TimeSlot {
    private String time;

    public String getTime() {
        return time;
    }
}
