/*
 * Carries a learning time as text, which the constructor sets and getTime returns.
 */
package com.valmerix.datamodels;

public class LearningTimeResponse {
    private String time;

    public LearningTimeResponse(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
