package com.valmerix.callback;

/** The home screen, as its tabs and sheets reach it. */
public interface HomeCallback {
    void onCategorySelected(String category);
}
