/*
 * One flash card slide: body content and theme name, and for question slides the question, five
 * option texts, answer, explanation and solution. Every text field is returned as stored, so
 * unused options read as null.
 */
package com.valmerix.model;

public class FlashCardSlidesRecord {
    private String content;
    private String themeName;
    private String answer;
    private String explanation;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String question;
    private String solution;
    /**
     * Boxed, so an unset slideType or questionType is null rather than zero. Comparing it with an
     * int, or assigning it to one, unboxes it and throws NullPointerException.
     */
    private Integer slideType;
    private Integer questionType;

    public String getContent() {
        return content;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExplanation() {
        return explanation;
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

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    public Integer getSlideType() {
        return slideType;
    }

    public Integer getQuestionType() {
        return questionType;
    }
}
