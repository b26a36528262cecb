/*
 * Read-only record of viewed content: a numeric content id, title, type and saved flag; nothing
 * here writes them.
 */
package com.valmerix.datamodels;

public class ViewedContent {
    private long conId;
    private String title;
    private String type;
    private boolean saved;

    public long getConId() {
        return conId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isSaved() {
        return saved;
    }

}
