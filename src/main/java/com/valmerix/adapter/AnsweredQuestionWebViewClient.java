package com.valmerix.adapter;

/**
 * Client of the web view that shows the question an answer belongs to; links in it go to the
 * deep-link handler.
 */
public final class AnsweredQuestionWebViewClient extends PostLinkWebViewClient {
    public final AnswerAdapter adapter;

    public AnsweredQuestionWebViewClient(AnswerAdapter adapter) {
        super(adapter.activity, "Answers Screen");
        this.adapter = adapter;
    }
}
