/*
 * A user's profile analysis: enrolled categories with counts, enrolled names as strings, info
 * items, longest streak, document time and test count as text, and a nested test-attempt record.
 */
package com.valmerix.model;

import com.valmerix.datamodels.userInfo.UserInfoItem;
import java.util.ArrayList;

public class UserProfileAnalysisV2Response {
    private ArrayList<UserEnrolledData> enrolledData;
    private ArrayList<String> enrolledList;
    private ArrayList<UserInfoItem> userInfo;
    private int longestStreak;
    private String docTime;
    private String testCount;
    private TestAttempted testattempted;

    public ArrayList<UserEnrolledData> getEnrolledData() {
        return enrolledData;
    }

    public ArrayList<String> getEnrolledList() {
        return enrolledList;
    }

    public ArrayList<UserInfoItem> getUserInfo() {
        return userInfo;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public String getDocTime() {
        return docTime;
    }

    public String getTestCount() {
        return testCount;
    }

    public TestAttempted getTestattempted() {
        return testattempted;
    }

    /**
     * Pairs an attempted flag with a list of test strings. The flag is stored separately, so it
     * need not match whether the list is empty.
     */
    public static class TestAttempted {
        private boolean attempted;
        private ArrayList<String> testList;

        public boolean isAttempted() {
            return attempted;
        }

        public ArrayList<String> getTestList() {
            return testList;
        }
    }
}
