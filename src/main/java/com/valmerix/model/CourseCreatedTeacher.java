/*
 * Groups what is listed for a teacher: course collections, all courses as AllCourse entries, and a
 * student count. Unset lists are returned as null, not as empty lists.
 */
package com.valmerix.model;

import com.valmerix.datamodels.CourseCollection;
import java.util.ArrayList;

public class CourseCreatedTeacher {
    private ArrayList<CourseCollection.Item> collections;
    private ArrayList<AllCourse> allCourses;
    private int studentCount;

    public ArrayList<CourseCollection.Item> getCollections() {
        return collections;
    }

    public ArrayList<AllCourse> getAllCourses() {
        return allCourses;
    }

    public int getStudentCount() {
        return studentCount;
    }
}
