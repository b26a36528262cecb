/*
 * One purchase record: id, course and bundle ids, category id and name, title, expiry kept as
 * text, and course and expired flags. Each getter returns its field as stored. Expiry is not
 * parsed, and the expired flag is read as given rather than worked out from the expiry.
 */
package com.valmerix.model;

public class PurchasesData {
    private String id;
    private String courseId;
    private String bundleId;
    private String catId;
    private String catName;
    private boolean course;
    private boolean expired;
    private String purchaseTitle;
    private String expiry;

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public boolean isCourse() {
        return course;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getPurchaseTitle() {
        return purchaseTitle;
    }

    public String getExpiry() {
        return expiry;
    }
}
