/*
 * Groups a course list with two separate lists of UserCategoriesOfInterest entries, one under
 * userCategoriesOfInterest and one under categoriesOfInterest. Nothing in this file assigns any
 * field, so every getter returns the list as it was filled, or null.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseDictionary {
    private ArrayList<Course> courses;
    private ArrayList<UserCategoriesOfInterest> userCategoriesOfInterest;
    private ArrayList<UserCategoriesOfInterest> categoriesOfInterest;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public ArrayList<UserCategoriesOfInterest> getUserCategoriesOfInterest() {
        return userCategoriesOfInterest;
    }

    public ArrayList<UserCategoriesOfInterest> getCategoriesOfInterest() {
        return categoriesOfInterest;
    }

    /**
     * Serializable, so an entry can go through Java serialization as one object. It holds two id
     * and name pairs, categoryId/categoryName and catId/catName, along with several image fields,
     * and each getter returns only its own field.
     */
    public static class UserCategoriesOfInterest implements Serializable {
        private int id;
        private String name;
        private String image;
        private String imageUrl;
        private String categoryId;
        private String categoryName;
        private String catId;
        private String catName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }

        /**
         * Declared after the other getters, but it is an ordinary instance field and is serialized
         * with the rest.
         */
        private String categoryImage;

        public String getCategoryImage() {
            return categoryImage;
        }
    }
}
