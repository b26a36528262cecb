/*
 * Holds two UserCount records, myCount and otherCount, and leaves comparing them to callers. Every
 * figure in UserCount is a String, even counts and averages, so numeric comparison needs parsing,
 * which fails on null or non-numeric text; compared as strings, "9" would sort after "10".
 */
package com.valmerix.datamodels;

public class CountComparison {
    private UserCount myCount;
    private UserCount otherCount;

    public UserCount getMyCount() {
        return myCount;
    }

    public UserCount getOtherCount() {
        return otherCount;
    }

    /**
     * Eleven figures, all strings with getters only; either outer field stays null when unset, so
     * check it before reading.
     */
    public static class UserCount {
        private String testsAttempted;
        private String level;
        private String documentsRead;
        private String documentsRated;
        private String averageRank;
        private String averagePercentage;
        private String averagePercentile;
        private String averageAccuracy;
        private String correctAnswers;
        private String totalUpvotes;
        private String totalAnswers;

        public String getTestsAttempted() {
            return testsAttempted;
        }

        public String getLevel() {
            return level;
        }

        public String getDocumentsRead() {
            return documentsRead;
        }

        public String getDocumentsRated() {
            return documentsRated;
        }

        public String getAverageRank() {
            return averageRank;
        }

        public String getAveragePercentage() {
            return averagePercentage;
        }

        public String getAveragePercentile() {
            return averagePercentile;
        }

        public String getAverageAccuracy() {
            return averageAccuracy;
        }

        public String getCorrectAnswers() {
            return correctAnswers;
        }

        public String getTotalUpvotes() {
            return totalUpvotes;
        }

        public String getTotalAnswers() {
            return totalAnswers;
        }
    }
}
