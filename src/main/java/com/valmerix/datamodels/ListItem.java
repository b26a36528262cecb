package com.valmerix.datamodels;

public class ListItem {
    private String type;

    public String getType() {
        return type;
    }
}
