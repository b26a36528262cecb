package com.valmerix.model;

public class OtherUserInfoNew {
    private Boolean isFollowing;
    private Boolean followEnabled;

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setFollowEnabled(Boolean followEnabled) {
        this.followEnabled = followEnabled;
    }
}
