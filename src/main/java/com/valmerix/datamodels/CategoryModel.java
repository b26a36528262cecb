/*
 * The constructor sets id, name and image, leaving bundleId and color null; only color has a
 * setter. Color is a boxed Integer, so getColor returns null until setColor runs, and unboxing
 * that null throws NullPointerException.
 */
package com.valmerix.datamodels;

public class CategoryModel {
    private String id;
    private String name;
    private String image;
    private String bundleId;
    private Integer color;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public Integer getColor() {
        return color;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public CategoryModel(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
