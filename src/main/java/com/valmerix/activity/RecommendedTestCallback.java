package com.valmerix.activity;

/**
 * Holds the recommended-tests screen for a deferred reload of its list.
 */
public final class RecommendedTestCallback {
    public final RecommendedTestActivity activity;

    public RecommendedTestCallback(RecommendedTestActivity activity) {
        this.activity = activity;
    }
}
