/*
 * Subject tree node: each subject holds a name and a list of child subjects of the same type.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class CourseSubject {
    private String name;
    private ArrayList<CourseSubject> children;

    public String getName() {
        return name;
    }

    public ArrayList<CourseSubject> getChildren() {
        return children;
    }
}
