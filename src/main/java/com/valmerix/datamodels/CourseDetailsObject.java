/*
 * Carries a course's status, sub-course data, infinity flag, bundle id and next-content list
 * between Android components as a Parcelable. The setters fill the fields, writeToParcel flattens
 * them, and the Parcel constructor, called through CREATOR, reads them back in the same order. The
 * course field has its own getter and setter but never travels, so an object rebuilt from a Parcel
 * returns null from getCourse.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class CourseDetailsObject implements Parcelable {
    private String status;
    private String subCourseData;
    private boolean infinity;
    private int bundleId;
    private ArrayList<ContentItem2> nextContents;
    /** The enrolled course these details are of; not written to a Parcel. */
    private Course course;

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubCourseData(String subCourseData) {
        this.subCourseData = subCourseData;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public void setNextContents(ArrayList<ContentItem2> nextContents) {
        this.nextContents = nextContents;
    }

    public CourseDetailsObject() {
    }

    @SuppressWarnings("unchecked")
    protected CourseDetailsObject(Parcel in) {
        status = in.readString();
        subCourseData = in.readString();
        // infinity travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        infinity = in.readByte() != 0;
        bundleId = in.readInt();
        // readSerializable returns Serializable, so the cast to the generic list is unchecked,
        // which is why the constructor suppresses that warning; a null list written out reads back
        // as null.
        nextContents = (ArrayList<ContentItem2>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(subCourseData);
        dest.writeByte((byte) (infinity ? 1 : 0));
        dest.writeInt(bundleId);
        dest.writeSerializable(nextContents);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Android requires this static CREATOR field to rebuild the object and arrays of it from a
     * Parcel.
     */
    public static final Creator<CourseDetailsObject> CREATOR = new Creator<CourseDetailsObject>() {
        @Override
        public CourseDetailsObject createFromParcel(Parcel in) {
            return new CourseDetailsObject(in);
        }

        @Override
        public CourseDetailsObject[] newArray(int size) {
            return new CourseDetailsObject[size];
        }
    };

    public static class RefBottomSheet {
    }

    public static class Themes {
    }
}
