/*
 * Package entry with bundle id, title, icon, store flag, category id and name, and price.
 */
package com.valmerix.datamodels;

public class PackageItem {
    private int bundleId;
    private String title;
    private String icon;
    private boolean storeItem;

    public int getBundleId() {
        return bundleId;
    }

    /**
     * These three setters take no argument and each sets one fixed value, so all three must be
     * called to give an entry the store title, icon and flag together.
     */
    public void setStoreTitle() {
        title = "Store";
    }

    public void setStoreIcon() {
        icon = "store";
    }

    public void setStoreDefaults() {
        storeItem = true;
    }

    private String catId;
    private String catName;
    /**
     * price is kept as a String and is not parsed here.
     */
    private String price;

    public String getTitle() {
        return title;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getPrice() {
        return price;
    }
}
