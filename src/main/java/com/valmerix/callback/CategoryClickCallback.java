package com.valmerix.callback;

/** A category row was tapped. */
public interface CategoryClickCallback {
    void onCategoryClick(String categoryId, int position, String categoryName, String extra);
}
