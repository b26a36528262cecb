/*
 * Another user's profile as Gson maps it: name, image, about text, follower, following and course
 * counts, and follow and status flags. Four fields bind to differently named keys through
 * @SerializedName.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

public class OtherUserInfoNew {
    /**
     * The key "following" fills this flag. The count of followed users comes from "followingCount"
     * below.
     */
    @SerializedName("following")
    private Boolean isFollowing;
    /**
     * Starts as true and keeps that value when the data omit the key, because Gson runs the
     * class's no-argument constructor.
     */
    private Boolean followEnabled = true;
    private String name;
    @SerializedName("imageUrl")
    private String image;
    private String about;
    @SerializedName("followersCount")
    private int followers;
    @SerializedName("followingCount")
    private int following;
    private int courseCount;
    private Boolean isInfinityUser;

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setFollowEnabled(Boolean followEnabled) {
        this.followEnabled = followEnabled;
    }

    public Boolean getFollowEnabled() {
        return followEnabled;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getAbout() {
        return about;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public Boolean getIsInfinityUser() {
        return isInfinityUser;
    }
}
