/*
 * One page of quiz questions, with its page number, page count and total.
 */
package com.cloud.step.walk;

import java.util.List;

/** A page of quiz questions. */
public class QuestionListResult {
    public int page;
    public int pages;
    public int total;
    public List<QuestionItem> list;

    public List<QuestionItem> getData() {
        return list;
    }
}
