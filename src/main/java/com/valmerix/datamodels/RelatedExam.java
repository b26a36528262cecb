/*
 * Read-only holder of an exam's category id, category name and course, all strings; the class
 * itself never sets them.
 */
package com.valmerix.datamodels;

public class RelatedExam {
    private String catId;
    private String catName;
    private String course;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCourse() {
        return course;
    }
}
