package com.valmerix.datamodels;

public class ChatList {
    private String name;
    private String image;
    private String following;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getFollowing() {
        return following;
    }
}
