/*
 * Models one feed entry: a numeric type, text, attachment, message, author name and image, a date
 * as both a string and a long, nested content, and a saved flag. Everything is read-only except
 * two things: saved can only be switched on through markSaved, and the nested content's upvote
 * count and upvoted flag have setters. FeedItemContent gathers fields for questions, answers,
 * generic content, courses, tests and videos in one class. Nothing here links the type field to
 * which of these groups is filled, so unfilled ones stay null or zero.
 */
package com.valmerix.datamodels;

public class FeedItem {
    private int type;
    private String text;
    private String attachment;
    private String message;
    /**
     * date and dateTime are separate fields; no code here derives one from the other, so they can
     * disagree.
     */
    private String date;
    private long dateTime;
    private String userName;
    private String userImage;
    private FeedItemContent content;
    /**
     * false for a new instance and only ever set to true here.
     */
    private boolean saved;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public FeedItemContent getContent() {
        return content;
    }

    public boolean isSaved() {
        return saved;
    }

    /**
     * One-way: nothing in this class clears saved, so undoing a save needs a new or refilled item.
     */
    public void markSaved() {
        saved = true;
    }

    /**
     * Holds fields for several kinds of feed content; a given item uses only some of them.
     */
    public static class FeedItemContent {
        private String questionId;
        private String question;
        private String answer;
        private String answerId;
        private String answerDate;
        private String answerSummary;
        private String answerUserId;
        private String answerUserName;
        private String answerUserImage;
        /**
         * upvoteCount is a String, so a caller must parse and reformat it to add or subtract a
         * vote. For example, "12" becomes "13".
         */
        private String upvoteCount;
        /**
         * Kept apart from upvoteCount, so a caller toggling a vote should update both to keep them
         * in step.
         */
        private boolean upvoted;
        /**
         * A long, unlike the string ids around it, so comparing it with those ids needs a
         * conversion.
         */
        private long contentId;
        private String contentType;
        private String contentTitle;
        private String courseId;
        private String courseTitle;
        private String courseImage;
        private String testId;
        private String testTitle;
        /**
         * The test fields are ints that default to zero when not filled.
         */
        private int testDuration;
        private int questionCount;
        private int docCount;
        private int videoCount;
        private int testCount;
        private String videoId;
        private String videoImage;
        private String sourceId;

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswerDate() {
            return answerDate;
        }

        public String getAnswerSummary() {
            return answerSummary;
        }

        public String getAnswerUserId() {
            return answerUserId;
        }

        public String getAnswerUserName() {
            return answerUserName;
        }

        public String getAnswerUserImage() {
            return answerUserImage;
        }

        public String getUpvoteCount() {
            return upvoteCount;
        }

        /**
         * Replaces the stored text as given, with no check that it holds a number.
         */
        public void setUpvoteCount(String upvoteCount) {
            this.upvoteCount = upvoteCount;
        }

        public boolean isUpvoted() {
            return upvoted;
        }

        /**
         * Changes only the flag; the count is not adjusted to match.
         */
        public void setUpvoted(boolean upvoted) {
            this.upvoted = upvoted;
        }

        public long getContentId() {
            return contentId;
        }

        public String getContentType() {
            return contentType;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCourseImage() {
            return courseImage;
        }

        public String getTestId() {
            return testId;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public int getTestDuration() {
            return testDuration;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public int getDocCount() {
            return docCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getTestCount() {
            return testCount;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public String getSourceId() {
            return sourceId;
        }
    }
}
