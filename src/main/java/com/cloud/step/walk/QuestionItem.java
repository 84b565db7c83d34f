package com.cloud.step.walk;

/** A quiz question with its right and wrong answer; the first option is the right one. */
public class QuestionItem {
    public int id;
    public String title;
    public String rightAnswer;
    public String wrongAnswer;

    public String getFirstOption() {
        return rightAnswer;
    }

    public String getSecondOption() {
        return wrongAnswer;
    }
}
