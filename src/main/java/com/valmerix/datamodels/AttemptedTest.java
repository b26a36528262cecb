package com.valmerix.datamodels;

public class AttemptedTest {
    private int id;

    public int getId() {
        return id;
    }
}
