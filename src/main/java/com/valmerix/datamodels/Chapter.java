/*
 * One question and its state within a test or result, as a Serializable object. Most fields come
 * with getters only; the setters change the user's answer, correct text, type, score, marked flag,
 * answer state, review state and answer flag. Several fields have overlapping names, such as
 * question, ques and questionText or optionA and a, and this class keeps each separate, never
 * copying one into another. As no serialVersionUID is declared, the runtime derives one from the
 * class, so adding or removing fields makes earlier serialized copies unreadable.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

public class Chapter implements Serializable {
    private String question;
    private String ques;
    private String questionId;
    private String quizId;
    private String quizName;
    private int questionType;
    private int questionNumber;
    private String questionText;
    private String alternateText;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String a;
    private String b;
    private String c;
    private String d;
    private String e;
    /**
     * correctAnswer and answer are two separate strings; getCorrectAnswer and getAnswer each read
     * only their own.
     */
    private String correctAnswer;
    private String answer;
    /**
     * Changed by setUserAnswer and cleared to null by resetAnswer.
     */
    private String userAnswer;
    private int answerStatus;
    private int resultStatus;
    private String solution;
    private String timeTaken;
    private int level;
    private String markedForReview;
    private String correctText;
    private String answerFlag;
    private String id;
    private int type;
    private double score;
    /**
     * marks and negativeMarks are strings, so any arithmetic on them needs parsing, which fails on
     * null or non-numeric text.
     */
    private String marks;
    private String negativeMarks;
    private String markedFlag;
    private int difficulty;

    public String getQuestion() {
        return question;
    }

    public String getQues() {
        return ques;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getAlternateText() {
        return alternateText;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getE() {
        return e;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    /**
     * Sets only userAnswer; answered keeps its value, unlike resetAnswer, which clears both.
     */
    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public String getSolution() {
        return solution;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public int getLevel() {
        return level;
    }

    public String getMarkedForReview() {
        return markedForReview;
    }

    public String getCorrectText() {
        return correctText;
    }

    public void setCorrectText(String correctText) {
        this.correctText = correctText;
    }

    public String getAnswerFlag() {
        return answerFlag;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getMarks() {
        return marks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public String getMarkedFlag() {
        return markedFlag;
    }

    /**
     * Writes markedFlag only; markedForReview, a separate string, keeps its value.
     */
    public void setMarkedFlag(String markedFlag) {
        this.markedFlag = markedFlag;
    }

    public int getDifficulty() {
        return difficulty;
    }

    /**
     * Declared among the methods, it is still an ordinary field with a getter only, and it is
     * serialized with the rest.
     */
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    /**
     * Defaults to false; resetAnswer puts it back to false.
     */
    private boolean answered;

    public boolean isAnswered() {
        return answered;
    }

    /**
     * How the question was left in the result, as the server sends it (5 right, 55 wrong, 9 or
     * 99999 skipped) and its review state.
     */
    private int answerState;
    /**
     * reviewState is an int apart from answerState; each has its own getter and setter, and
     * neither setter checks the value.
     */
    private int reviewState;

    public int getAnswerState() {
        return answerState;
    }

    public void setAnswerState(int answerState) {
        this.answerState = answerState;
    }

    public int getReviewState() {
        return reviewState;
    }

    public void setReviewState(int reviewState) {
        this.reviewState = reviewState;
    }

    /** The answer flag: "n" marks the question as not answered. */
    public void setAttemptFlag(String attemptFlag) {
        // getAnswerFlag reads back this value.
        this.answerFlag = attemptFlag;
    }

    /** Clears the user's answer, so the question can be attempted again. */
    public void resetAnswer() {
        // Both fields are reset together, so the answer text and the answered flag agree after a
        // reset.
        userAnswer = null;
        answered = false;
    }
}
