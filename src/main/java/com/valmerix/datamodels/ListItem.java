package com.valmerix.datamodels;

public class ListItem {
    private String type;
    private String id;
    private String title;
    private String date;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
