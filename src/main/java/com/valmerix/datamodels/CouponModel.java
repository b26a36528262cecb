/*
 * Read-only holder for a coupon's code, description and discount amount; nothing in this class
 * assigns these fields.
 */
package com.valmerix.datamodels;

public class CouponModel {
    private String couponCode;
    private String description;
    private double discount;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }
}
