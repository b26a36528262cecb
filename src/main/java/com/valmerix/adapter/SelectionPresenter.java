package com.valmerix.adapter;

import com.valmerix.datamodels.ContentItem;

/** Hands the content item picked in a list to the screen that shows it. */
public final class SelectionPresenter {

    /** The screen that takes the picked item. */
    public interface Callback {
        void onItemSelected(ContentItem item);
    }

    public final Callback callback;

    public SelectionPresenter(Callback callback) {
        this.callback = callback;
    }
}
