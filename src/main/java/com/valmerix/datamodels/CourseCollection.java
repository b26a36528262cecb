/*
 * Wraps Item, a read-only course entry with an id, a title and an image; nothing in this file
 * assigns its fields.
 */
package com.valmerix.datamodels;

public class CourseCollection {
    public static class Item {
        private String courseId;
        private String title;
        private String image;

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
