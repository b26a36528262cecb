package com.valmerix.datamodels;

public class SubscriptionPaymentData {
    private String bundleId;

    public String getBundleId() {
        return bundleId;
    }
}
