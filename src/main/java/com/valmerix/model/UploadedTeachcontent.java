/*
 * An uploaded content item: its id, its title, and its content type as a string.
 */
package com.valmerix.model;

public class UploadedTeachcontent {
    private String id;
    private String title;
    private String contentType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }
}
