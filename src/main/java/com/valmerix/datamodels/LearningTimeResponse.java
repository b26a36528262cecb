package com.valmerix.datamodels;

public class LearningTimeResponse {
    private String time;

    public String getTime() {
        return time;
    }
}
