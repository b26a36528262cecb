/*
 * Groups a list of Category objects under a title and subtitle; getCategories returns the list
 * itself, so changes made to it show here.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class CategoryGroup {
    private ArrayList<Category> categories;
    private String title;
    private String subtitle;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
