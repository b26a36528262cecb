/*
 * One notification: an int type and user id, with title, user name, message, image URL, date,
 * content type and content id as strings.
 */
package com.valmerix.datamodels;

public class Notification2 {
    private int type;
    private String title;
    private String userName;
    private String message;
    private String imageUrl;
    private String date;
    private String contentType;
    /**
     * userId is an int while contentId is a String, so matching either against other records needs
     * the right conversion.
     */
    private int userId;
    private String contentId;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDate() {
        return date;
    }

    public String getContentType() {
        return contentType;
    }

    public int getUserId() {
        return userId;
    }

    public String getContentId() {
        return contentId;
    }
}
