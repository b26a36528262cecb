/*
 * One enrolled category: id, name, image, and an int count that reads zero when unset.
 */
package com.valmerix.model;

public class UserEnrolledData {
    private String catId;
    private String catName;
    private String image;
    private int count;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }
}
