package com.valmerix.adapter;

/**
 * Posted 300 ms after an upvote tap. R8 left this task without any captured state, so there is
 * nothing for it to act on once it runs.
 */
public final class UpvoteDelayTask implements Runnable {
    @Override
    public void run() {
    }
}
