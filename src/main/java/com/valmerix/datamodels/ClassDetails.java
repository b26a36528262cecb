/*
 * Details of a class group, its leaderboard analysis and leaderboard data, made Parcelable so they
 * can pass between Android components. The outer object writes its status and message, then each
 * of the three nested beans through writeParcelable; the Parcel constructor reads them back in
 * that same order, giving each read its bean's class loader. Every nested bean follows the same
 * pattern of matching write and read order with its own CREATOR.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class ClassDetails implements Parcelable {
    private int status;
    private String message;
    private ClassDetailsBean classDetailBean;
    private AnalysisBean leaderBoardDetail;
    private LeaderBoardDataBean leaderBoardData;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ClassDetailsBean getClassDetailBean() {
        return classDetailBean;
    }

    public AnalysisBean getLeaderBoardDetail() {
        return leaderBoardDetail;
    }

    public LeaderBoardDataBean getLeaderBoardData() {
        return leaderBoardData;
    }

    public ClassDetails() {
    }

    /**
     * Order must match writeToParcel exactly; readParcelable returns null where writeParcelable
     * was given null, so any bean may come back null.
     */
    protected ClassDetails(Parcel in) {
        status = in.readInt();
        message = in.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable
        // recorded; a loader that cannot see the class makes the read throw.
        classDetailBean = in.readParcelable(ClassDetailsBean.class.getClassLoader());
        leaderBoardDetail = in.readParcelable(AnalysisBean.class.getClassLoader());
        leaderBoardData = in.readParcelable(LeaderBoardDataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(message);
        // writeParcelable records the bean's class name before its contents, which is how the
        // reading side knows which CREATOR to use.
        dest.writeParcelable(classDetailBean, flags);
        dest.writeParcelable(leaderBoardDetail, flags);
        dest.writeParcelable(leaderBoardData, flags);
    }

    /**
     * Reports no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassDetails> CREATOR = new Creator<ClassDetails>() {
        @Override
        public ClassDetails createFromParcel(Parcel in) {
            return new ClassDetails(in);
        }

        @Override
        public ClassDetails[] newArray(int size) {
            return new ClassDetails[size];
        }
    };

    /**
     * Core facts of a class group: id, name, an admin flag and two member counts; only name has a
     * setter.
     */
    public static class ClassDetailsBean implements Parcelable {
        private int id;
        private String name;
        private boolean admin;
        private int memberCount;
        private int minMemberCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isAdmin() {
            return admin;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getMinMemberCount() {
            return minMemberCount;
        }

        public ClassDetailsBean() {
        }

        /**
         * Reads in the order writeToParcel writes: int, string, byte, int, int.
         */
        protected ClassDetailsBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            // The flag travels as one byte, written 1 for true and 0 for false; any nonzero byte
            // reads back as true.
            admin = in.readByte() != 0;
            memberCount = in.readInt();
            minMemberCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeByte((byte) (admin ? 1 : 0));
            dest.writeInt(memberCount);
            dest.writeInt(minMemberCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ClassDetailsBean> CREATOR = new Creator<ClassDetailsBean>() {
            @Override
            public ClassDetailsBean createFromParcel(Parcel in) {
                return new ClassDetailsBean(in);
            }

            @Override
            public ClassDetailsBean[] newArray(int size) {
                return new ClassDetailsBean[size];
            }
        };
    }

    /**
     * Three loosely typed lists; each element is whatever object the list holds, so readers must
     * cast.
     */
    public static class AnalysisBean implements Parcelable {
        private ArrayList<Object> points;
        private ArrayList<Object> accuracy;
        private ArrayList<Object> tests;

        public AnalysisBean() {
        }

        protected AnalysisBean(Parcel in) {
            // readArrayList rebuilds each element with readValue, using this class loader for any
            // Parcelable element; a null list written by writeList reads back as null.
            points = in.readArrayList(AnalysisBean.class.getClassLoader());
            accuracy = in.readArrayList(AnalysisBean.class.getClassLoader());
            tests = in.readArrayList(AnalysisBean.class.getClassLoader());
        }

        /** Members ranked by score, by accuracy and by tests attempted (rank, name, image and the figures). */
        public ArrayList<Object> getPoints() {
            return points;
        }

        public ArrayList<Object> getAccuracy() {
            return accuracy;
        }

        public ArrayList<Object> getTests() {
            return tests;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each element with writeValue, which throws RuntimeException for an
            // element type it cannot marshal, so the lists may only hold Parcel-supported values.
            dest.writeList(points);
            dest.writeList(accuracy);
            dest.writeList(tests);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AnalysisBean> CREATOR = new Creator<AnalysisBean>() {
            @Override
            public AnalysisBean createFromParcel(Parcel in) {
                return new AnalysisBean(in);
            }

            @Override
            public AnalysisBean[] newArray(int size) {
                return new AnalysisBean[size];
            }
        };
    }

    /**
     * Holds one loosely typed user list, parcelled the same way as the AnalysisBean lists.
     */
    public static class LeaderBoardDataBean implements Parcelable {
        private ArrayList<Object> userList;

        public ArrayList<Object> getUserList() {
            return userList;
        }

        public LeaderBoardDataBean() {
        }

        protected LeaderBoardDataBean(Parcel in) {
            // Same class-loader rule as in AnalysisBean; a null list round-trips as null.
            userList = in.readArrayList(LeaderBoardDataBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(userList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LeaderBoardDataBean> CREATOR = new Creator<LeaderBoardDataBean>() {
            @Override
            public LeaderBoardDataBean createFromParcel(Parcel in) {
                return new LeaderBoardDataBean(in);
            }

            @Override
            public LeaderBoardDataBean[] newArray(int size) {
                return new LeaderBoardDataBean[size];
            }
        };
    }
}
