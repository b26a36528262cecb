package com.valmerix.datamodels;

public class CategoryModel {
    private String id;
    private String name;
    private String image;
    private String bundleId;
    private Integer color;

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
