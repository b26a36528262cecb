/*
 * One group chat entry: an int type, question and answer text, date, poster name and image, answer
 * count and question id.
 */
package com.valmerix.datamodels;

public class GroupChatItem {
    private int type;
    private String question;
    private String answer;
    private String date;
    private String userName;
    private String userImage;
    /**
     * answerCount is a String, so a caller must parse it before counting or comparing.
     */
    private String answerCount;
    private String questionId;

    public int getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getDate() {
        return date;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Name and image are the only mutable fields, so the poster's display details can be replaced
     * after the item is built while its content stays fixed.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public String getQuestionId() {
        return questionId;
    }
}
