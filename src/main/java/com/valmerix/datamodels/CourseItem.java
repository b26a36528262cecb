package com.valmerix.datamodels;

public class CourseItem {
    private String courseId;
    private String title;
    private String image;
    private boolean selected;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
