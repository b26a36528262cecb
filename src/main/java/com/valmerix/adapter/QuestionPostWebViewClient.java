package com.valmerix.adapter;

/**
 * Client of a question's web view in the answers list; links in the question go to the deep-link
 * handler.
 */
public final class QuestionPostWebViewClient extends PostLinkWebViewClient {
    public final AnswerAdapter adapter;

    public QuestionPostWebViewClient(AnswerAdapter adapter) {
        super(adapter.activity, "Answers Screen");
        this.adapter = adapter;
    }
}
