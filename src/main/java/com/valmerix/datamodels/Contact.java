/*
 * A contact's name, image, request status and last message date, all kept as strings and read
 * through getters only.
 */
package com.valmerix.datamodels;

public class Contact {
    private String name;
    private String image;
    private String requestStatus;
    private String lastMessageDate;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }
}
