/*
 * Read-only record of one search hit: content id, content type, category id and name, and package
 * id, all strings. Any field never filled in reads as null.
 */
package com.valmerix.datamodels;

public class SearchContent {
    private String conId;
    private String contentType;
    private String catId;
    private String category;
    private String packageId;

    public String getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCatId() {
        return catId;
    }

    public String getCategory() {
        return category;
    }

    public String getPackageId() {
        return packageId;
    }
}
