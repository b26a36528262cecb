package com.valmerix.adapter;

/**
 * Client of an answer's web view in the answers list; links in the answer go to the deep-link
 * handler.
 */
public final class AnswerPostWebViewClient extends PostLinkWebViewClient {
    public final AnswerAdapter adapter;

    public AnswerPostWebViewClient(AnswerAdapter adapter) {
        super(adapter.activity, "Answers Screen");
        this.adapter = adapter;
    }
}
