/*
 * Category entry whose fields are set only by its constructor; no method changes them afterwards.
 */
package com.valmerix.datamodels;

public class EnrolledCategory {
    private String catId;
    private String count;
    private String catName;
    private String image;

    /**
     * Arguments map in order onto catId, count, catName and image; count is a String, so a caller
     * needing arithmetic must parse it first.
     */
    public EnrolledCategory(String catId, String count, String catName, String image) {
        this.catId = catId;
        this.count = count;
        this.catName = catName;
        this.image = image;
    }

    public String getCatId() {
        return catId;
    }

    public String getCount() {
        return count;
    }

    public String getCatName() {
        return catName;
    }

    public String getImage() {
        return image;
    }
}
