package com.valmerix.contentLearn.model;

public class ContentItem {
    private String id;
    private String title;
    private String url;
    private String type;
    private String chapterName;
    private boolean locked;
    private String highlights;
    private String courseId;
    private String catId;
    private String catName;

    public String id() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getChapterName() {
        return chapterName;
    }

    public boolean isLocked() {
        return locked;
    }

    /** The reader's highlights as a JSON array of {startOffset, endOffset}, or null. */
    public String getHighlights() {
        return highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    /** The course the content belongs to; its plan unlocks the content. */
    public String getCourseId() {
        return courseId;
    }

    /** The category of the content's course, whose plan it is. */
    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
