/*
 * Read-only entry of a content page list: type, numeric content id, course id, title, duration,
 * and quiz id, name and question count.
 */
package com.valmerix.datamodels.contentPage;

public class ContentPageList {
    private String type;
    private long conId;
    private String courseId;
    private String title;
    /**
     * duration and questionCount are strings while conId is a long; parse them before any
     * arithmetic.
     */
    private String duration;
    private String quizId;
    private String quizName;
    private String questionCount;

    public String getType() {
        return type;
    }

    public long getConId() {
        return conId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getQuestionCount() {
        return questionCount;
    }
}
