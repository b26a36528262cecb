/*
 * One purchase record of a course: ids and titles for the course, the item and the purchase, two
 * lists of PurchasesData entries, and the user's categories of interest. Every getter returns its
 * field unchanged.
 */
package com.valmerix.model;

import com.valmerix.datamodels.CourseDictionary;
import java.util.ArrayList;

public class MyPurchaseNew {
    private String courseId;
    private String courseName;
    private String itemId;
    private String itemTitle;
    private String purchaseId;
    private String purchaseTitle;
    /**
     * purchases and purchasesData share a type but are separate fields. Each getter returns its
     * own list, which is null when that field was never set, so code reading either should check
     * for null.
     */
    private ArrayList<PurchasesData> purchases;
    private ArrayList<PurchasesData> purchasesData;
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseTitle() {
        return purchaseTitle;
    }

    public ArrayList<PurchasesData> getPurchases() {
        return purchases;
    }

    public ArrayList<PurchasesData> getPurchasesData() {
        return purchasesData;
    }

    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategoriesOfInterest() {
        return categoriesOfInterest;
    }
}
