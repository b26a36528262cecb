package com.valmerix.datamodels;

public class SubscriptionPaymentData {
    private String bundleId;
    private String title;

    public String getBundleId() {
        return bundleId;
    }

    public String getTitle() {
        return title;
    }
}
