package com.valmerix.activity;

/**
 * Hands ClickRouter the test instructions screen whose "up next" list (contentPages) was tapped.
 */
public final class UpNextHost {
    public final TestInstructionsActivity activity;

    public UpNextHost(TestInstructionsActivity activity) {
        this.activity = activity;
    }
}
