/*
 * A chat message built field by field: message, user id and date are all strings, each with its
 * own setter and getter, and the date is never parsed here.
 */
package com.valmerix.datamodels;

public class ChatMessage {
    private String message;
    private String userId;
    private String date;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }
}
