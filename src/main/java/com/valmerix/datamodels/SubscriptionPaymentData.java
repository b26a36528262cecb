/*
 * Read-only plan offer: bundle id, title, category name, price and discounted price as text, month
 * count and a purchased flag.
 */
package com.valmerix.datamodels;

public class SubscriptionPaymentData {
    private String bundleId;

    public String getBundleId() {
        return bundleId;
    }

    private String title;
    private String catName;
    /**
     * Prices stay strings, so any arithmetic or comparison first needs parsing by the caller.
     */
    private String price;
    private String discountedPrice;
    private int months;
    private boolean purchased;

    public String getTitle() {
        return title;
    }

    public String getCatName() {
        return catName;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public int getMonths() {
        return months;
    }

    public boolean isPurchased() {
        return purchased;
    }
}
