/*
 * Response with an int status, a message and an invite link string, all read-only.
 */
package com.valmerix.datamodels;

public class InviteLinkResponse {
    private int status;
    private String message;
    private String inviteLink;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getInviteLink() {
        return inviteLink;
    }
}
