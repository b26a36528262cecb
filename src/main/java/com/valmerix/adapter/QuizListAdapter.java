package com.valmerix.adapter;

import android.content.Context;

/**
 * The quiz list a result sheet was opened from: where its result screen runs and the course and
 * sub-course its quizzes belong to.
 */
public class QuizListAdapter {
    public Context context;
    public String courseId;
    public String subCourseId;
}
