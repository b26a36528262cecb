/*
 * One page of purchased bundles: the bundle items, and a flag telling whether more follow.
 */
package com.valmerix.model;

import java.util.ArrayList;

public class MyPurchaseBundle {
    private ArrayList<BundleItem> bundleList;
    private boolean more;

    public ArrayList<BundleItem> getBundleList() {
        return bundleList;
    }

    public boolean hasMore() {
        return more;
    }

    /**
     * A bundle entry with course id, title and image address. Because it is static, it needs no
     * enclosing page instance.
     */
    public static class BundleItem {
        private String courseId;
        private String title;
        private String imageUrl;

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
