package com.valmerix.datamodels;

public class BannerAd {
    private String type;
    private String endDate;
    private int maxCount;

    public String getType() {
        return type;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
