package com.valmerix.datamodels;

public class CouponModel {
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }
}
