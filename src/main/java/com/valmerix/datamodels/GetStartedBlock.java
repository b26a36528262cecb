/*
 * Holds LearnCardItem, a card whose done flag starts false and can only be set to true, through
 * markDone.
 */
package com.valmerix.datamodels;

public class GetStartedBlock {
    public static class LearnCardItem {
        private boolean done;

        public void markDone() {
            done = true;
        }
    }
}
