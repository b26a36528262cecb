/*
 * Read-only practice entry pairing a course id with a chapter name.
 */
package com.valmerix.datamodels;

public class PracticeItem {
    private String courseId;
    private String chapterName;

    public String getCourseId() {
        return courseId;
    }

    public String getChapterName() {
        return chapterName;
    }
}
