/*
 * Holds a list of chapters, typed as ChapterModel from another package, and a bundle id kept as a
 * string.
 */
package com.valmerix.datamodels;

import com.valmerix.model.ChapterModel;
import java.util.ArrayList;

public class PracticeChaptersResponse {
    private ArrayList<ChapterModel> chapters;
    private String bundleId;

    public ArrayList<ChapterModel> getChapters() {
        return chapters;
    }

    public String getBundleId() {
        return bundleId;
    }
}
