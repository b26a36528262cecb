/*
 * Generic list entry of strings: type, date, id, title and rating. The rating is a string, so
 * numeric use needs parsing.
 */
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

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    private String rating;

    public String getRating() {
        return rating;
    }
}
