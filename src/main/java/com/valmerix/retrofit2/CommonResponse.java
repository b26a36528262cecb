/*
 * Holds the answer body that several form calls share: RxApiService declares it for
 * getAttemptedTest, getCourseAllDoc and getQuestionTypeCount. Gson fills the fields by matching
 * JSON keys to field names, so each call sets only the fields its answer carries. The rest keep
 * Java defaults: null lists and course, 0 counts, false flags.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.Chapter2;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.StudyDay;
import com.valmerix.datamodels.Test;
import java.util.ArrayList;

public class CommonResponse {
    private String message;
    private ArrayList<StudyDay> studyList;
    private int count;
    private int totalCount;
    /**
     * Kept apart from loadMore: hasMore reads this field, while isLoadMore and getLoadMore both
     * read loadMore, so each answer fills only the one its key names.
     */
    private boolean more;
    /**
     * easy, medium and hard are public and are read directly, with no getters.
     */
    public int easy;
    public int medium;
    public int hard;
    private ArrayList<Chapter2> chapterList;
    private ArrayList<Test> test;
    private boolean loadMore;
    private Course course;

    public String getMessage() {
        return message;
    }

    /**
     * Null, not empty, when the answer has no studyList key.
     */
    public ArrayList<StudyDay> getStudyList() {
        return studyList;
    }

    public int getCount() {
        return count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean hasMore() {
        return more;
    }

    public ArrayList<Chapter2> getChapterList() {
        return chapterList;
    }

    public ArrayList<Test> getTest() {
        return test;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean getLoadMore() {
        return loadMore;
    }

    /** The course whose chapters these are (getCourseAllDoc). */
    public Course getCourse() {
        return course;
    }
}
