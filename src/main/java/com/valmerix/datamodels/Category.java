package com.valmerix.datamodels;

public class Category {
    private String id;
    private int count;
    private String name;
    private String imageUrl;
    private String iconUrl;
    private String categoryId;
    private String categoryName;
    private String catName;
    private String title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCatName() {
        return catName;
    }

    public String getTitle() {
        return title;
    }

    public Category(String id, int count, String name, String imageUrl) {
        this.id = id;
        this.count = count;
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
