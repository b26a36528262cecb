/*
 * Read-only name and purpose list; getPurposes hands out the stored list itself, not a copy.
 */
package com.valmerix.datamodels;

public class ScheduleCallData {
    private String name;
    private java.util.ArrayList<String> purposes;

    public String getName() {
        return name;
    }

    public java.util.ArrayList<String> getPurposes() {
        return purposes;
    }
}
