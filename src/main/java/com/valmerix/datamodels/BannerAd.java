/*
 * Holds a banner's type, its end date as a string, a maximum count and an image string, read
 * through getters.
 */
package com.valmerix.datamodels;

public class BannerAd {
    private String type;
    private String endDate;
    private int maxCount;
    private String image;

    public String getType() {
        return type;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getImage() {
        return image;
    }
}
