package com.valmerix.datamodels;

public class CouponModel {
}
