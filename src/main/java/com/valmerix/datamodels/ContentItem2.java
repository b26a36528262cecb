/*
 * One item in a content or test list, covering test fields (quiz id, name, question count, timing,
 * practice and untimed flags) and media fields (content id, url, video id, image). It is
 * Serializable, so it can be passed as a whole object; with no serialVersionUID declared, changing
 * its fields makes earlier serialized copies unreadable. markVisited is its only mutator.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

public class ContentItem2 implements Serializable {
    private String type;
    private int itemType;
    private String title;
    private String contentType;
    private long contentId;
    private String quizId;
    private String quizName;
    private String quizGuid;
    private String guid;
    /**
     * Counts and times here are strings, so using them as numbers needs parsing that fails on null
     * or non-numeric text.
     */
    private String questionCount;
    private boolean attempted;
    private boolean practice;
    private boolean untimed;
    private String price;
    private String scheduledDate;
    private String timeLimit;
    private String duration;
    /**
     * Read by getViewed; markVisited overwrites it with "1" whatever it held before.
     */
    private String viewed;
    private String picture;
    private String url;
    private String imageUrl;
    private String videoId;
    private String lockStatus;
    /**
     * liveDate and liveEndDate are strings and are never parsed in this class.
     */
    private String liveDate;
    private String liveEndDate;
    /** Of an attempted test: the share of answered questions answered right, in percent. */
    private float accuracy;

    public String getType() {
        return type;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public long getContentId() {
        return contentId;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public boolean isPractice() {
        return practice;
    }

    public boolean isUntimed() {
        return untimed;
    }

    public String getPrice() {
        return price;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getDuration() {
        return duration;
    }

    public String getViewed() {
        return viewed;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public String getLiveEndDate() {
        return liveEndDate;
    }

    /**
     * Changes only this object's viewed field; after it, getViewed returns "1".
     */
    public void markVisited() {
        viewed = "1";
    }
}
