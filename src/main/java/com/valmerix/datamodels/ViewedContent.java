package com.valmerix.datamodels;

public class ViewedContent {
    private String title;

    public String getTitle() {
        return title;
    }
}
