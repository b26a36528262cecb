/*
 * Carries one flag telling whether this is the first attempt; it is false by default.
 */
package com.valmerix.datamodels;

public class OneTimeAttemptResponse {
    private boolean firstAttempt;

    public boolean isFirstAttempt() {
        return firstAttempt;
    }
}
