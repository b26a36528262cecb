/*
 * Read-only list of subscriptions, each carrying only its bundle ids as one string.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class SubscriptionListResponse {
    private ArrayList<Subscription> subscriptions;

    public ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public static class Subscription {
        /**
         * One string holds all the ids; this class never splits it.
         */
        private String bundleIds;

        public String getBundleIds() {
            return bundleIds;
        }
    }
}
