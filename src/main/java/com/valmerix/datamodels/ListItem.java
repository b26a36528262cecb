package com.valmerix.datamodels;

public class ListItem {
    private String type;

    public String getType() {
        return type;
    }

    private String date;

    public String getDate() {
        return date;
    }
}
