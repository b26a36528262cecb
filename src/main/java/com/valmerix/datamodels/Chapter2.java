/*
 * A chapter with its contents and tests lists and a selected flag, the only field with a setter.
 * The getters return the lists themselves, so callers share them with this object.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class Chapter2 {
    private String id;
    private String title;
    private boolean selected;
    private ArrayList<Content> contents;
    private ArrayList<ContentItem2> tests;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public ArrayList<ContentItem2> getTests() {
        return tests;
    }
}
