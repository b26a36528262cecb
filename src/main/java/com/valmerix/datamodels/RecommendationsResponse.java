/*
 * Recommended items in two lists, one of Content and one of Test entries, each returned as stored.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class RecommendationsResponse {
    private ArrayList<Content> contents;
    private ArrayList<Test> tests;

    public ArrayList<Content> getContents() {
        return contents;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }
}
