/*
 * Holds an int id and a name, read through getters.
 */
package com.valmerix.datamodels;

public class AttemptedTest {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
