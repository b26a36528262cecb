/*
 * Header row filled by three no-argument setters that each write a fixed value.
 */
package com.valmerix.datamodels;

public class StudyPackage {
    private String headerTitle;
    private String headerImage;
    private String headerType;

    public void setHeaderTitle() {
        headerTitle = "Study Packages";
    }

    public void setHeaderImage() {
        headerImage = "";
    }

    public void setHeaderType() {
        headerType = "header";
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    /**
     * Calls equals on the literal, so a null headerType gives false rather than an exception; it
     * turns true once setHeaderType has run.
     */
    public boolean isHeader() {
        return "header".equals(headerType);
    }
}
