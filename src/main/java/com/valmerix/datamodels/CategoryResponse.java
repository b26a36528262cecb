/*
 * Holds a list of CategoryGroup sections and a country code string, read through getters.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class CategoryResponse {
    private ArrayList<CategoryGroup> groups;
    private String countryCode;

    public ArrayList<CategoryGroup> getGroups() {
        return groups;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
