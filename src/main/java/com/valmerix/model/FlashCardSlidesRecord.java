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
}
