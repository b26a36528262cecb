/*
 * Category data that can cross between Android components as a Parcelable. The Parcel constructor,
 * reached through CREATOR, reads the ten fields back in the same order writeToParcel writes them,
 * so both lists must change together.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {
    private String id;
    private int count;
    private String name;
    private String imageUrl;
    private String iconUrl;
    private String categoryId;
    private String categoryName;
    private String catId;
    private String catName;
    private String title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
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

    public String getTitle() {
        return title;
    }

    /**
     * Sets only four fields; the six other strings stay null, and writeString writes null, which
     * readString returns as null.
     */
    public Category(String id, int count, String name, String imageUrl) {
        this.id = id;
        this.count = count;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    /**
     * Each read must match the type and position of the matching write below; a swapped pair of
     * strings silently exchanges two fields, and a misplaced int misaligns every read after it.
     */
    protected Category(Parcel in) {
        id = in.readString();
        count = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        iconUrl = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        catId = in.readString();
        catName = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(count);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(iconUrl);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(catId);
        dest.writeString(catName);
        dest.writeString(title);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild Category objects; newArray serves typed
     * arrays of them.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
