package com.valmerix.contentLearn.model;

public class ContentItem {
    private String id;

    public String id() {
        return id;
    }
}
