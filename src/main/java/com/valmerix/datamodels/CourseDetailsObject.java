package com.valmerix.datamodels;

import java.util.ArrayList;

public class CourseDetailsObject {
    private String status;
    private String subCourseData;
    private boolean infinity;
    private int bundleId;
    private ArrayList<ContentItem2> nextContents;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubCourseData(String subCourseData) {
        this.subCourseData = subCourseData;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public void setNextContents(ArrayList<ContentItem2> nextContents) {
        this.nextContents = nextContents;
    }

    public static class RefBottomSheet {
    }

    public static class Themes {
    }
}
