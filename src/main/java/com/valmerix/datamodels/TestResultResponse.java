/*
 * Read-only result of one test attempt: score, marks, rank, percentile, percentage and accuracy,
 * with the averages, times, counts, cut-off, a per-section breakdown, text fields and status
 * flags. Every number is a string, so it can be shown as received, while any arithmetic needs
 * parsing first. SectionResult repeats the same pattern for one section. Neither class writes its
 * fields; unset strings read as null and unset flags as false.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class TestResultResponse {
    /**
     * score and totalMarks are separate strings; a percentage worked from them, e.g. 45 of 60
     * giving 75, has to be computed by the caller after parsing, and nothing here makes it match
     * the percentage field.
     */
    private String score;
    private String totalMarks;
    private String rank;
    private String percentile;
    private String percentage;
    private String accuracy;
    private String averageAccuracy;
    private String averagePercentage;
    /**
     * averageTimeTaken and timeTaken carry no unit in this class; compare them only after parsing
     * both the same way.
     */
    private String averageTimeTaken;
    private String timeTaken;
    private String correctCount;
    private String incorrectCount;
    private String totalQuestions;
    private String totalStudents;
    private String cutOff;
    /**
     * Null when no sections were filled in, so callers that iterate it must check for null first.
     */
    private ArrayList<SectionResult> sections;
    private String solutionData;
    private String summary;
    private String title;
    private String subtitle;
    private String description;
    private String extra;
    private String courseId;
    private String courseName;
    private String resultDate;
    private String resultTime;
    /**
     * calculating, resultDeclared and showDetails are independent booleans; nothing here stops,
     * say, calculating and resultDeclared from both being true.
     */
    private boolean calculating;
    private boolean rated;
    private boolean resultDeclared;
    private boolean showDetails;

    public String getScore() {
        return score;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getRank() {
        return rank;
    }

    public String getPercentile() {
        return percentile;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getAverageAccuracy() {
        return averageAccuracy;
    }

    public String getAveragePercentage() {
        return averagePercentage;
    }

    public String getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public String getIncorrectCount() {
        return incorrectCount;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public String getTotalStudents() {
        return totalStudents;
    }

    public String getCutOff() {
        return cutOff;
    }

    public ArrayList<SectionResult> getSections() {
        return sections;
    }

    public String getSolutionData() {
        return solutionData;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getResultDate() {
        return resultDate;
    }

    public String getResultTime() {
        return resultTime;
    }

    public boolean isCalculating() {
        return calculating;
    }

    public boolean isRated() {
        return rated;
    }

    public boolean isResultDeclared() {
        return resultDeclared;
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    /**
     * One section's share of the attempt; its correct, incorrect and unattempted counts are
     * strings, so totalling them, e.g. 20 + 5 + 5 = 30, needs each one parsed first.
     */
    public static class SectionResult {
        private String sectionName;
        private String correct;
        private String incorrect;
        private String unattempted;
        private String accuracy;
        private String score;
        private String totalMarks;
        private String percentage;
        private String timeTaken;
        /**
         * Time split between correct and incorrect answers, kept as text with no unit fixed here.
         */
        private String correctTime;
        private String incorrectTime;

        public String getSectionName() {
            return sectionName;
        }

        public String getCorrect() {
            return correct;
        }

        public String getIncorrect() {
            return incorrect;
        }

        public String getUnattempted() {
            return unattempted;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public String getScore() {
            return score;
        }

        public String getTotalMarks() {
            return totalMarks;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getTimeTaken() {
            return timeTaken;
        }

        public String getCorrectTime() {
            return correctTime;
        }

        public String getIncorrectTime() {
            return incorrectTime;
        }
    }
}
