/*
 * Profile and account state of a user: identity and contact text, counters, follower and following
 * lists of the same type, category, enrolment and subscription lists, and many flags. Most fields
 * are only read; markSubscribed, markPasswordSet, refreshState and setJoinedCourse are the only
 * writers, and each sets one flag. Some getters share a field: getEnrollments and
 * getEnrolledCategories return the same list, and isPremium and isPremiumUser both read
 * premiumUser. Lists come back as the stored objects, not copies, so a caller's change shows in
 * every later read.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class UserData {
    private int userId;
    private String token;
    private String name;
    private String fullName;
    private String email;
    /**
     * phone and phoneNumber are two separate fields with their own getters; nothing here copies
     * one into the other, so either may be null while the other is set.
     */
    private String phone;
    private String phoneNumber;
    private String countryCode;
    private String city;
    private String about;
    /**
     * imageUrl and profileImage are likewise independent; code showing a picture must choose which
     * one it reads.
     */
    private String imageUrl;
    private String profileImage;
    private String userKey;
    private int userType;
    private int level;
    /**
     * Kept as text; any sum or comparison of the balance needs parsing first.
     */
    private String totalEmoney;
    private String joiningDate;
    private int followersCount;
    private int followingCount;
    /** The people who follow the user, and whom the user follows (id and name each). */
    private ArrayList<UserData> followerList;
    private ArrayList<UserData> followingList;
    private String lastActiveSession;
    private String primaryCategoryName;
    /**
     * An int, not a boolean; this class gives its values no meaning.
     */
    private int newUserFlag;
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    /**
     * enrollments, courses and courseEnrollments are three distinct lists of CourseEnrollment;
     * each getter returns only its own field.
     */
    private ArrayList<CourseEnrollment> enrollments;
    private ArrayList<CourseEnrollment> courses;
    private ArrayList<CourseEnrollment> courseEnrollments;
    /**
     * Uses the same Subscription type as SubscriptionListResponse, whose only data is a bundle-id
     * string.
     */
    private ArrayList<SubscriptionListResponse.Subscription> subscriptions;
    private boolean subscribed;
    private boolean premiumUser;
    /**
     * A long with no unit fixed in this class; it is 0 when never filled in.
     */
    private long subscriptionExpiry;
    private String planName;
    private boolean phoneVerified;
    private boolean verified;
    private boolean active;
    private boolean following;
    private boolean follower;
    private boolean bannerHidden;
    private boolean joiningBonus;
    /**
     * joinedCourse and courseJoined are separate flags: setJoinedCourse writes only joinedCourse,
     * so isCourseJoined keeps its old value after that call.
     */
    private boolean joinedCourse;
    private boolean courseJoined;
    /**
     * Only markPasswordSet writes it, and only ever to true; nothing in this class clears it.
     */
    private boolean passwordSet;
    /** Whether the user has filled in every profile field. */
    private boolean profileComplete;
    /** The category whose coming plans the home screen advertises. */
    private CourseDictionary.UserCategoriesOfInterest showFutureAdCat;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCity() {
        return city;
    }

    public String getAbout() {
        return about;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getUserKey() {
        return userKey;
    }

    public int getUserType() {
        return userType;
    }

    public int getLevel() {
        return level;
    }

    public String getTotalEmoney() {
        return totalEmoney;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public ArrayList<UserData> getFollowerList() {
        return followerList;
    }

    public ArrayList<UserData> getFollowingList() {
        return followingList;
    }

    public String getLastActiveSession() {
        return lastActiveSession;
    }

    public String getPrimaryCategoryName() {
        return primaryCategoryName;
    }

    public int getNewUserFlag() {
        return newUserFlag;
    }

    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategories() {
        return categories;
    }

    public ArrayList<CourseEnrollment> getEnrollments() {
        return enrollments;
    }

    /** The enrolments, read by their category id to tell whether a category is joined. */
    public ArrayList<CourseEnrollment> getEnrolledCategories() {
        return enrollments;
    }

    public ArrayList<CourseEnrollment> getCourses() {
        return courses;
    }

    public ArrayList<CourseEnrollment> getCourseEnrollments() {
        return courseEnrollments;
    }

    public ArrayList<SubscriptionListResponse.Subscription> getSubscriptions() {
        return subscriptions;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isPremium() {
        return premiumUser;
    }

    public boolean isPremiumUser() {
        return premiumUser;
    }

    public long getSubscriptionExpiry() {
        return subscriptionExpiry;
    }

    public String getPlanName() {
        return planName;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFollower() {
        return follower;
    }

    public boolean isBannerHidden() {
        return bannerHidden;
    }

    /** Whether the user was given the joining bonus. */
    public boolean hasJoiningBonus() {
        return joiningBonus;
    }

    public boolean hasJoinedCourse() {
        return joinedCourse;
    }

    /**
     * Can set the flag either way, unlike the mark methods below, which only ever set true.
     */
    public void setJoinedCourse(boolean joinedCourse) {
        this.joinedCourse = joinedCourse;
    }

    public boolean isCourseJoined() {
        return courseJoined;
    }

    public boolean isProfileComplete() {
        return profileComplete;
    }

    public CourseDictionary.UserCategoriesOfInterest getShowFutureAdCat() {
        return showFutureAdCat;
    }

    /**
     * One-way: sets subscribed to true and never back; isSubscribed reads the result.
     */
    public void markSubscribed() {
        subscribed = true;
    }

    public void markPasswordSet() {
        passwordSet = true;
    }

    /** Called by the "password_set" broadcast receiver of one home-screen variant. */
    public void refreshState() {
        // Its whole effect is setting passwordSet to true through markPasswordSet.
        markPasswordSet();
    }

    /** Whether the user has bought any content; the followers and following counts as display text. */
    private boolean purchased;
    /**
     * Separate from followersCount and followingCount; nothing here derives the text from the
     * numbers, so the two can differ.
     */
    private String followersText;
    private String followingText;

    public boolean isPurchased() {
        return purchased;
    }

    public String getFollowersText() {
        return followersText;
    }

    public String getFollowingText() {
        return followingText;
    }

    /** Whether the account is a guest one, signed in without registering. */
    private boolean guest;

    public boolean isGuest() {
        return guest;
    }
}
