/*
 * A chat list entry with name, image, following and user id strings; following alone can be
 * changed, through setFollowing.
 */
package com.valmerix.datamodels;

public class ChatList {
    private String name;
    private String image;
    private String following;
    private String userId;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public String getUserId() {
        return userId;
    }
}
