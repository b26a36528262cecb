/*
 * A chapter's id and name, read through getters; unset values read as null.
 */
package com.valmerix.model;

public class ChapterModel {
    private String chapterId;
    private String chapterName;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }
}
