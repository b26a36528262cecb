/*
 * Title, value and category triple with a no-argument constructor and a full one; there are no
 * setters.
 */
package com.valmerix.datamodels.userInfo;

public class UserInfoItem {
    private String title;
    private String value;
    private String category;

    /**
     * Leaves all three fields null, since nothing else in the class writes them.
     */
    public UserInfoItem() {
    }

    public UserInfoItem(String title, String value, String category) {
        this.title = title;
        this.value = value;
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }
}
