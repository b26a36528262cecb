/*
 * Three student lists for a class test, top scorers, most accurate and low performing, passed
 * between Android components as a Parcelable. Each list holds its own subclass of StudentBean,
 * which supplies the field layout and writing, while the subclass CREATOR builds the right type
 * and fills it through readFromParcel. The outer object writes the lists in a fixed order with
 * writeTypedList and reads them back with createTypedArrayList in that same order.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class ClassTestDetails implements Parcelable {
    private ArrayList<TopScorerBean> topScorer;
    private ArrayList<MostAcurateBean> mostAcurate;
    private ArrayList<LowPerformingStudentsBean> lowPerformingStudents;

    public ArrayList<TopScorerBean> getTopScorer() {
        return topScorer;
    }

    public ArrayList<MostAcurateBean> getMostAcurate() {
        return mostAcurate;
    }

    public ArrayList<LowPerformingStudentsBean> getLowPerformingStudents() {
        return lowPerformingStudents;
    }

    public ClassTestDetails() {
    }

    protected ClassTestDetails(Parcel in) {
        // createTypedArrayList uses the given CREATOR for every element, so elements come back as
        // that subclass; a list written as null returns null.
        topScorer = in.createTypedArrayList(TopScorerBean.CREATOR);
        mostAcurate = in.createTypedArrayList(MostAcurateBean.CREATOR);
        lowPerformingStudents = in.createTypedArrayList(LowPerformingStudentsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList calls each element's writeToParcel; swapping two of these lines, or two
        // reads above, would load one list into another field.
        dest.writeTypedList(topScorer);
        dest.writeTypedList(mostAcurate);
        dest.writeTypedList(lowPerformingStudents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassTestDetails> CREATOR = new Creator<ClassTestDetails>() {
        @Override
        public ClassTestDetails createFromParcel(Parcel in) {
            return new ClassTestDetails(in);
        }

        @Override
        public ClassTestDetails[] newArray(int size) {
            return new ClassTestDetails[size];
        }
    };

    /**
     * Adds only a CREATOR, so rebuilt elements keep the TopScorerBean type; the data layout is
     * StudentBean's.
     */
    public static class TopScorerBean extends StudentBean {
        public static final Creator<TopScorerBean> CREATOR = new Creator<TopScorerBean>() {
            @Override
            public TopScorerBean createFromParcel(Parcel in) {
                // Creates the empty bean first, then fills its four strings from the parcel.
                TopScorerBean bean = new TopScorerBean();
                bean.readFromParcel(in);
                return bean;
            }

            @Override
            public TopScorerBean[] newArray(int size) {
                return new TopScorerBean[size];
            }
        };
    }

    /**
     * Same pattern as TopScorerBean, for the most accurate list.
     */
    public static class MostAcurateBean extends StudentBean {
        public static final Creator<MostAcurateBean> CREATOR = new Creator<MostAcurateBean>() {
            @Override
            public MostAcurateBean createFromParcel(Parcel in) {
                MostAcurateBean bean = new MostAcurateBean();
                bean.readFromParcel(in);
                return bean;
            }

            @Override
            public MostAcurateBean[] newArray(int size) {
                return new MostAcurateBean[size];
            }
        };
    }

    /**
     * Same pattern again, for the low performing list.
     */
    public static class LowPerformingStudentsBean extends StudentBean {
        public static final Creator<LowPerformingStudentsBean> CREATOR = new Creator<LowPerformingStudentsBean>() {
            @Override
            public LowPerformingStudentsBean createFromParcel(Parcel in) {
                LowPerformingStudentsBean bean = new LowPerformingStudentsBean();
                bean.readFromParcel(in);
                return bean;
            }

            @Override
            public LowPerformingStudentsBean[] newArray(int size) {
                return new LowPerformingStudentsBean[size];
            }
        };
    }

    /**
     * Shared layout of a student row: name, image, marks and accuracy, all strings. It declares no
     * CREATOR, so a parcel is read back into one of the subclasses, each of which has one.
     */
    public static class StudentBean implements Parcelable {
        private String name;
        private String image;
        private String marks;
        private String accuracy;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        /**
         * Marks and accuracy are strings, so numbers need parsing, which fails on null or
         * non-numeric text.
         */
        public String getMarks() {
            return marks;
        }

        public String getAccuracy() {
            return accuracy;
        }

        /**
         * Package-private so the subclass creators in this file can call it; it must read in the
         * exact order writeToParcel writes.
         */
        void readFromParcel(Parcel in) {
            name = in.readString();
            image = in.readString();
            marks = in.readString();
            accuracy = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(image);
            dest.writeString(marks);
            dest.writeString(accuracy);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
