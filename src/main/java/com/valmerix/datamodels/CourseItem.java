package com.valmerix.datamodels;

/** A course offered for joining on the explore screen; its picked state is the course's own. */
public class CourseItem {
    private final Course course;

    public CourseItem(Course course) {
        this.course = course;
    }

    public String getCourseId() {
        return course.getCourseId();
    }

    public String getTitle() {
        return course.getTitle();
    }

    public String getImage() {
        return course.getImage();
    }

    public boolean isSelected() {
        return course.isSelected();
    }

    public void setSelected(boolean selected) {
        course.setSelected(selected);
    }
}
