/*
 * Holds one course's identity, dates, scores, content counts, nested subject and category trees,
 * and flags for how it shows in a list. Most fields are only read through getters, and nothing
 * here assigns them except the two constructors and the setters for selected, expanded,
 * showDivider and highlighted. The bundle-id constructor leaves every other field at its default:
 * null strings and lists, zero counts and false flags. The three-argument constructor fills only
 * courseId, title and image.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class Course {
    private String id;
    private String courseId;
    private String courseName;
    private String title;
    private String subtitle;
    private String image;
    private String category;
    private String categoryId;
    private String subject;
    /**
     * Top of a subject tree, since each CourseSubject holds children of its own type; neither
     * constructor fills it, so a Course built here returns null until it is filled some other way.
     */
    private ArrayList<CourseSubject> subjects;
    private ArrayList<CourseCategory> categories;
    /**
     * Dates and their labels are four separate strings; no code here derives a label from its
     * date, so the two can disagree.
     */
    private String startDate;
    private String endDate;
    private String startDateLabel;
    private String endDateLabel;
    /**
     * Both scores are floats kept apart from progress; nothing in this class computes one from
     * another.
     */
    private float percentage;
    private float attemptedScore;
    private boolean markedCompleted;
    private int progress;
    private int testCount;
    private int docCount;
    private int videoCount;
    private int subtopicCount;
    /**
     * completedCount and totalCount are stored as given; no ratio or percentage is derived from
     * them here, so a zero total is never divided by.
     */
    private int completedCount;
    private int totalCount;
    private int bundleId;
    private boolean selected;
    private boolean expanded;
    private boolean showDivider;
    private boolean highlighted;
    private boolean visible;
    /**
     * A long rather than an int, so counts above about 2.1 billion still fit.
     */
    private long learners;

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSubject() {
        return subject;
    }

    public ArrayList<CourseSubject> getSubjects() {
        return subjects;
    }

    public ArrayList<CourseCategory> getCategories() {
        return categories;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDateLabel() {
        return startDateLabel;
    }

    public String getEndDateLabel() {
        return endDateLabel;
    }

    public float getPercentage() {
        return percentage;
    }

    public float getAttemptedScore() {
        return attemptedScore;
    }

    public boolean isMarkedCompleted() {
        return markedCompleted;
    }

    public int getProgress() {
        return progress;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getDocCount() {
        return docCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getSubtopicCount() {
        return subtopicCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getBundleId() {
        return bundleId;
    }

    public long getLearners() {
        return learners;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * CourseItem keeps no flag of its own and delegates its picked state here, so toggling through
     * either object changes both.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Gives a course known only by its bundle id; every String and list getter then returns null
     * and every count returns zero.
     */
    public Course(int bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * Leaves bundleId at 0 and every other field at its default, so only the id, title and image
     * getters return set values.
     */
    public Course(String courseId, String title, String image) {
        this.courseId = courseId;
        this.title = title;
        this.image = image;
    }

    /**
     * Category tree node whose subCategories list holds nodes of the same type; nothing in this
     * class fills it, so code walking the tree must handle a null list.
     */
    public static class CourseCategory {
        private int id;
        private ArrayList<CourseCategory> subCategories;

        public int getId() {
            return id;
        }

        public ArrayList<CourseCategory> getSubCategories() {
            return subCategories;
        }
    }
}
