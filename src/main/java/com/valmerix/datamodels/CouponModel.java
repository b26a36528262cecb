package com.valmerix.datamodels;

public class CouponModel {
    private String couponCode;
    private String description;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDescription() {
        return description;
    }
}
